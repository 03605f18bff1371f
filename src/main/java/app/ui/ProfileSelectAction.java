package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback run when the user picks a profile from the list. Locked and unlocked profiles take
 * separate paths.
 */
public final class ProfileSelectAction implements Function1 {
   public final Context context;
   public final MutableState nameState;
   public final MutableState hostState;
   public final MutableState portState;
   public final MutableState serverState;
   public final MutableState mtuState;
   public final MutableState passwordState;
   public final MutableState dnsState;
   public final MutableState flagState;
   public final MutableState sharedState;
   public final MutableState loadingState;
   public final MutableState statusState;
   public final MutableState errorState;
   public final MutableState messageState;
   public final MutableState noticeState;
   public final SharedPreferences preferences;
   public final MutableState screenState;

   public ProfileSelectAction(Context context, MutableState nameState, MutableState hostState, MutableState portState, MutableState serverState, MutableState mtuState, MutableState passwordState, MutableState dnsState, MutableState flagState, MutableState sharedState, MutableState loadingState, MutableState statusState, MutableState errorState, MutableState messageState, MutableState noticeState, SharedPreferences preferences, MutableState screenState) {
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
   public final Object invoke(Object value) {
      TunnelConfig profile = (TunnelConfig)value;
      // A locked profile exposes only its lockedConfig link. It is placed in the name state, the
      // host is cleared, and the port state is made visible, instead of the fields being decoded.
      if (profile.isLocked) {
         String lockedConfig = profile.lockedConfig;
         this.nameState.setValue(lockedConfig);
         this.hostState.setValue("");
         AppScreens.setEnabledState(this.portState, true);
      } else {
         // An unlocked profile is written into the form, the screen returns to Home, and a short
         // toast names the profile.
         AppScreens.writeProfileState(this.serverState, this.mtuState, this.passwordState, this.dnsState, this.flagState, this.sharedState, this.loadingState, this.statusState, this.errorState, this.messageState, this.noticeState, this.preferences, profile);
         SettingsTab homeTab = SettingsTab.HOME;
         this.screenState.setValue(homeTab);
         String message = "Selected profile: " + profile.name;
         // The duration argument 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.context, message, 0).show();
      }

      return Unit.INSTANCE;
   }
}
