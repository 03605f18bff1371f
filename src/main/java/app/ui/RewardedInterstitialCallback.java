package app.ui;

import adcallbacks.AdLoadCallback;
import aderrors.LoadAdError;
import com.google.android.gms.internal.ads.ad;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AppScreens;

public final class RewardedInterstitialCallback extends AdLoadCallback {
    @Override
    public final void b(LoadAdError error) {
        AppScreens.rewardedAd = null;
    }

    @Override
    public final void d(Object obj) {
        ad loadedAd = (ad) obj;
        Intrinsics.checkNotNullParameter(loadedAd, "rewardedInterstitialAd");
        AppScreens.rewardedAd = loadedAd;
    }
}
