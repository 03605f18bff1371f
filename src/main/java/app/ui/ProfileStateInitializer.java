/*
 * Click handler that loads the profile editor's form states and then switches the shared tab state
 * to PROFILES. The constructor used fixes the branch. The first constructor fills every field with
 * fixed new-profile values. The second builds a TunnelConfig from the current states and passes
 * it, with the states and preferences, to writeProfileState. The second constructor stores some
 * states in fields whose names do not match, and invoke undoes that mapping, so the two must
 * change together.
 */
package app.ui;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.tunnel.ProtocolMode;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Click action that fills the profile form state and switches to the Profiles tab. Branch 1 resets
 * to new-profile defaults; branch 0 writes the current form to preferences and edits it.
 */
public final class ProfileStateInitializer
        implements Function0 {
    public final MutableState name;
    public final MutableState editorTitle;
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
    public final MutableState lockProfile;
    public final MutableState editing;
    /**
     * Holds a MutableState for the selected tab under the first constructor and a
     * SharedPreferences under the second; invoke casts it according to branch.
     */
    public final Object tabOrPrefs;

    /**
     * Set to 1 by the first constructor and 0 by the second; no other value is ever set.
     */
    public final int branch;

    public ProfileStateInitializer(MutableState name, MutableState server, MutableState port, MutableState username,
                                   MutableState password, MutableState mode, MutableState dns1, MutableState dns2,
                                   MutableState mtu, MutableState note, MutableState includeNote,
                                   MutableState lockProfile, MutableState editing, MutableState editorTitle, MutableState tabOrPrefs) {
        // In this constructor every field holds the state its name says.
        this.branch = 1;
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
        this.lockProfile = lockProfile;
        this.editing = editing;
        this.editorTitle = editorTitle;
        this.tabOrPrefs = tabOrPrefs;
    }

    @Override
    public final Object invoke() {
        // Branch 1 comes from the first constructor, where tabOrPrefs is the tab holder rather than
        // preferences.
        if (this.branch != 0) {
            MutableState tab = (MutableState) this.tabOrPrefs;
            // Numeric settings are stored as strings, e.g. port "443" and mtu "1400"; server and
            // password start empty.
            this.name.setValue("New Server");
            this.server.setValue("");
            this.port.setValue("443");
            this.username.setValue("admin");
            this.password.setValue("");
            this.mode.setValue(ProtocolMode.AUTOMATIC);
            this.dns1.setValue("1.1.1.1");
            this.dns2.setValue("8.8.8.8");
            this.mtu.setValue("1400");
            this.note.setValue("");
            this.includeNote.setValue(Boolean.FALSE);
            this.lockProfile.setValue(Boolean.FALSE);
            AppScreens.setEnabledState(this.editing, true);
            this.editorTitle.setValue("New Profile");
            // The tab switch comes last, after every form state is filled.
            tab.setValue(SettingsTab.PROFILES);
            return Unit.INSTANCE;
        } else {
            // The second constructor's arguments fill the last six fields differently, so each
            // field here is read by position, and the local names give its real role.
            MutableState name = this.name;
            // The cast holds because branch 0 comes only from the second constructor, whose prefs
            // parameter is a SharedPreferences.
            SharedPreferences prefs = (SharedPreferences) this.tabOrPrefs;
            MutableState server = this.server;
            MutableState port = this.port;
            MutableState username = this.username;
            MutableState password = this.password;
            MutableState mode = this.mode;
            MutableState dns1 = this.dns1;
            MutableState dns2 = this.dns2;
            MutableState mtu = this.mtu;
            // Example of the swap: the second constructor's includeNote argument sits in this.note
            // and its note argument in this.includeNote, so reading them crosswise returns each to
            // its own name.
            MutableState includeNote = this.note;
            MutableState note = this.includeNote;
            // In this branch the lockProfile, editing and editorTitle fields hold the editing,
            // editorTitle and tab states; the lock state is not touched here.
            MutableState editing = this.lockProfile;
            MutableState editorTitle = this.editing;
            MutableState tab = this.editorTitle;

            // The config is built first because writeProfileState takes it as its last argument;
            // buildProfile receives includeNote before note, while writeProfileState receives note
            // before includeNote.
            TunnelConfig config = AppScreens.buildProfile(name, server, port, username, password,
                    mode, dns1, dns2, mtu, includeNote, note);
            AppScreens.writeProfileState(name, server, port, username, password,
                    mode, dns1, dns2, mtu, note,
                    includeNote, prefs, config);

            AppScreens.setEnabledState(editing, true);
            // Unlike branch 1, the form values are left as they are; only the editing flag, the
            // title and the tab change.
            editorTitle.setValue("Edit Profile");
            tab.setValue(SettingsTab.PROFILES);
            return Unit.INSTANCE;
        }
    }

    /**
     * Preferences go in the tabOrPrefs slot, which selects branch 0 when invoke() runs.
     */
    public ProfileStateInitializer(MutableState name, MutableState server, MutableState port, MutableState username,
                                   MutableState password, MutableState mode, MutableState dns1, MutableState dns2,
                                   MutableState mtu, MutableState includeNote, MutableState note,
                                   SharedPreferences prefs, MutableState editing, MutableState editorTitle, MutableState tab) {
        this.branch = 0;
        this.name = name;
        this.server = server;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        // These five assignments put states into differently named fields, and the locals in
        // invoke branch 0 mirror them.
        this.note = includeNote;
        this.includeNote = note;
        this.tabOrPrefs = prefs;
        this.lockProfile = editing;
        this.editing = editorTitle;
        this.editorTitle = tab;
    }
}
