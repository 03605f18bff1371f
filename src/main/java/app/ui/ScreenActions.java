package app.ui;

import app.ui2.AppScreens;

/**
 * Restartable call of the profile editor with its callbacks.
 */
public final class ScreenActions implements h3.e {
    public final app.tunnel.TunnelConfig state;
    public final h3.a onConnect;
    public final h3.a onDisconnect;
    public final h3.a onToggle;
    public final h3.a onRefresh;
    public final h3.a onShare;
    public final h3.a onEdit;

    /**
     * The trailing zero argument is ignored.
     */
    public ScreenActions(app.tunnel.TunnelConfig state, h3.a onConnect,
            h3.a onDisconnect, h3.a onToggle, h3.a onRefresh,
            h3.a onShare, h3.a onEdit, int zero) {
        this.state = state;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onEdit = onEdit;
    }

    @Override
    public final Object g(Object o, Object o2) {
        I.s_2 composer = (I.s_2) o;
        // The changed bits are fixed at 49 with the low bit set, so every restart passes the same
        // flags.
        int $changed = I.b_2.v(49);
        app.tunnel.TunnelConfig config = this.state;
        h3.a shareAction = this.onShare;
        h3.a editAction = this.onEdit;
        // Arguments are forwarded in order; swapping callbacks changes which button runs which
        // action.
        AppScreens.ProfileEditor(config, onConnect, onDisconnect, onToggle, onRefresh, shareAction, editAction, composer, $changed);
        return U2.m_2.a;
    }
}
