/*
 * Reads the first clipboard item as text and hands it to AppScreens.importFromLink with an empty
 * link password. importFromLink then either imports a config, opens the unlock dialog or shows the
 * unsupported toast. Every state held here is only forwarded, and the import writes into the form
 * fields, the saved list, the editing flag, the tab and the unlock states.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.tunnel.ConfigStore;
import app.ui2.AppScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Imports config text from the clipboard: a config is loaded and saved, a locked link opens the
 * unlock dialog, anything else is reported as unsupported.
 */
public final class ClipboardImportAction implements Function0 {
    public final Context context;
    public final ConfigStore store;
    /**
     * These form states are passed in the order importFromLink expects, where note comes before
     * includeNote; buildProfile uses the opposite order.
     */
    public final MutableState name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote;
    public final SharedPreferences prefs;
    public final MutableState profiles, editing, tab, linkText, lockPassword, showUnlock;

    public ClipboardImportAction(Context context, ConfigStore store, MutableState name, MutableState server, MutableState port,
            MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu,
            MutableState note, MutableState includeNote, SharedPreferences prefs, MutableState profiles,
            MutableState editing, MutableState tab, MutableState linkText, MutableState lockPassword, MutableState showUnlock) {
        this.context = context;
        this.store = store;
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
        this.linkText = linkText;
        this.lockPassword = lockPassword;
        this.showUnlock = showUnlock;
    }

    @Override
    public final Object invoke() {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // coerceToText also turns non-text items, such as URIs, into text. A missing or empty clip
        // passes an empty string instead of failing.
        String text = clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).coerceToText(context)) : "";
        AppScreens.importFromLink(store, context, name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote,
                prefs, profiles, editing, tab, linkText, lockPassword, showUnlock, text, "");
        return Unit.INSTANCE;
    }
}
