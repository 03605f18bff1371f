/*
 * Runs one part of a UDP tunnel's life on its own thread, chosen by kind. The connect kind parses
 * the config, has the service open the socket and VPN interface, resets the static traffic
 * counters and sets the shared running flag. It then starts three more instances: an
 * interface-to-socket copier, a socket-to-interface copier and a one-second ticker. Every loop
 * runs only while running holds. The first loop to fail clears running with compareAndSet and
 * tears the tunnel down, so the others leave at their next check.
 */
package tasks;

import android.app.NotificationManager;
import android.app.Service;

import app.tunnel.TunnelConfig;

import com.custom.customtunnel.vpn.UdpTunnelService;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

/**
 * Kind 1 is the service's connect job; it starts kind 2 (VPN interface to server), kind 3 (server
 * to VPN interface) and kind 4 (state broadcast every second, keep-alive every 10 s).
 * Tunnelled packets are plain IP packets, one per datagram on the connected socket. The
 * keep-alive is a single zero byte, which no IP packet can be.
 */
public final class ConnectRunnable implements Runnable {
    /**
     * Selects the job: 1 connects, 2 and 3 copy packets, and any other value runs the ticker
     * branch.
     */
    public final int kind;
    public final UdpTunnelService service;
    public final String configJson;

    public ConnectRunnable(int kind, UdpTunnelService service, String configJson) {
        this.kind = kind;
        this.service = service;
        this.configJson = configJson;
    }

    @Override
    public final void run() {
        UdpTunnelService service = this.service;
        if (this.kind == 1) {
            connect(service);
            return;
        }
        try {
            DatagramSocket socket = service.udpSocket;
            // 32767 bytes bounds both an interface read and a received datagram; receive truncates
            // a larger datagram to the buffer.
            byte[] buffer = new byte[32767];
            switch (this.kind) {
                case 2 -> {
                    FileInputStream in = new FileInputStream(service.tunnelInterface.getFileDescriptor());
                    while (service.running.get()) {
                        // Each read yields one packet, sent as one datagram; a negative length
                        // means the interface is closed, which ends the tunnel through the catch.
                        int length = in.read(buffer);
                        if (length < 0) {
                            throw new IOException("VPN interface closed");
                        }
                        socket.send(new DatagramPacket(buffer, length));
                        UdpTunnelService.bytesOut += length;
                        UdpTunnelService.packetsOut++;
                    }
                }
                case 3 -> {
                    FileOutputStream out = new FileOutputStream(service.tunnelInterface.getFileDescriptor());
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    while (service.running.get()) {
                        try {
                            // The length must be reset before every receive, since receive shrinks
                            // it to the last datagram's size and would otherwise cap the next one.
                            packet.setLength(buffer.length);
                            socket.receive(packet);
                        } catch (SocketTimeoutException timeout) {
                            // A receive timeout only loops back to re-check running, so a stopped
                            // tunnel's receiver exits without reporting an error.
                            continue;
                        }
                        out.write(buffer, 0, packet.getLength());
                        UdpTunnelService.bytesIn += packet.getLength();
                        UdpTunnelService.packetsIn++;
                    }
                }
                default -> {
                    // second counts ticks from 1, so the keep-alive goes out on ticks 10, 20, 30
                    // and so on.
                    for (int second = 1; service.running.get(); second++) {
                        Thread.sleep(1000);
                        // Re-checked after the sleep so a tunnel stopped mid-second does not
                        // broadcast connected again.
                        if (!service.running.get()) {
                            break;
                        }
                        service.broadcastState("connected");
                        if (second % 10 == 0) {
                            socket.send(new DatagramPacket(new byte[1], 1));
                        }
                    }
                }
            }
        } catch (Exception error) {
            // Only the first failing loop of a running tunnel tears it down; a STOP ends them quietly.
            if (service.running.compareAndSet(true, false)) {
                service.broadcastLog("Tunnel error: " + error.getMessage(), true);
                service.stopTunnel();
                service.broadcastState("disconnected");
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                service.stopSelf();
            }
        }
    }

    private void connect(UdpTunnelService service) {
        // A null config is reported and the service stops without running ever being set.
        TunnelConfig cfg = UdpTunnelService.parseConfig(this.configJson);
        if (cfg == null) {
            service.broadcastLog("Invalid server config", true);
            service.broadcastState("disconnected");
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
            return;
        }
        service.config = cfg;
        try {
            service.connectWithFallback(cfg);
            service.establishVpn(cfg);
            // The counters are static and reset only here, just before running is set, so each
            // connection's statistics start from zero.
            UdpTunnelService.bytesIn = 0L;
            UdpTunnelService.bytesOut = 0L;
            UdpTunnelService.packetsIn = 0L;
            UdpTunnelService.packetsOut = 0L;
            UdpTunnelService.connectedAt = System.currentTimeMillis();
            // running must be true before the workers start, or their loops would exit at once.
            service.running.set(true);
            service.broadcastLog("Connected to " + cfg.serverAddress + ":" + cfg.port + " (" + UdpTunnelService.mode.displayName + ")", false);
            service.broadcastState("connected");
            service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification("Connected to " + cfg.serverAddress));
            service.readThread = start(2);
            service.writeThread = start(3);
            service.keepAliveThread = start(4);
        } catch (Exception error) {
            // An exception from connecting, establishing the VPN or starting a worker ends the
            // service here with the logged reason.
            service.broadcastLog("Connection failed: " + error.getMessage(), true);
            service.stopTunnel();
            service.broadcastState("disconnected");
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }

    private Thread start(int kind) {
        // Each worker is a new ConnectRunnable on the same service, with a null config since only
        // kind 1 reads it.
        Thread thread = new Thread(new ConnectRunnable(kind, this.service, null));
        thread.start();
        return thread;
    }
}
