// Stand-in for the Google Mobile Ads SDK: NativeAdView (a plain frame; the asset views are not tracked).
package p2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class f_2 extends FrameLayout {
    public f_2(Context context) {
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

    public void setNativeAd(d_2 ad) {
    }
}
