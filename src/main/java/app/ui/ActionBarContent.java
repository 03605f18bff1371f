package app.ui;

import app.ui2.AppScreens;

/**
 * Restartable call of the profile switch with the config and four callbacks.
 */
public final class ActionBarContent implements h3.e {
    public final app.tunnel.TunnelConfig state;
    public final boolean enabled;
    public final h3.a onSave;
    public final h3.a onClose;
    public final h3.a onReset;
    public final h3.a onDelete;

    /**
     * The zero argument is unused.
     */
    public ActionBarContent(app.tunnel.TunnelConfig state, boolean enabled, h3.a onSave,
            h3.a onClose, h3.a onReset, h3.a onDelete, int zero) {
        this.state = state;
        this.enabled = enabled;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onReset = onReset;
        this.onDelete = onDelete;
    }

    @Override
    public final Object g(Object o, Object o2) {
        I.s_2 composer = (I.s_2) o;
        // Changed bits are fixed at 1, so the restart does not reuse the caller's flags.
        int $changed = I.b_2.v(1);
        app.tunnel.TunnelConfig config = this.state;
        h3.a resetAction = this.onReset;
        h3.a deleteAction = this.onDelete;
        // The enabled flag is passed unchanged, so the switch reflects the value captured at
        // construction.
        AppScreens.ProfileSwitch(config, enabled, onSave, onClose, resetAction, deleteAction, composer, $changed);
        return U2.m_2.a;
    }
}
