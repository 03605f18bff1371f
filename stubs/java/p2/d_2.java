// Stand-in for the Google Mobile Ads SDK: NativeAd.
package p2;

import adcallbacks.AdLoadCallback;
import android.content.Context;

public abstract class d_2 {
    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
