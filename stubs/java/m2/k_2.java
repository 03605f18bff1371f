// Stand-in for the Google Mobile Ads SDK: MediationInterstitialListener (compile only).
package m2;

public interface k_2 {
}
