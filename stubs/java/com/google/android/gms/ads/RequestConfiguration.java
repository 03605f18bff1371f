// Stand-in for the Google Mobile Ads SDK: RequestConfiguration (the app sets none).
package com.google.android.gms.ads;

public final class RequestConfiguration {
}
