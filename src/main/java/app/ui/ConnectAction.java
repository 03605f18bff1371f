/*
 * Confirms a pasted link. On invocation the current linkText value is handed to
 * AppScreens.importFromLink together with the store, context and every editor, list, tab and
 * unlock state holder, and then the paste dialog flag is set to false. The class keeps no state of
 * its own beyond these references.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the paste dialog's confirm action. It imports from the entered link text and
 * then closes the dialog.
 */
public final class ConnectAction implements Function0 {
    /**
     * Read at click time rather than at construction, so edits made while the dialog is open are
     * included.
     */
    public final MutableState linkText;
    /**
     * From store through showUnlock the values are only forwarded; this class never reads or
     * writes them itself.
     */
    public final ConfigStore store;
    public final Context context;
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
    public final MutableState profiles;
    public final MutableState editing;
    public final MutableState tab;
    public final MutableState lockPassword;
    public final MutableState showUnlock;
    /**
     * The only state this class writes directly, and it always writes false.
     */
    public final MutableState showPaste;

    public ConnectAction(MutableState linkText, ConfigStore store, Context context, MutableState name, MutableState server, MutableState port,
            MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState note, MutableState includeNote,
            SharedPreferences prefs, MutableState profiles, MutableState editing, MutableState tab, MutableState lockPassword, MutableState showUnlock,
            MutableState showPaste) {
        this.linkText = linkText;
        this.store = store;
        this.context = context;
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
        this.profiles = profiles;
        this.editing = editing;
        this.tab = tab;
        this.lockPassword = lockPassword;
        this.showUnlock = showUnlock;
        this.showPaste = showPaste;
    }

    @Override
    public final Object invoke() {
        String value = (String) linkText.getValue();
        // linkText goes in twice, once as the state holder and once as the string read above. If
        // importFromLink throws, the line below is skipped and showPaste keeps its value.
        AppScreens.importFromLink(store, context, name, server, port, username, password, mode, dns1, dns2, mtu,
                note, includeNote, prefs, profiles, editing, tab, linkText, lockPassword, showUnlock, value, "");
        // The dialog is hidden after the import call returns, whatever the import result. Errors
        // are shown by the import routine in a short toast.
        showPaste.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
