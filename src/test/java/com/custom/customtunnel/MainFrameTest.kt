/*
 * Robolectric tests drive the app's main screen through AppDriver on a 411x891 dp screen,
 * resetting it before each test and closing it afterwards. The service helper imitates the tunnel
 * service by writing the static UdpTunnelService.state and broadcasting an UPDATE intent. The UI
 * therefore sees the same shared static state and broadcast as in the app. The tests cover tab and
 * sheet navigation, status, log and byte counters driven by broadcasts, reloading on resume, and
 * autosave of the form to the "hyper_udp" preferences under "profile_json".
 */
package com.custom.customtunnel

import android.content.Intent
import app.tunnel.ConfigStore
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import app.ui.AppDriver
import com.custom.customtunnel.vpn.UdpTunnelService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main frame: top bar and profiles sheet, bottom navigation, service broadcasts, resume, form autosave. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainFrameTest {
    @After fun close() = AppDriver.closeAll()

    /**
     * Fixed profile: formIsAutosaved compares its JSON with the stored form, and the resume test
     * looks for its name in the Profiles tab.
     */
    private val office = TunnelConfig("Office", "vpn.example.org", 8443, "alice", "pw", ProtocolMode.UDP,
        "9.9.9.9", "1.0.0.1", 1280, "", false, "")

    /** What UdpTunnelService.broadcastState/broadcastLog do. */
    private fun service(state: String? = null, log: String? = null) {
        val update = Intent("com.custom.customtunnel.UPDATE")
        if (state != null) {
            // Set as well as broadcast, because the resume test shows the screen reading this
            // static field without any broadcast.
            UdpTunnelService.state = state
            update.putExtra("vpn_state", state)
        }
        // putExtra returns the intent, so both log extras chain; log_err false sends the entry as
        // a non-error.
        if (log != null) update.putExtra("log_msg", log).putExtra("log_err", false)
        RuntimeEnvironment.getApplication().sendBroadcast(update)
    }

    @Test
    fun topBarOpensSheetAndBottomBarReachesEveryTab() {
        AppDriver.reset()
        val ui = AppDriver()
        assertTrue(ui.has("HYPER UDP"))
        // Each pair is a tab label and a text expected on its page; Home comes last, so the loop
        // leaves the UI on Home.
        for ((tab, shows) in listOf("Profiles" to "Tap a profile to select it", "Telemetry" to "Live Telemetry",
            "Settings" to "Support Us", "Home" to "ACTIVE PROFILE")) {
            ui.tab(tab)
            // On failure, the message lists every text on screen.
            assertTrue("$tab: ${ui.texts()}", ui.has(shows))
        }
        assertFalse(ui.has("Saved Profiles"))
        ui.click("Profiles") // the top bar's button
        assertTrue(ui.has("Saved Profiles") && ui.has("No profiles saved yet"))
    }

    @Test
    fun serviceBroadcastsDriveStatusLogAndCounters() {
        AppDriver.reset()
        val ui = AppDriver()
        // 3 shl 20 is 3,145,728 bytes, expected as "3 MB"; 2048 bytes is expected as "2 KB".
        UdpTunnelService.bytesIn = 3L shl 20
        UdpTunnelService.bytesOut = 2048
        // State and log arrive as two separate broadcasts, as the service sends them.
        service(state = "connected")
        service(log = "Authenticating UDP session")
        ui.settle()
        assertTrue(ui.texts().containsAll(listOf("SECURE", "Encrypted Tunnel", "connected", "Tap circle to disconnect", "3 MB", "2 KB")))
        service(state = "disconnected")
        ui.settle()
        assertTrue(ui.has("UNPROTECTED") && ui.has("disconnected"))
        // The log line from the earlier broadcast must still be listed after the state has changed
        // twice.
        ui.tab("Telemetry")
        assertTrue(ui.texts().any { it.endsWith("Authenticating UDP session") }) // after its time
    }

    @Test
    fun resumeReloadsProfilesAndVpnStatus() {
        AppDriver.reset()
        val ui = AppDriver()
        // Pausing first makes resume a real transition, so the profile and state written below can
        // reach the screen only through the resume reload.
        ui.controller.pause()
        ConfigStore(ui.activity).addConfig(office)
        // No broadcast is sent here, so only the static field carries the state.
        UdpTunnelService.state = "connected"
        ui.controller.resume()
        ui.settle()
        assertTrue(ui.has("SECURE") && ui.has("connected"))
        ui.tab("Profiles")
        assertTrue(ui.has("Office"))
    }

    @Test
    fun formIsAutosaved() {
        AppDriver.reset()
        AppDriver.savedForm(office)
        val ui = AppDriver()
        val prefs = ui.activity.getSharedPreferences("hyper_udp", 0)
        // Right after start, the stored form equals office's JSON.
        assertEquals(office.toJson(), prefs.getString("profile_json", null))
        ui.clickAfter("ACTIVE PROFILE")
        ui.type("Server", "other.example.org")
        ui.type("Port", "")
        // Read straight after typing, with no save action, so each edit is written at once; the
        // key must exist, hence !!.
        val saved = JSONObject(prefs.getString("profile_json", null)!!)
        assertEquals("other.example.org", saved.getString("server"))
        assertEquals(0, saved.getInt("port")) // no number is saved as 0
    }
}
