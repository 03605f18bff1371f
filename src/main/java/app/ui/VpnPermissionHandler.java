package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.custom.customtunnel.vpn.UdpTunnelService;

import app.ui2.AppScreens;
import app.tunnel.TunnelConfig;

/**
 * Handles the VPN permission result. A code of -1 (RESULT_OK) starts the tunnel service, and
 * anything else resets the connecting flag.
 */
public final class VpnPermissionHandler implements h3.c_2 {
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
    public final I.g0 connecting;

    public VpnPermissionHandler(Context context, I.g0 name, I.g0 host, I.g0 port, I.g0 user, I.g0 password,
            I.g0 dns, I.g0 mtu, I.g0 routes, I.g0 proxy, I.g0 ca, I.g0 cert, I.g0 connecting) {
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
        this.connecting = connecting;
    }

    @Override
    public final Object h(Object obj) {
        f.a result = (f.a) obj;
        i3.j_2.e(result, "result");
        int resultCode = result.h;
        Context context = this.context;
        if (resultCode == -1) {
            // The profile is rebuilt from the current form state when permission arrives, so edits
            // made while the dialog was open are included.
            TunnelConfig profile = AppScreens.buildProfileFromState(name, host, port, user, password, dns, mtu, routes,
                    proxy, ca, cert);
            Intent intent = new Intent(context, UdpTunnelService.class);
            intent.setAction("com.custom.customtunnel.START");
            // The profile is sent to the service as JSON under "server_config" with the START
            // action.
            intent.putExtra("server_config", profile.toJson());
            C0.f_2.j(context, intent);
        } else {
            Toast.makeText(context, "VPN permission denied", 0).show();
            connecting.setValue(Boolean.FALSE);
        }
        return U2.m_2.a;
    }
}
