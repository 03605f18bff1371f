/*
 * Reacts to the end of a full-screen ad. Whether the ad was dismissed or failed to show, it resets
 * the shared ad slot in AppScreens, requests a fresh ad and then starts the tunnel with the state
 * captured at construction, so the tunnel start waits for one of these two callbacks.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui2.AppScreens;
import app.tunnel.TunnelConfig;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

public final class ConfigCallbacks extends FullScreenContentCallback {
    public final Context context;
    /**
     * The launcher, the three state holders and config are not read here, only passed unchanged to
     * AppScreens.startTunnel.
     */
    public final ActivityResultLauncher launcher;
    public final MutableState logs;
    public final MutableState connecting;
    public final MutableState status;
    public final TunnelConfig config;

    public ConfigCallbacks(Context context, ActivityResultLauncher launcher, MutableState logs, MutableState connecting, MutableState status,
            TunnelConfig config) {
        this.context = context;
        this.launcher = launcher;
        this.logs = logs;
        this.connecting = connecting;
        this.status = status;
        this.config = config;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before the reload request, so until a new ad arrives the shared slot holds null
        // rather than this finished ad.
        AppScreens.interstitialAd = null;
        AppScreens.loadInterstitialAd(context);
        AppScreens.startTunnel(context, launcher, logs, connecting, status, config);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same three steps as on dismissal, so the tunnel still starts when the ad cannot be
        // shown.
        AppScreens.interstitialAd = null;
        AppScreens.loadInterstitialAd(context);
        AppScreens.startTunnel(context, launcher, logs, connecting, status, config);
    }
}
