package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import composeui.Alignment;
import composeui.EmptyModifier;
import composeui.Modifier;
import composeui.Modifiers;
import composeui.VerticalAlignment;
import foundation.NodeUpdates;
import functions.ActionSource;
import functions.Function3;
import functions.ProfileAction;
import graphics.Color;
import icons.AppIcons;
import internal.Checks;
import lambda.ComposableLambda;
import lambda.Lambdas;
import lang.Function;
import lang.Unit;
import layout.Arrangement;
import layout.AxisArrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;
import lazy.LazyItemScope;
import material.Buttons;
import material.Texts;
import material.Typography;
import app.tunnel.TunnelConfig;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeHelpers;
import ads.ui.Composer;
import runtime.ComposerSlots;
import runtime.CompositionLocalMap;
import app.ui2.AppScreens;
import text.TextStyle;
import theme.AppColors;
import theme.AppTheme;
import util.HttpUtils;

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
     * without checks in f.
     */
    public ProfileCardItem(Function callback, Object profile, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer2 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Checks.checkParameter(columnScope, "$this$GlassCard");
                // Skip when unchanged and skipping is allowed.
                if ((changedInt & 17) == 16 && composer2.A()) {
                    composer2.R();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    AxisArrangement spaceBetween = Arrangement.f;
                    // Space-between with vertical centering keeps the text column on the left and
                    // the edit button on the right.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(spaceBetween, Alignment.r, composer2, 54);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer2);
                    CompositionLocalMap localMap = composer2.l();
                    Modifier rowModifier = Modifiers.materialize(composer2, fillWidth);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
                    ComposeHelpers.set(composer2, measurePolicySetter, rowPolicy);
                    NodeSetter localMapSetter = NodeSetters.setLocalMap;
                    ComposeHelpers.set(composer2, localMapSetter, localMap);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer2.R || !Checks.areEqual(composer2.L(), keyHash)) {
                        NodeUpdates.applyKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    NodeSetter modifierSetter = NodeSetters.setModifier;
                    ComposeHelpers.set(composer2, modifierSetter, rowModifier);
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
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.c, Alignment.t, composer2, 0);
                    int columnKeyHash = ComposeHelpers.compositeKeyHash(composer2);
                    CompositionLocalMap columnLocalMap = composer2.l();
                    Modifier columnModifier = Modifiers.materialize(composer2, element);
                    // Opens the column node inside the row. It is closed before the icon button is
                    // placed.
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    ComposeHelpers.set(composer2, measurePolicySetter, columnPolicy);
                    ComposeHelpers.set(composer2, localMapSetter, columnLocalMap);
                    if (composer2.R || !Checks.areEqual(composer2.L(), columnKeyHash)) {
                        NodeUpdates.applyKeyHash(columnKeyHash, composer2, columnKeyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(composer2, modifierSetter, columnModifier);
                    Typography typography = AppTheme.typography;
                    TextStyle labelStyle = typography.n;
                    Texts.text("ACTIVE PROFILE", null, AppColors.mutedText, HttpUtils.sp(10), null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer2, 3078, 0, 65522);
                    // In mode 0 the profile must be a TunnelConfig.
                    TunnelConfig tunnel = (TunnelConfig) this.profile;
                    long accent = AppColors.accent;
                    // The name is limited to one line, with overflow handling, so long names do
                    // not push the button away.
                    Texts.text(tunnel.name, null, accent, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.g, composer2, 0, 3120, 55290);
                    // Shows the tunnel as user@server:port, for example "bob@host:443".
                    String address = tunnel.username + "@" + tunnel.serverAddress + ":" + tunnel.port;
                    long contentColor = Color.c;
                    Texts.text(address, null, contentColor, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.j, composer2, 384, 3120, 55290);
                    // Closes the text column.
                    composer2.q(true);
                    ComposableLambda iconContent = ItemLambdas.profileButtonIcon;
                    Buttons.iconButton((ActionSource) this.callback, null, false, null, iconContent, composer2, 196608, 30);
                    // Closes the top row. The divider and the details row follow below it.
                    composer2.q(true);
                    float gap = 12;
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.b(emptyModifier, gap));
                    // Draws a faint divider at 6% of the content color, with equal 12-unit gaps
                    // above and below.
                    Buttons.divider(null, 0.0f, Color.b(0.06f, contentColor), composer2, 384, 3);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.b(emptyModifier, gap));
                    RowMeasurePolicy detailsPolicy = Rows.measurePolicy(spaceBetween, Alignment.q, composer2, 6);
                    int detailsKeyHash = ComposeHelpers.compositeKeyHash(composer2);
                    CompositionLocalMap detailsLocalMap = composer2.l();
                    Modifier detailsModifier = Modifiers.materialize(composer2, fillWidth);
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    ComposeHelpers.set(composer2, measurePolicySetter, detailsPolicy);
                    ComposeHelpers.set(composer2, localMapSetter, detailsLocalMap);
                    if (composer2.R || !Checks.areEqual(composer2.L(), detailsKeyHash)) {
                        NodeUpdates.applyKeyHash(detailsKeyHash, composer2, detailsKeyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(composer2, modifierSetter, detailsModifier);
                    // The three details are spread across the row with space-between.
                    AppScreens.detailRow("Mode", tunnel.protocolVersion.label, composer2, 6);
                    AppScreens.detailRow("DNS", tunnel.dns1, composer2, 6);
                    AppScreens.detailRow("MTU", String.valueOf(tunnel.mtu), composer2, 6);
                    // Closes the details row.
                    composer2.q(true);
                }
                return Unit.a;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Checks.checkParameter(lazyItemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.A()) {
                    composer3.R();
                } else {
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    TunnelConfig activeTunnel = (TunnelConfig) this.profile;
                    // Re-creates this class in mode 0 with the same data as the card content. The
                    // callback must be an ActionSource here.
                    AppIcons.glassCard(fillMaxWidth, Lambdas.rememberLambda(592705910, new ProfileCardItem((ActionSource) this.callback, activeTunnel, 0), composer3), composer3, 54);
                }
                return Unit.a;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Checks.checkParameter(lazyItemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer4.A()) {
                    composer4.R();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The 8-unit gap above the header also separates the back button from the
                    // title.
                    float smallGap = 8;
                    Spacers.spacer(composer4, androidx.compose.foundation.layout.c_2.b(emptyModifier, smallGap));
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    VerticalAlignment centerVertically = Alignment.r;
                    RowMeasurePolicy headerPolicy = Rows.measurePolicy(Arrangement.a, centerVertically, composer4, 48);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer4);
                    CompositionLocalMap localMap = composer4.l();
                    Modifier rowModifier = Modifiers.materialize(composer4, fillWidth);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composer4.Z();
                    if (composer4.R) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.j0();
                    }
                    ComposeHelpers.set(composer4, NodeSetters.setMeasurePolicy, headerPolicy);
                    ComposeHelpers.set(composer4, NodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer4.R || !Checks.areEqual(composer4.L(), keyHash)) {
                        NodeUpdates.applyKeyHash(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(composer4, NodeSetters.setModifier, rowModifier);
                    // Remembered click handler, recreated when the action changes.
                    composer4.W(-1839756154);
                    ProfileAction action = (ProfileAction) this.callback;
                    boolean actionChanged = composer4.f(action);
                    Object remembered = composer4.L();
                    // A new click action is stored when the action changes or when the slot is
                    // still empty. Otherwise the cached instance is reused.
                    if (actionChanged || remembered == ComposerSlots.EMPTY) {
                        remembered = new LinkClickAction(action, 0);
                        composer4.g0(remembered);
                    }
                    ActionSource clickAction = (ActionSource) remembered;
                    // Ends the remember group before the button uses the result.
                    composer4.q(false);
                    Buttons.iconButton(clickAction, androidx.compose.foundation.layout.c_2.g(emptyModifier, 36), false, null, ItemLambdas.headerButtonIcon, composer4, 196656, 28);
                    Spacers.spacer(composer4, androidx.compose.foundation.layout.c_2.j(smallGap));
                    // In this mode the profile must be a String, which is used as the title.
                    AppScreens.header((String) this.profile, "Server configuration and rules", composer4, 48);
                    // Closes the header row.
                    composer4.q(true);
                }
                return Unit.a;
        }
    }
}
