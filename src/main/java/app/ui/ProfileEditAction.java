/*
 * A one-argument callback that opens the profile editor for a given profile. It copies the profile
 * into the shared form states and preferences through AppScreens.writeProfileState, then enables
 * the editing state and sets the editor title.
 */
package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEditAction implements Function1 {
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
   public final MutableState editing;
   public final MutableState editorTitle;

   public ProfileEditAction(MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState note, MutableState includeNote, SharedPreferences prefs, MutableState editing, MutableState editorTitle) {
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
      this.editing = editing;
      this.editorTitle = editorTitle;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a TunnelConfig; any other type fails this cast before any state is
      // written.
      TunnelConfig profile = (TunnelConfig)value;
      // The form is filled before editing is switched on, so the editor opens showing the chosen
      // profile rather than the previous form contents.
      AppScreens.writeProfileState(this.name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.note, this.includeNote, this.prefs, profile);
      AppScreens.setEnabledState(this.editing, true);
      // Overwritten on every call, so a later editor opened for a new profile has to set its own
      // title.
      this.editorTitle.setValue("Edit Profile");
      return Unit.INSTANCE;
   }
}
