package app.ui;

import I.g0;

/**
 * Confirms a save request. If the request flag is set, it queues the save and clears any error.
 * Otherwise it only shows the error.
 */
public final class SaveProfileAction2
        implements h3.a {
    public final g0 actionState;
    public final g0 saveRequested;
    public final g0 errorText;
    public final g0 dismissed;
    public final g0 showError;

    public SaveProfileAction2(g0 saveRequested, g0 actionState, g0 errorText, g0 dismissed, g0 showError) {
        this.saveRequested = saveRequested;
        this.actionState = actionState;
        this.errorText = errorText;
        this.dismissed = dismissed;
        this.showError = showError;
    }

    @Override
    public final Object a() {
        if ((Boolean) this.saveRequested.getValue()) {
            this.actionState.setValue("saveProfile");
            this.errorText.setValue("");
            // Clearing the error text comes before closing, so no stale message remains when the
            // form is dismissed.
            this.dismissed.setValue(Boolean.TRUE);
            return U2.m_2.a;
        } else {
            this.showError.setValue(Boolean.TRUE);
            return U2.m_2.a;
        }
    }
}
