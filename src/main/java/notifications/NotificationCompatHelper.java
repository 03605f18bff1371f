package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Outlines of UdpTunnelService's API 26+ notification calls: the service's channel and a
 * builder on it.
 */
public final class NotificationCompatHelper {

    /**
     * Shared by the channel and every builder. On API 26+ a notification posted to a channel id
     * that was never created is not shown.
     */
    public static final String CHANNEL_ID = "hyper_udp_tunnel";

    /**
     * Class-verification outline; the channel needs no preparation.
     */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Hyper UDP Tunnel", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
