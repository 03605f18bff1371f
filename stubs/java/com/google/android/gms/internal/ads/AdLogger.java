// Stand-in for the Google Mobile Ads SDK: its error logger (compile only).
package com.google.android.gms.internal.ads;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        ob.q(message, error);
    }
}
