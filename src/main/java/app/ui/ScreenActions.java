package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the profile editor with its callbacks.
 */
public final class ScreenActions implements Function2 {
    public final app.tunnel.TunnelConfig state;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function0 onToggle;
    public final Function0 onRefresh;
    public final Function0 onShare;
    public final Function0 onEdit;

    /**
     * The trailing zero argument is ignored.
     */
    public ScreenActions(app.tunnel.TunnelConfig state, Function0 onConnect,
            Function0 onDisconnect, Function0 onToggle, Function0 onRefresh,
            Function0 onShare, Function0 onEdit, int zero) {
        this.state = state;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The changed bits are fixed at 49 with the low bit set, so every restart passes the same
        // flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
        app.tunnel.TunnelConfig config = this.state;
        Function0 shareAction = this.onShare;
        Function0 editAction = this.onEdit;
        // Arguments are forwarded in order; swapping callbacks changes which button runs which
        // action.
        AppScreens.ProfileEditor(config, onConnect, onDisconnect, onToggle, onRefresh, shareAction, editAction, composer, $changed);
        return Unit.INSTANCE;
    }
}
