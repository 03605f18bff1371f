/*
 * Supplies three composable bodies chosen by mode. Mode 0 fills a glass card with the tunnel's
 * name, its connection address, a settings button and a row of details. Mode 1 wraps a mode-0
 * instance in AppIcons.GlassCard as a lazy-list item, and any other mode draws a header row with a
 * back button and a title. The meaning of callback and profile changes with mode, and invoke casts
 * them without checks, so a mismatched pair fails with ClassCastException during composition. Each
 * layout opens nodes on the Composer, sets their policy, locals, key hash and modifier, emits
 * children, then closes them in reverse order.
 */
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

public final class ProfileCardItem implements Function3 {
    /**
     * 0 selects the card content, 1 the card list item, and every other value the header row.
     */
    public final int mode;
    /**
     * A Function0 for the settings button in modes 0 and 1, and a Function1 wrapped in
     * LinkClickAction in the header mode.
     */
    public final Function callback;
    /**
     * A TunnelConfig in modes 0 and 1, and the header title String in every other mode.
     */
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
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
            {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$GlassCard");
                // Keeps the earlier output when bit 0 of changed is clear, bit 4 is set and the
                // composer can skip. A value of 16 may skip; 17 always recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    // The outer row spans the full width, pushes its children to the two ends and
                    // centers them vertically, so the text column sits at the start and the
                    // settings button at the end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On insertion a new node comes from nodeFactory; on recomposition the
                    // existing one is reused. The same factory and setters serve the nested column
                    // and the details row below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerOps.set(composer, measurePolicySetter, rowPolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerOps.set(composer, localMapSetter, localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is set only on insertion or when it differs from the remembered
                    // value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposerOps.set(composer, modifierSetter, rowModifier);
                    float weight = 1.0f;
                    // The weight must be positive and is clamped to Float.MAX_VALUE. With the
                    // constant 1 the check passes and the element keeps weight 1 with fill, so the
                    // column takes the row width left over after the icon button.
                    if (!(1.0f > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0f)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    // A nested column, top-arranged and start-aligned, is opened inside the row
                    // and holds the three text lines.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, measurePolicySetter, columnPolicy);
                    ComposerOps.set(composer, localMapSetter, columnLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        KeyHashes.update(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, modifierSetter, columnModifier);
                    Typography typography = AppTheme.typography;
                    TextStyle labelStyle = typography.getLabelMedium();
                    TextLabel.show("ACTIVE PROFILE", null, AppColors.mutedText, TextUnitKt.getSp(10), null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 3078, 0, 65522);
                    // Unchecked cast: in this mode profile must be a TunnelConfig.
                    TunnelConfig tunnel = (TunnelConfig) this.profile;
                    long accent = AppColors.accent;
                    TextLabel.show(tunnel.name, null, accent, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.getTitleLarge(), composer, 0, 3120, 55290);
                    String address = tunnel.username + "@" + tunnel.serverAddress + ":" + tunnel.port;
                    long contentColor = Color.c;
                    TextLabel.show(address, null, contentColor, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.getBodyLarge(), composer, 384, 3120, 55290);
                    // Closes the column, so the icon button that follows is a sibling in the outer
                    // row rather than part of the column.
                    composer.endNode();
                    Function2 iconContent = SettingKeys.settingsIcon;
                    // Settings button in the row's end slot. Here callback must be a Function0.
                    IconButtonKt.IconButton((Function0) this.callback, null, false, null, null, iconContent, composer, 196608, 30);
                    // Closes the outer row, so the spacers, divider and details row below stack in
                    // the card's column scope.
                    composer.endNode();
                    float gap = 12;
                    // A 12-unit gap on each side of the divider separates the name block from the
                    // details.
                    Spacers.spacer(composer, Sizes.height(emptyModifier, gap));
                    Buttons.divider(null, 0.0f, Color.b(0.06f, contentColor), composer, 384, 3);
                    Spacers.spacer(composer, Sizes.height(emptyModifier, gap));
                    // The details row spans the full width, is spaced between and top-aligned, and
                    // holds three label and value pairs.
                    MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer, 6);
                    int detailsKeyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, measurePolicySetter, detailsPolicy);
                    ComposerOps.set(composer, localMapSetter, detailsLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                        KeyHashes.update(detailsKeyHash, composer, detailsKeyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, modifierSetter, detailsModifier);
                    // Values come straight from the tunnel: the protocol mode's display name, dns1
                    // and the MTU as text. For example, an mtu of 1400 shows "1400".
                    AppScreens.detailRow("Mode", tunnel.protocolMode.displayName, composer, 6);
                    AppScreens.detailRow("DNS", tunnel.dns1, composer, 6);
                    AppScreens.detailRow("MTU", String.valueOf(tunnel.mtu), composer, 6);
                    // Closes the details row, matching its startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // Unchecked cast: mode 1 requires a TunnelConfig profile, which is passed on
                    // unchanged to the mode-0 content.
                    TunnelConfig activeTunnel = (TunnelConfig) this.profile;
                    // Re-creates this class in mode 0 with the same data as the card content. The
                    // callback must be a Function0 here.
                    AppIcons.GlassCard(fillMaxWidth, (Function3) Lambdas.rememberLambda(592705910, new ProfileCardItem((Function0) this.callback, activeTunnel, 0), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Same skip rule as the other modes: bit 0 clear, bit 4 set and the composer
                // skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    float smallGap = 8;
                    // Puts 8 units of vertical space before the header; the same 8 is reused as
                    // the horizontal gap after the back button.
                    Spacers.spacer(composer, Sizes.height(emptyModifier, smallGap));
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The header row is start-arranged, vertically centered and full width.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), headerPolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Remembered click handler, recreated when the action changes.
                    composer.startReplaceGroup(-1839756154);
                    // Unchecked cast: the header mode needs a Function1 callback.
                    Function1 action = (Function1) this.callback;
                    boolean actionChanged = composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // Builds a new handler when the callback differs from the last composition, or
                    // when the slot still holds the Empty marker on the first pass. Otherwise the
                    // stored LinkClickAction is reused, so IconButton receives the same instance.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LinkClickAction(action, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    // Ends the replace group before IconButton, so the remembered slot stays apart
                    // from the content that follows.
                    composer.endReplaceGroup();
                    // A 36 by 36 back button that fires the remembered handler.
                    IconButtonKt.IconButton(onBack, Sizes.size(emptyModifier, 36), false, null, null, (Function2) SettingKeys.backIcon, composer, 196656, 28);
                    Spacers.spacer(composer, Sizes.width(smallGap));
                    // Here profile is the title and must be a String; the subtitle is fixed.
                    AppScreens.header((String) this.profile, "Server configuration and rules", composer, 48);
                    // Closes the header row.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
