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
public final class SettingsStoreOwner implements Function0 {
    public final Context context;
    public final ConfigStore configStore;
    public final MutableState name, host, port, user, password, mode, dns1, dns2, mtu, note, includeNote;
    public final SharedPreferences preferences;
    public final MutableState profiles, editing, tab, linkText, linkError, showLinkDialog;

    public SettingsStoreOwner(Context context, ConfigStore configStore, MutableState name, MutableState host, MutableState port,
            MutableState user, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu,
            MutableState note, MutableState includeNote, SharedPreferences preferences, MutableState profiles,
            MutableState editing, MutableState tab, MutableState linkText, MutableState linkError, MutableState showLinkDialog) {
        this.context = context;
        this.configStore = configStore;
        this.name = name;
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.note = note;
        this.includeNote = includeNote;
        this.preferences = preferences;
        this.profiles = profiles;
        this.editing = editing;
        this.tab = tab;
        this.linkText = linkText;
        this.linkError = linkError;
        this.showLinkDialog = showLinkDialog;
    }

    @Override
    public final Object invoke() {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String text = clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).coerceToText(context)) : "";
        AppScreens.importFromLink(configStore, context, name, host, port, user, password, mode, dns1, dns2, mtu, note, includeNote,
                preferences, profiles, editing, tab, linkText, linkError, showLinkDialog, text, "");
        return Unit.INSTANCE;
    }
}
