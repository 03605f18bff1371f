package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;

/**
 * Saves the edited profile. Incomplete input only shows a toast and leaves the editor open.
 */
public final class SaveProfileAction3 implements h3.a {
    public final ConfigStore configStore;
    public final Context context;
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
    public final I.g0 profiles;
    public final I.g0 showEditor;
    public final I.g0 editing;

    public SaveProfileAction3(ConfigStore configStore, Context context, I.g0 name, I.g0 host, I.g0 port, I.g0 user,
            I.g0 password, I.g0 dns, I.g0 mtu, I.g0 routes, I.g0 proxy, I.g0 ca, I.g0 cert, I.g0 profiles,
            I.g0 showEditor, I.g0 editing) {
        this.configStore = configStore;
        this.context = context;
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
        this.profiles = profiles;
        this.showEditor = showEditor;
        this.editing = editing;
    }

    @Override
    public final Object a() {
        TunnelConfig profile = AppScreens.buildProfileFromState(name, host, port, user, password, dns, mtu, routes,
                proxy, ca, cert);
        boolean isValid = profile.isValid();
        Context context = this.context;
        if (isValid) {
            ConfigStore store = this.configStore;
            store.addConfig(profile);
            // The list is reloaded from the store after the add, so profiles shows what was stored
            // rather than the local object.
            List list = store.loadConfigs();
            profiles.setValue(list);
            showEditor.setValue(Boolean.FALSE);
            AppScreens.setEnabledState(editing, false);
            Toast.makeText(context, "Profile saved", 0).show();
        } else {
            Toast.makeText(context, "Profile is incomplete", 0).show();
        }
        return U2.m_2.a;
    }
}
