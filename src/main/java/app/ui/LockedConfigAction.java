package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Base64;
import android.widget.Toast;

import com.custom.customtunnel.vpn.UdpTunnelService;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.ads.ob;

import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LockedConfigAction implements Function0 {
   /**
    * Set to 0 only by the ConfigStore constructor; the other constructor sets 1, which invoke
    * handles in its default branch.
    */
   public final int kind;
   public final MutableState name;
   public final MutableState server;
   public final Context context;
   public final MutableState port;
   public final MutableState username;
   public final MutableState password;
   public final MutableState mode;
   public final MutableState dns1;
   public final MutableState dns2;
   public final MutableState mtu;
   public final MutableState includeNote;
   public final MutableState note;
   public final MutableState lockPassword;
   public final MutableState lockAction;
   public final MutableState profiles;
   public final MutableState editing;
   /**
    * Typed as Object because it holds a ConfigStore in kind 0 and an ActivityResultLauncher in
    * kind 1, each cast back in its own branch.
    */
   public final Object store;
   public final MutableState showLock;

   /**
    * In kind 1 the fields hold, by position, running, connecting, status, the 11 form states
    * (build order), tab, the launcher (in store) and logs (in showLock).
    */
   public LockedConfigAction(MutableState running, MutableState connecting, Context context, MutableState status, MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState tab, ActivityResultLauncher launcher, MutableState logs) {
      this.kind = 1;
      this.name = running;
      this.server = connecting;
      this.context = context;
      this.port = status;
      this.username = name;
      this.password = server;
      this.mode = port;
      this.dns1 = username;
      this.dns2 = password;
      this.mtu = mode;
      this.includeNote = dns1;
      this.note = dns2;
      this.lockPassword = mtu;
      this.lockAction = includeNote;
      this.profiles = note;
      this.editing = tab;
      this.store = launcher;
      this.showLock = logs;
   }

   /**
    * In kind 0, store must be a ConfigStore, because the save branch casts it to one.
    */
   public LockedConfigAction(ConfigStore store, Context context, MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState lockPassword, MutableState lockAction, MutableState profiles, MutableState editing, MutableState showLock) {
      this.kind = 0;
      this.store = store;
      this.context = context;
      this.name = name;
      this.server = server;
      this.port = port;
      this.username = username;
      this.password = password;
      this.mode = mode;
      this.dns1 = dns1;
      this.dns2 = dns2;
      this.mtu = mtu;
      this.includeNote = includeNote;
      this.note = note;
      this.lockPassword = lockPassword;
      this.lockAction = lockAction;
      this.profiles = profiles;
      this.editing = editing;
      this.showLock = showLock;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Only the text form from toText is encrypted, so whatever toText leaves out is not
         // carried by the link.
         TunnelConfig profile = AppScreens.buildProfile(this.name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.includeNote, this.note);
         String lockPassword = (String)this.lockPassword.getValue();
         String plainConfig = profile.toText();
         String encodedConfig;
         try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            random.nextBytes(salt);
            random.nextBytes(iv);
            char[] passwordChars = lockPassword.toCharArray();
            // The random salt and 10000 PBKDF2 iterations yield a 256-bit AES key, so the same
            // password gives a different key and ciphertext on each press.
            PBEKeySpec keySpec = new PBEKeySpec(passwordChars, salt, 10000, 256);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The random 16-byte IV matches the AES block size required by CBC.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] plainBytes = plainConfig.getBytes(Charsets.UTF_8);
            // PKCS5 padding rounds up to the next 16-byte multiple and always adds at least one
            // byte: a 20-byte config becomes 32 bytes, a 32-byte one becomes 48.
            byte[] encrypted = cipher.doFinal(plainBytes);
            // Layout: salt (16 bytes), IV (16 bytes), ciphertext.
            byte[] packed = new byte[encrypted.length + 32];
            // Salt and IV travel in the clear ahead of the ciphertext because decryption needs
            // both to rebuild the key and cipher; for a 20-byte config the packed array is 32 + 32
            // = 64 bytes, which encodes to 88 characters.
            System.arraycopy(salt, 0, packed, 0, 16);
            System.arraycopy(iv, 0, packed, 16, 16);
            System.arraycopy(encrypted, 0, packed, 32, encrypted.length);
            // NO_WRAP keeps the encoded text on one line, so the whole link stays one token.
            encodedConfig = Base64.encodeToString(packed, Base64.NO_WRAP);
         } catch (Exception error) {
            String message = "Encryption failed: " + error.getMessage();
            // Any failure in key derivation or encryption leaves invoke through this wrapped
            // exception carrying the original message, so no link is built and the lock dialog is
            // not closed.
            throw sneakyThrow(new Exception(message));
         }

         String lockedLink = "hyperlock://".concat(encodedConfig);
         String lockAction = (String)this.lockAction.getValue();
         // A lockAction other than "share" or "saveProfile", including null, falls through to the
         // copy branch.
         boolean share = Intrinsics.areEqual(lockAction, "share");
         Context context = this.context;
         if (share) {
            AppScreens.shareText(context, "Share Locked Hyper UDP Config", lockedLink);
         } else if (Intrinsics.areEqual(lockAction, "saveProfile")) {
            String enteredName = (String)this.name.getValue();
            // A blank or whitespace-only name falls back to "Locked Server".
            String profileName = StringsKt.isBlank(enteredName) ? "Locked Server" : enteredName;
            String note = ((Boolean)this.includeNote.getValue()).booleanValue() ? (String)this.note.getValue() : "";
            // The locked profile keeps only its name, note and link; server, port and the other
            // settings are passed as null or 0 and survive only inside the encrypted link.
            TunnelConfig lockedProfile = new TunnelConfig(profileName, null, 0, null, null, null, null, null, 0, note, lockedLink, 510);
            ConfigStore store = (ConfigStore)this.store;
            store.addConfig(lockedProfile);
            // Reloads from the store after adding, so the profiles state shows what was persisted
            // rather than an in-memory append.
            List profiles = store.loadConfigs();
            this.profiles.setValue(profiles);
            AppScreens.setEnabledState(this.editing, false);
            Toast.makeText(context, "Locked profile saved", Toast.LENGTH_SHORT).show();
         } else {
            AppScreens.copyToClipboard(context, "Locked Hyper UDP Config", lockedLink, "Locked config copied");
         }

         // Reached after each of the three outcomes, closing the lock dialog.
         this.showLock.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      default: {
         // In kind 1 the fields are reused: name holds running, server holds connecting, port
         // holds status, and the eleven states from username to profiles are the form fields,
         // passed to buildProfile in order.
         boolean running = (Boolean)this.name.getValue();
         Context context = this.context;
         MutableState status = this.port;
         MutableState connecting;
         // Starts only when neither running nor connecting is true; if either is, the same press
         // sends a stop request, so the action toggles the tunnel.
         if (!running && !(Boolean)(connecting = this.server).getValue()) {
            TunnelConfig profile = AppScreens.buildProfile(this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.includeNote, this.note, this.lockPassword, this.lockAction, this.profiles);
            if (!profile.isValid()) {
               Toast.makeText(context, "Complete server, password, port and MTU first", Toast.LENGTH_SHORT).show();
               // In kind 1 the editing field holds the tab state, so an incomplete form sends the
               // user to the profiles tab.
               this.editing.setValue(SettingsTab.PROFILES);
            } else {
               // The ad path needs an Activity to show on; a non-Activity context goes straight to
               // startTunnel.
               Activity activity = context instanceof Activity ? (Activity)context : null;
               InterstitialAd interstitialAd = AppScreens.interstitialAd;
               ActivityResultLauncher launcher = (ActivityResultLauncher)this.store;
               MutableState logs = this.showLock;
               if (activity != null && interstitialAd != null) {
                  // Start the tunnel once the interstitial ad has been dismissed.
                  ConfigCallbacks callback = new ConfigCallbacks(context, launcher, logs, connecting, status, profile);
                  U9 adImpl = (U9)interstitialAd;
                  try {
                     h2.J_2 adService = adImpl.c;
                     if (adService != null) {
                        adService.S2(new h2.s_2(callback));
                     }
                  } catch (RemoteException error) {
                     ob.u("#007 Could not call remote method.", error);
                  }

                  interstitialAd.show(activity);
               } else {
                  // Without an ad the tunnel starts immediately with the same arguments the ad
                  // callback receives.
                  AppScreens.startTunnel(context, launcher, logs, connecting, status, profile);
               }
            }
         } else {
            Intent intent = new Intent(context, UdpTunnelService.class);
            intent.setAction("com.custom.customtunnel.STOP");
            context.startService(intent);
            // The status changes as soon as the stop intent is sent, not when the service has
            // actually stopped.
            status.setValue("Closing");
         }

         return Unit.INSTANCE;
      }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original exception is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
