package app.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.V5;
import app.ui2.AppScreens;

/**
 * Keeps the loaded app-open ad in its shared static slot. A failed load clears the slot.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // On failure no earlier ad remains held.
        AppScreens.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // Any other ad type throws ClassCastException here.
        AppScreens.appOpenAd = (V5) loadedAd;
    }
}
