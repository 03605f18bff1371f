package com.custom.customtunnel.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.tunnel.ProtocolMode;
import app.tunnel.TunnelConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubs.ShadowTunnelVpnService;
import stubs.ShadowVpnServiceBuilder;
import stubs.TunnelServerStub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowVpnServiceBuilder.class, ShadowTunnelVpnService.class})
public class UdpTunnelServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> updates = new ArrayList<>();
    private TunnelServerStub server;
    private ServiceController<UdpTunnelService> controller;

    @Before
    public void listen() {
        // Registered before each test, so updates sent while the service starts are not missed;
        // RECEIVER_NOT_EXPORTED limits it to the app's own broadcasts.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter("com.custom.customtunnel.UPDATE"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        // Both are null in parseConfigTakesHostPortPassword, which starts nothing.
        if (controller != null) {
            controller.get().stopTunnel();
        }
        if (server != null) {
            server.close();
        }
    }

    // The stub accepts the password "secret"; serverAllowsUdp false makes it refuse UDP mode, as
    // the AUTOMATIC fallback test shows.
    private UdpTunnelService start(ProtocolMode mode, String password, boolean serverAllowsUdp) throws Exception {
        server = new TunnelServerStub("admin", "secret", serverAllowsUdp).start();
        TunnelConfig cfg = new TunnelConfig("Test", "127.0.0.1", server.port(), "admin", password, mode,
                "1.1.1.1", "8.8.8.8", 1400, "", false, "");
        Intent intent = new Intent(app, UdpTunnelService.class).setAction("com.custom.customtunnel.START")
                .putExtra("server_config", cfg.toJson());
        // Creates the service and delivers the START intent with flags 0 and start id 1, as the
        // system would.
        controller = Robolectric.buildService(UdpTunnelService.class, intent).create().startCommand(0, 1);
        return controller.get();
    }

    private void until(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline for the whole poll.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Delivers pending broadcasts and posted work before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // On timeout, the message carries every log line, showing how far the connection got.
            assertTrue("timed out; logs: " + logs(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private Intent update(Predicate<Intent> wanted) throws InterruptedException {
        Intent[] found = new Intent[1];
        // A lambda cannot assign a local, so the first match is stored through the array; updates
        // received before the call also count.
        until(() -> updates.stream().filter(wanted).findFirst().map(i -> found[0] = i).isPresent());
        return found[0];
    }

    private void awaitState(String state) throws InterruptedException {
        // Intents without a state give null, which never equals the wanted state.
        update(i -> state.equals(i.getStringExtra("vpn_state")));
    }

    private List<String> logs() {
        List<String> logs = new ArrayList<>();
        // Intents without a log message add null, which contains() ignores.
        updates.forEach(i -> logs.add(i.getStringExtra("log_msg")));
        return logs;
    }

    @Test
    public void startConnectsInUdpMode() throws Exception {
        start(ProtocolMode.UDP, "secret", true);
        awaitState("connected");
        // The static mode records which protocol actually connected.
        assertEquals(ProtocolMode.UDP, UdpTunnelService.mode);
        assertTrue(logs().contains("Welcome admin"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification text is updated asynchronously, so it is polled.
        until(() -> "Connected to 127.0.0.1".equals(
                shadowOf(notifications).getNotification(1001).extras.getString(Notification.EXTRA_TEXT)));
    }

    @Test
    public void startConnectsInCompatibilityMode() throws Exception {
        start(ProtocolMode.UDP_COMPATIBILITY, "secret", true);
        awaitState("connected");
        assertEquals(ProtocolMode.UDP_COMPATIBILITY, UdpTunnelService.mode);
        assertTrue(logs().contains("Legacy authentication successful"));
    }

    @Test
    public void automaticFallsBackWhenServerRefusesUdpMode() throws Exception {
        // AUTOMATIC tries UDP mode first; this server refuses it, so the service falls back and
        // connects in compatibility mode.
        start(ProtocolMode.AUTOMATIC, "secret", false);
        awaitState("connected");
        assertEquals(ProtocolMode.UDP_COMPATIBILITY, UdpTunnelService.mode);
        assertTrue(logs().contains("UDP connection mode failed: Invalid auth response"));
    }

    @Test
    public void pingComesBackAndMovesCounters() throws Exception {
        start(ProtocolMode.UDP, "secret", true);
        awaitState("connected");
        // IPv4 ICMP echo request 10.88.0.2 -> 10.9.9.9, id 7, seq 1, payload "ping"
        byte[] request = {0x45, 0, 0, 32, 0, 1, 0, 0, 64, 1, 0, 0, 10, 88, 0, 2, 10, 9, 9, 9,
                8, 0, 0, 0, 0, 7, 0, 1, 'p', 'i', 'n', 'g'};
        // IPv4 header checksum, stored at byte 10, over bytes 0 to 19.
        TunnelServerStub.putChecksum(request, 10, 0, 20);
        // ICMP checksum, stored at byte 22, over the 12 bytes from 20: 8 bytes of header and 4 of
        // payload.
        TunnelServerStub.putChecksum(request, 22, 20, 12);
        ShadowVpnServiceBuilder.sendToVpn(request);
        byte[] reply = ShadowVpnServiceBuilder.receiveFromVpn(5000);
        assertNotNull(reply);
        // ICMP type 0, an echo reply to the type 8 request.
        assertEquals(0, reply[20]);
        assertEquals(2, reply[19]);
        assertEquals(9, reply[15]);
        // First update with traffic counted: one 32-byte packet each way.
        Intent stats = update(i -> i.getLongExtra("bytes_in", 0) > 0);
        assertEquals(32, stats.getLongExtra("bytes_in", 0));
        assertEquals(32, stats.getLongExtra("bytes_out", 0));
        assertEquals(1, UdpTunnelService.packetsIn);
        assertEquals(1, UdpTunnelService.packetsOut);
    }

    @Test
    public void wrongCredentialsEndDisconnectedWithServerMessage() throws Exception {
        UdpTunnelService service = start(ProtocolMode.UDP, "wrong", true);
        // A failed login ends with the service stopping itself before reporting disconnected.
        until(() -> shadowOf(service).isStoppedBySelf());
        awaitState("disconnected");
        assertTrue(logs().contains("Connection failed: Invalid username or password"));
        assertFalse(service.running.get());
    }

    @Test
    public void disconnectActionStopsTheTunnel() throws Exception {
        UdpTunnelService service = start(ProtocolMode.UDP, "secret", true);
        // Waits for a connected update with a duration of at least 1, not just the first connected
        // broadcast.
        update(i -> "connected".equals(i.getStringExtra("vpn_state")) && i.getLongExtra("duration", 0) >= 1);
        Notification.Action disconnect = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals("Disconnect", disconnect.title);
        // The intent saved in the Disconnect PendingIntent is delivered as start id 2, as tapping
        // the action would.
        controller.withIntent(shadowOf(disconnect.actionIntent).getSavedIntent()).startCommand(0, 2);
        // A single idle, with no polling: the stop must be reported by the time it returns.
        shadowOf(Looper.getMainLooper()).idle();
        // reduce keeps the last update that carries a state.
        Intent last = updates.stream().filter(i -> i.hasExtra("vpn_state")).reduce((a, b) -> b).get();
        assertEquals("disconnected", last.getStringExtra("vpn_state"));
        // A default of -1 tells a missing duration apart from one reset to 0.
        assertEquals(0, last.getLongExtra("duration", -1));
        assertFalse(service.running.get());
        assertNull(service.udpSocket);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void parseConfigTakesHostPortPassword() {
        // The "host:port:password" form gives compatibility mode.
        TunnelConfig quick = UdpTunnelService.parseConfig("203.0.113.5:8443:s3cret");
        assertEquals("203.0.113.5", quick.serverAddress);
        assertEquals(8443, quick.port);
        assertEquals("s3cret", quick.password);
        assertEquals(ProtocolMode.UDP_COMPATIBILITY, quick.protocolMode);
        // A non-numeric port falls back to 443.
        assertEquals(443, UdpTunnelService.parseConfig("h:port:pw").port);
        // Text not in that form gives null.
        assertNull(UdpTunnelService.parseConfig("not a config"));
    }
}
