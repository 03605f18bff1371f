package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the link dialog's confirm action. It imports from the entered link text and
 * then closes the dialog.
 */
public final class ConnectAction implements Function0 {
    public final MutableState linkText;
    public final ConfigStore configStore;
    public final Context context;
    public final MutableState name;
    public final MutableState host;
    public final MutableState port;
    public final MutableState username;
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
    public final MutableState linkError;
    public final MutableState connecting;
    public final MutableState showLinkDialog;

    public ConnectAction(MutableState linkText, ConfigStore configStore, Context context, MutableState name, MutableState host, MutableState port,
            MutableState username, MutableState password, MutableState dns, MutableState mtu, MutableState routes, MutableState proxy, MutableState ca, MutableState cert,
            SharedPreferences preferences, MutableState profiles, MutableState editing, MutableState tab, MutableState linkError, MutableState connecting,
            MutableState showLinkDialog) {
        this.linkText = linkText;
        this.configStore = configStore;
        this.context = context;
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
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
        this.linkError = linkError;
        this.connecting = connecting;
        this.showLinkDialog = showLinkDialog;
    }

    @Override
    public final Object invoke() {
        MutableState linkText = this.linkText;
        String value = (String) linkText.getValue();
        // The current link text is read once and passed as the value to import. The trailing empty
        // string is forwarded to the import routine as-is.
        AppScreens.importFromLink(configStore, context, name, host, port, username, password, dns, mtu, routes, proxy,
                ca, cert, preferences, profiles, editing, tab, linkText, linkError, connecting, value, "");
        // The dialog is hidden after the import call returns, whatever the import result. Errors
        // are left in linkError for the caller to show.
        showLinkDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
