/*
 * Runs one of three MainActivity tasks per call: handling the app-open ad, building a saved-state
 * ViewModel factory, or reporting that the activity is fully drawn.
 */
package app.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

import com.custom.customtunnel.MainActivity;
import com.google.android.gms.internal.ads.V5;

import app.ui2.AppScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action class serves several unrelated MainActivity tasks, chosen by kind. Kinds 0 and 2 are
 * handled explicitly, and any other value reports the activity as fully drawn.
 */
public final class MainActivityAction implements Function0 {
   public final int kind;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         // When AppScreens holds an app-open ad, the activity is handed to it; otherwise a load is
         // requested and this call returns without waiting for it.
         V5 appOpenAd = AppScreens.appOpenAd;
         if (appOpenAd != null) {
            AdDismissHandler dismissHandler = new AdDismissHandler(activity, 0);
            appOpenAd.b.h = dismissHandler;
            appOpenAd.b(activity);
         } else {
            AppScreens.loadAppOpenAd(activity);
         }

         return unit;
      case 2:
         Application application = activity.getApplication();
         Bundle extras;
         // Extras stay null when the activity has no intent, and the factory is still built with
         // them.
         if (activity.getIntent() != null) {
            extras = activity.getIntent().getExtras();
         } else {
            extras = null;
         }

         // Kind 2 is the only branch returning something other than Unit, so callers using that
         // kind must take the returned factory.
         return new SavedStateViewModelFactory(application, activity, extras);
      default:
         activity.reportFullyDrawn();
         return unit;
      }
   }
}
