package stubs;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the device's VPN interface (TUN), which Robolectric lacks: a shadow of
 * VpnService.Builder whose establish() gives the service one end of a SOCK_SEQPACKET socket pair,
 * so that each read returns one whole IP packet as on a TUN device. A test writes packets into
 * the VPN with sendToVpn and takes what the service wrote with receiveFromVpn. The other builder
 * calls the service makes only return the builder (the real ones reach system services).
 * Java cannot wrap a raw descriptor, so each socket end is dup2'ed (libc through JNA) over the
 * descriptor of a freshly opened temporary file.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    interface LibC extends Library {
        LibC INSTANCE = Native.load("c", LibC.class);

        int socketpair(int domain, int type, int protocol, int[] fds);

        int dup2(int from, int to);

        int close(int fd);

        int shutdown(int fd, int how);
    }

    private static final LinkedBlockingQueue<byte[]> fromVpn = new LinkedBlockingQueue<>();
    private static RandomAccessFile deviceEnd;
    private static int deviceFd = -1;

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder setSession(String session) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        // Arguments go unchecked here; Android throws IllegalArgumentException for an invalid
        // address or prefix length.
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        // Android rejects a non-positive MTU; here any value passes.
        return builder;
    }

    @Implementation
    protected VpnService.Builder allowBypass() {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        reset();
        int[] pair = new int[2];
        if (LibC.INSTANCE.socketpair(1 /* AF_UNIX */, 5 /* SOCK_SEQPACKET */, 0, pair) != 0) {
            throw new IOException("socketpair failed");
        }
        File vpnFile = File.createTempFile("vpn", ".fd");
        ParcelFileDescriptor vpnEnd = ParcelFileDescriptor.open(vpnFile, ParcelFileDescriptor.MODE_READ_WRITE);
        adopt(pair[0], vpnFile);
        File deviceFile = File.createTempFile("device", ".fd");
        RandomAccessFile device = new RandomAccessFile(deviceFile, "rw");
        deviceFd = adopt(pair[1], deviceFile);
        deviceEnd = device;
        FileInputStream in = new FileInputStream(device.getFD());
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[32767];
            try {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    fromVpn.add(Arrays.copyOf(buffer, n));
                }
            } catch (IOException closed) {
                // the pair was shut down
            }
        }, "vpn-device-reader");
        reader.setDaemon(true);
        reader.start();
        return vpnEnd;
    }

    /** Writes one IP packet into the VPN interface, as an app on the device would. */
    public static void sendToVpn(byte[] packet) throws IOException {
        new FileOutputStream(deviceEnd.getFD()).write(packet);
    }

    /** The next packet the service wrote to the VPN interface, or null after timeoutMs. */
    public static byte[] receiveFromVpn(long timeoutMs) throws InterruptedException {
        return fromVpn.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /** Shuts the pair down (both readers see the end) and drops queued packets. */
    @Resetter
    public static void reset() throws IOException {
        if (deviceEnd != null) {
            LibC.INSTANCE.shutdown(deviceFd, 2 /* SHUT_RDWR */);
            deviceEnd.close();
            deviceEnd = null;
        }
        fromVpn.clear();
    }

    private static int adopt(int fd, File file) throws IOException {
        String path = file.getCanonicalPath();
        try (DirectoryStream<Path> open = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path link : open) {
                try {
                    if (Files.readSymbolicLink(link).toString().equals(path)) {
                        int target = Integer.parseInt(link.getFileName().toString());
                        LibC.INSTANCE.dup2(fd, target);
                        LibC.INSTANCE.close(fd);
                        file.delete();
                        return target;
                    }
                } catch (IOException gone) {
                    // a descriptor closed while listing
                }
            }
        }
        throw new IOException("no descriptor for " + path);
    }
}
