/*
 * Records the outcome of a rewarded interstitial load in AppScreens.rewardedAd: the loaded object
 * is stored on success and the field is cleared on failure.
 */
package app.ui;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ad;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AppScreens;

public final class RewardedInterstitialCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppScreens.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ad loadedAd = (ad) obj;
        // A null result throws here, before the field is written.
        Intrinsics.checkNotNullParameter(loadedAd, "rewardedInterstitialAd");
        AppScreens.rewardedAd = loadedAd;
    }
}
