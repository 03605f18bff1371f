// Stand-in for the Google Mobile Ads SDK: the InterstitialAd implementation (c = its ad manager).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class U9 extends InterstitialAd {
    public final h2.J_2 c = new h2.J_2();

    @Override
    public void show(Activity activity) {
        c.relay.failedToShow();
    }
}
