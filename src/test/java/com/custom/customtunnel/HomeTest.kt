/*
 * Tests the Home tab's connect button and status through AppDriver, with AppDriver.reset and
 * savedForm preparing app state before each activity starts. Connecting checks the profile, may
 * show an interstitial ad, and asks for VPN consent when ShadowVpnService's prepare result is an
 * intent. It then starts UdpTunnelService with a START intent carrying the profile as JSON, and
 * the orb label changes with each state. started() takes the next service start recorded on the
 * application, and assertStart checks its target, action and config extra.
 */
package com.custom.customtunnel

import android.app.Activity
import android.content.Intent
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import app.ui.AppDriver
import app.ui2.AppScreens
import com.custom.customtunnel.vpn.UdpTunnelService
import com.google.android.gms.internal.ads.U9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** The Home tab: status orb, connect (profile check, interstitial, VPN consent, START), disconnect, ACTIVE PROFILE. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    @After fun close() = AppDriver.closeAll()

    private val office = TunnelConfig("Office", "vpn.example.org", 8443, "alice", "pw", ProtocolMode.UDP,
        "9.9.9.9", "1.0.0.1", 1280, "", false, "")

    /**
     * Returns null when no service has been started since the last call.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService

    private fun assertStart(intent: Intent) {
        assertEquals(UdpTunnelService::class.java.name, intent.component!!.className)
        assertEquals("com.custom.customtunnel.START", intent.action)
        // The extra must equal office.toJson() exactly, so the saved form reaches the service
        // unchanged.
        assertEquals(office.toJson(), intent.getStringExtra("server_config"))
    }

    @Test
    fun connectWithConsentStartsTheService() {
        AppDriver.reset()
        AppDriver.savedForm(office)
        // A null prepare result means consent is already held, so no consent activity is started.
        ShadowVpnService.setPrepareResult(null)
        val ui = AppDriver()
        assertTrue(ui.has("UNPROTECTED") && ui.has("Ready to Connect"))
        ui.click("UNPROTECTED")
        assertStart(started())
        // While starting, the orb reads PAIRING.
        assertTrue(ui.has("PAIRING") && ui.has("Negotiating Route"))
    }

    @Test
    fun incompleteProfileGoesToProfiles() {
        AppDriver.reset()
        val ui = AppDriver()
        ui.click("UNPROTECTED")
        // With no saved form, connecting is refused, no service starts and the profile list is
        // shown.
        assertEquals("Complete server, password, port and MTU first", ShadowToast.getTextOfLatestToast())
        assertTrue(ui.has("Tap a profile to select it"))
        assertNull(started())
    }

    @Test
    fun consentIsAskedDeniedAndGranted() {
        AppDriver.reset()
        AppDriver.savedForm(office)
        val consent = Intent("android.net.vpn.PREPARE")
        // A non-null prepare intent makes the app ask for consent through an activity started for
        // a result.
        ShadowVpnService.setPrepareResult(consent)
        val ui = AppDriver()
        val activity = shadowOf(ui.activity)
        ui.click("UNPROTECTED")
        val asked = activity.nextStartedActivityForResult
        assertEquals(consent, asked.intent)
        activity.receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        ui.settle()
        assertEquals("VPN permission denied", ShadowToast.getTextOfLatestToast())
        assertNull(started())
        ui.click("PAIRING") // no longer connecting: a second tap asks again
        // Granting consent this time starts the service.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertStart(started())
    }

    @Test
    fun loadedInterstitialIsShownBeforeConnecting() {
        AppDriver.reset()
        AppDriver.savedForm(office)
        ShadowVpnService.setPrepareResult(null)
        val ui = AppDriver()
        AppScreens.interstitialAd = U9()
        ui.click("UNPROTECTED")
        // the stand-in ad fails to show; the app's callback drops it, loads another and connects
        assertStart(started())
        assertNull(AppScreens.interstitialAd)
    }

    @Test
    fun disconnectStopsTheService() {
        // In the connected state the orb reads SECURE, and a tap sends STOP instead of START.
        AppDriver.reset("connected")
        AppDriver.savedForm(office)
        val ui = AppDriver()
        assertTrue(ui.has("SECURE"))
        ui.click("SECURE")
        val stop = started()
        assertEquals(UdpTunnelService::class.java.name, stop.component!!.className)
        assertEquals("com.custom.customtunnel.STOP", stop.action)
        // The orb label switches to Closing while the service stops.
        assertTrue(ui.has("Closing"))
    }

    @Test
    fun activeProfileCardEditsTheActiveProfile() {
        AppDriver.reset()
        AppDriver.savedForm(office)
        val ui = AppDriver()
        // The card shows the name, user@server:port, the mode, the first DNS and the MTU of the
        // saved form.
        assertTrue(ui.texts().containsAll(listOf("Office", "alice@vpn.example.org:8443", "UDP", "9.9.9.9", "1280")))
        // Tapping the card opens the editor filled from the active profile.
        ui.clickAfter("ACTIVE PROFILE")
        assertTrue(ui.has("Edit Profile"))
        assertEquals(listOf("Office", "vpn.example.org", "8443", "alice"),
            listOf("Profile name", "Server", "Port", "Username").map { ui.field(it) })
    }
}
