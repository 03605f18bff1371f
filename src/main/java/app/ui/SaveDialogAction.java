package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirms a save request. If the request flag is set, it queues the save and clears any error.
 * Otherwise it only shows the error.
 */
public final class SaveDialogAction
        implements Function0 {
    public final MutableState actionState;
    public final MutableState saveRequested;
    public final MutableState errorText;
    public final MutableState dismissed;
    public final MutableState showError;

    public SaveDialogAction(MutableState saveRequested, MutableState actionState, MutableState errorText, MutableState dismissed, MutableState showError) {
        this.saveRequested = saveRequested;
        this.actionState = actionState;
        this.errorText = errorText;
        this.dismissed = dismissed;
        this.showError = showError;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.saveRequested.getValue()) {
            this.actionState.setValue("saveProfile");
            this.errorText.setValue("");
            // Clearing the error text comes before closing, so no stale message remains when the
            // form is dismissed.
            this.dismissed.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else {
            this.showError.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
