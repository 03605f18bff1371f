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
    public final app.tunnel.ConfigStore repository;
    public final MutableState onlineState;
    public final MutableState lockState;
    public final MutableState sharedState;
    public final MutableState listState;

    public ConfigLoadObserver(app.tunnel.ConfigStore repository, MutableState onlineState,
            MutableState lockState, MutableState sharedState, MutableState listState) {
        this.repository = repository;
        this.onlineState = onlineState;
        this.lockState = lockState;
        this.sharedState = sharedState;
        this.listState = listState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME triggers work; other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            // VPN status is refreshed first, then the stored config list replaces the list state
            // on each resume, picking up edits made elsewhere.
            AppScreens.updateVpnStatus(this.onlineState, this.lockState, this.sharedState);
            List configs = repository.loadConfigs();
            this.listState.setValue(configs);
        }
    }
}
