package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Callback run with the chosen profile. It loads the profile into the form state and switches the
 * form into edit mode.
 */
public final class ProfileEditAction implements h3.c_2 {
   public final I.g0 profileState;
   public final I.g0 serverState;
   public final I.g0 portState;
   public final I.g0 mtuState;
   public final I.g0 passwordState;
   public final I.g0 dnsState;
   public final I.g0 flagState;
   public final I.g0 loadingState;
   public final I.g0 statusState;
   public final I.g0 errorState;
   public final I.g0 messageState;
   public final SharedPreferences preferences;
   public final I.g0 editingState;
   public final I.g0 titleState;

   public ProfileEditAction(I.g0 profileState, I.g0 serverState, I.g0 portState, I.g0 mtuState, I.g0 passwordState, I.g0 dnsState, I.g0 flagState, I.g0 loadingState, I.g0 statusState, I.g0 errorState, I.g0 messageState, SharedPreferences preferences, I.g0 editingState, I.g0 titleState) {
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
   public final Object h(Object value) {
      // The incoming value must be a TunnelConfig, or this cast throws ClassCastException.
      TunnelConfig profile = (TunnelConfig)value;
      // The form fields are filled before editing is enabled, so the form is never enabled while
      // still showing the previous profile.
      AppScreens.writeProfileState(this.profileState, this.serverState, this.portState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.loadingState, this.statusState, this.errorState, this.messageState, this.preferences, profile);
      AppScreens.setEnabledState(this.editingState, true);
      // The title literal is what the user sees. It tells this edit path apart from creating a new
      // profile.
      this.titleState.setValue("Edit Profile");
      return U2.m_2.a;
   }
}
