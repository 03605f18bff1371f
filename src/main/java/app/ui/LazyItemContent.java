/*
 * Three lazy list item bodies share one click callback. Kind 0 is a full-width row that places a
 * telemetry title on one end and a text button on the other. Kind 1 is the body of a glass card: a
 * row with a heart icon and ad support text. Any other kind builds a full-width glass card whose
 * body is a kind 1 instance with the same callback. The heart icon vector is built on first use
 * and kept in a static field, so later compositions in any instance reuse it.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import graphics.Color;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import runtime.ComposerOps;
import vector.IconBuilder;

import app.util.AppIcons;
import app.ui2.AppScreens;

/**
 * Lazy list item bodies: the telemetry header row, the ad support row and the glass card holding it.
 */
public final class LazyItemContent implements Function3 {
    public final int kind;
    /**
     * Run by the clear button in kind 0 and by the icon row in kind 1; kind 2 hands it on to the
     * kind 1 body.
     */
    public final Function0 onClick;

    /**
     * Lazily built heart icon shared by all instances; it stays null until a kind 1 body first
     * composes.
     */
    public static ImageVector favoriteIcon;

    public LazyItemContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int mask = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // Masking with 0x11 keeps bits 0 and 4; the result 16 means bit 4 is set and
                    // bit 0 is clear, and only then may the composer skip.
                    if ((mask & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // SpaceBetween pushes the info text and the button to opposite ends, and
                        // both are centered vertically.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Creates the row node on first insertion; on recomposition the node
                        // already in place is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is set when inserting, or when the remembered value differs
                        // from it; an unchanged hash skips the update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        AppScreens.InfoRow("Live Telemetry", "VPN service events and counters", composer, 54);
                        Function3 clearLabel = SettingKeys.clearButton;
                        // The button's click runs the stored click callback.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, clearLabel, composer, 805306368, 510);
                        // Closes the row node opened by startReusableNode after both children are
                        // emitted.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int mask = ((Number) changedArg).intValue();
                    // The receiver check names the glass card scope, which matches the card built
                    // by the default branch.
                    Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                    if ((mask & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = favoriteIcon;
                        // Builds the heart icon once and caches it.
                        if (icon == null) {
                            // The builder, fill brush and path below run only while the cache is
                            // null, so a rebuild happens only if the static field is cleared.
                            ImageVector.Builder builder = IconBuilder.create("Filled.Favorite");
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = graphics.SolidColor.of(Color.b);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0f, 21.35f);
                            path.lineToRelative(-1.45f, -1.32f);
                            path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                            path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                            path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                            path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                            path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                            path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                            path.lineTo(12.0f, 21.35f);
                            path.close();
                            // The single closed path is added with a solid brush of the base
                            // color.
                            IconBuilder.addPath(builder, path.getNodes(), brush);
                            icon = builder.build();
                            favoriteIcon = icon;
                        }
                        // The row's click runs the stored click callback, which is passed
                        // through unchanged.
                        AppScreens.IconRow(icon, "Watch a short ad", "Support development of Hyper UDP", onClick, composer, 432);
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int mask = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((mask & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // The card body is a new kind 1 instance with the same callback, passed
                        // through rememberLambda under a fixed integer key.
                        AppIcons.GlassCard(fillMaxWidth, (Function3) Lambdas.rememberLambda(1701203542, new LazyItemContent(this.onClick, 1), composer), composer, 54);
                    }
                    return unit;
                }
        }
    }
}
