// Stand-in for the Google Mobile Ads SDK: flags "initialize on the background pool" (a) / "on a single background thread" (b).
package com.google.android.gms.internal.ads;

public final class U7 {
    public static final r7 a = new r7(false);
    public static final r7 b = new r7(false);
}
