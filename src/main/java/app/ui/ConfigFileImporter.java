package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.List;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.util.AppIcons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ConfigFileImporter implements Function1 {
    public final Context context;
    public final ConfigStore store;
    /**
     * Editor field states overwritten by AppScreens.writeProfileState when the text parses;
     * together with prefs they form that call's argument list.
     */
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
    /**
     * Receives store.loadConfigs() after each add, so the shown list matches the store's content.
     */
    public final MutableState profiles;
    public final MutableState editing;
    public final MutableState tab;
    /**
     * linkText, lockPassword and showUnlock are touched only on the link route, never after a
     * successful parse.
     */
    public final MutableState linkText;
    public final MutableState lockPassword;
    public final MutableState showUnlock;

    public ConfigFileImporter(Context context, ConfigStore store, MutableState name, MutableState server, MutableState port, MutableState username,
            MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState note, MutableState includeNote,
            SharedPreferences prefs, MutableState profiles, MutableState editing, MutableState tab, MutableState linkText, MutableState lockPassword,
            MutableState showUnlock) {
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
    public final Object invoke(Object obj) {
        Object result;
        Uri uri = (Uri) obj;
        // A null Uri does nothing at all: no read, no toast, just Unit.
        if (uri != null) {
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                // openInputStream may return null; that case falls through to an empty string
                // below, which is then parsed like any other text.
                if (stream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        // Chunks of up to 8192 chars are appended until read returns -1; a
                        // 20000-char file takes reads of 8192, 8192 and 3616, then a final -1.
                        char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        result = writer.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            // closeFinally closes the reader while keeping the read error primary,
                            // and the rethrow is then caught by the outer catch.
                            CloseableKt.closeFinally(reader, readError);
                            throw rethrown;
                        }
                    }
                    // Reached only on the success path; the error path has already closed the
                    // reader above.
                    reader.close();
                } else {
                    result = null;
                }
                if (result == null) {
                    result = "";
                }
            } catch (Throwable error) {
                // Any Throwable, including one from openInputStream, is stored in result instead
                // of a string, so the instanceof checks below choose the branch.
                result = error;
            }
            if (!(result instanceof Throwable)) {
                String text = (String) result;
                // A null return from parseConfig is the only signal that the text is not a config.
                TunnelConfig config = AppIcons.parseConfig(text, "");
                if (config != null) {
                    AppScreens.writeProfileState(name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote,
                            prefs, config);
                    store.addConfig(config);
                    List list = store.loadConfigs();
                    profiles.setValue(list);
                    AppScreens.setEnabledState(editing, false);
                    tab.setValue(SettingsTab.HOME);
                    Toast.makeText(context, "Config imported", Toast.LENGTH_SHORT).show();
                } else {
                    // Not a config file; a hyperlock:// link is handed to the unlock dialog instead.
                    String trimmed = StringsKt.trim(text).toString();
                    Intrinsics.checkNotNullParameter(trimmed, "text");
                    if (!trimmed.startsWith("hyperlock://") && !trimmed.startsWith("HYPERLOCK://")) {
                        Toast.makeText(context, "Unsupported config file", Toast.LENGTH_SHORT).show();
                    } else {
                        // The untrimmed text is stored, so whitespace around the link in the file
                        // stays in linkText, and any earlier lock password is reset before the
                        // dialog opens.
                        linkText.setValue(text);
                        lockPassword.setValue("");
                        AppScreens.setEnabledState(showUnlock, true);
                    }
                }
            }
            if (result instanceof Throwable) {
                Toast.makeText(context, "Could not read file", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
