// Stand-in for the Google Mobile Ads SDK: InterstitialAd under its public name.
package interstitial;

import adcallbacks.AdLoadCallback;
import android.content.Context;

public abstract class InterstitialAd extends l2.a {
    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        AdLoadCallback.noFill(callback);
    }
}
