package app.ui;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.tunnel.ConnectionStatus;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Click action that fills the profile form state and switches to the Profiles tab. Branch 1 resets
 * to new-profile defaults; branch 0 loads an existing profile from preferences.
 */
public final class ProfileStateInitializer
        implements Function0 {
    public final MutableState serverName;
    public final MutableState titleState;
    public final MutableState serverAddress;
    public final MutableState serverPort;
    public final MutableState username;
    public final MutableState password;
    public final MutableState vpnMode;
    public final MutableState dnsPrimary;
    public final MutableState dnsSecondary;
    public final MutableState mtu;
    public final MutableState extraOptions;
    public final MutableState isEnabled;
    public final MutableState isSaving;
    public final MutableState loading;
    public final Object store;

    public final int branch;

    public ProfileStateInitializer(MutableState serverName, MutableState serverAddress, MutableState serverPort, MutableState username,
                                   MutableState password, MutableState vpnMode, MutableState dnsPrimary, MutableState dnsSecondary,
                                   MutableState mtu, MutableState extraOptions, MutableState isEnabled,
                                   MutableState isSaving, MutableState loading, MutableState titleState, MutableState store) {
        this.branch = 1;
        this.serverName = serverName;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.vpnMode = vpnMode;
        this.dnsPrimary = dnsPrimary;
        this.dnsSecondary = dnsSecondary;
        this.mtu = mtu;
        this.extraOptions = extraOptions;
        this.isEnabled = isEnabled;
        this.isSaving = isSaving;
        this.loading = loading;
        this.titleState = titleState;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Branch 1 comes from the first constructor, where store is the tab holder rather than
        // preferences.
        if (this.branch != 0) {
            MutableState tab = (MutableState) this.store;
            this.serverName.setValue("New Server");
            this.serverAddress.setValue("");
            // Form fields hold text, so the port and MTU defaults are strings, not numbers.
            this.serverPort.setValue("443");
            this.username.setValue("admin");
            this.password.setValue("");
            this.vpnMode.setValue(ConnectionStatus.AUTOMATIC);
            this.dnsPrimary.setValue("1.1.1.1");
            this.dnsSecondary.setValue("8.8.8.8");
            this.mtu.setValue("1400");
            this.extraOptions.setValue("");
            this.isEnabled.setValue(Boolean.FALSE);
            this.isSaving.setValue(Boolean.FALSE);
            // Raise the flag before changing the tab, so the form is marked active when the tab
            // switches.
            AppScreens.setEnabledState(this.loading, true);
            this.titleState.setValue("New Profile");
            tab.setValue(SettingsTab.PROFILES);
            return Unit.INSTANCE;
        } else {
            // The second constructor's arguments land in the fields in declaration order, so each
            // field here is read by position, and the local names give its real role.
            MutableState vpnState = this.serverName;
            SharedPreferences prefs = (SharedPreferences) this.store;
            MutableState loading = this.serverAddress;
            MutableState titleState = this.serverPort;
            MutableState isEnabled = this.username;
            MutableState isSaving = this.password;
            MutableState mtu = this.vpnMode;
            MutableState extraOptions = this.dnsPrimary;
            MutableState password = this.dnsSecondary;
            MutableState username = this.mtu;
            MutableState serverName = this.extraOptions;
            MutableState serverAddress = this.isEnabled;
            MutableState serverPort = this.isSaving;
            MutableState dnsPrimary = this.loading;
            MutableState dnsSecondary = this.titleState;

            // The config is built from the current values first, then passed along with the same
            // states and preferences to apply the profile.
            TunnelConfig config = AppScreens.buildProfile(vpnState, loading, titleState, isEnabled, isSaving,
                    mtu, extraOptions, password, username, serverName, serverAddress);
            AppScreens.writeProfileState(vpnState, loading, titleState, isEnabled, isSaving,
                    mtu, extraOptions, password, username, serverAddress,
                    serverName, prefs, config);

            AppScreens.setEnabledState(serverPort, true);
            dnsPrimary.setValue("Edit Profile");
            dnsSecondary.setValue(SettingsTab.PROFILES);
            return Unit.INSTANCE;
        }
    }

    /**
     * Preferences go in the store slot, which selects branch 0 when invoke() runs.
     */
    public ProfileStateInitializer(MutableState serverName, MutableState serverAddress, MutableState serverPort, MutableState username,
                                   MutableState password, MutableState vpnMode, MutableState dnsPrimary, MutableState dnsSecondary,
                                   MutableState mtu, MutableState extraOptions, MutableState isEnabled,
                                   SharedPreferences store, MutableState isSaving, MutableState loading, MutableState titleState) {
        this.branch = 0;
        this.serverName = serverName;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.vpnMode = vpnMode;
        this.dnsPrimary = dnsPrimary;
        this.dnsSecondary = dnsSecondary;
        this.mtu = mtu;
        this.extraOptions = extraOptions;
        this.isEnabled = isEnabled;
        this.store = store;
        this.isSaving = isSaving;
        this.loading = loading;
        this.titleState = titleState;
    }
}
