// Stand-in for the Google Mobile Ads SDK: the NativeAd implementation (a = assets, c = icon).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class Cb extends NativeAd {
    public d9 a;
    public Vb c;
}
