package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;

/**
 * Click handler for the link dialog's confirm action. It imports from the entered link text and
 * then closes the dialog.
 */
public final class ConnectAction implements h3.a {
    public final I.g0 linkText;
    public final ConfigStore configStore;
    public final Context context;
    public final I.g0 name;
    public final I.g0 host;
    public final I.g0 port;
    public final I.g0 username;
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
    public final I.g0 linkError;
    public final I.g0 connecting;
    public final I.g0 showLinkDialog;

    public ConnectAction(I.g0 linkText, ConfigStore configStore, Context context, I.g0 name, I.g0 host, I.g0 port,
            I.g0 username, I.g0 password, I.g0 dns, I.g0 mtu, I.g0 routes, I.g0 proxy, I.g0 ca, I.g0 cert,
            SharedPreferences preferences, I.g0 profiles, I.g0 editing, I.g0 tab, I.g0 linkError, I.g0 connecting,
            I.g0 showLinkDialog) {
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
    public final Object a() {
        I.g0 linkText = this.linkText;
        String value = (String) linkText.getValue();
        // The current link text is read once and passed as the value to import. The trailing empty
        // string is forwarded to the import routine as-is.
        AppScreens.importFromLink(configStore, context, name, host, port, username, password, dns, mtu, routes, proxy,
                ca, cert, preferences, profiles, editing, tab, linkText, linkError, connecting, value, "");
        // The dialog is hidden after the import call returns, whatever the import result. Errors
        // are left in linkError for the caller to show.
        showLinkDialog.setValue(Boolean.FALSE);
        return U2.m_2.a;
    }
}
