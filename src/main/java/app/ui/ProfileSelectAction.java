/*
 * A one-argument callback run when a stored profile is chosen. A locked profile routes to the
 * unlock flow, while an ordinary one is copied into the form states and preferences, returns the
 * tab to HOME and shows a toast naming it. linkText, lockPassword and showUnlock are used only on
 * the locked path; the form fields, prefs, tab and context are used only on the other.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileSelectAction implements Function1 {
   public final Context context;
   public final MutableState linkText;
   public final MutableState lockPassword;
   public final MutableState showUnlock;
   public final MutableState name;
   public final MutableState server;
   public final MutableState port;
   public final MutableState username;
   public final MutableState password;
   public final MutableState mode;
   public final MutableState dns1;
   public final MutableState dns2;
   public final MutableState mtu;
   public final MutableState note;
   public final MutableState includeNote;
   public final SharedPreferences prefs;
   public final MutableState tab;

   public ProfileSelectAction(Context context, MutableState linkText, MutableState lockPassword, MutableState showUnlock, MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState note, MutableState includeNote, SharedPreferences prefs, MutableState tab) {
      this.context = context;
      this.linkText = linkText;
      this.lockPassword = lockPassword;
      this.showUnlock = showUnlock;
      this.name = name;
      this.server = server;
      this.port = port;
      this.username = username;
      this.password = password;
      this.mode = mode;
      this.dns1 = dns1;
      this.dns2 = dns2;
      this.mtu = mtu;
      this.note = note;
      this.includeNote = includeNote;
      this.prefs = prefs;
      this.tab = tab;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a TunnelConfig; any other type fails here before any state changes.
      TunnelConfig profile = (TunnelConfig)value;
      // A locked profile exposes only its lockedConfig link. It is placed in the linkText state, the
      // lockPassword is cleared, and the showUnlock state is made true, instead of the fields being decoded.
      if (profile.isLocked) {
         String lockedConfig = profile.lockedConfig;
         this.linkText.setValue(lockedConfig);
         // Cleared so a password typed for an earlier locked profile is not carried into this one.
         this.lockPassword.setValue("");
         AppScreens.setEnabledState(this.showUnlock, true);
      } else {
         // The same writer ProfileEditAction calls, with the same argument order, so selecting and
         // editing fill the form identically.
         AppScreens.writeProfileState(this.name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.note, this.includeNote, this.prefs, profile);
         this.tab.setValue(SettingsTab.HOME);
         // String concatenation turns a null name into the text "null" in the toast.
         String message = "Selected profile: " + profile.name;
         Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
      }

      return Unit.INSTANCE;
   }
}
