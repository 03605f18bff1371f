// Stand-in for the Google Mobile Ads SDK: flag set start-up; J9 allows initialization off the calling thread.
package com.google.android.gms.internal.ads;

import adsinit.AdsFlags;
import android.content.Context;

public final class v7 {
    public static final r7 J9 = new r7(false);

    public static void a(Context context) {
        AdsFlags.instance.values.putIfAbsent(J9, J9.defaultValue);
    }
}
