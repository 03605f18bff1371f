package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the profile switch with the config and four callbacks.
 */
public final class ActionBarContent implements Function2 {
    public final app.tunnel.TunnelConfig state;
    public final boolean enabled;
    public final Function0 onSave;
    public final Function0 onClose;
    public final Function0 onReset;
    public final Function0 onDelete;

    /**
     * The zero argument is unused.
     */
    public ActionBarContent(app.tunnel.TunnelConfig state, boolean enabled, Function0 onSave,
            Function0 onClose, Function0 onReset, Function0 onDelete, int zero) {
        this.state = state;
        this.enabled = enabled;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onReset = onReset;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Changed bits are fixed at 1, so the restart does not reuse the caller's flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        app.tunnel.TunnelConfig config = this.state;
        Function0 resetAction = this.onReset;
        Function0 deleteAction = this.onDelete;
        // The enabled flag is passed unchanged, so the switch reflects the value captured at
        // construction.
        AppScreens.ProfileSwitch(config, enabled, onSave, onClose, resetAction, deleteAction, composer, $changed);
        return Unit.INSTANCE;
    }
}
