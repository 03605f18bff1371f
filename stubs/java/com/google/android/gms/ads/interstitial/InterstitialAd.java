// Stand-in for the Google Mobile Ads SDK: InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        // Always no fill, unlike the SDK, which can load ads.
        AdLoadCallback.noFill(callback);
    }
}
