// Stand-in for the Google Mobile Ads SDK: mediation adapter listener wrapper (i = its adapter listener; compile only).
package com.google.android.gms.internal.ads;

public final class Pq implements m2.k_2 {
    public La i;
}
