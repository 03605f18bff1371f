// Stand-in for the Google Mobile Ads SDK: the client config holding the flag reader (compile only).
package adsconfig;

import adsinit.AdsFlags;

public final class AdClientConfig {
    public static final AdClientConfig instance = new AdClientConfig();
    public final AdsFlags flagReader = AdsFlags.instance;
}
