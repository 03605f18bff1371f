package app.ui;

import android.content.SharedPreferences;
import I.g0;
import app.tunnel.ConnectionStatus;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Click action that fills the profile form state and switches to the Profiles tab. Branch 1 resets
 * to new-profile defaults; branch 0 loads an existing profile from preferences.
 */
public final class ProfileStateInitializer
        implements h3.a {
    public final g0 serverName;
    public final g0 titleState;
    public final g0 serverAddress;
    public final g0 serverPort;
    public final g0 username;
    public final g0 password;
    public final g0 vpnMode;
    public final g0 dnsPrimary;
    public final g0 dnsSecondary;
    public final g0 mtu;
    public final g0 extraOptions;
    public final g0 isEnabled;
    public final g0 isSaving;
    public final g0 loading;
    public final Object store;

    public final int branch;

    public ProfileStateInitializer(g0 serverName, g0 serverAddress, g0 serverPort, g0 username,
                                   g0 password, g0 vpnMode, g0 dnsPrimary, g0 dnsSecondary,
                                   g0 mtu, g0 extraOptions, g0 isEnabled,
                                   g0 isSaving, g0 loading, g0 titleState, g0 store) {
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
    public final Object a() {
        // Branch 1 comes from the first constructor, where store is the tab holder rather than
        // preferences.
        if (this.branch != 0) {
            g0 tab = (g0) this.store;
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
            AppScreens.setFlag(this.loading, true);
            this.titleState.setValue("New Profile");
            tab.setValue(SettingsTab.Profiles);
            return U2.m_2.a;
        } else {
            // The second constructor's arguments land in the fields in declaration order, so each
            // field here is read by position, and the local names give its real role.
            g0 vpnState = this.serverName;
            SharedPreferences prefs = (SharedPreferences) this.store;
            g0 loading = this.serverAddress;
            g0 titleState = this.serverPort;
            g0 isEnabled = this.username;
            g0 isSaving = this.password;
            g0 mtu = this.vpnMode;
            g0 extraOptions = this.dnsPrimary;
            g0 password = this.dnsSecondary;
            g0 username = this.mtu;
            g0 serverName = this.extraOptions;
            g0 serverAddress = this.isEnabled;
            g0 serverPort = this.isSaving;
            g0 dnsPrimary = this.loading;
            g0 dnsSecondary = this.titleState;

            // The config is built from the current values first, then passed along with the same
            // states and preferences to apply the profile.
            TunnelConfig config = AppScreens.buildConfig(vpnState, loading, titleState, isEnabled, isSaving,
                    mtu, extraOptions, password, username, serverName, serverAddress);
            AppScreens.applyProfile(vpnState, loading, titleState, isEnabled, isSaving,
                    mtu, extraOptions, password, username, serverAddress,
                    serverName, prefs, config);

            AppScreens.setFlag(serverPort, true);
            dnsPrimary.setValue("Edit Profile");
            dnsSecondary.setValue(SettingsTab.Profiles);
            return U2.m_2.a;
        }
    }

    /**
     * Preferences go in the store slot, which selects branch 0 when a() runs.
     */
    public ProfileStateInitializer(g0 serverName, g0 serverAddress, g0 serverPort, g0 username,
                                   g0 password, g0 vpnMode, g0 dnsPrimary, g0 dnsSecondary,
                                   g0 mtu, g0 extraOptions, g0 isEnabled,
                                   SharedPreferences store, g0 isSaving, g0 loading, g0 titleState) {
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
