// Stand-in for the Google Mobile Ads SDK: RewardItem.
package com.google.android.gms.internal.ads;

public final class Uc {
}
