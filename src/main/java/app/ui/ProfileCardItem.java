package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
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
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;
import app.util.AppIcons;
import graphics.Color;
import helpers.KeyHashes;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import layout.Sizes;
import layout.Spacers;
import material.Buttons;
import material.TextLabel;
import runtime.ComposerOps;

/**
 * Composable content for the profile section, chosen by mode. Mode 0 is the glass card body, mode
 * 1 wraps it in the card, and any other value is the header row. The meaning of callback and
 * profile depends on mode.
 */
public final class ProfileCardItem implements Function3 {
    public final int mode;
    public final Function callback;
    public final Object profile;

    /**
     * The caller must pass a callback and profile whose types match the mode. They are cast
     * without checks in invoke.
     */
    public ProfileCardItem(Function callback, Object profile, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer2 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$GlassCard");
                // Skip when unchanged and skipping is allowed.
                if ((changedInt & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    // Space-between with vertical centering keeps the text column on the left and
                    // the edit button on the right.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash = ComposerOps.currentKeyHash(composer2);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerOps.set(composer2, measurePolicySetter, rowPolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerOps.set(composer2, localMapSetter, localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerOps.set(composer2, modifierSetter, rowModifier);
                    float weight = 1.0f;
                    // Mirrors the layout weight rule. A weight must be positive, and a weight of 1
                    // always passes.
                    if (!(1.0f > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0f)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight is capped at Float.MAX_VALUE and fill is true. The column takes
                    // all the space the button does not use.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int columnKeyHash = ComposerOps.currentKeyHash(composer2);
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, element);
                    // Opens the column node inside the row. It is closed before the icon button is
                    // placed.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerOps.set(composer2, measurePolicySetter, columnPolicy);
                    ComposerOps.set(composer2, localMapSetter, columnLocalMap);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                        KeyHashes.update(columnKeyHash, composer2, columnKeyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer2, modifierSetter, columnModifier);
                    Typography typography = AppTheme.typography;
                    TextStyle labelStyle = typography.getLabelMedium();
                    TextLabel.show("ACTIVE PROFILE", null, AppColors.mutedText, TextUnitKt.getSp(10), null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer2, 3078, 0, 65522);
                    // In mode 0 the profile must be a TunnelConfig.
                    TunnelConfig tunnel = (TunnelConfig) this.profile;
                    long accent = AppColors.accent;
                    // The name is limited to one line, with overflow handling, so long names do
                    // not push the button away.
                    TextLabel.show(tunnel.name, null, accent, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.getTitleLarge(), composer2, 0, 3120, 55290);
                    // Shows the tunnel as user@server:port, for example "bob@host:443".
                    String address = tunnel.username + "@" + tunnel.serverAddress + ":" + tunnel.port;
                    long contentColor = Color.c;
                    TextLabel.show(address, null, contentColor, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.getBodyLarge(), composer2, 384, 3120, 55290);
                    // Closes the text column.
                    composer2.endNode();
                    Function2 iconContent = SettingKeys.settingsIcon;
                    IconButtonKt.IconButton((Function0) this.callback, null, false, null, null, iconContent, composer2, 196608, 30);
                    // Closes the top row. The divider and the details row follow below it.
                    composer2.endNode();
                    float gap = 12;
                    Spacers.spacer(composer2, Sizes.height(emptyModifier, gap));
                    // Draws a faint divider at 6% of the content color, with equal 12-unit gaps
                    // above and below.
                    Buttons.divider(null, 0.0f, Color.b(0.06f, contentColor), composer2, 384, 3);
                    Spacers.spacer(composer2, Sizes.height(emptyModifier, gap));
                    MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer2, 6);
                    int detailsKeyHash = ComposerOps.currentKeyHash(composer2);
                    CompositionLocalMap detailsLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerOps.set(composer2, measurePolicySetter, detailsPolicy);
                    ComposerOps.set(composer2, localMapSetter, detailsLocalMap);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), detailsKeyHash)) {
                        KeyHashes.update(detailsKeyHash, composer2, detailsKeyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer2, modifierSetter, detailsModifier);
                    // The three details are spread across the row with space-between.
                    AppScreens.detailRow("Mode", tunnel.protocolVersion.label, composer2, 6);
                    AppScreens.detailRow("DNS", tunnel.dns1, composer2, 6);
                    AppScreens.detailRow("MTU", String.valueOf(tunnel.mtu), composer2, 6);
                    // Closes the details row.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    TunnelConfig activeTunnel = (TunnelConfig) this.profile;
                    // Re-creates this class in mode 0 with the same data as the card content. The
                    // callback must be a Function0 here.
                    AppIcons.GlassCard(fillMaxWidth, (Function3) Lambdas.rememberLambda(592705910, new ProfileCardItem((Function0) this.callback, activeTunnel, 0), composer3), composer3, 54);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // The 8-unit gap above the header also separates the back button from the
                    // title.
                    float smallGap = 8;
                    Spacers.spacer(composer4, Sizes.height(emptyModifier, smallGap));
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer4, 48);
                    int keyHash = ComposerOps.currentKeyHash(composer4);
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer4, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerOps.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), headerPolicy);
                    ComposerOps.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer4, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Remembered click handler, recreated when the action changes.
                    composer4.startReplaceGroup(-1839756154);
                    Function1 action = (Function1) this.callback;
                    boolean actionChanged = composer4.changed(action);
                    Object remembered = composer4.rememberedValue();
                    // A new click action is stored when the action changes or when the slot is
                    // still empty. Otherwise the cached instance is reused.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LinkClickAction(action, 0);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    // Ends the remember group before the button uses the result.
                    composer4.endReplaceGroup();
                    IconButtonKt.IconButton(clickAction, Sizes.size(emptyModifier, 36), false, null, null, (Function2) SettingKeys.backIcon, composer4, 196656, 28);
                    Spacers.spacer(composer4, Sizes.width(smallGap));
                    // In this mode the profile must be a String, which is used as the title.
                    AppScreens.header((String) this.profile, "Server configuration and rules", composer4, 48);
                    // Closes the header row.
                    composer4.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
