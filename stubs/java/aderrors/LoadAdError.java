// Stand-in for the Google Mobile Ads SDK: LoadAdError.
package aderrors;

public final class LoadAdError extends a2.a {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
