/*
 * Records the outcome of an interstitial ad load in AppScreens.interstitialAd: a loaded ad
 * replaces the field and a failed load clears it to null.
 */
package app.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AppScreens;

public final class InterstitialLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppScreens.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd loadedAd = (InterstitialAd) ad;
        // A null ad throws here, before the field is written.
        Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
        AppScreens.interstitialAd = loadedAd;
    }
}
