// Stand-in for the Google Mobile Ads SDK: AdLoadCallback (b failed to load, d loaded).
package adcallbacks;

import aderrors.LoadAdError;
import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {
    public void b(LoadAdError error) {
    }

    public void d(Object ad) {
    }

    /** The stand-in has no ads to serve: every load ends in "no fill" (code 3), told on the main thread. */
    public static void noFill(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new LoadAdError(3, "No fill.")));
    }
}
