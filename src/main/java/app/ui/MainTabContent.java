package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;
import app.tunnel.ConfigStore;

/**
 * Composable body for the main tab area. It draws a full-size gradient box and animates between
 * settings tabs keyed on the current value of tab.
 */
public final class MainTabContent implements h3.f_2 {
    public final I.g0 tab;
    public final Context context;
    public final d.e launcher;
    public final SharedPreferences preferences;
    public final ConfigStore profileStore;
    public final d.e importLauncher;
    public final r3.w_2 scope;
    public final I.g0 statusText;
    public final I.g0 serverHost;
    public final I.g0 serverPort;
    public final I.g0 username;
    public final I.g0 password;
    public final I.g0 dnsServers;
    public final I.g0 mtuSize;
    public final I.g0 routes;
    public final I.g0 profileName;
    public final I.g0 connecting;
    public final I.g0 errorMessage;
    public final I.g0 showDialog;
    public final I.g0 useTcp;
    public final I.g0 useUdp;
    public final I.g0 keepAlive;
    public final I.g0 certificate;
    public final I.g0 privateKey;
    public final I.g0 caCert;
    public final I.g0 tunnelName;
    public final I.g0 logLevel;
    public final I.g0 autoStart;
    public final I.g0 splitTunnel;
    public final I.g0 allowedApps;
    public final I.g0 bypassApps;
    public final I.g0 reconnect;
    public final I.g0 proxyHost;
    public final I.g0 proxyPort;
    public final I.g0 proxyEnabled;
    public final I.g0 themeMode;
    public final I.g0 ipv6Enabled;
    public final I.g0 timeout;

    /**
     * Every state holder is passed in by the caller and kept as given. The class only reads or
     * forwards them to SettingsScreenContent and never creates state of its own.
     */
    public MainTabContent(I.g0 tab, I.g0 statusText, I.g0 serverHost, I.g0 serverPort, I.g0 username, I.g0 password,
            I.g0 dnsServers, I.g0 mtuSize, I.g0 routes, I.g0 profileName, I.g0 connecting, I.g0 errorMessage,
            I.g0 showDialog, I.g0 useTcp, I.g0 useUdp, I.g0 keepAlive, I.g0 certificate, I.g0 privateKey, I.g0 caCert,
            I.g0 tunnelName, I.g0 logLevel, I.g0 autoStart, I.g0 splitTunnel, I.g0 allowedApps, I.g0 bypassApps,
            I.g0 reconnect, I.g0 proxyHost, I.g0 proxyPort, I.g0 proxyEnabled, I.g0 themeMode, I.g0 ipv6Enabled,
            I.g0 timeout, ConfigStore profileStore, Context context, SharedPreferences preferences, d.e launcher,
            d.e importLauncher, r3.w_2 scope) {
        this.tab = tab;
        this.context = context;
        this.launcher = launcher;
        this.preferences = preferences;
        this.profileStore = profileStore;
        this.importLauncher = importLauncher;
        this.scope = scope;
        this.statusText = statusText;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.dnsServers = dnsServers;
        this.mtuSize = mtuSize;
        this.routes = routes;
        this.profileName = profileName;
        this.connecting = connecting;
        this.errorMessage = errorMessage;
        this.showDialog = showDialog;
        this.useTcp = useTcp;
        this.useUdp = useUdp;
        this.keepAlive = keepAlive;
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.caCert = caCert;
        this.tunnelName = tunnelName;
        this.logLevel = logLevel;
        this.autoStart = autoStart;
        this.splitTunnel = splitTunnel;
        this.allowedApps = allowedApps;
        this.bypassApps = bypassApps;
        this.reconnect = reconnect;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.proxyEnabled = proxyEnabled;
        this.themeMode = themeMode;
        this.ipv6Enabled = ipv6Enabled;
        this.timeout = timeout;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.I_2 padding = (s.I_2) obj;
        I.s_2 composer = (I.s_2) obj2;
        int changed = ((Number) obj3).intValue();
        i3.j_2.e(padding, "padding");
        // Skips the body when Compose reports that nothing changed. If bits 0-1 of changed say the
        // padding is unknown, it is probed and marked 4 (changed) or 2 (same). Only a masked value
        // of 18 plus composer.A() allows the skip.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // Vertical gradient: background, a darker middle band, background again.
            b0.v_2[] colors = new b0.v_2[3];
            long background = AppColors.background;
            colors[0] = new b0.v_2(background);
            // An opaque ARGB color given as a raw 32-bit value. It forms the middle band, with the
            // background color at both ends.
            long middle = b0.M_2.d(4279244839L);
            colors[1] = new b0.v_2(middle);
            colors[2] = new b0.v_2(background);
            // Padding is applied after the background, so the gradient fills the whole area and
            // only the content is inset.
            U.o_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a.a(fillMaxSize,
                    y2.i_2.l(V2.n_2.q0(colors))), padding);
            q0.F_2 measurePolicy = s.o_2.e(U.b_2.h, false);
            int keyHash = I.b_2.l(composer);
            I.u0 locals = composer.l();
            U.o_2 materialized = U.a.c(composer, modifier);
            s0.j_2.f.getClass();
            s0.n_2 factory = s0.i_2.b;
            composer.Z();
            // A new node is created when inserting for the first time, otherwise the existing node
            // is reused. The setters below must run after this in both cases.
            if (composer.R) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, s0.i_2.e, measurePolicy);
            I.b_2.s(composer, s0.i_2.d, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            // The composite key hash is written only on insert or when it differs from the stored
            // one. This avoids needless node updates on recomposition.
            if (composer.R || !i3.j_2.a(composer.L(), keyHash)) {
                m.c_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            I.b_2.s(composer, s0.i_2.c, materialized);
            I.g0 tab = this.tab;
            SettingsTab settingsTab = (SettingsTab) tab.getValue();
            composer.W(1676063183);
            Object remembered = composer.L();
            // The transition spec is built once and remembered, so every recomposition passes the
            // same instance to the animation. It is not rebuilt each frame.
            if (remembered == I.l_2.a) {
                remembered = new R.f_2(5);
                composer.g0(remembered);
            }
            h3.c_2 transitionSpec = (h3.c_2) remembered;
            composer.q(false);
            // "main-tab" labels the animation. The tab state is also passed into the screen
            // content so the content can change tabs itself.
            m.i_2.a(settingsTab, null, transitionSpec, null, "main-tab", null,
                    Q.j_2.d(-1163591382,
                    new SettingsScreenContent(statusText, serverHost, serverPort, username, password, dnsServers,
                    mtuSize, routes, profileName, connecting, errorMessage, showDialog, useTcp, useUdp, keepAlive, tab,
                    certificate, privateKey, caCert, tunnelName, logLevel, autoStart, splitTunnel, allowedApps,
                    bypassApps, reconnect, proxyHost, proxyPort, proxyEnabled, themeMode, ipv6Enabled, timeout,
                    profileStore, context, preferences, launcher, importLauncher, scope), composer), composer, 1597824);
            // Closes the node group opened before the measure policy setters, and must pair with
            // it.
            composer.q(true);
        }
        return U2.m_2.a;
    }
}
