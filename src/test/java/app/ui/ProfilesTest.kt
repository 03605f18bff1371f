/*
 * Exercises the Profiles tab end to end through AppDriver, checking both what the screen shows and
 * what ConfigStore holds afterwards. The tests cover the editor's defaults and input filtering,
 * saving plain and locked profiles, and selecting, editing and deleting them. They also cover
 * importing pasted text and links, and importing files through a document picker request that the
 * test answers. The paste helper and the file import helper both go back to the Profiles tab
 * first, because a successful import leaves the ACTIVE PROFILE view on screen.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.crypto.LinkCipher
import app.tunnel.ConfigStore
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import org.robolectric.annotation.Config

/** The Profiles tab: saved list, new profile, the editor form, save plain / locked, import file, paste. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfilesTest {
    /**
     * Built on the same application context the app runs in, so saved() reads what the UI stored.
     */
    private val store = ConfigStore(RuntimeEnvironment.getApplication())

    /**
     * Casts each loaded entry to TunnelConfig so lists compare by equals against expected configs.
     */
    private fun saved() = store.loadConfigs().map { it as TunnelConfig }

    private val app by lazy { AppDriver() }

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun newProfileIsEditedSavedSelectedAndDeleted() {
        app.tab("Profiles")
        app.assertShown("No saved profiles yet")
        app.click("New Profile")
        app.assertShown("New Profile")
        // Defaults of a new profile, in form order.
        assertEquals(listOf("New Server", "", "443", "admin", "", "1.1.1.1", "8.8.8.8", "1400"),
            listOf("Profile name", "Server", "Port", "Username", "Password", "DNS 1", "DNS 2", "MTU").map { app.field(it) })
        // Input filtering keeps only digits and caps length. The port text gives digits 8443999,
        // cut to five as 84439. The MTU text gives 12809, cut to four as 1280.
        app.type("Port", "84a4-3999")
        app.type("MTU", "1x2809")
        assertEquals(listOf("84439", "1280"), listOf(app.field("Port"), app.field("MTU")))
        // With Server and Password still empty, the naming step's Save is refused.
        app.click("Save Profile")
        app.click("Save")
        assertEquals("Profile is incomplete", app.toast())

        app.type("Server", "office.example.org")
        app.type("Port", "8443")
        app.type("Username", "alice")
        app.type("Password", "pw")
        app.click("UDP")
        app.type("DNS 1", "9.9.9.9")
        app.type("DNS 2", "1.0.0.1")
        // Turning on Include note makes the Config note field available, and the saved config
        // carries that text.
        app.clickAfter("Include note")
        app.type("Config note", "via VPN only")
        app.click("Save Profile")
        app.type("Profile name", "Office")
        app.click("Save")
        assertEquals("Profile saved", app.toast())
        // MTU is 1280 because the filtered value typed earlier stayed in the field. The name comes
        // from the naming step.
        val office = TunnelConfig("Office", "office.example.org", 8443, "alice", "pw", ProtocolMode.UDP, "9.9.9.9",
            "1.0.0.1", 1280, "via VPN only", false, "")
        assertEquals(listOf(office), saved())

        // Tapping a saved row selects it and shows it as the active profile.
        app.click("Office")
        assertEquals("Selected profile: Office", app.toast())
        app.assertShown("ACTIVE PROFILE", "alice@office.example.org:8443")
        app.tab("Profiles")
        app.click("Edit")
        app.assertShown("Edit Profile")
        assertEquals("office.example.org", app.field("Server"))
        // Back leaves the editor, and the following Delete removes the only saved profile.
        app.click("Back")
        app.click("Delete")
        app.assertShown("No saved profiles yet")
        assertEquals(emptyList<TunnelConfig>(), saved())
    }

    @Test
    fun lockedProfileIsSavedAndUnlocked() {
        app.tab("Profiles")
        app.click("New Profile")
        app.type("Profile name", "Vault")
        app.type("Server", "vault.example.org")
        app.type("Password", "pw")
        // With Lock profile on, saving asks for a lock password in a separate dialog before
        // anything is stored.
        app.clickAfter("Lock profile")
        app.click("Lock & Save")
        app.assertShown("Save Locked Profile", "Enter a lock password for this config.")
        app.type("Lock password", "s3cret")
        app.click("Continue")
        assertEquals("Locked profile saved", app.toast())
        // The stored entry is marked locked. Decrypting its lockedConfig with the lock password
        // must give exactly the form's toText, with untouched fields at their defaults.
        val saved = saved().single()
        assertEquals(listOf("Vault", true), listOf(saved.name, saved.isLocked))
        val plain = TunnelConfig("Vault", "vault.example.org", 443, "admin", "pw", ProtocolMode.AUTOMATIC, "1.1.1.1",
            "8.8.8.8", 1400, "", false, "")
        assertEquals(plain.toText(), LinkCipher.decrypt(saved.lockedConfig, "s3cret"))

        // Unlocking a saved locked row imports the decrypted config and makes it active.
        app.click("Tap to unlock and load")
        app.type("Lock password", "s3cret")
        app.click("Continue")
        assertEquals("Config imported", app.toast())
        app.assertShown("ACTIVE PROFILE", "admin@vault.example.org:443")

        // Pasting the same encrypted text opens the unlock dialog. A wrong password ends in the
        // generic unsupported-config message and closes the dialog.
        paste(saved.lockedConfig)
        app.assertShown("Unlock Config")
        app.type("Lock password", "wrong")
        app.click("Continue")
        assertEquals("Unsupported config file", app.toast())
        app.assertGone("Unlock Config")
    }

    /**
     * The second Import click passes index -1, reaching a different Import than the tab's button
     * clicked just before.
     */
    private fun paste(text: String) {
        app.tab("Profiles")
        app.click("Import")
        app.click("Paste config")
        app.type("Config text", text)
        app.click("Import", -1)
    }

    @Test
    fun pastedConfigsAndLinksAreImported() {
        // This Base64 key=value text has no port or username, so the imported profile shows the
        // admin and 443 defaults.
        val b64 = Base64.encodeToString("server=b64.example.org\npassword=pw\nname=B64".toByteArray(), Base64.NO_WRAP)
        for ((text, shown) in listOf(
            "name=KV\nserver=kv.example.org\nport=9000\npassword=pw" to "admin@kv.example.org:9000",
            "{\"name\":\"Js\",\"server\":\"js.example.org\",\"password\":\"pw\",\"username\":\"jo\"}" to "jo@js.example.org:443",
            "hyperudp://bob@udp.example.org:7000?mode=udp#Link" to "bob@udp.example.org:7000",
            "hyperudp64://$b64" to "admin@b64.example.org:443")) {
            paste(text)
            // The input text is the assertion message, so a failure names the form that broke.
            assertEquals(text, "Config imported", app.toast())
            app.assertShown("ACTIVE PROFILE", shown)
        }
        // Every successful import is also saved, in import order. The names come from the name
        // key, the JSON name, the link fragment and the Base64 text.
        assertEquals(listOf("KV", "Js", "Link", "B64"), saved().map { it.name })
        // Text that matches no known form yields the unsupported message.
        paste("not a config")
        assertEquals("Unsupported config file", app.toast())
    }

    @Test
    fun configFilesAreImported() {
        // The Robolectric content resolver shadow serves the streams registered for the URIs that
        // answer the picker.
        val resolver = shadowOf(app.activity.contentResolver)
        fun import(uri: String, text: String?) {
            // A null text registers nothing, so opening that URI fails and the app reports that it
            // could not read the file.
            if (text != null) resolver.registerInputStream(Uri.parse(uri), ByteArrayInputStream(text.toByteArray()))
            app.tab("Profiles")
            app.click("Import")
            app.click("Import file")
            // The open-document request is answered with the given URI.
            app.answer(Intent.ACTION_OPEN_DOCUMENT, uri)
        }
        import("content://files/notes.txt", "just some notes")
        assertEquals("Unsupported config file", app.toast())
        import("content://files/gone.json", null)
        assertEquals("Could not read file", app.toast())
        import("content://files/locked.txt", "  hyperlock://AAAA\n")
        // Leading spaces and the trailing newline do not stop the hyperlock prefix from being
        // recognised, which opens the unlock dialog.
        app.assertShown("Unlock Config")
        app.click("Cancel")
        val office = TunnelConfig("Office", "office.example.org", 8443, "alice", "pw", ProtocolMode.UDP, "9.9.9.9",
            "1.0.0.1", 1280, "a note", false, "")
        import("content://files/office.json", office.toJson())
        assertEquals("Config imported", app.toast())
        app.assertShown("ACTIVE PROFILE", "alice@office.example.org:8443")
        // A JSON file keeps every field, note included, and is the only saved profile. The earlier
        // failed and cancelled imports saved nothing.
        assertEquals(listOf(office), saved())
    }
}
