// Stand-in for the Google Mobile Ads SDK: the mediation adapter factory (no adapters).
package com.google.android.gms.internal.ads;

public final class Da {
}
