package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.ui2.AppScreens;
import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the edited profile. Incomplete input only shows a toast and leaves the editor open.
 */
public final class StoreProfileAction implements Function0 {
    public final ConfigStore configStore;
    public final Context context;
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
    public final MutableState profiles;
    public final MutableState showEditor;
    public final MutableState editing;

    public StoreProfileAction(ConfigStore configStore, Context context, MutableState name, MutableState host, MutableState port, MutableState user,
            MutableState password, MutableState dns, MutableState mtu, MutableState routes, MutableState proxy, MutableState ca, MutableState cert, MutableState profiles,
            MutableState showEditor, MutableState editing) {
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
    public final Object invoke() {
        TunnelConfig profile = AppScreens.buildProfile(name, host, port, user, password, dns, mtu, routes,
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
        return Unit.INSTANCE;
    }
}
