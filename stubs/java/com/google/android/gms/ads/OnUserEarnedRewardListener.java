// Stand-in for the Google Mobile Ads SDK: OnUserEarnedRewardListener.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.Uc;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Uc reward);
}
