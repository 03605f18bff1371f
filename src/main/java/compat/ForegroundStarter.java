package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Outline of the API 34+ foreground start, typed as the manifest declares the service
 * (systemExempted).
 */
public final class ForegroundStarter {

    public static void start(Service service, Notification notification) {
        // The type must be one the manifest declares for this service; on API 34+ the call throws
        // otherwise.
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
