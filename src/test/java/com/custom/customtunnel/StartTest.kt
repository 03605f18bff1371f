package com.custom.customtunnel

import adsinit.AdsSettingManager
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.ui.AppDriver
import app.ui2.AppScreens
import com.google.android.gms.internal.ads.U9
import com.google.android.gms.internal.ads.V5
import com.google.android.gms.internal.ads.ad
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
import org.robolectric.util.ReflectionHelpers
import ui.AdsInitListener

/** MainActivity.onCreate/onStart: ads SDK init, ad loads, notification permission, Compose UI, app-open ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @After fun close() = AppDriver.closeAll()

    /**
     * Runtime permission granted in the second test and expected in the first test's request.
     */
    private val notifications = "android.permission.POST_NOTIFICATIONS"

    @Test
    fun startInitialisesAdsLoadsAdsAsksForNotificationsAndShowsUi() {
        AppDriver.reset()
        val manager = AdsSettingManager.getInstance()
        // The manager is a process-wide singleton, so its flags are reset to force a fresh init.
        manager.initialized = false
        manager.initializing = false
        val queued = ArrayList<OnInitializationCompleteListener>()
        // setField replaces the list; queued.add always returns true, so super.add still runs and
        // complete() still finds and notifies the listener.
        ReflectionHelpers.setField(manager, "listeners", object : ArrayList<OnInitializationCompleteListener>() {
            override fun add(element: OnInitializationCompleteListener) = queued.add(element) && super.add(element)
        })
        // ads left in the slots must be replaced by what the loads answer ("no fill": the failure callbacks clear them)
        AppScreens.interstitialAd = U9()
        AppScreens.rewardedAd = ad()
        val ui = AppDriver()

        assertTrue(manager.initialized && !manager.initializing && manager.listeners.isEmpty())
        // Exactly one listener was queued, and it is an AdsInitListener.
        assertEquals(listOf(AdsInitListener::class.java), queued.map { it.javaClass })
        assertTrue(listOf(AppScreens.interstitialAd, AppScreens.rewardedAd, AppScreens.appOpenAd).all { it == null })
        val asked = shadowOf(ui.activity).lastRequestedPermission
        assertEquals(101, asked.requestCode)
        assertEquals(listOf(notifications), asked.requestedPermissions.toList())
        assertTrue(ui.texts().containsAll(listOf("HYPER UDP", "UNPROTECTED", "ACTIVE PROFILE", "Home", "Settings")))
    }

    @Test
    fun secondStartSkipsDoneInitAndGrantedPermission() {
        AppDriver.reset()
        AppDriver()
        // Granted before the second start, so that start has nothing to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(notifications)
        val again = AppDriver()
        val manager = AdsSettingManager.getInstance()
        assertTrue(manager.initialized && manager.listeners.isEmpty())
        // Null means this second activity made no permission request.
        assertNull(shadowOf(again.activity).lastRequestedPermission)
        assertTrue(again.has("ACTIVE PROFILE"))
    }

    @Test
    fun appOpenAdOnStartIsShownThenClearedAndReloaded() {
        AppDriver.reset()
        val ui = AppDriver()
        val placed = V5()
        AppScreens.appOpenAd = placed
        // Cycles the activity so its start runs again with the placed ad in the slot.
        ui.controller.pause().stop().restart()
        // the stand-in cannot show it: failed-to-show reaches the app's dismiss handler, which clears the slot ...
        assertTrue(placed.b.h is app.ui.AdDismissHandler)
        // Cleared already, before any settle.
        assertNull(AppScreens.appOpenAd)
        // ... and asks for a new one, whose "no fill" answer clears the slot again
        AppScreens.appOpenAd = V5()
        // Lets the posted "no fill" callback of the new load run.
        ui.settle()
        assertNull(AppScreens.appOpenAd)
    }
}
