/*
 * Runs one of two click actions chosen by kind, using the stored Context. Kind 0 copies a fixed
 * server-check shell command to the clipboard through AppScreens.copyToClipboard. Any other kind
 * shows AppScreens.rewardedAd with a dismiss handler and a reward callback when an ad is present.
 * When no ad is present, it starts loading one and shows a short toast asking the user to retry.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ad;

import callbacks.RewardCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui2.AppScreens;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Context context;

    public ActionRunner(Context ctx, int kind) {
        this.kind = kind;
        this.context = ctx;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        Context ctx = this.context;
        String command = "systemctl status hyper-udp-tunnel --no-pager && tail -n 80 /var/log/hyper-udp-tunnel.log";
        AppScreens.copyToClipboard(ctx, "Server command", command, "Server check command copied");
        return Unit.INSTANCE;
            }
            default: {
        Context ctx = this.context;
        // A context that is not an Activity makes this branch do nothing.
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity != null) {
            SupportActionHandler onSuccess = new SupportActionHandler(ctx, 1);
            ad ad = AppScreens.rewardedAd;
            if (ad != null) {
                AdDismissHandler dismissHandler = new AdDismissHandler(activity, 1);
                ad.c.h = dismissHandler;
                RewardCallback onUserEarnedReward = new RewardCallback(onSuccess);
                ad.b(activity, onUserEarnedReward);
            } else {
                AppScreens.loadRewardedAd(activity);
                Toast.makeText(activity, "Ad is loading, please try again in a moment", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
            }
        }
    }
}
