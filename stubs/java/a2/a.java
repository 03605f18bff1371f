// Stand-in for the Google Mobile Ads SDK: AdError.
package a2;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
