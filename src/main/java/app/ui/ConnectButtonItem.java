package app.ui;

import androidx.compose.foundation.layout.FillElement;

import composeui.Alignment;
import composeui.EmptyModifier;
import composeui.Modifier;
import composeui.Modifiers;
import foundation.Borders;
import foundation.NodeUpdates;
import functions.ActionSource;
import functions.Function3;
import graphics.Color;
import icons.AppIcons;
import internal.Checks;
import lambda.Lambdas;
import lang.Unit;
import layout.Arrangement;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.Rows;
import layout.SpacedBy;
import layout.Spacers;
import lazy.LazyItemScope;
import material.ButtonDefaults;
import material.Buttons;
import material.Texts;
import material.Typography;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeHelpers;
import ads.ui.Composer;
import runtime.CompositionLocalMap;
import shape.CornerShapes;
import text.TextStyle;
import theme.AppColors;
import theme.AppTheme;
import util.HttpUtils;

/**
 * Composable item body with two layouts chosen by mode. Mode 0 holds a server name in payload, and
 * mode 1 holds a second click action in it. The payload cast in f depends on which constructor set
 * mode.
 */
public final class ConnectButtonItem implements Function3 {
    public final int mode;
    public final ActionSource onToggle;
    public final Object payload;
    public final boolean connected;

    /**
     * Builds the status layout (mode 0). The payload must be a String because it is later cast for
     * the connect circle.
     */
    public ConnectButtonItem(ActionSource onToggle, String serverName, boolean isConnected) {
        this.mode = 0;
        this.payload = serverName;
        this.connected = isConnected;
        this.onToggle = onToggle;
    }

    /**
     * Builds the two-button row (mode 1). The payload is the second button's click action.
     */
    public ConnectButtonItem(ActionSource onToggle, ActionSource onSecondary, boolean isConnected) {
        this.mode = 1;
        this.onToggle = onToggle;
        this.payload = onSecondary;
        this.connected = isConnected;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.a;
        Object payloadValue = this.payload;
        boolean isConnected = this.connected;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                // Bit 0 of changed is clear and bit 4 is set, so nothing changed. If the composer
                // also allows skipping, the previous output is kept.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    Typography typography = AppTheme.typography;
                    TextStyle bodyStyle = typography.n;
                    long mutedColor = AppColors.mutedText;
                    Texts.text("Private UDP VPN", null, mutedColor, 0L, null, null, HttpUtils.sp(2), 0L, 0, false, 0, 0, bodyStyle, composer, 12582918, 0, 65402);
                    boolean connectedNow = this.connected;
                    // payloadValue is cast to String here. This is valid only for instances built
                    // with the first constructor.
                    AppIcons.connectCircle((String) payloadValue, connectedNow, null, this.onToggle, composer, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 8));
                    // Uses the captured field value. The text flips with the connected flag that
                    // the circle also receives.
                    String hint = isConnected ? "Tap circle to disconnect" : "Tap circle to connect your UDP server";
                    Texts.text(hint, null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.n, composer, 0, 0, 65530);
                }
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.A()) {
                    composer2.R();
                } else {
                    // Fills the width. The two weighted buttons then split it equally, with 12
                    // units of spacing between them.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    HorizontalArrangement startArrangement = Arrangement.a;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedBy(12), Alignment.q, composer2, 6);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer2);
                    CompositionLocalMap localMap = composer2.l();
                    Modifier rowModifier = Modifiers.materialize(composer2, fillWidth);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    // Starts a node. A fresh node is created only while the composer is inserting,
                    // and otherwise the existing one is reused.
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    ComposeHelpers.set(composer2, NodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeHelpers.set(composer2, NodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // stored slot value. This avoids redundant node updates.
                    if (composer2.R || !Checks.areEqual(composer2.L(), keyHash)) {
                        NodeUpdates.applyKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(composer2, NodeSetters.setModifier, rowModifier);
                    // The weight is 1 with fill true. Both buttons get the same weight, so each
                    // takes half of the row.
                    Modifier weighted = RowScopeInstance.a.a(emptyModifier, 1.0f, true);
                    PaddingValues contentPadding = ButtonDefaults.a;
                    long accent = AppColors.accent;
                    // The primary button's content lambda is remembered under a fixed key. It
                    // captures isConnected so the label follows the state.
                    Buttons.button(this.onToggle, weighted, false, CornerShapes.rounded(16), ButtonDefaults.a(accent, AppColors.onAccent, composer2), null, null, null, Lambdas.rememberLambda(613600088, new ConnectButtonContent(isConnected), composer2), composer2, 805306368, 484);
                    // The payload is cast to ActionSource. This is valid only for instances built
                    // with the second constructor.
                    Buttons.button((ActionSource) payloadValue, RowScopeInstance.a.a(emptyModifier, 1.0f, true), false, CornerShapes.rounded(16), ButtonDefaults.a(AppColors.surface, accent, composer2), null, Borders.stroke(1, Color.b(0.6f, accent)), null, ItemLambdas.secondaryButtonContent, composer2, 805306368, 420);
                    // Closes the row node opened above. The start and end calls must stay paired.
                    composer2.q(true);
                }
                return unit;
        }
    }
}
