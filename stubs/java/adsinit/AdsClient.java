// Stand-in for the Google Mobile Ads SDK: the settings manager's client to the SDK core.
package adsinit;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.Jl;

public final class AdsClient {
    private Jl initCallback;

    public void setInitCallback(Jl callback) throws RemoteException {
        initCallback = callback;
    }

    /** The stand-in has no mediation adapters to create. */
    public void setAdapterFactory(Da factory) throws RemoteException {
    }

    /** No adapters to start: initialization is complete at once. */
    void initialize() {
        if (initCallback != null) {
            initCallback.run();
        }
    }
}
