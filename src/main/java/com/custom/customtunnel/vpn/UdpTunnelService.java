/*
 * Runs a VpnService that tunnels device traffic to a UDP server. A START intent makes the service
 * foreground with a notification and hands the config JSON to a ConnectRunnable on a new thread.
 * Connecting tries one or two protocol modes in turn: for each it opens a protected UDP socket to
 * the server and performs either a binary handshake with a session id or a legacy exchange that
 * sends the password and expects an OK reply. establishVpn then builds a tun interface that routes
 * all IPv4 traffic. Connection state, the active mode, traffic counters and the connect time live
 * in static volatile fields, and broadcastState and broadcastLog publish them as UPDATE intents.
 * stopTunnel tears the connection down and is called by both STOP and onDestroy.
 */
package com.custom.customtunnel.vpn;

import compat.ForegroundStarter;
import compat.NotificationChannels;

import kotlin.NoWhenBranchMatchedException;

import app.util.AppIcons;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import app.tunnel.ProtocolMode;
import app.tunnel.TunnelConfig;

import tasks.ConnectRunnable;

import notifications.NotificationCompatHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.custom.customtunnel.MainActivity;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UdpTunnelService extends VpnService {

    /**
     * The fields are static and volatile so other components and threads see the latest values
     * without locking. broadcastState and onDestroy update state.
     */
    public static volatile String state = "disconnected";
    public static volatile ProtocolMode mode = ProtocolMode.AUTOMATIC;
    public static volatile long bytesIn = 0L;
    public static volatile long bytesOut = 0L;
    public static volatile long packetsIn = 0L;
    public static volatile long packetsOut = 0L;
    public static volatile long connectedAt = 0L;

    /**
     * onStartCommand checks this flag to refuse a second START, and stopTunnel clears it.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public ParcelFileDescriptor tunnelInterface;
    public DatagramSocket udpSocket;
    public Thread readThread;
    public Thread writeThread;
    public Thread keepAliveThread;
    public TunnelConfig config = new TunnelConfig(null, null, 0, null, null, null, null, null, 0, null, null, 4095);

    private static final String LOG_TAG = "HyperUdpTunnel";

    @Override
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, and the channel has to exist before the
        // foreground notification is posted on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompatHelper.prepareChannel();
            NotificationChannel channel = NotificationCompatHelper.createChannel();
            NotificationChannels.configure(channel);
            NotificationChannels.applyOptions(channel);
            this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system passes when it restarts a sticky service, gives a null
        // action and falls through to the running check at the end.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.custom.customtunnel.START" -> {
                    // A missing extra becomes an empty string, so ConnectRunnable always receives
                    // a non-null value.
                    String configJson = intent.getStringExtra("server_config");
                    if (configJson == null) {
                        configJson = "";
                    }
                    // A repeated START while the tunnel is running only logs a message and does
                    // not reconnect.
                    if (this.running.get()) {
                        broadcastLog("Already connected", false);
                        return START_STICKY;
                    }
                    broadcastState("connecting");
                    broadcastLog("Starting Hyper UDP Tunnel", false);
                    // API 34 and later go through ForegroundStarter. Older versions call
                    // startForeground directly with notification id 1001.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ForegroundStarter.start(this, this.buildNotification("Connecting..."));
                    } else {
                        this.startForeground(1001, this.buildNotification("Connecting..."));
                    }
                    // Connecting does socket I/O, which Android forbids on the main thread, so the
                    // work runs on a new thread.
                    new Thread(new ConnectRunnable(1, this, configJson)).start();
                    return START_STICKY;
                }
                // Teardown order is: broadcast disconnecting, stop the tunnel, broadcast
                // disconnected, then remove the notification and stop the service.
                // START_NOT_STICKY keeps the system from restarting the service.
                case "com.custom.customtunnel.STOP" -> {
                    broadcastLog("Disconnecting", false);
                    broadcastState("disconnecting");
                    stopTunnel();
                    broadcastState("disconnected");
                    broadcastLog("Disconnected", false);
                    this.stopForeground(STOP_FOREGROUND_REMOVE);
                    this.stopSelf();
                    return START_NOT_STICKY;
                }
            }
        }
        // For a missing or unknown action, the service stays alive only while a tunnel is running.
        if (this.running.get()) {
            return START_STICKY;
        }
        this.stopSelf();
        return START_NOT_STICKY;
    }

    /**
     * AUTOMATIC expands to UDP followed by UDP_COMPATIBILITY, and an explicit mode is tried alone.
     * The first attempt that opens a socket and authenticates returns. Each failure is logged, and
     * the last one is rethrown once all modes have failed.
     */
    public final void connectWithFallback(TunnelConfig cfg) {
        try {
            List<ProtocolMode> modes = switch (cfg.protocolMode) {
                case AUTOMATIC -> ArraysKt.asList(new ProtocolMode[]{ProtocolMode.UDP, ProtocolMode.UDP_COMPATIBILITY});
                case UDP -> CollectionsKt.listOf(ProtocolMode.UDP);
                case UDP_COMPATIBILITY -> CollectionsKt.listOf(ProtocolMode.UDP_COMPATIBILITY);
                default -> throw new NoWhenBranchMatchedException();
            };
            Exception lastError = null;
            for (ProtocolMode candidate : modes) {
                try {
                    // The socket left by a failed earlier attempt is closed before a new one is
                    // opened for the next mode.
                    DatagramSocket previous = this.udpSocket;
                    if (previous != null) previous.close();
                } catch (Exception ignored) {}
                try {
                    this.udpSocket = openSocket(cfg);
                    // The static mode is set before authentication, so after a total failure it
                    // holds the last mode tried.
                    mode = candidate;
                    switch (candidate) {
                        case AUTOMATIC -> { }
                        case UDP -> authenticateUdp(cfg);
                        case UDP_COMPATIBILITY -> authenticateLegacy(cfg);
                        default -> throw new NoWhenBranchMatchedException();
                    }
                    DatagramSocket current = this.udpSocket;
                    // After the handshake the receive timeout drops from the 7000 ms set in
                    // openSocket to 1000 ms.
                    if (current != null) current.setSoTimeout(1000);
                    return;
                } catch (Exception connectError) {
                    lastError = connectError;
                    broadcastLog("UDP connection mode failed: " + connectError.getMessage(), true);
                }
            }
            throw lastError == null ? new IllegalStateException("Authentication failed") : lastError;
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to sneakyThrow rethrows checked exceptions such as
            // IOException unchanged, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public final DatagramSocket openSocket(TunnelConfig cfg) {
        try {
            String host = cfg.serverAddress;
            int port = cfg.port;
            broadcastLog("Opening UDP socket to " + host + ":" + port, false);
            DatagramSocket socket = new DatagramSocket();
            // protect keeps this socket's traffic out of the VPN so that tunnel packets are not
            // routed back into the tunnel. A failure here is only logged.
            if (!this.protect(socket)) {
                broadcastLog("Could not protect UDP socket from VPN routing", true);
            }
            InetAddress address = InetAddress.getByName(host);
            // Connecting fixes the remote address, so send works without an address and receive
            // only accepts datagrams from the server. The 7000 ms timeout makes a silent server
            // fail the handshake with SocketTimeoutException.
            socket.connect(new InetSocketAddress(address, port));
            socket.setSoTimeout(7000);
            return socket;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void authenticateUdp(TunnelConfig cfg) {
        try {
            broadcastLog("Authenticating UDP session", false);
            byte[] username = cfg.username.getBytes(Charsets.UTF_8);
            byte[] password = cfg.password.getBytes(Charsets.UTF_8);
            // Each length is written as a single byte, which caps the username and the password at
            // 255 bytes each.
            if (username.length > 255 || password.length > 255) {
                throw new IllegalStateException("Username/password must be 255 bytes or shorter");
            }
            // Example: user "ab", password "xyz" and session id 0x01020304 give the 12-byte
            // request 01 01 02 03 04 02 'a' 'b' 03 'x' 'y' 'z'.
            int sessionId = new SecureRandom().nextInt();
            // Request: version byte, big-endian session id, then length-prefixed username and password
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(1);
            stream.write(sessionId >>> 24 & 255);
            stream.write(sessionId >>> 16 & 255);
            stream.write(sessionId >>> 8 & 255);
            stream.write(sessionId & 255);
            stream.write(username.length);
            stream.write(username);
            stream.write(password.length);
            stream.write(password);
            byte[] request = stream.toByteArray();
            DatagramSocket sender = this.udpSocket;
            if (sender != null) {
                sender.send(new DatagramPacket(request, request.length));
            }
            // The buffer is 1024 bytes, so a longer reply datagram is truncated to that size.
            byte[] response = new byte[1024];
            DatagramPacket packet = new DatagramPacket(response, response.length);
            DatagramSocket receiver = this.udpSocket;
            if (receiver != null) {
                receiver.receive(packet);
            }
            // At least 8 bytes are needed for the version byte, the 4-byte session id, the status
            // byte and the 2-byte length. The version must be 1.
            if (packet.getLength() >= 8 && response[0] == 1) {
                // The echoed session id must match the random id sent, so a reply to a different
                // request is rejected.
                if (readSessionId(response) != sessionId) {
                    throw new IllegalStateException("Session mismatch");
                } else {
                    // Response: status byte at 5, message length at 6-7, message from 8
                    int status = response[5] & 255;
                    // Example: bytes 0x01 and 0x02 give a message length of 258.
                    int messageLength = (response[6] & 255) << 8 | response[7] & 255;
                    String message;
                    // When the declared length exceeds the bytes actually received, fallback text
                    // is used instead of reading past the datagram.
                    if (packet.getLength() >= messageLength + 8) {
                        message = new String(response, 8, messageLength, Charsets.UTF_8);
                    } else {
                        message = "No server message";
                    }

                    // A nonzero status throws with the server's text as the message, which
                    // connectWithFallback then logs.
                    if (status != 0) {
                        throw new IllegalStateException(message);
                    } else {
                        broadcastLog(StringsKt.isBlank(message) ? "Authentication successful" : message, false);
                    }
                }
            } else {
                throw new IllegalStateException("Invalid auth response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The legacy exchange sends only the raw password bytes as one datagram, with no username or
     * session id, and succeeds when the reply text starts with "OK".
     */
    public final void authenticateLegacy(TunnelConfig cfg) {
        try {
            broadcastLog("Authenticating UDP compatibility session", false);
            byte[] password = cfg.password.getBytes(Charsets.UTF_8);
            DatagramSocket sender = this.udpSocket;
            if (sender != null) {
                sender.send(new DatagramPacket(password, password.length));
            }

            byte[] response = new byte[1024];
            DatagramPacket packet = new DatagramPacket(response, response.length);
            DatagramSocket receiver = this.udpSocket;
            if (receiver != null) {
                receiver.receive(packet);
            }

            // Only the received length is decoded, so stale bytes left in the buffer are ignored.
            String reply = new String(response, 0, packet.getLength(), Charsets.UTF_8);
            if (!reply.startsWith("OK")) {
                throw new IllegalStateException("Legacy authentication rejected");
            } else {
                broadcastLog("Legacy authentication successful", false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void establishVpn(TunnelConfig cfg) {
        broadcastLog("Creating secure VPN interface", false);
        int mtu = cfg.mtu;
        VpnService.Builder builder = (new VpnService.Builder()).setSession(StringsKt.isBlank(cfg.name) ? "Hyper UDP Tunnel" : cfg.name).addAddress("10.88.0.2", 32).addRoute("0.0.0.0", 0).setMtu(mtu).allowBypass();
        String dns1 = cfg.dns1;
        if (!StringsKt.isBlank(dns1)) {
            builder.addDnsServer(dns1);
        }

        String dns2 = cfg.dns2;
        if (!StringsKt.isBlank(dns2)) {
            builder.addDnsServer(dns2);
        }

        try {
            // This app's own package is excluded from the VPN. If that fails, the exception is
            // only logged and setup continues.
            builder.addDisallowedApplication(this.getPackageName());
        } catch (Exception ex) {
            Log.w(LOG_TAG, "Cannot exclude app from VPN: " + ex.getMessage());
        }

        // establish returns null when the app is not prepared for VPN use, and that case becomes
        // an exception here.
        this.tunnelInterface = builder.establish();
        if (this.tunnelInterface == null) {
            throw new IllegalStateException("Android refused to create VPN interface");
        } else {
            broadcastLog("VPN interface ready with MTU " + mtu, false);
        }
    }

    public final void stopTunnel() {
        // running is cleared first so that code checking it sees the stop before the sockets
        // close. Each step has its own try so one failure does not skip the rest, and nulling the
        // fields makes repeated calls harmless.
        this.running.set(false);
        // Resetting connectedAt makes later duration broadcasts report 0.
        connectedAt = 0L;

        try {
            Thread thread = this.readThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Exception ignored) {
        }

        try {
            Thread thread = this.writeThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Exception ignored) {
        }

        try {
            Thread thread = this.keepAliveThread;
            if (thread != null) {
                thread.interrupt();
            }
        } catch (Exception ignored) {
        }

        try {
            DatagramSocket socket = this.udpSocket;
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ignored) {
        }

        this.udpSocket = null;

        try {
            ParcelFileDescriptor descriptor = this.tunnelInterface;
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception ignored) {
        }

        this.tunnelInterface = null;
    }

    /**
     * Parses a stored server config, falling back to the "host:port:password" quick-connect form.
     */
    public static TunnelConfig parseConfig(String value) {
        TunnelConfig parsed = AppIcons.parseConfig(value, "");
        if (parsed != null) {
            return parsed;
        }
        // The split limit of 3 keeps colons inside the password, so "h:80:a:b" gives host "h",
        // port 80 and password "a:b". A port that is not a number falls back to 443, and fewer
        // than three parts return null.
        List<String> parts = StringsKt.split(value, new String[]{":"}, false, 3);
        if (parts.size() >= 3) {
            Integer port = StringsKt.toIntOrNull(parts.get(1));
            return new TunnelConfig(
                "Quick Connect",
                parts.get(0),
                port != null ? port : 443,
                "admin",
                parts.get(2),
                ProtocolMode.UDP_COMPATIBILITY,
                null,
                null,
                0,
                null,
                null,
                4032
            );
        }
        return null;
    }

    /**
     * Reads the big-endian session id stored in bytes 1-4.
     */
    public static int readSessionId(byte[] response) {
        // Each byte is masked with 255 to stop sign extension. Example: FF 00 00 01 gives
        // 0xFF000001, which is -16777215.
        return (response[1] & 255) << 24 | (response[2] & 255) << 16 | (response[3] & 255) << 8 | response[4] & 255;
    }

    public final void broadcastState(String newState) {
        state = newState;
        Intent intent = new Intent("com.custom.customtunnel.UPDATE");
        intent.putExtra("vpn_state", newState);
        intent.putExtra("bytes_in", bytesIn);
        intent.putExtra("bytes_out", bytesOut);
        // The duration is in whole seconds. Example: connectedAt 90500 ms ago gives 90, and a
        // connectedAt of 0 gives 0.
        intent.putExtra("duration", connectedAt > 0 ? (System.currentTimeMillis() - connectedAt) / 1000 : 0L);
        this.sendBroadcast(intent);
    }

    public final void broadcastLog(String message, boolean error) {
        Log.d(LOG_TAG, message);
        // Logs share the UPDATE action with state updates, so receivers tell them apart by the
        // log_msg extra versus the vpn_state extra.
        Intent intent = new Intent("com.custom.customtunnel.UPDATE");
        intent.putExtra("log_msg", message);
        intent.putExtra("log_err", error);
        this.sendBroadcast(intent);
    }

    public final Notification buildNotification(String content) {
        PendingIntent pendingIntent = PendingIntent.getActivity(
            this,
            0,
            new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // The distinct request codes 0 and 1 keep the open-app and disconnect PendingIntents
        // separate. The Disconnect action delivers STOP to this service.
        PendingIntent disconnectIntent = PendingIntent.getService(
            this,
            1,
            new Intent(this, UdpTunnelService.class).setAction("com.custom.customtunnel.STOP"),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // From API 26 the helper builder is used, matching the channel created in onCreate.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationCompatHelper.newBuilder(this) : new Notification.Builder(this);
        return builder.setContentTitle("Hyper UDP Tunnel")
            .setContentText(content)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentIntent(pendingIntent)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Disconnect", disconnectIntent)
            .setOngoing(true)
            .build();
    }

    @Override
    public final void onDestroy() {
        // Tearing down here covers the case where the system destroys the service without a STOP
        // intent.
        this.stopTunnel();
        state = "disconnected";
        super.onDestroy();
    }

    /**
     * Rethrows any throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
