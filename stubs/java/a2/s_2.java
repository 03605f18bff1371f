// Stand-in for the Google Mobile Ads SDK: FullScreenContentCallback (a dismissed, c failed to show, e showed).
package a2;

public abstract class s_2 {
    public void a() {
    }

    public void c(a error) {
    }

    public void e() {
    }
}
