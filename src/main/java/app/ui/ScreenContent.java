/*
 * Re-invokes one of three screen composables from fields whose meaning depends on the kind. Kind 0
 * calls the paste dialog and kind 1 calls the profile name dialog, both with text, a change
 * callback, a confirm action and a cancel action. Any other kind calls the icon label, reading the
 * same three Object fields as a description string, an icon and a modifier. If the stored objects
 * do not match the kind, a cast fails with ClassCastException.
 */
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
    /**
     * Text-change callback for kinds 0 and 1; description string for any other kind.
     */
    public final Object onTextChange;
    /**
     * Confirm action for kinds 0 and 1; icon vector for any other kind.
     */
    public final Object onConfirm;
    /**
     * Cancel action for kinds 0 and 1; modifier for any other kind.
     */
    public final Object onCancel;

    /**
     * The fifth int parameter is ignored, and the kind comes last.
     */
    public ScreenContent(String text, Object onTextChange, Object onConfirm, Object onCancel,
            int zero, int kind) {
        this.kind = kind;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // updateChangedFlags forces the changed bits with the low bit set so the restarted call
                    // recomposes with the same arguments.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(433);
                    Function1 onTextChange = (Function1) this.onTextChange;
                    Function0 onConfirm = (Function0) this.onConfirm;
                    Function0 onCancel = (Function0) this.onCancel;
                    AppScreens.PasteDialog(text, onTextChange, onConfirm, onCancel, composer, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(433);
                    Function1 onTextChange = (Function1) this.onTextChange;
                    Function0 onConfirm = (Function0) this.onConfirm;
                    Function0 onCancel = (Function0) this.onCancel;
                    AppScreens.ProfileNameDialog(text, onTextChange, onConfirm, onCancel, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // The icon label gets the constant 7 as its flags instead of the 433 used by
                    // the two dialogs.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    String label = text;
                    String description = (String) this.onTextChange;
                    ImageVector icon = (ImageVector) this.onConfirm;
                    Modifier actionModifier = (Modifier) this.onCancel;
                    AppScreens.IconLabel(label, description, icon, actionModifier, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
