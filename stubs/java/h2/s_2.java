// Stand-in for the Google Mobile Ads SDK: holder/relay of a full-screen ad's FullScreenContentCallback.
package h2;

public final class s_2 {
    public a2.s_2 h;

    public s_2(a2.s_2 callback) {
        this.h = callback;
    }

    /** The stand-in has no ad content, so every show ends here. */
    public void failedToShow() {
        if (h != null) {
            h.c(new a2.a(0, "No ad to show."));
        }
    }
}
