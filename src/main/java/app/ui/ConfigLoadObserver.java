/*
 * Reacts to lifecycle events by refreshing the screen state it holds. On each resume it first
 * refreshes the status, running and connecting states, then replaces the profiles state with the
 * list the store loads. All other events are ignored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.ui2.AppScreens;

/**
 * Lifecycle observer that reloads the configs and the VPN status on resume.
 */
public final class ConfigLoadObserver implements LifecycleEventObserver {
    public final app.tunnel.ConfigStore store;
    public final MutableState status;
    public final MutableState running;
    public final MutableState connecting;
    public final MutableState profiles;

    public ConfigLoadObserver(app.tunnel.ConfigStore store, MutableState status,
            MutableState running, MutableState connecting, MutableState profiles) {
        this.store = store;
        this.status = status;
        this.running = running;
        this.connecting = connecting;
        this.profiles = profiles;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME triggers work, so a screen that comes back to the foreground shows fresh
        // status and configs.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Status is refreshed before the configs load, so the three VPN state holders are
            // updated first.
            AppScreens.updateVpnStatus(this.status, this.running, this.connecting);
            List configs = store.loadConfigs();
            // The whole list is replaced in one write, so readers of profiles see the new list as
            // a single change.
            this.profiles.setValue(configs);
        }
    }
}
