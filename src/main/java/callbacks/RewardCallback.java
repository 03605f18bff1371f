/*
 * Passes each earned-reward callback's argument, unchanged, to the handler function supplied at
 * construction.
 */
package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.internal.ads.Uc;

import kotlin.jvm.functions.Function1;

/**
 * Hands an earned reward to the app's handler.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final Function1 handler;

    public RewardCallback(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onUserEarnedReward(Uc reward) {
        // Whatever the handler returns is ignored, since this listener method returns void.
        handler.invoke(reward);
    }
}
