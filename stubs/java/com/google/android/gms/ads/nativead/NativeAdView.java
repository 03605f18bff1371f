// Stand-in for the Google Mobile Ads SDK: NativeAdView (a plain frame; the asset views are not tracked).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setIconView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    /**
     * Ignored here; the SDK binds the ad to this view.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
