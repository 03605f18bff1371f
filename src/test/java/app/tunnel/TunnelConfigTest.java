/*
 * Tests TunnelConfig serialisation and validation, ConfigStore persistence and
 * VpnStats.formatBytes under Robolectric, which provides the Context and SharedPreferences. config
 * builds UDP profiles that differ only in name, server, port, password and MTU.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.util.AppIcons;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TunnelConfigTest {
    /**
     * The password contains '=' and a later field holds a newline, so the key-value text round
     * trip must handle both.
     */
    private final TunnelConfig home = config("Home", "vpn.example.org", 8443, "pa=ss", 1280);

    private static TunnelConfig config(String name, String server, int port, String password, int mtu) {
        return new TunnelConfig(name, server, port, "alice", password, ProtocolMode.UDP, "9.9.9.9", "1.0.0.1",
                mtu, "line one\nline two", false, "");
    }

    @Test
    public void jsonAndTextRoundTrip() {
        assertEquals(home, AppIcons.parseJsonConfig(home.toJson()));
        assertEquals(home, AppIcons.parseKeyValueConfig(home.toText()));
        // Lower-case mode names must map to their modes, and "fastest" must map to AUTOMATIC.
        assertEquals(ProtocolMode.UDP_COMPATIBILITY, ProtocolMode.fromString("udp_compatibility"));
        assertEquals(ProtocolMode.AUTOMATIC, ProtocolMode.fromString("fastest"));
    }

    @Test
    public void isValidNeedsServerPortPasswordAndMtu() {
        assertTrue(home.isValid());
        // A blank server, a port outside 1-65535, an empty password or an MTU above 1500 each make
        // a profile invalid.
        assertFalse(config("x", " ", 8443, "pw", 1400).isValid());
        assertFalse(config("x", "h", 0, "pw", 1400).isValid());
        assertFalse(config("x", "h", 65536, "pw", 1400).isValid());
        assertFalse(config("x", "h", 443, "", 1400).isValid());
        assertFalse(config("x", "h", 443, "pw", 1501).isValid());
        // With a locked link as the eleventh argument, a profile is valid without server, port or
        // password; with that argument empty it is not.
        assertTrue(new TunnelConfig("L", null, 0, null, null, null, null, null, 0, "", "hyperlock://x", 510).isValid());
        assertFalse(new TunnelConfig("L", null, 0, null, null, null, null, null, 0, "", "", 510).isValid());
    }

    @Test
    public void configStoreReplacesByName() {
        ConfigStore store = new ConfigStore(RuntimeEnvironment.getApplication());
        TunnelConfig office = config("Office", "office.example.org", 443, "pw", 1400);
        TunnelConfig moved = config("Home", "new.example.org", 443, "pw", 1400);
        store.addConfig(home);
        store.addConfig(office);
        // Adding a profile under an existing name replaces the old one and moves it to the end of
        // the list.
        store.addConfig(moved);
        assertEquals(List.of(office, moved), store.loadConfigs());
    }

    @Test
    public void malformedStorageLoadsNothing() {
        RuntimeEnvironment.getApplication().getSharedPreferences("hyper_configs", Context.MODE_PRIVATE)
                .edit().putString("configs", "[{\"server\":").commit();
        assertTrue(new ConfigStore(RuntimeEnvironment.getApplication()).loadConfigs().isEmpty());
    }

    @Test
    public void formatBytesStepsBy1024() {
        assertEquals("1023 B", VpnStats.formatBytes(1023));
        // 1536 bytes is 1.5 KB yet shows as 1 KB, so the value is cut to a whole number of units.
        assertEquals("1 KB", VpnStats.formatBytes(1536));
        assertEquals("5 MB", VpnStats.formatBytes(5L << 20));
        assertEquals("3 GB", VpnStats.formatBytes(3L << 30));
    }
}
