/*
 * Checks LinkCipher.decrypt and AppIcons.parseConfig against a link built by lock, which
 * reproduces the locked-link format. The right password must recover the config, even with an
 * upper-case scheme. A wrong password must yield no config. Robolectric supplies
 * android.util.Base64 on the JVM.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import app.tunnel.ProtocolMode;
import app.tunnel.TunnelConfig;
import app.util.AppIcons;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkCipherTest {
    private final TunnelConfig config = new TunnelConfig("Locked", "vpn.example.org", 8443, "alice", "pässword",
            ProtocolMode.UDP, "1.1.1.1", "8.8.8.8", 1400, "", false, "");

    /** The link LockedConfigAction kind 0 writes: salt, IV, AES-CBC ciphertext, Base64 NO_WRAP. */
    private static String lock(String text, String password) throws Exception {
        byte[] salt = new byte[16];
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(salt);
        new SecureRandom().nextBytes(iv);
        // PBKDF2 with HMAC-SHA256 and 10000 iterations turns password and salt into a 256-bit key,
        // so the cipher is AES-256.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Layout: bytes 0-15 hold the salt, 16-31 the IV, then the ciphertext. A 5-byte text pads
        // to one 16-byte block, giving 48 bytes before Base64.
        byte[] packed = new byte[32 + encrypted.length];
        System.arraycopy(salt, 0, packed, 0, 16);
        System.arraycopy(iv, 0, packed, 16, 16);
        System.arraycopy(encrypted, 0, packed, 32, encrypted.length);
        // NO_WRAP keeps the Base64 free of line breaks, so the link stays a single line.
        return "hyperlock://" + Base64.encodeToString(packed, Base64.NO_WRAP);
    }

    @Test
    public void unlocksALockedLinkAsImportDoes() throws Exception {
        String link = lock(config.toText(), "open sesame");
        // substring(12) drops the 12-character lower-case prefix, so this checks that decrypt
        // accepts the scheme in upper case.
        assertEquals(config.toText(), LinkCipher.decrypt("HYPERLOCK://" + link.substring(12), "open sesame"));
        assertEquals(config, AppIcons.parseConfig(link, "open sesame"));
    }

    @Test
    public void wrongPasswordGivesNoConfig() throws Exception {
        String link = lock(config.toText(), "open sesame");
        // A wrong password must make parseConfig return null rather than throw.
        assertNull(AppIcons.parseConfig(link, "guess"));
        try {
            // decrypt may throw on bad padding or return bytes that happened to pass the padding
            // check; either way the original text must not come back.
            assertNotEquals(config.toText(), LinkCipher.decrypt(link, "guess"));
        } catch (GeneralSecurityException expected) {
            // the usual outcome: the padding does not check out
        }
    }
}
