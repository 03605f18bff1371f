/*
 * Renders one card row: a round tinted tile holding the icon, a 10-wide gap, then a column with
 * the label upper-cased in small type above the value in large type. invoke either skips the whole
 * group or builds two nested layout nodes, a row with a column inside it. Each node goes through
 * the same sequence: create or reuse the node, then write the measure policy, composition locals,
 * key hash and modifier into it. The three constructor values are fixed per instance, so showing a
 * new icon or new text needs a new instance.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.AppTheme;
import helpers.KeyHashes;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import layout.Sizes;
import layout.Spacers;
import material.Surfaces;
import material.TextLabel;
import runtime.ComposerOps;

/**
 * Composable card body that draws a small icon tile next to a label and value; invoked with
 * the card scope, the composer and the change bitmask.
 */
public final class GlassCardContent implements Function3 {
    /**
     * Icon drawn inside the round tile; it is handed to IconContent, which becomes the surface's
     * content lambda.
     */
    public final ImageVector icon;
    public final String label;
    public final String value;

    public GlassCardContent(ImageVector icon, String label, String value) {
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    /**
     * Arguments arrive untyped because the class implements Function3; they are cast back to the
     * card scope, the composer and the change flags before use.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Worked example for the skip check below: changed 16 gives 16 & 17 = 16, so the body is
        // skipped if the composer is skipping; changed 17 or 0 gives 17 or 0, so the body always
        // runs.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Row policy: children are arranged from the start and centred vertically; it is
            // written into the row node once that node is opened.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Key hash, locals and materialized modifier are taken before the node starts; the set
            // calls after node creation write all three into the node.
            int keyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode here pairs with one endNode at the end of the body, where the
            // inner column is closed first and this row second.
            composer.startReusableNode();
            // Create a new layout node while inserting, otherwise reuse the current one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerOps.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerOps.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged recomposition leaves it alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerOps.set(composer, setModifier, rowModifier);
            // The tile background is computed from 0.12 and the primary colour; with the circle
            // shape and size 36, the icon sits in a round tile.
            long iconBackground = graphics.Color.b(0.12F, AppColors.primary);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Surfaces.surface(Sizes.size(emptyModifier, 36), shape, iconBackground, 0L, 0.0F, 0.0F, null,
                    Lambdas.rememberLambda(-868223412, new IconContent(icon, 0), composer), composer, 12582918, 120);
            // Width-10 spacer between the tile and the text column.
            Spacers.spacer(composer, Sizes.width(10));
            // Text column, top-arranged and start-aligned; it reuses the node factory and node
            // setters fetched for the row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, columnPolicy);
            ComposerOps.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerOps.set(composer, setModifier, columnModifier);
            String label = this.label;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device locale, so a label like
            // "label" always becomes "LABEL".
            String upperLabel = label.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
            Typography typography = AppTheme.typography;
            TextStyle labelStyle = typography.getLabelMedium();
            // Label line: 10 sp, textPrimary colour, on top of the labelMedium style.
            TextLabel.show(upperLabel, null, AppColors.textPrimary, TextUnitKt.getSp(10), null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 3072, 0, 65522);
            long valueColor = graphics.Color.c;
            // The value is shown as given, in the titleLarge style.
            TextLabel.show(this.value, null, valueColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getTitleLarge(), composer, 384, 0, 65530);
            // Closes the column, then the next call closes the row; both must run for the node
            // tree to stay balanced.
            composer.endNode();
            composer.endNode();

        } else {
            // A skipped group keeps the UI already emitted for this card.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
