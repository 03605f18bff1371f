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

/**
 * Handles the result of the file picker. A null Uri, meaning the user cancelled, does nothing.
 */
public final class ConfigFileImporter implements Function1 {
    public final Context context;
    public final ConfigStore configStore;
    public final MutableState name;
    public final MutableState host;
    public final MutableState port;
    public final MutableState user;
    public final MutableState password;
    public final MutableState dns;
    public final MutableState mtu;
    public final MutableState routes;
    public final MutableState proxy;
    public final MutableState ca;
    public final MutableState cert;
    public final SharedPreferences preferences;
    public final MutableState profiles;
    public final MutableState editing;
    public final MutableState tab;
    public final MutableState linkText;
    public final MutableState linkError;
    public final MutableState showLinkDialog;

    public ConfigFileImporter(Context context, ConfigStore configStore, MutableState name, MutableState host, MutableState port, MutableState user,
            MutableState password, MutableState dns, MutableState mtu, MutableState routes, MutableState proxy, MutableState ca, MutableState cert,
            SharedPreferences preferences, MutableState profiles, MutableState editing, MutableState tab, MutableState linkText, MutableState linkError,
            MutableState showLinkDialog) {
        this.context = context;
        this.configStore = configStore;
        this.name = name;
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.dns = dns;
        this.mtu = mtu;
        this.routes = routes;
        this.proxy = proxy;
        this.ca = ca;
        this.cert = cert;
        this.preferences = preferences;
        this.profiles = profiles;
        this.editing = editing;
        this.tab = tab;
        this.linkText = linkText;
        this.linkError = linkError;
        this.showLinkDialog = showLinkDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Context context = this.context;
        Uri uri = (Uri) obj;
        if (uri != null) {
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                // A null stream from the resolver is treated like an empty file. The text then
                // becomes "", which is parsed like any other text.
                if (stream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        result = writer.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    } catch (Throwable readError) {
                        // On a read error the reader is closed with the error attached, and then
                        // the error is rethrown to the outer catch.
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            CloseableKt.closeFinally(reader, readError);
                            throw rethrown;
                        }
                    }
                    reader.close();
                } else {
                    result = null;
                }
                if (result == null) {
                    result = "";
                }
            } catch (Throwable error) {
                // Any failure while opening or reading is kept as a failure result instead of
                // being thrown. The check below shows a read-error toast for it.
                result = error;
            }
            // Parsing runs only when reading succeeded. A failure result skips straight to the
            // error toast.
            if (!(result instanceof Throwable)) {
                String text = (String) result;
                TunnelConfig config = AppIcons.parseConfig(text, "");
                if (config != null) {
                    AppScreens.writeProfileState(name, host, port, user, password, dns, mtu, routes, proxy, ca, cert,
                            preferences, config);
                    ConfigStore store = this.configStore;
                    store.addConfig(config);
                    List list = store.loadConfigs();
                    profiles.setValue(list);
                    // After saving, the list is reloaded from the store, editing is turned off and
                    // the Home tab is shown, so the new profile is visible.
                    AppScreens.setEnabledState(editing, false);
                    tab.setValue(SettingsTab.HOME);
                    Toast.makeText(context, "Config imported", 0).show();
                } else {
                    // Not a config file; a hyperlock:// link is handed to the link dialog instead.
                    String trimmed = StringsKt.trim(text).toString();
                    Intrinsics.checkNotNullParameter(trimmed, "text");
                    // The prefix check matches only all-lowercase or all-uppercase forms. The
                    // untrimmed text is handed to the dialog.
                    if (!trimmed.startsWith("hyperlock://") && !trimmed.startsWith("HYPERLOCK://")) {
                        Toast.makeText(context, "Unsupported config file", 0).show();
                    } else {
                        linkText.setValue(text);
                        linkError.setValue("");
                        AppScreens.setEnabledState(showLinkDialog, true);
                    }
                }
            }
            if (result instanceof Throwable) {
                Toast.makeText(context, "Could not read file", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
