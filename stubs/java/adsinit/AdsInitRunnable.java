// Stand-in for the Google Mobile Ads SDK: initialization run off the calling thread.
package adsinit;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    public AdsInitRunnable(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.clientLock) {
            manager.initializeNow(context);
        }
    }
}
