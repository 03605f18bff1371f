/*
 * Re-invokes the password dialog composable with a title, the current password, a change callback
 * and confirm and dismiss actions captured at construction. A recompose scope calls it as its
 * restart body. The composer is the first invoke argument, and the second argument is not read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the password dialog with title, password, callback and actions.
 */
public final class TitledDialog implements Function2 {
    public final String title;
    public final String password;
    public final Function1 onPasswordChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The final int parameter is taken but not stored.
     */
    public TitledDialog(String title, String password, Function1 onPasswordChange,
            Function0 onConfirm, Function0 onDismiss, int zero) {
        this.title = title;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 3463, so each restart passes the same bits regardless
        // of the caller's changed argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(3463);
        AppScreens.PasswordDialog(title, password, onPasswordChange, onConfirm, onDismiss, composer, $changed);
        return Unit.INSTANCE;
    }
}
