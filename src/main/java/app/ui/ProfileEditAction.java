package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback run with the chosen profile. It loads the profile into the form state and switches the
 * form into edit mode.
 */
public final class ProfileEditAction implements Function1 {
   public final MutableState profileState;
   public final MutableState serverState;
   public final MutableState portState;
   public final MutableState mtuState;
   public final MutableState passwordState;
   public final MutableState dnsState;
   public final MutableState flagState;
   public final MutableState loadingState;
   public final MutableState statusState;
   public final MutableState errorState;
   public final MutableState messageState;
   public final SharedPreferences preferences;
   public final MutableState editingState;
   public final MutableState titleState;

   public ProfileEditAction(MutableState profileState, MutableState serverState, MutableState portState, MutableState mtuState, MutableState passwordState, MutableState dnsState, MutableState flagState, MutableState loadingState, MutableState statusState, MutableState errorState, MutableState messageState, SharedPreferences preferences, MutableState editingState, MutableState titleState) {
      this.profileState = profileState;
      this.serverState = serverState;
      this.portState = portState;
      this.mtuState = mtuState;
      this.passwordState = passwordState;
      this.dnsState = dnsState;
      this.flagState = flagState;
      this.loadingState = loadingState;
      this.statusState = statusState;
      this.errorState = errorState;
      this.messageState = messageState;
      this.preferences = preferences;
      this.editingState = editingState;
      this.titleState = titleState;
   }

   @Override
   public final Object invoke(Object value) {
      // The incoming value must be a TunnelConfig, or this cast throws ClassCastException.
      TunnelConfig profile = (TunnelConfig)value;
      // The form fields are filled before editing is enabled, so the form is never enabled while
      // still showing the previous profile.
      AppScreens.writeProfileState(this.profileState, this.serverState, this.portState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.loadingState, this.statusState, this.errorState, this.messageState, this.preferences, profile);
      AppScreens.setEnabledState(this.editingState, true);
      // The title literal is what the user sees. It tells this edit path apart from creating a new
      // profile.
      this.titleState.setValue("Edit Profile");
      return Unit.INSTANCE;
   }
}
