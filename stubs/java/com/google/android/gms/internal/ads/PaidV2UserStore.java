// Stand-in for the Google Mobile Ads SDK: the paid-v2 user store (compile only).
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class PaidV2UserStore {
    private static final PaidV2UserStore INSTANCE = new PaidV2UserStore();
    public final Map<String, Object> preferences = new HashMap<>();

    public static PaidV2UserStore getInstance(Context context) {
        return INSTANCE;
    }

    public void clear() {
        preferences.clear();
    }
}
