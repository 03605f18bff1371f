/*
 * Pins down how AppIcons.parseConfig reads hyperudp links and Base64 key=value text, and which
 * malformed inputs come back as null. Each call passes an empty second argument, except the locked
 * case, which passes a single space; results are compared whole or by selected fields.
 */
package app.ui

import android.util.Base64
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import app.util.AppIcons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** `AppIcons.parseConfig` on the link forms and failures TunnelConfigTest and LinkCipherTest leave out. */
@RunWith(RobolectricTestRunner::class)
class ParseConfigRulesTest {
    @Test
    fun linkForms() {
        // Surrounding spaces are trimmed. The user part becomes the username and the port comes
        // from the authority. The unknown query key x is ignored, the lowercase mode value maps to
        // UDP_COMPATIBILITY, and the fragment becomes the name. Password stays empty, and DNS, MTU
        // 1400 and the rest take defaults.
        assertEquals(TunnelConfig("Home", "h.example.org", 8443, "u", "", ProtocolMode.UDP_COMPATIBILITY, "1.1.1.1",
            "8.8.8.8", 1400, "", false, ""), AppIcons.parseConfig(" hyperudp://u@h.example.org:8443?x=1&mode=udp_compatibility#Home ", ""))
        // Without user, fragment or mode, defaults fill in. The non-numeric port text still parses
        // and the port falls back to 443.
        val bare = AppIcons.parseConfig("hyperudp://h.example.org:x", "")!!
        assertEquals(listOf("Imported", "admin", 443, ProtocolMode.AUTOMATIC),
            listOf(bare.name, bare.username, bare.port, bare.protocolMode))
        // password=a=b shows that only the first '=' splits key from value. NO_WRAP keeps the
        // Base64 on one line.
        val text = "server=10.0.0.9\npassword=a=b\nname=B64\nmtu=1300"
        val b64 = AppIcons.parseConfig("hyperudp64://" + Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP), "")!!
        assertEquals(listOf("B64", "10.0.0.9", "a=b", 1300), listOf(b64.name, b64.serverAddress, b64.password, b64.mtu))
    }

    @Test
    fun failuresGiveNull() {
        assertNull(AppIcons.parseConfig("{\"server\": \"h\", ", ""))             // bad JSON
        assertNull(AppIcons.parseConfig("{\"password\": \"pw\"}", ""))            // JSON without server
        assertNull(AppIcons.parseConfig("password=pw\nport=443", ""))             // key=value without server
        assertNull(AppIcons.parseConfig("vless://id@h.example.org:443?type=udp", "")) // unknown link
        assertNull(AppIcons.parseConfig("hyperudp://h.example.org", ""))          // no port
        assertNull(AppIcons.parseConfig("hyperudp64://%%%", ""))                  // not Base64
        assertNull(AppIcons.parseConfig("hyperlock://AAAA", " "))                 // locked, blank password
    }
}
