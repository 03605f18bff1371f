package compat;

import android.app.NotificationChannel;

/**
 * Outlines of the API 26+ setters UdpTunnelService applies to its notification channel.
 */
public final class NotificationChannels {

    public static void configure(NotificationChannel channel) {
        channel.setDescription("VPN connection status");
    }

    public static void applyOptions(NotificationChannel channel) {
        // Keeps the status notification from adding a badge to the launcher icon.
        channel.setShowBadge(false);
    }
}
