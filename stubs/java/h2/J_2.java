// Stand-in for the Google Mobile Ads SDK: an interstitial's ad manager (S2 sets the full-screen callback).
package h2;

import android.os.RemoteException;

public final class J_2 {
    public s_2 relay = new s_2(null);

    public void S2(s_2 relay) throws RemoteException {
        this.relay = relay;
    }
}
