package ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * The app's ads initialization listener; the app does nothing once the SDK reports it is ready.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Adapter states are ignored, so an adapter that failed goes unreported.
     */
    @Override
    public final void onInitializationComplete(Map<String, String> adapterStates) {
    }
}
