// Stand-in for the Google Mobile Ads SDK: RewardedInterstitialAd (c holds its FullScreenContentCallback, b shows; no reward).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class ad {
    public final h2.s_2 c = new h2.s_2(null);

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        c.failedToShow();
    }

    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
