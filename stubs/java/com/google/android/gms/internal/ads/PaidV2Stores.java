// Stand-in for the Google Mobile Ads SDK: the paid-v2 publisher store (holds nothing; compile only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class PaidV2Stores {
    private static final PaidV2Stores INSTANCE = new PaidV2Stores();

    public static PaidV2Stores publisherStore(Context context) {
        return INSTANCE;
    }

    public void reset(boolean user) {
    }
}
