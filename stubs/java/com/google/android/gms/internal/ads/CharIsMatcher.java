// Stand-in for the Google Mobile Ads SDK: a one-character matcher for TextSplitter (compile only).
package com.google.android.gms.internal.ads;

public final class CharIsMatcher {
    final char c;

    public CharIsMatcher(char c) {
        this.c = c;
    }
}
