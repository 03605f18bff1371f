// Stand-in for the Google Mobile Ads SDK: NativeAd.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class NativeAd {
    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
