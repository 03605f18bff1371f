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

/**
 * Kind 0 encrypts the current form into a locked link and shares, saves or copies it. Kind 1
 * toggles the tunnel. The two constructors set the kind and give the same fields different roles.
 */
public final class LockedConfigAction implements Function0 {
   public final int kind;
   public final MutableState nameState;
   public final MutableState connectingState;
   public final Context context;
   public final MutableState statusState;
   public final MutableState serverState;
   public final MutableState portState;
   public final MutableState mtuState;
   public final MutableState passwordState;
   public final MutableState dnsState;
   public final MutableState flagState;
   public final MutableState includeNoteState;
   public final MutableState noteState;
   public final MutableState lockPasswordState;
   public final MutableState lockActionState;
   public final MutableState profilesState;
   public final MutableState screenState;
   public final Object profileStore;
   public final MutableState dialogState;

   /**
    * In kind 1, nameState holds the running flag and profileStore holds the launcher. The
    * remaining fields are passed along by position.
    */
   public LockedConfigAction(MutableState nameState, MutableState connectingState, Context context, MutableState statusState, MutableState serverState, MutableState portState, MutableState mtuState, MutableState passwordState, MutableState dnsState, MutableState flagState, MutableState includeNoteState, MutableState noteState, MutableState lockPasswordState, MutableState lockActionState, MutableState profilesState, MutableState screenState, ActivityResultLauncher profileStore, MutableState dialogState) {
      this.kind = 1;
      this.nameState = nameState;
      this.connectingState = connectingState;
      this.context = context;
      this.statusState = statusState;
      this.serverState = serverState;
      this.portState = portState;
      this.mtuState = mtuState;
      this.passwordState = passwordState;
      this.dnsState = dnsState;
      this.flagState = flagState;
      this.includeNoteState = includeNoteState;
      this.noteState = noteState;
      this.lockPasswordState = lockPasswordState;
      this.lockActionState = lockActionState;
      this.profilesState = profilesState;
      this.screenState = screenState;
      this.profileStore = profileStore;
      this.dialogState = dialogState;
   }

   /**
    * In kind 0, profileStore must be a ConfigStore, because the save branch casts it to one.
    */
   public LockedConfigAction(ConfigStore profileStore, Context context, MutableState nameState, MutableState connectingState, MutableState statusState, MutableState serverState, MutableState portState, MutableState mtuState, MutableState passwordState, MutableState dnsState, MutableState flagState, MutableState includeNoteState, MutableState noteState, MutableState lockPasswordState, MutableState lockActionState, MutableState profilesState, MutableState screenState, MutableState dialogState) {
      this.kind = 0;
      this.profileStore = profileStore;
      this.context = context;
      this.nameState = nameState;
      this.connectingState = connectingState;
      this.statusState = statusState;
      this.serverState = serverState;
      this.portState = portState;
      this.mtuState = mtuState;
      this.passwordState = passwordState;
      this.dnsState = dnsState;
      this.flagState = flagState;
      this.includeNoteState = includeNoteState;
      this.noteState = noteState;
      this.lockPasswordState = lockPasswordState;
      this.lockActionState = lockActionState;
      this.profilesState = profilesState;
      this.screenState = screenState;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         TunnelConfig profile = AppScreens.buildProfile(this.nameState, this.connectingState, this.statusState, this.serverState, this.portState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.includeNoteState, this.noteState);
         String lockPassword = (String)this.lockPasswordState.getValue();
         String plainConfig = profile.toText();
         String encodedConfig;
         try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            random.nextBytes(salt);
            random.nextBytes(iv);
            char[] passwordChars = lockPassword.toCharArray();
            // The key is derived with PBKDF2 using 10000 iterations and a 256-bit length, giving a
            // 32-byte AES-256 key. A new random salt is drawn on every call.
            PBEKeySpec keySpec = new PBEKeySpec(passwordChars, salt, 10000, 256);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The random 16-byte IV matches the AES block size
            // required by CBC.
            cipher.init(1, secretKey, new IvParameterSpec(iv));
            byte[] plainBytes = plainConfig.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(plainBytes);
            // Layout: salt (16 bytes), IV (16 bytes), ciphertext.
            byte[] packed = new byte[encrypted.length + 32];
            System.arraycopy(salt, 0, packed, 0, 16);
            System.arraycopy(iv, 0, packed, 16, 16);
            System.arraycopy(encrypted, 0, packed, 32, encrypted.length);
            // Flag 2 is Base64.NO_WRAP. It keeps the encoded text on one line, so the whole link
            // stays one token.
            encodedConfig = Base64.encodeToString(packed, 2);
         } catch (Exception error) {
            String message = "Encryption failed: " + error.getMessage();
            // Checked exceptions are rethrown unchanged in type, so the dialog is not closed when
            // encryption fails.
            throw sneakyThrow(new Exception(message));
         }

         String lockedLink = "hyperlock://".concat(encodedConfig);
         String lockAction = (String)this.lockActionState.getValue();
         // Anything other than "share" or "saveProfile" falls through to copying the link to the
         // clipboard.
         boolean share = Intrinsics.areEqual(lockAction, "share");
         Context context = this.context;
         if (share) {
            AppScreens.shareText(context, "Share Locked Hyper UDP Config", lockedLink);
         } else if (Intrinsics.areEqual(lockAction, "saveProfile")) {
            String enteredName = (String)this.nameState.getValue();
            // A blank entered name is replaced by "Locked Server".
            String profileName = StringsKt.isBlank(enteredName) ? "Locked Server" : enteredName;
            String note = ((Boolean)this.includeNoteState.getValue()).booleanValue() ? (String)this.noteState.getValue() : "";
            // The saved profile stores only a name, a note and the link. The other settings stay
            // empty, so they remain readable only through the locked link.
            TunnelConfig lockedProfile = new TunnelConfig(profileName, null, 0, null, null, null, null, null, 0, note, lockedLink, 510);
            ConfigStore store = (ConfigStore)this.profileStore;
            store.addConfig(lockedProfile);
            List profiles = store.loadConfigs();
            this.profilesState.setValue(profiles);
            AppScreens.setEnabledState(this.screenState, false);
            Toast.makeText(context, "Locked profile saved", 0).show();
         } else {
            AppScreens.copyToClipboard(context, "Locked Hyper UDP Config", lockedLink, "Locked config copied");
         }

         this.dialogState.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      default: {
         // The tunnel is stopped if it is running or connecting. Otherwise a start is attempted.
         boolean running = (Boolean)this.nameState.getValue();
         Context context = this.context;
         MutableState status = this.statusState;
         MutableState connecting;
         // connecting is assigned only when running is false. The start branch needs it, and
         // short-circuit evaluation guarantees it is set there.
         if (!running && !(Boolean)(connecting = this.connectingState).getValue()) {
            TunnelConfig profile = AppScreens.buildProfile(this.serverState, this.portState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.includeNoteState, this.noteState, this.lockPasswordState, this.lockActionState, this.profilesState);
            // An incomplete profile sends the user to the Profiles tab instead of starting the
            // tunnel.
            if (!profile.isValid()) {
               Toast.makeText(context, "Complete server, password, port and MTU first", 0).show();
               SettingsTab profilesTab = SettingsTab.PROFILES;
               this.screenState.setValue(profilesTab);
            } else {
               Activity activity = context instanceof Activity ? (Activity)context : null;
               InterstitialAd interstitialAd = AppScreens.interstitialAd;
               ActivityResultLauncher launcher = (ActivityResultLauncher)this.profileStore;
               MutableState dialog = this.dialogState;
               // The ad path needs both an Activity context and a loaded interstitial. Otherwise
               // the tunnel starts directly.
               if (activity != null && interstitialAd != null) {
                  // Start the tunnel once the interstitial ad has been dismissed.
                  ConfigCallbacks callback = new ConfigCallbacks(context, launcher, dialog, connecting, status, profile);
                  U9 adImpl = (U9)interstitialAd;
                  try {
                     h2.J_2 adService = adImpl.c;
                     if (adService != null) {
                        adService.S2(new h2.s_2(callback));
                     }
                  } catch (RemoteException error) {
                     // A failed remote call is only logged. The ad is still shown, but the connect
                     // callback may then never fire.
                     ob.u("#007 Could not call remote method.", error);
                  }

                  interstitialAd.show(activity);
               } else {
                  AppScreens.startTunnel(context, launcher, dialog, connecting, status, profile);
               }
            }
         } else {
            Intent intent = new Intent(context, UdpTunnelService.class);
            intent.setAction("com.custom.customtunnel.STOP");
            context.startService(intent);
            // Only the status text is set here. The service itself handles the actual shutdown.
            status.setValue("Closing");
         }

         return Unit.INSTANCE;
      }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
