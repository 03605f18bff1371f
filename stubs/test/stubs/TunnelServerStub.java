package stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Hyper UDP tunnel server: a UDP server on 127.0.0.1 (ephemeral port) speaking
 * UdpTunnelService's two handshakes, then carrying the tunnelled IP packets.
 * UDP mode: [1][session id x4][user length][user][password length][password] is answered with
 * [1][session id x4][status: 0 accepted, 1 refused][message length x2][message].
 * UDP compatibility mode: the password alone is answered with "OK" or "ERR ...". A server that
 * refuses UDP mode takes every handshake for a compatibility password, as an older server does.
 * Afterwards each datagram from that client is one IP packet: IPv4 ICMP echo requests are answered
 * with echo replies; anything else (the one-byte keep-alive too) is ignored.
 */
public final class TunnelServerStub implements AutoCloseable {
    private final String user;
    private final String password;
    private final boolean allowUdpMode;
    private final DatagramSocket socket;
    private final Set<SocketAddress> clients = ConcurrentHashMap.newKeySet();

    public TunnelServerStub(String user, String password, boolean allowUdpMode) throws SocketException {
        this.user = user;
        this.password = password;
        this.allowUdpMode = allowUdpMode;
        this.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    }

    public TunnelServerStub start() {
        Thread thread = new Thread(this::serve, "tunnel-server-stub");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[65535];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        while (!socket.isClosed()) {
            try {
                packet.setLength(buffer.length);
                socket.receive(packet);
                byte[] data = Arrays.copyOf(buffer, packet.getLength());
                SocketAddress from = packet.getSocketAddress();
                byte[] reply = clients.contains(from) ? echoReply(data) : handshake(data, from);
                if (reply != null) {
                    socket.send(new DatagramPacket(reply, reply.length, from));
                }
            } catch (IOException closed) {
                // the socket was closed, or one reply could not be sent
            }
        }
    }

    private byte[] handshake(byte[] data, SocketAddress from) {
        int userLength = data.length > 5 ? data[5] & 255 : 0;
        if (allowUdpMode && data.length >= 7 + userLength && data[0] == 1
                && data.length == 7 + userLength + (data[6 + userLength] & 255)) {
            String sentUser = new String(data, 6, userLength, StandardCharsets.UTF_8);
            String sentPassword = new String(data, 7 + userLength, data.length - 7 - userLength, StandardCharsets.UTF_8);
            boolean accepted = sentUser.equals(user) && sentPassword.equals(password);
            byte[] message = (accepted ? "Welcome " + user : "Invalid username or password").getBytes(StandardCharsets.UTF_8);
            byte[] reply = new byte[8 + message.length];
            reply[0] = 1;
            System.arraycopy(data, 1, reply, 1, 4);
            reply[5] = (byte) (accepted ? 0 : 1);
            reply[6] = (byte) (message.length >> 8);
            reply[7] = (byte) message.length;
            System.arraycopy(message, 0, reply, 8, message.length);
            if (accepted) {
                clients.add(from);
            }
            return reply;
        }
        boolean accepted = new String(data, StandardCharsets.UTF_8).equals(password);
        if (accepted) {
            clients.add(from);
        }
        return (accepted ? "OK" : "ERR wrong password").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] echoReply(byte[] ip) {
        if (ip.length < 28 || (ip[0] >> 4) != 4 || ip[9] != 1) {
            return null;
        }
        int headerLength = (ip[0] & 15) * 4;
        int total = (ip[2] & 255) << 8 | ip[3] & 255;
        if (total > ip.length || total < headerLength + 8 || ip[headerLength] != 8) {
            return null;
        }
        byte[] reply = Arrays.copyOf(ip, total);
        System.arraycopy(ip, 16, reply, 12, 4);
        System.arraycopy(ip, 12, reply, 16, 4);
        reply[headerLength] = 0;
        putChecksum(reply, 10, 0, headerLength);
        putChecksum(reply, headerLength + 2, headerLength, total - headerLength);
        return reply;
    }

    /** Writes the internet checksum of bytes [from, from + length) at index at (zeroed first). */
    public static void putChecksum(byte[] data, int at, int from, int length) {
        data[at] = 0;
        data[at + 1] = 0;
        int sum = 0;
        for (int i = 0; i < length; i += 2) {
            sum += (data[from + i] & 255) << 8 | (i + 1 < length ? data[from + i + 1] & 255 : 0);
        }
        while (sum >> 16 != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        data[at] = (byte) (~sum >> 8);
        data[at + 1] = (byte) ~sum;
    }
}
