/*
 * Saves the profile being edited. The editor state holders are turned into a TunnelConfig with
 * AppScreens.buildProfile. When isValid accepts it, the config is added to the ConfigStore, the
 * list state is reloaded from the store, showName is turned off and editing ends. An invalid
 * profile only shows a toast and leaves every state holder as it was, so editing can go on.
 */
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

public final class StoreProfileAction implements Function0 {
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
    public final MutableState includeNote;
    public final MutableState note;
    /**
     * Replaced with a fresh loadConfigs() result after each save rather than appended to, so it
     * mirrors the store.
     */
    public final MutableState profiles;
    public final MutableState showName;
    public final MutableState editing;

    public StoreProfileAction(ConfigStore store, Context context, MutableState name, MutableState server, MutableState port, MutableState username,
            MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState profiles,
            MutableState showName, MutableState editing) {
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
        this.includeNote = includeNote;
        this.note = note;
        this.profiles = profiles;
        this.showName = showName;
        this.editing = editing;
    }

    @Override
    public final Object invoke() {
        // Built from the state values at click time, so edits made after construction are
        // included.
        TunnelConfig profile = AppScreens.buildProfile(name, server, port, username, password, mode, dns1, dns2,
                mtu, includeNote, note);
        boolean isValid = profile.isValid();
        Context context = this.context;
        if (isValid) {
            store.addConfig(profile);
            List list = store.loadConfigs();
            profiles.setValue(list);
            // Set only on success; after a rejected save showName keeps whatever value it had.
            showName.setValue(Boolean.FALSE);
            AppScreens.setEnabledState(editing, false);
            Toast.makeText(context, "Profile saved", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Profile is incomplete", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
