/*
 * Handles the result of the VPN permission request. On RESULT_OK it builds a TunnelConfig from the
 * editor state and starts UdpTunnelService as a foreground service, with that config as JSON. On
 * any other result code it shows a toast and clears the connecting flag.
 */
package app.ui;

import android.app.Activity;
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

public final class VpnPermissionHandler implements Function1 {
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
     * Written only on denial; on success this class leaves it as it was.
     */
    public final MutableState connecting;

    public VpnPermissionHandler(Context context, MutableState name, MutableState server, MutableState port, MutableState username, MutableState password,
            MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState connecting) {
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
        this.connecting = connecting;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Any code other than RESULT_OK, RESULT_CANCELED included, takes the denial branch.
        int resultCode = result.getResultCode();
        Context context = this.context;
        if (resultCode == Activity.RESULT_OK) {
            // The profile is read from the states when the result arrives, not when permission was
            // asked for.
            TunnelConfig profile = AppScreens.buildProfile(name, server, port, username, password, mode, dns1, dns2,
                    mtu, includeNote, note);
            Intent intent = new Intent(context, UdpTunnelService.class);
            // The service receives this action string and the config as the JSON text from toJson
            // under the "server_config" extra.
            intent.setAction("com.custom.customtunnel.START");
            intent.putExtra("server_config", profile.toJson());
            // startForegroundService requires the started service to call startForeground
            // promptly, or the system stops it.
            ContextCompat.startForegroundService(context, intent);
        } else {
            Toast.makeText(context, "VPN permission denied", Toast.LENGTH_SHORT).show();
            connecting.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
