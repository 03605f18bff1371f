// Stand-in for the Google Mobile Ads SDK: RequestConfiguration (the app sets none).
package adsconfig;

public final class AdsConfiguration {
}
