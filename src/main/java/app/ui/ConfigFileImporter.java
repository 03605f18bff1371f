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

/**
 * Handles the result of the file picker. A null Uri, meaning the user cancelled, does nothing.
 */
public final class ConfigFileImporter implements h3.c_2 {
    public final Context context;
    public final ConfigStore configStore;
    public final I.g0 name;
    public final I.g0 host;
    public final I.g0 port;
    public final I.g0 user;
    public final I.g0 password;
    public final I.g0 dns;
    public final I.g0 mtu;
    public final I.g0 routes;
    public final I.g0 proxy;
    public final I.g0 ca;
    public final I.g0 cert;
    public final SharedPreferences preferences;
    public final I.g0 profiles;
    public final I.g0 editing;
    public final I.g0 tab;
    public final I.g0 linkText;
    public final I.g0 linkError;
    public final I.g0 showLinkDialog;

    public ConfigFileImporter(Context context, ConfigStore configStore, I.g0 name, I.g0 host, I.g0 port, I.g0 user,
            I.g0 password, I.g0 dns, I.g0 mtu, I.g0 routes, I.g0 proxy, I.g0 ca, I.g0 cert,
            SharedPreferences preferences, I.g0 profiles, I.g0 editing, I.g0 tab, I.g0 linkText, I.g0 linkError,
            I.g0 showLinkDialog) {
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
    public final Object h(Object obj) {
        Object result;
        Context context = this.context;
        Uri uri = (Uri) obj;
        if (uri != null) {
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                // A null stream from the resolver is treated like an empty file. The text then
                // becomes "", which is parsed like any other text.
                if (stream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, q3.a.a), 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        result = writer.toString();
                        i3.j_2.d(result, "toString(...)");
                    } catch (Throwable readError) {
                        // On a read error the reader is closed with the error attached, and then
                        // the error is rethrown to the outer catch.
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            I2.g_2.t(reader, readError);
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
                result = I2.g_2.C(error);
            }
            // Parsing runs only when reading succeeded. A failure result skips straight to the
            // error toast.
            if (!(result instanceof U2.i_2)) {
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
                    tab.setValue(SettingsTab.Home);
                    Toast.makeText(context, "Config imported", 0).show();
                } else {
                    // Not a config file; a hyperlock:// link is handed to the link dialog instead.
                    String trimmed = q3.d_2.D(text).toString();
                    i3.j_2.e(trimmed, "text");
                    // The prefix check matches only all-lowercase or all-uppercase forms. The
                    // untrimmed text is handed to the dialog.
                    if (!trimmed.startsWith("hyperlock://") && !trimmed.startsWith("HYPERLOCK://")) {
                        Toast.makeText(context, "Unsupported config file", 0).show();
                    } else {
                        linkText.setValue(text);
                        linkError.setValue("");
                        AppScreens.setVisibleState(showLinkDialog, true);
                    }
                }
            }
            if (U2.j_2.a(result) != null) {
                Toast.makeText(context, "Could not read file", 0).show();
            }
        }
        return U2.m_2.a;
    }
}
