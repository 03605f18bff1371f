/*
 * Click handler for a saved-profile row that sends the profile one of two ways depending on its
 * locked flag. An unlocked profile has its values copied into the editor's field states through
 * AppScreens.writeProfileState. The handler then switches to the HOME tab and shows a short Toast
 * naming the profile. A locked profile goes to the unlock states instead. In both cases the sheet
 * is hidden last and Unit is returned, as Function0 requires.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectProfileAction implements Function0 {
    public final TunnelConfig profile;
    public final Context context;
    public final MutableState linkText;
    public final MutableState lockPassword;
    public final MutableState showUnlock;
    public final MutableState name;
    public final MutableState server;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState mode;
    public final MutableState dns1;
    public final MutableState dns2;
    public final MutableState mtu;
    public final MutableState note;
    public final MutableState includeNote;
    public final SharedPreferences prefs;
    public final MutableState tab;
    public final MutableState showSheet;

    /**
     * The parameter order is positional and must match the caller that builds this action: the
     * three unlock states come before name, and prefs, tab and showSheet close the list.
     */
    public SelectProfileAction(
        TunnelConfig profile,
        Context context,
        MutableState linkText,
        MutableState lockPassword,
        MutableState showUnlock,
        MutableState name,
        MutableState server,
        MutableState port,
        MutableState username,
        MutableState password,
        MutableState mode,
        MutableState dns1,
        MutableState dns2,
        MutableState mtu,
        MutableState note,
        MutableState includeNote,
        SharedPreferences prefs,
        MutableState tab,
        MutableState showSheet
    ) {
        this.profile = profile;
        this.context = context;
        this.linkText = linkText;
        this.lockPassword = lockPassword;
        this.showUnlock = showUnlock;
        this.name = name;
        this.server = server;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.note = note;
        this.includeNote = includeNote;
        this.prefs = prefs;
        this.tab = tab;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke() {
        TunnelConfig profile = this.profile;
        // A locked profile is never loaded into the editor; its lockedConfig text goes to the
        // linkText state, lockPassword is cleared and then the showUnlock flag is set.
        if (profile.isLocked) {
            String lockedConfig = profile.lockedConfig;
            this.linkText.setValue(lockedConfig);
            // The password is reset to empty, so text typed for an earlier locked profile does not
            // carry over to this one.
            this.lockPassword.setValue("");
            this.showUnlock.setValue(Boolean.TRUE);
        } else {
            // Same positional order as in EditProfileAction: note before includeNote, then prefs
            // and the profile.
            AppScreens.writeProfileState(
                this.name,
                this.server,
                this.port,
                this.username,
                this.password,
                this.mode,
                this.dns1,
                this.dns2,
                this.mtu,
                this.note,
                this.includeNote,
                this.prefs,
                profile
            );
            // The tab changes only after the fields are written, so HOME already has the selected
            // profile's values when it opens.
            this.tab.setValue(SettingsTab.HOME);
            String message = "Selected profile: " + profile.name;
            // The message is the fixed prefix followed by the profile's name, shown for the short
            // duration using the captured Context.
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }

        // The showSheet state is cleared on both paths, whether the profile was locked or not.
        this.showSheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
