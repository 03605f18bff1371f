// Stand-in for the Google Mobile Ads SDK: InterstitialAd (b shows).
package l2;

import android.app.Activity;

public abstract class a {
    public abstract void b(Activity activity);
}
