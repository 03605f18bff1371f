// Stand-in for the Google Mobile Ads SDK: AppOpenAd (field b holds its FullScreenContentCallback, b(Activity) shows).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;

public final class V5 {
    public final h2.s_2 b = new h2.s_2(null);

    public void b(Activity activity) {
        b.failedToShow();
    }

    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
