// Stand-in for the Google Mobile Ads SDK: the NativeAd implementation (a = assets, c = icon).
package com.google.android.gms.internal.ads;

public final class Cb extends p2.d_2 {
    public d9 a;
    public Vb c;
}
