package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Callback run when the user picks a profile from the list. Locked and unlocked profiles take
 * separate paths.
 */
public final class ProfileSelectAction implements h3.c_2 {
   public final Context context;
   public final I.g0 nameState;
   public final I.g0 hostState;
   public final I.g0 portState;
   public final I.g0 serverState;
   public final I.g0 mtuState;
   public final I.g0 passwordState;
   public final I.g0 dnsState;
   public final I.g0 flagState;
   public final I.g0 sharedState;
   public final I.g0 loadingState;
   public final I.g0 statusState;
   public final I.g0 errorState;
   public final I.g0 messageState;
   public final I.g0 noticeState;
   public final SharedPreferences preferences;
   public final I.g0 screenState;

   public ProfileSelectAction(Context context, I.g0 nameState, I.g0 hostState, I.g0 portState, I.g0 serverState, I.g0 mtuState, I.g0 passwordState, I.g0 dnsState, I.g0 flagState, I.g0 sharedState, I.g0 loadingState, I.g0 statusState, I.g0 errorState, I.g0 messageState, I.g0 noticeState, SharedPreferences preferences, I.g0 screenState) {
      this.context = context;
      this.nameState = nameState;
      this.hostState = hostState;
      this.portState = portState;
      this.serverState = serverState;
      this.mtuState = mtuState;
      this.passwordState = passwordState;
      this.dnsState = dnsState;
      this.flagState = flagState;
      this.sharedState = sharedState;
      this.loadingState = loadingState;
      this.statusState = statusState;
      this.errorState = errorState;
      this.messageState = messageState;
      this.noticeState = noticeState;
      this.preferences = preferences;
      this.screenState = screenState;
   }

   @Override
   public final Object h(Object value) {
      TunnelConfig profile = (TunnelConfig)value;
      // A locked profile exposes only its lockedConfig link. It is placed in the name state, the
      // host is cleared, and the port state is made visible, instead of the fields being decoded.
      if (profile.isLocked) {
         String lockedConfig = profile.lockedConfig;
         this.nameState.setValue(lockedConfig);
         this.hostState.setValue("");
         AppScreens.setVisibleState(this.portState, true);
      } else {
         // An unlocked profile is written into the form, the screen returns to Home, and a short
         // toast names the profile.
         AppScreens.writeProfileState(this.serverState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.sharedState, this.loadingState, this.statusState, this.errorState, this.messageState, this.noticeState, this.preferences, profile);
         SettingsTab homeTab = SettingsTab.Home;
         this.screenState.setValue(homeTab);
         String message = "Selected profile: " + profile.name;
         // The duration argument 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.context, message, 0).show();
      }

      return U2.m_2.a;
   }
}
