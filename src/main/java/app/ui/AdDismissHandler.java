/*
 * Reacts to full-screen ad lifecycle callbacks, with behaviour chosen by the kind code fixed at
 * construction. Kinds 0 and 1 hold an Activity. On dismissal or a failed show, they clear the
 * matching cached ad field in AppScreens and request a new ad with that Activity. Any other kind
 * holds a listener object and passes dismiss and show events on to it, catching RemoteException.
 * The runtime type of target must match the kind, since each branch casts it.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.ob;

import app.ui2.AppScreens;

public final class AdDismissHandler extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 for the app-open ad field, 1 for the rewarded ad
     * field, and any other value for the listener path.
     */
    public final int kind;
    public final Object target;

    public AdDismissHandler(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * The adapter argument is not stored; this constructor fixes kind to 2 so every callback takes
     * the listener path.
     */
    public AdDismissHandler(AbstractAdViewAdapter adapter, m2.k_2 listener) {
        this.kind = 2;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The cached reference is cleared before the reload call, so the dismissed ad is
                // no longer held while the new one loads.
                AppScreens.appOpenAd = null;
                AppScreens.loadAppOpenAd((Activity) this.target);
                return;
            case 1:
                AppScreens.rewardedAd = null;
                AppScreens.loadRewardedAd((Activity) this.target);
                return;
            default:
                Pq listener = (Pq) this.target;
                B2.x_2.b("#008 Must be called on the main UI thread.");
                ob.m("Adapter called onAdClosed.");
                // A RemoteException from the call is caught and handed to ob.u with a message, so
                // the dismissal callback itself does not throw.
                try {
                    ((La) listener.i).c();
                } catch (RemoteException e) {
                    ob.u("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                // A failed show is handled like a dismissal: drop the reference and request a
                // fresh ad.
                AppScreens.appOpenAd = null;
                AppScreens.loadAppOpenAd((Activity) this.target);
                return;

            case 1:
                AppScreens.rewardedAd = null;
                AppScreens.loadRewardedAd((Activity) this.target);
                return;

            // Kinds other than 0 and 1 do nothing when the ad fails to show.
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only kind 2 reacts to the ad being shown; kinds 0 and 1 fall through to the default and
        // return.
        switch (this.kind) {
            case 2:
                Pq listener = (Pq) this.target;
                B2.x_2.b("#008 Must be called on the main UI thread.");
                ob.m("Adapter called onAdOpened.");
                try {
                    ((La) listener.i).p();
                } catch (RemoteException e) {
                    ob.u("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }
}
