package app.ui;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.custom.customtunnel.MainActivity;
import com.google.android.gms.internal.ads.V5;

import app.ui2.AppScreens;

/**
 * One action class serves several unrelated MainActivity tasks, chosen by kind. Kinds 0 to 3 are
 * handled explicitly, and any other value reports the activity as fully drawn.
 */
public final class MainActivityAction implements h3.a {
   public final int kind;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      U2.m_2 unit = U2.m_2.a;
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         int flags = MainActivity.DEFAULT_FLAGS;
         V5 appOpenAd = AppScreens.appOpenAd;
         // When an app-open ad is already loaded, a dismiss handler is attached before the ad is
         // shown. When no ad is loaded yet, ad loading is started instead.
         if (appOpenAd != null) {
            AdDismissHandler dismissHandler = new AdDismissHandler(activity, 0);
            appOpenAd.b.h = dismissHandler;
            appOpenAd.b(activity);
         } else {
            AppScreens.initAds(activity);
         }

         return unit;
      case 1:
         c.h_2 drawnExecutor = activity.m;
         // Wraps kind 4 so that reportFullyDrawn runs through the activity's executor held in
         // field m.
         return new c.m_2(drawnExecutor, new MainActivityAction(activity, 4));
      case 2:
         Application application = activity.getApplication();
         Bundle extras;
         // getIntent can be null, so the extras fall back to null instead of dereferencing it.
         if (activity.getIntent() != null) {
            extras = activity.getIntent().getExtras();
         } else {
            extras = null;
         }

         return new androidx.lifecycle.M_2(application, activity, extras);
      case 3:
         E.t_2 fallbackCallback = new E.t_2(6, activity);
         c.r_2 dispatcher = new c.r_2(fallbackCallback);
         // The observer is only registered on SDK 33 or later. On older versions the dispatcher is
         // returned without it.
         if (Build.VERSION.SDK_INT >= 33) {
            // The observer must be added from the main looper. From any other thread, the
            // registration is posted to the main thread.
            if (i3.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
               c.c_2 observer = new c.c_2(dispatcher, activity);
               activity.h.a(observer);
            } else {
               Looper mainLooper = Looper.getMainLooper();
               (new Handler(mainLooper)).post(new W.a(2, activity, dispatcher));
            }
         }

         return dispatcher;
      default:
         activity.reportFullyDrawn();
         return unit;
      }
   }
}
