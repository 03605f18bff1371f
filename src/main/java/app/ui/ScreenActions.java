/*
 * Re-invokes the share dialog composable with the profile and six callbacks for close, copy,
 * share, save to file, locked share and locked copy. A recompose scope calls it as its restart
 * body. The composer comes from the first invoke argument, and the second argument is ignored.
 */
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
    public final app.tunnel.TunnelConfig profile;
    public final Function0 onClose;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final Function0 onSaveFile;
    public final Function0 onLockShare;
    public final Function0 onLockCopy;

    public ScreenActions(app.tunnel.TunnelConfig profile, Function0 onClose,
            Function0 onCopy, Function0 onShare, Function0 onSaveFile,
            Function0 onLockShare, Function0 onLockCopy, int zero) {
        this.profile = profile;
        this.onClose = onClose;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onSaveFile = onSaveFile;
        this.onLockShare = onLockShare;
        this.onLockCopy = onLockCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 49, not from the caller's changed argument, so every
        // restart passes identical bits.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
        AppScreens.ShareDialog(profile, onClose, onCopy, onShare, onSaveFile, onLockShare, onLockCopy, composer, $changed);
        return Unit.INSTANCE;
    }
}
