/*
 * Re-invokes the saved profile row composable with the profile, the active flag and the four
 * callbacks captured when the object was built. A recompose scope calls it as its restart body.
 * The composer comes from the first invoke argument, and the second argument is not read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the profile switch with the profile and four callbacks.
 */
public final class ActionBarContent implements Function2 {
    public final app.tunnel.TunnelConfig profile;
    public final boolean active;
    public final Function0 onSelect;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onDelete;

    /**
     * The trailing int parameter is accepted but never stored, so callers can pass any value
     * there.
     */
    public ActionBarContent(app.tunnel.TunnelConfig profile, boolean active, Function0 onSelect,
            Function0 onEdit, Function0 onShare, Function0 onDelete, int zero) {
        this.profile = profile;
        this.active = active;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags are rebuilt from the constant 1 instead of the caller's argument, so
        // every restart hands the same bits to the row.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        app.tunnel.TunnelConfig profile = this.profile;
        Function0 onShare = this.onShare;
        Function0 onDelete = this.onDelete;
        // The active flag is passed unchanged, so the switch reflects the value captured at
        // construction.
        AppScreens.SavedProfileRow(profile, active, onSelect, onEdit, onShare, onDelete, composer, $changed);
        return Unit.INSTANCE;
    }
}
