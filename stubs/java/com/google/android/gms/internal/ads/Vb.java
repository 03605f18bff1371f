// Stand-in for the Google Mobile Ads SDK: NativeAd.Image (j = drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class Vb {
    public Drawable j;
}
