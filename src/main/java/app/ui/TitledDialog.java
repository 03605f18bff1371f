package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the confirm dialog with title, subtitle, content and actions.
 */
public final class TitledDialog implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 content;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The zero argument is not stored.
     */
    public TitledDialog(String title, String subtitle, Function1 content,
            Function0 onConfirm, Function0 onDismiss, int zero) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Fixed changed bits 3463 are reused on each restart rather than the incoming flags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(3463);
        String dialogTitle = title;
        Function0 confirmAction = onConfirm;
        Function0 dismissAction = onDismiss;
        // Parameters are passed in declaration order to the dialog.
        AppScreens.showConfirmDialog(dialogTitle, subtitle, content, confirmAction, dismissAction, composer, $changed);
        return Unit.INSTANCE;
    }
}
