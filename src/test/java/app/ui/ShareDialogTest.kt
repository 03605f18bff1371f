/*
 * Covers the share dialog opened from a saved profile row and from the editor's Share/Export
 * button. Two saved rows are seeded into ConfigStore: a plain profile, whose text form is copied,
 * shared or written to a file, and a locked one, whose stored hyperlock text is passed on
 * unchanged. The form path asks for a lock password first, and the test checks that decrypting the
 * copied and shared text gives the form's toText. Writes go to output streams registered on the
 * Robolectric content resolver, one of which throws so the failure message can be reached.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import app.crypto.LinkCipher
import app.tunnel.ConfigStore
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share dialog of a saved profile (list row) and of the form (editor's Share/Export). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareDialogTest {
    private val office = TunnelConfig("Office", "office.example.org", 8443, "alice", "pw", ProtocolMode.UDP,
        "9.9.9.9", "1.0.0.1", 1280, "note", false, "")
    private val app by lazy { AppDriver() }

    @After
    fun close() = AppDriver.closeAll()

    /**
     * Picks the row's Share button by position, 0 for Office and 1 for Vault, matching the order
     * the test adds them.
     */
    private fun shareRow(name: String) {
        app.tab("Profiles")
        app.click("Share", listOf("Office", "Vault").indexOf(name))
        app.assertShown("Share Profile", name)
    }

    @Test
    fun savedProfileIsCopiedSharedAndSavedToFile() {
        val store = ConfigStore(RuntimeEnvironment.getApplication())
        store.addConfig(office)
        store.addConfig(TunnelConfig("Vault", null, 0, null, null, null, null, null, 0, "", "hyperlock://abc", 510))
        shareRow("Office")
        app.click("Copy config")
        assertEquals("Config copied", app.toast())
        assertEquals(office.toText(), app.clip())
        // Copying closes the dialog, so each later step reopens it through shareRow.
        app.assertGone("Share Profile")

        shareRow("Office")
        // The dialog's Share is clicked with index -1, apart from the rows' Share buttons.
        app.click("Share", -1)
        assertEquals(office.toText(), app.sharedText())
        shareRow("Vault")
        app.click("Share", -1)
        // A locked profile shares its encrypted text exactly as stored.
        assertEquals("hyperlock://abc", app.sharedText())
        shareRow("Vault")
        app.click("Copy config")
        assertEquals("hyperlock://abc", app.clip())

        val file = ByteArrayOutputStream()
        shadowOf(app.activity.contentResolver).registerOutputStream(Uri.parse("content://files/office.txt"), file)
        // Every write to this stream throws, which the app reports as a failed save.
        shadowOf(app.activity.contentResolver).registerOutputStream(Uri.parse("content://files/full.txt"), object : OutputStream() {
            override fun write(b: Int) = throw IOException("disk full")
        })
        for ((uri, message) in listOf("office.txt" to "Config file saved", "full.txt" to "Could not save file")) {
            shareRow("Office")
            app.click("Save to file")
            val request = app.answer(Intent.ACTION_CREATE_DOCUMENT, "content://files/$uri")
            // The suggested file name is the profile name plus .txt.
            assertEquals("Office.txt", request.getStringExtra(Intent.EXTRA_TITLE))
            assertEquals(message, app.toast())
        }
        // Only the successful save reached the buffer, and it holds exactly the toText form.
        assertEquals(office.toText(), file.toString("UTF-8"))
    }

    @Test
    fun formIsLockedAndSharedOrCopied() {
        app.tab("Profiles")
        app.click("New Profile")
        app.type("Server", "vault.example.org")
        app.type("Password", "pw")
        // Expected form content: the typed server and password, with everything else at
        // new-profile defaults.
        val form = TunnelConfig("New Server", "vault.example.org", 443, "admin", "pw", ProtocolMode.AUTOMATIC, "1.1.1.1",
            "8.8.8.8", 1400, "", false, "")
        // Both actions pass through the same lock dialog. The loop leaves one shared text and one
        // clipboard entry to decrypt.
        for (action in listOf("Lock and share", "Lock and copy")) {
            app.click("Share/Export")
            app.assertShown("Share Profile", "New Server")
            app.click(action)
            app.assertShown("Lock Config")
            app.type("Lock password", "s3cret")
            app.click("Continue")
        }
        // Only the last toast, from Lock and copy, is checked.
        assertEquals("Locked config copied", app.toast())
        assertEquals(form.toText(), LinkCipher.decrypt(app.clip(), "s3cret"))
        assertEquals(form.toText(), LinkCipher.decrypt(app.sharedText(), "s3cret"))
    }
}
