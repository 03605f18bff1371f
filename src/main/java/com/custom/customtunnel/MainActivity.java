/*
 * Starts one-time ads SDK initialization through the shared AdsSettingManager, then starts the
 * interstitial, rewarded and other ad loads, asks for the notification permission on Android 13
 * and later, and installs the Compose UI. Initialization is coordinated through the manager's two
 * locks, so only the first caller sets it up: a later caller queues its listener while setup runs,
 * or only calls getStatus once setup is done. The UI content either replaces the content of a
 * ComposeView already in the content frame or goes into a new one. On start, an already loaded
 * app-open ad gets a dismiss handler and the activity, and otherwise an app-open ad load is
 * started.
 */
package com.custom.customtunnel;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.RequestConfiguration;

import adsinit.AdsClient;
import adsinit.AdsFlags;
import adsinit.AdsInitRunnable;
import adsinit.AdsSettingManager;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.v7;

import layout.ContentLayout;

import app.ui2.AppScreens;

import app.ui.AdDismissHandler;
import ui.AdsInitListener;
import app.ui.MainActivityAction;
import app.ui.SettingKeys;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    /**
     * Initializes the ads SDK, loads ads, requests the notification permission,
     * then renders the UI.
     *
     * @param savedInstanceState state bundle from a previous process death.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitListener listener = new AdsInitListener();
        AdsSettingManager manager = AdsSettingManager.getInstance();
        // Each early exit uses break initialize to skip the rest of the setup block, so only the
        // caller that sets initializing performs the client setup below.
        initialize:
        {
            // The check and set of the flags happen together under manager.lock, so two concurrent
            // callers cannot both start initialization. A listener is added while setup is running
            // and by the first caller, but not once setup has finished.
            synchronized (manager.lock) {
                if (manager.initializing) {
                    ((ArrayList) manager.listeners).add(listener);
                    break initialize;
                }
                if (manager.initialized) {
                    manager.getStatus();
                    break initialize;
                }
                manager.initializing = true;
                ((ArrayList) manager.listeners).add(listener);
            }
            // Client setup runs under the separate clientLock after manager.lock is released, so
            // other callers can still queue listeners while it runs.
            synchronized (manager.clientLock) {
                try {
                    // A RemoteException from attach or the setters only produces the failure
                    // message, and execution still continues to the thread selection below.
                    manager.attach(this);
                    ((AdsClient) manager.client).setInitCallback(new Jl(1, manager));
                    ((AdsClient) manager.client).setAdapterFactory(new Da());
                    ((RequestConfiguration) manager.configuration).getClass();
                    ((RequestConfiguration) manager.configuration).getClass();
                } catch (RemoteException ex) {
                    ob.t("MobileAdsSettingManager initialization failed", ex);
                }
                v7.a(this);
                // Thread selection works like this: if U7.a.p() and the AdsFlags value for v7.J9
                // are both true, an AdsInitRunnable with argument 0 goes to Ld.a. Otherwise, if
                // U7.b.p() and the same flag are true, argument 1 goes to Ld.b. Every other
                // combination calls initializeNow on this thread.
                selectThread:
                {
                    if ((Boolean) U7.a.p()) {
                        r7 flag = v7.J9;
                        if ((Boolean) AdsFlags.instance.values.get(flag)) {
                            ob.m("Initializing on bg thread");
                            Ld.a.execute(new AdsInitRunnable(manager, this, 0));
                            break selectThread;
                        }
                    }
                    if ((Boolean) U7.b.p()) {
                        r7 flag = v7.J9;
                        if ((Boolean) AdsFlags.instance.values.get(flag)) {
                            Ld.b.execute(new AdsInitRunnable(manager, this, 1));
                        } else {
                            ob.m("Initializing on calling thread");
                            manager.initializeNow(this);
                        }
                    } else {
                        ob.m("Initializing on calling thread");
                        manager.initializeNow(this);
                    }
                }
            }
        }
        // These loads start right after initialization is started or queued, and they are not held
        // back until the listener is notified.
        AppScreens.loadInterstitialAd(this);
        AppScreens.loadRewardedAd(this);
        AppScreens.loadAdsOnce(this, new MainActivityAction(this, 0));
        // The runtime POST_NOTIFICATIONS permission exists only from API 33, so older versions
        // skip the request. The request code 101 is the code a permission result callback would
        // receive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
        }
        ComposableLambda content = SettingKeys.appContent;
        // The first child of the content frame is checked so that an existing ComposeView gets new
        // content instead of a second view being added.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // A null parent composition context lets the view create its own root composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            View decorView = getWindow().getDecorView();
            // Register the activity as the decor view's tree owners where none is set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                // The ViewModel store owner and the saved-state owner are stored directly as view
                // tags under fixed resource ids, instead of through the set helpers used for the
                // lifecycle owner.
                decorView.setTag(2131165305, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(2131165304, this);
            }
            setContentView(composeView, ContentLayout.defaultParams);
        }
    }

    /**
     * Hands the activity to the loaded app-open ad together with a dismiss
     * handler, or initializes ads when none is loaded.
     */
    @Override
    public final void onStart() {
        super.onStart();
        V5 appOpenAd = AppScreens.appOpenAd;
        if (appOpenAd != null) {
            // The handler is assigned before appOpenAd.b(this) is called, so it is already in
            // place when that call runs.
            AdDismissHandler dismissHandler = new AdDismissHandler(this, 0);
            appOpenAd.b.h = dismissHandler;
            appOpenAd.b(this);
        } else {
            AppScreens.loadAppOpenAd(this);
        }
    }
}
