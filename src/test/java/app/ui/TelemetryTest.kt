/*
 * Tests the Telemetry tab against the real UdpTunnelService, with its VPN builder and service
 * shadowed and a local TunnelServerStub as the far end. It then tests VpnStatusReceiver on its
 * own. The first test starts the service with a START intent carrying the config as JSON and waits
 * for its broadcasts to show connection events. It then pushes one packet through the tunnel and
 * checks the byte and packet counters and the duration. The receiver test feeds UPDATE intents
 * directly and checks the event limit and the ignored intents. It also checks that the counters
 * come from UdpTunnelService's static fields, which it resets afterwards.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.tunnel.ConnectionEvent
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import app.tunnel.VpnStats
import com.custom.customtunnel.vpn.UdpTunnelService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ShadowTunnelVpnService
import stubs.ShadowVpnServiceBuilder
import stubs.TunnelServerStub

/** The Telemetry tab fed by the real service's broadcasts, and the receiver's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowVpnServiceBuilder::class, ShadowTunnelVpnService::class])
class TelemetryTest {
    @After fun close() = AppDriver.closeAll()

    /**
     * Action of the service's status broadcasts; intents with any other action are ignored by the
     * receiver.
     */
    private val update = "com.custom.customtunnel.UPDATE"

    @Test
    fun serviceCountersAndEventsReachTheTab() {
        val app = AppDriver()
        app.click("Telemetry")
        // Before any connection, the tab shows the empty event message and a zero duration.
        assertTrue(app.has("Live Telemetry") && app.has("Waiting for connection events...") && app.has("00:00"))
        // Two byte counters read 0 B.
        assertEquals(2, app.texts().count { it == "0 B" })
        // The stub is started with the same username and password that the config carries.
        TunnelServerStub("admin", "secret", true).start().use { server ->
            val cfg = TunnelConfig("Lab", "127.0.0.1", server.port(), "admin", "secret", ProtocolMode.UDP,
                "1.1.1.1", "8.8.8.8", 1400, "", false, "")
            val start = Intent(app.activity, UdpTunnelService::class.java).setAction("com.custom.customtunnel.START")
                .putExtra("server_config", cfg.toJson())
            // buildService creates the service and delivers the START command directly. stopTunnel
            // in finally shuts it down even when an assertion fails.
            val service = Robolectric.buildService(UdpTunnelService::class.java, start).create().startCommand(0, 1).get()
            try {
                // Event lines carry a prefix, so only the end of each text is matched.
                app.waitUntil { app.texts().any { it.endsWith("  Connected to 127.0.0.1:${server.port()} (UDP)") } }
                assertTrue(app.texts().any { it.endsWith("  Starting Hyper UDP Tunnel") })
                // an ICMP echo request from the device goes out through the tunnel and its reply comes back
                val ping = byteArrayOf(0x45, 0, 0, 32, 0, 1, 0, 0, 64, 1, 0, 0, 10, 88, 0, 2, 10, 9, 9, 9,
                    8, 0, 0, 0, 0, 7, 0, 1, 'p'.code.toByte(), 'i'.code.toByte(), 'n'.code.toByte(), 'g'.code.toByte())
                // Two putChecksum calls prepare the packet before it is written to the VPN side.
                TunnelServerStub.putChecksum(ping, 10, 0, 20)
                TunnelServerStub.putChecksum(ping, 22, 20, 12)
                ShadowVpnServiceBuilder.sendToVpn(ping)
                // A reply must come back within 5000 ms.
                assertTrue(ShadowVpnServiceBuilder.receiveFromVpn(5000) != null)
                // Both byte counters reach 32 B: the 32-byte request going out and a reply of the
                // same size coming in.
                app.waitUntil { app.texts().count { it == "32 B" } == 2 }
                val texts = app.texts()
                // PACKETS totals one in and one out. Each value is the text right after its label.
                assertEquals(listOf("PACKETS", "2"), texts.subList(texts.indexOf("PACKETS"), texts.indexOf("PACKETS") + 2))
                assertEquals(listOf("IN PACKETS", "1", "OUT PACKETS", "1"), texts.subList(texts.indexOf("IN PACKETS"), texts.indexOf("IN PACKETS") + 4))
                // the service's once-a-second state update refreshes the duration; hours show once there are any
                UdpTunnelService.connectedAt = System.currentTimeMillis() - 3_725_000
                // 3,725,000 ms is 1 h 2 min 5 s, so the duration reads 01:02 followed by seconds
                // that may have moved on.
                app.waitUntil { app.texts().any { it.matches(Regex("01:02:\\d\\d")) } }

                // Clear empties the event list back to the waiting message.
                app.click("Clear")
                assertTrue(app.has("Waiting for connection events..."))
            } finally {
                service.stopTunnel()
            }
        }
    }

    @Test
    fun receiverKeepsTheLast120EventsAndReadsTheCounters() {
        val logs = mutableStateOf(emptyList<ConnectionEvent>())
        val stats = mutableStateOf(VpnStats(0, 0, 0, 0, 0))
        // The receiver writes into Compose state objects supplied by the caller. The first three
        // are not checked here.
        val receiver = VpnStatusReceiver(mutableStateOf(""), mutableStateOf(false), mutableStateOf(false), logs, stats)
        val context = RuntimeEnvironment.getApplication()
        // 125 events, the last one an error. The oldest five, 0 to 4, are dropped to keep 120, so
        // the list starts at event 5.
        repeat(125) { receiver.onReceive(context, Intent(update).putExtra("log_msg", "event $it").putExtra("log_err", it == 124)) }
        assertEquals(120, logs.value.size)
        assertEquals("event 5", logs.value.first().message)
        assertTrue(logs.value.last().isError && !logs.value[0].isError)

        // other actions and a null intent change nothing
        receiver.onReceive(context, Intent("other").putExtra("log_msg", "x"))
        receiver.onReceive(context, null)
        assertEquals("event 124", logs.value.last().message)
        // Stats still equal all zeros because the earlier updates read counters that were zero.
        assertEquals(VpnStats(0, 0, 0, 0, 0), stats.value)

        // any update, even one without extras, reads the service's counters; no connection means no uptime
        UdpTunnelService.bytesIn = 2048; UdpTunnelService.bytesOut = 512
        UdpTunnelService.packetsIn = 3; UdpTunnelService.packetsOut = 4
        UdpTunnelService.connectedAt = 0
        receiver.onReceive(context, Intent(update))
        assertEquals(VpnStats(2048, 512, 3, 4, 0), stats.value)
        // An update without log_msg adds no event.
        assertEquals(120, logs.value.size)
        // Static counters are reset so later tests start from zero.
        UdpTunnelService.bytesIn = 0; UdpTunnelService.bytesOut = 0; UdpTunnelService.packetsIn = 0; UdpTunnelService.packetsOut = 0
    }
}
