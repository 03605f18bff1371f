/*
 * Click handler that opens an existing profile for editing. It copies the captured TunnelConfig
 * into the editor's field states through AppScreens.writeProfileState. It then switches the screen
 * into edit mode by setting the editing flag and the title, closing the sheet and selecting the
 * PROFILES tab. It returns Unit, as Function0 requires.
 */
package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditProfileAction implements Function0 {
    public final TunnelConfig profile;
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
    public final MutableState editing;
    public final MutableState editorTitle;
    public final MutableState showSheet;
    public final MutableState tab;

    public EditProfileAction(
        TunnelConfig profile,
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
        MutableState editing,
        MutableState editorTitle,
        MutableState showSheet,
        MutableState tab
    ) {
        this.profile = profile;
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
        this.editing = editing;
        this.editorTitle = editorTitle;
        this.showSheet = showSheet;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        // The field states are passed in writeProfileState's positional order, with note before
        // includeNote and prefs before the profile; swapping two of them would load a value into
        // the wrong field.
        AppScreens.writeProfileState(name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, prefs, profile);
        // The fields are written before the editing flag is set, so the editor already holds the
        // profile's values when edit mode turns on.
        AppScreens.setEnabledState(this.editing, true);
        this.editorTitle.setValue("Edit Profile");
        // Hides the sheet and then moves to the PROFILES tab; the title has already been set to
        // "Edit Profile" by this point.
        this.showSheet.setValue(Boolean.FALSE);
        SettingsTab profilesTab = SettingsTab.PROFILES;
        this.tab.setValue(profilesTab);
        return Unit.INSTANCE;
    }
}
