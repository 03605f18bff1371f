// Stand-in for the Google Mobile Ads SDK: its runtime with the exception reporter (compile only).
package adsruntime;

import com.google.android.gms.internal.ads.ob;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            ob.u(where, error);
        }
    }
}
