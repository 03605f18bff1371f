// Stand-in for the Google Mobile Ads SDK: MobileAds' settings manager (no SDK core; init completes at once).
package adsinit;

import android.content.Context;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();
    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public AdsClient client;
    public final RequestConfiguration configuration = new RequestConfiguration();

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void attach(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void initializeNow(Context context) {
        client.initialize();
    }

    /** Adapter name to state; the stand-in has no mediation adapters. */
    public Map<String, String> getStatus() {
        return Collections.emptyMap();
    }

    /** Called by the client's init callback: marks the SDK initialized and tells the queued listeners. */
    public void complete() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(getStatus());
        }
    }
}
