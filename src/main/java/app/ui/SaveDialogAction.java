package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the profile form. If Lock profile is switched on, it opens the password dialog to lock it.
 * Otherwise it opens the name dialog.
 */
public final class SaveDialogAction
        implements Function0 {
    public final MutableState lockAction;
    public final MutableState lockProfile;
    public final MutableState lockPassword;
    public final MutableState showLock;
    public final MutableState showName;

    public SaveDialogAction(MutableState lockProfile, MutableState lockAction, MutableState lockPassword, MutableState showLock, MutableState showName) {
        this.lockProfile = lockProfile;
        this.lockAction = lockAction;
        this.lockPassword = lockPassword;
        this.showLock = showLock;
        this.showName = showName;
    }

    @Override
    public final Object invoke() {
        // lockProfile must hold a Boolean, or the unboxing cast fails. The lock path never opens
        // the name dialog, so a locked save goes through the password dialog only.
        if ((Boolean) this.lockProfile.getValue()) {
            // MainScreen titles the lock dialog "Save Locked Profile" only when this action is
            // exactly "saveProfile".
            this.lockAction.setValue("saveProfile");
            this.lockPassword.setValue("");
            // Clearing the lock password comes before opening, so no stale password remains when the
            // dialog is shown.
            this.showLock.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else {
            // An unlocked save asks for a name first; the name dialog's save then stores the
            // profile.
            this.showName.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
