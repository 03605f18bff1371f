// Stand-in for the Google Mobile Ads SDK: one flag with its default value.
package com.google.android.gms.internal.ads;

import adsinit.AdsFlags;

public final class r7 {
    public final Object defaultValue;

    r7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return AdsFlags.instance.read(this);
    }
}
