package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens hyperlock:// links written by LockedConfigAction kind 0: Base64 (NO_WRAP) of salt (16
 * bytes), IV (16 bytes) and the AES/CBC ciphertext, keyed by PBKDF2WithHmacSHA256 (10000
 * rounds, 256 bits). A wrong password throws.
 */
public final class LinkCipher {

    public static String decrypt(String link, String password) throws Exception {
        String body = link.regionMatches(true, 0, "hyperlock://", 0, 12) ? link.substring(12) : link;
        byte[] packed = Base64.decode(body, Base64.NO_WRAP);
        // Decoded layout: bytes 0 to 15 are the salt, 16 to 31 the IV, and everything from 32 on
        // is ciphertext.
        byte[] salt = Arrays.copyOfRange(packed, 0, 16);
        byte[] iv = Arrays.copyOfRange(packed, 16, 32);
        // 10000 iterations and a 256-bit length give a 32-byte key, so the cipher runs as AES-256.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        // The ciphertext length must be a multiple of the 16-byte AES block, or doFinal throws.
        return new String(cipher.doFinal(packed, 32, packed.length - 32), StandardCharsets.UTF_8);
    }
}
