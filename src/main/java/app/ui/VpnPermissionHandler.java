package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.custom.customtunnel.vpn.UdpTunnelService;

import app.ui2.AppScreens;
import app.tunnel.TunnelConfig;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the VPN permission result. A code of -1 (RESULT_OK) starts the tunnel service, and
 * anything else resets the connecting flag.
 */
public final class VpnPermissionHandler implements Function1 {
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
    public final MutableState connecting;

    public VpnPermissionHandler(Context context, MutableState name, MutableState host, MutableState port, MutableState user, MutableState password,
            MutableState dns, MutableState mtu, MutableState routes, MutableState proxy, MutableState ca, MutableState cert, MutableState connecting) {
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
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        Context context = this.context;
        if (resultCode == -1) {
            // The profile is rebuilt from the current form state when permission arrives, so edits
            // made while the dialog was open are included.
            TunnelConfig profile = AppScreens.buildProfile(name, host, port, user, password, dns, mtu, routes,
                    proxy, ca, cert);
            Intent intent = new Intent(context, UdpTunnelService.class);
            intent.setAction("com.custom.customtunnel.START");
            // The profile is sent to the service as JSON under "server_config" with the START
            // action.
            intent.putExtra("server_config", profile.toJson());
            ContextCompat.startForegroundService(context, intent);
        } else {
            Toast.makeText(context, "VPN permission denied", 0).show();
            connecting.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
