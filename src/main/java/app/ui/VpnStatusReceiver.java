/*
 * Broadcast receiver that turns tunnel update broadcasts into Compose state changes. For the
 * matching action, it refreshes the status flags when a vpn_state extra is present. It appends a
 * log entry, capped at the newest 120, when a log_msg extra is present. On every matching
 * broadcast it rebuilds the traffic stats from static counters on UdpTunnelService. The five
 * MutableStates are supplied by whoever constructs the receiver.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tunnel.ConnectionEvent;
import app.tunnel.VpnStats;
import app.ui2.AppScreens;

import com.custom.customtunnel.vpn.UdpTunnelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VpnStatusReceiver extends BroadcastReceiver {
    public final MutableState status;
    public final MutableState running;
    public final MutableState connecting;
    public final MutableState logs;
    public final MutableState stats;

    public VpnStatusReceiver(
        MutableState status,
        MutableState running,
        MutableState connecting,
        MutableState logs,
        MutableState stats
    ) {
        super();
        this.status = status;
        this.running = running;
        this.connecting = connecting;
        this.logs = logs;
        this.stats = stats;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the check below, so the intent calls that
        // follow never see null.
        String action = intent != null ? intent.getAction() : null;
        if (!Intrinsics.areEqual(action, "com.custom.customtunnel.UPDATE")) {
            return;
        }

        if (intent.getStringExtra("vpn_state") != null) {
            // Only the presence of vpn_state matters here; its value is not passed on, and
            // updateVpnStatus receives just the three states.
            AppScreens.updateVpnStatus(this.status, this.running, this.connecting);
        }

        String logMessage = intent.getStringExtra("log_msg");
        if (logMessage != null) {
            MutableState logs = this.logs;
            boolean isError = intent.getBooleanExtra("log_err", false);
            // plus returns a new list, so the previous state value is left untouched and setValue
            // gets a new object.
            List entries = CollectionsKt.plus((Collection) logs.getValue(), new ConnectionEvent(logMessage, isError));
            int size = entries.size();
            List trimmed;
            // Keep only the most recent 120 log entries
            if (120 >= size) {
                trimmed = CollectionsKt.toList(entries);
            } else {
                // For example, with size 125 the loop copies indices 5 to 124, which are the
                // newest 120 entries in their original order.
                ArrayList recent = new ArrayList<>(120);
                for (int index = size - 120; index < size; index++) {
                    recent.add(entries.get(index));
                }
                trimmed = recent;
            }

            logs.setValue(trimmed);
        }

        // Stats are refreshed on every matching broadcast, even one that carries neither extra.
        MutableState stats = this.stats;
        long bytesIn = UdpTunnelService.bytesIn;
        long bytesOut = UdpTunnelService.bytesOut;
        long packetsIn = UdpTunnelService.packetsIn;
        long packetsOut = UdpTunnelService.packetsOut;
        // Uptime in seconds since the tunnel connected, 0 when not connected
        long uptime = UdpTunnelService.connectedAt > 0L ? (System.currentTimeMillis() - UdpTunnelService.connectedAt) / 1000 : 0L;

        // For example, connectedAt 10,500 ms before now gives an uptime of 10, because the integer
        // division drops partial seconds.
        stats.setValue(new VpnStats(bytesIn, bytesOut, packetsIn, packetsOut, uptime));
    }
}
