/*
 * Supplies the composable body of a lazy-list item and lays out one of two blocks according to
 * mode. invoke casts its three arguments to the item scope, the Composer and the change bits. It
 * then either skips or emits the chosen block. Mode 0 stacks a title, a status orb wired to
 * onClick and a hint whose wording follows flag. Every other mode opens one full-width row with
 * two equally weighted buttons. Fields are set once in a constructor and are only read during
 * composition.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.util.AppIcons;
import foundation.Borders;
import graphics.Color;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import layout.Arrangements;
import layout.Sizes;
import layout.Spacers;
import material.ButtonDefaults;
import material.TextLabel;
import runtime.ComposerOps;
import shape.CornerShapes;

/**
 * Composable item body with two layouts chosen by mode. Mode 0 holds the status text in payload, and
 * mode 1 holds a second click action in it. The payload cast in invoke depends on which constructor set
 * mode.
 */
public final class ConnectButtonItem implements Function3 {
    /**
     * Set only by the constructors: 0 by the status constructor, 1 by the two-action one. invoke
     * treats every value other than 0 as the button row.
     */
    public final int mode;
    /**
     * Invoked by the status orb in mode 0 and by the first, accent-colored button in mode 1.
     */
    public final Function0 onClick;
    public final Object payload;
    /**
     * In mode 0 it picks the hint text and is passed to the orb as the running state. In mode 1 it
     * is handed to SaveButtonLabel.
     */
    public final boolean flag;

    public ConnectButtonItem(Function0 onClick, String status, boolean running) {
        this.mode = 0;
        this.payload = status;
        this.flag = running;
        this.onClick = onClick;
    }

    public ConnectButtonItem(Function0 onSave, Function0 onShare, boolean lock) {
        this.mode = 1;
        this.onClick = onSave;
        this.payload = onShare;
        this.flag = lock;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        boolean flag = this.flag;
        Modifier.Companion emptyModifier = Modifier.Companion;
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Keeps the earlier output when bit 0 of changed is clear, bit 4 is set and the
                // composer allows skipping. For example, changed = 16 may skip, while 17 or 0
                // always recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Typography typography = AppTheme.typography;
                    TextStyle bodyStyle = typography.getLabelMedium();
                    long mutedColor = AppColors.mutedText;
                    // Fixed title, drawn in the muted color with the medium label style.
                    TextLabel.show("Private UDP VPN", null, mutedColor, 0L, null, null, TextUnitKt.getSp(2), 0L, 0, false, 0, 0, bodyStyle, composer, 12582918, 0, 65402);
                    boolean running = this.flag;
                    // The status string comes from payload, which the first constructor sets to a
                    // String. The orb also gets the running flag and onClick, so a tap reaches the
                    // caller's action.
                    AppIcons.StatusOrb((String) payloadValue, running, null, this.onClick, composer, 0, 4);
                    // Adds 8 units of vertical space between the orb and the hint.
                    Spacers.spacer(composer, Sizes.height(emptyModifier, 8));
                    // Uses the captured field value. The text flips with the running flag that
                    // the circle also receives.
                    String hint = flag ? "Tap circle to disconnect" : "Tap circle to connect your UDP server";
                    TextLabel.show(hint, null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getLabelMedium(), composer, 0, 0, 65530);
                }
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The row fills the width and spaces its children 12 apart with top alignment.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer2, 6);
                    int keyHash = ComposerOps.currentKeyHash(composer2);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // On first composition a node is built from the ComposeUiNode constructor; on
                    // later passes the node already in place is reused. This startReusableNode is
                    // matched by the endNode at the end of the branch.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerOps.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerOps.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which avoids needless node updates on recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer2, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Each button gets weight 1 with fill, so the two share the row width equally
                    // after the 12 gap.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
                    PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                    long accent = AppColors.accent;
                    // The primary button's content lambda is remembered under a fixed key. It
                    // captures flag so the label follows the lock.
                    ButtonKt.Button(this.onClick, weighted, false, CornerShapes.rounded(16), ButtonDefaults.buttonColors(accent, AppColors.onAccent, composer2), null, null, null, null, (Function3) Lambdas.rememberLambda(613600088, new SaveButtonLabel(flag), composer2), composer2, 805306368, 484);
                    // The payload is cast to Function0. This is valid only for instances built
                    // with the second constructor.
                    ButtonKt.Button((Function0) payloadValue, RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), false, CornerShapes.rounded(16), ButtonDefaults.buttonColors(AppColors.surface, accent, composer2), null, Borders.stroke(1, Color.b(0.6f, accent)), null, null, (Function3) SettingKeys.shareExportButton, composer2, 805306368, 420);
                    // Closes the row node; both buttons must be emitted before this call so that
                    // they land inside the row.
                    composer2.endNode();
                }
                return unit;
        }
    }
}
