/*
 * Drives the saved-profiles bottom sheet through AppDriver against profiles stored directly with
 * ConfigStore: one plain profile and one locked profile with null fields and a hyperlock payload.
 * A single test runs the steps in order. It reopens the sheet with Profiles before each action,
 * because selecting, editing or unlocking closes it. It ends by deleting until the empty message
 * shows and the store is empty.
 */
package app.ui

import app.tunnel.ConfigStore
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The saved-profiles bottom sheet opened from the top bar: select, edit, share, delete, locked rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfilesSheetTest {
    private val office = TunnelConfig("Office", "office.example.org", 8443, "alice", "pw", ProtocolMode.UDP,
        "9.9.9.9", "1.0.0.1", 1280, "", false, "")

    /**
     * Created on first use, which here comes after the store has been seeded, so the sheet lists
     * both saved profiles.
     */
    private val app by lazy { AppDriver() }

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun sheetSelectsEditsSharesAndDeletes() {
        val store = ConfigStore(RuntimeEnvironment.getApplication())
        store.addConfig(office)
        store.addConfig(TunnelConfig("Vault", null, 0, null, null, null, null, null, 0, "", "hyperlock://abc", 510))

        app.click("Profiles")
        app.assertShown("Saved Profiles", "Locked Profile")
        app.click("Office")
        assertEquals("Selected profile: Office", app.toast())
        app.assertShown("alice@office.example.org:8443")
        app.assertGone("Saved Profiles")

        app.click("Profiles")
        app.click("Share")
        // Sharing a plain row hands its toText form to the share intent.
        assertEquals(office.toText(), app.sharedText())

        app.click("Edit")
        app.assertShown("Edit Profile")
        app.assertGone("Saved Profiles")
        assertEquals("office.example.org", app.field("Server"))
        assertEquals("1280", app.field("MTU"))

        app.click("Profiles")
        app.click("Tap to unlock and load")
        app.assertShown("Unlock Config")
        app.assertGone("Saved Profiles")
        app.click("Cancel")

        app.click("Profiles")
        // Two clicks on Delete leave the sheet showing its empty message and the store with zero
        // profiles, so both saved rows end up removed.
        app.click("Delete")
        app.click("Delete")
        app.assertShown("No profiles saved yet")
        assertEquals(0, store.loadConfigs().size)
    }
}
