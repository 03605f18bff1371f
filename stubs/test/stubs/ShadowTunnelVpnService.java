package stubs;

import android.net.VpnService;

import java.net.DatagramSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Stand-in for the device's VPN routing (with ShadowVpnServiceBuilder): there is no VPN to keep
 * the tunnel socket out of, so protect(DatagramSocket) just succeeds (the framework one needs
 * Android's libcore socket internals).
 */
@Implements(VpnService.class)
public class ShadowTunnelVpnService extends ShadowVpnService {
    @Implementation
    protected boolean protect(DatagramSocket socket) {
        return true;
    }
}
