package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of a screen composable; the kind selects which one.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final String text;
    public final Object onDismiss;
    public final Object confirm;
    public final Object cancel;

    /**
     * The zero argument is accepted but never stored.
     */
    public ScreenContent(String text, Object onDismiss, Object confirm, Object cancel,
            int zero, int kind) {
        this.kind = kind;
        this.text = text;
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // updateChangedFlags forces the changed bits with the low bit set so the restarted call
                    // recomposes with the same arguments.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(433);
                    Function1 primaryAction = (Function1) onDismiss;
                    Function0 secondaryAction = (Function0) confirm;
                    Function0 destructiveAction = (Function0) cancel;
                    AppScreens.showStatusCard(text, primaryAction, secondaryAction, destructiveAction, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(433);
                    Function1 primaryAction = (Function1) onDismiss;
                    Function0 secondaryAction = (Function0) confirm;
                    Function0 destructiveAction = (Function0) cancel;
                    AppScreens.showNotice(text, primaryAction, secondaryAction, destructiveAction, composer, $changed);
                    return Unit.INSTANCE;
                }
            // In the default kind the fields hold a description string, an icon and a modifier
            // instead of callbacks, so the casts differ per kind.
            default:
                {
                    Composer composer = (Composer) o;
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    String label = text;
                    // The casts throw ClassCastException if the constructor was given objects not
                    // matching the kind.
                    String description = (String) onDismiss;
                    ImageVector icon = (ImageVector) confirm;
                    Modifier actionModifier = (Modifier) cancel;
                    AppScreens.IconLabel(label, description, icon, actionModifier, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
