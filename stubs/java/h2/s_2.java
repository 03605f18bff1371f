// Stand-in for the Google Mobile Ads SDK: holder/relay of a full-screen ad's FullScreenContentCallback.
package h2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public FullScreenContentCallback h;

    public s_2(FullScreenContentCallback callback) {
        this.h = callback;
    }

    /** The stand-in has no ad content, so every show ends here. */
    public void failedToShow() {
        if (h != null) {
            h.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
        }
    }
}
