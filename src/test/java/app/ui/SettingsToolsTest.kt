/*
 * Checks the Settings tab's tools: the public IP check, host name lookup, copying a server check
 * command, the outbound links and the rewarded ad button. The IP check is answered by a local
 * IpifyServer while it runs, and the failure test relies on nothing answering there.
 * AppScreens.rewardedAd is shared static state, so each test sets it itself before clicking the ad
 * button.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.ui2.AppScreens
import com.google.android.gms.internal.ads.ad
import ipify.IpifyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Settings / tools tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsToolsTest {
    @After fun close() = AppDriver.closeAll()

    @Test
    fun toolsWork() {
        // With no loaded rewarded ad, the button only shows a loading toast.
        AppScreens.rewardedAd = null
        val app = AppDriver()
        app.click("Settings")
        app.click("Watch a short ad")
        assertEquals("Ad is loading, please try again in a moment", ShadowToast.getTextOfLatestToast())

        // use stops the server when the block ends.
        IpifyServer.start().use {
            app.click("Check public IP")
            app.waitUntil { app.has("127.0.0.1") }
        }
        // In this setup the same host name resolves to the loopback address, so the lookup result
        // is a second text equal to the IP result.
        app.type("Host name", "api.ipify.org")
        app.click("Host to IP")
        app.waitUntil { app.texts().count { it == "127.0.0.1" } == 2 }

        app.click("Copy server check command")
        assertEquals("Server check command copied", ShadowToast.getTextOfLatestToast())
        // The command is read back from the first item of the system clipboard.
        val clip = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("systemctl status hyper-udp-tunnel --no-pager && tail -n 80 /var/log/hyper-udp-tunnel.log", clip)

        // Each link must start an ACTION_VIEW activity for its address.
        for ((link, url) in listOf("Website" to "https://app-site.example",
            "WhatsApp channel" to "https://whatsapp.com/channel/EXAMPLECHANNEL0000", "YouTube" to "https://youtube.com/@example_channel")) {
            app.click(link)
            val view = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(url), view.data)
        }
        // The mode descriptions are checked after scrolling down to them.
        app.scrollTo("Use this mode only for older server installations.")
        assertTrue(app.has("Recommended mode for servers installed with the current ZephyrLink server script."))
    }

    @Test
    fun failuresShowTheirMessages() {
        val app = AppDriver()
        app.click("Settings")
        app.click("Check public IP") // nothing listens for api.ipify.org
        app.waitUntil { app.has("Unable to check IP") }
        app.type("Host name", "no-such-host.invalid")
        app.click("Host to IP")
        app.waitUntil { app.has("Unable to resolve host") }

        // a loaded rewarded ad that fails to show is dropped and a new one requested; no reward is thanked for
        val placed = ad()
        AppScreens.rewardedAd = placed
        val toasts = ShadowToast.shownToastCount()
        app.click("Watch a short ad")
        // The click installed the app's AdDismissHandler on the placed object before the show
        // failed.
        assertTrue(placed.c.h is AdDismissHandler)
        assertNull(AppScreens.rewardedAd)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
