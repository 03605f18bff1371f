/*
 * Immutable snapshot of tunnel traffic counters with value equality. A static helper renders a
 * byte count in 1024-based units.
 */
package app.tunnel;

import hashing.HashSteps;

public final class VpnStats {
    public final long bytesIn;
    public final long bytesOut;
    public final long packetsIn;
    public final long packetsOut;
    public final long connectionDuration;

    public VpnStats(long bytesIn, long bytesOut, long packetsIn, long packetsOut, long connectionDuration) {
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.packetsIn = packetsIn;
        this.packetsOut = packetsOut;
        this.connectionDuration = connectionDuration;
    }

    /**
     * Chooses the largest unit the value reaches and divides with integer division, so the result
     * truncates: 1536 gives "1 KB", 1048575 gives "1023 KB" and 3221225472 gives "3 GB". Values
     * below 1024, negatives included, print as bytes, and GB is the largest unit.
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1048576) {
            return (bytes / 1024) + " KB";
        }
        if (bytes < 1073741824) {
            return (bytes / 1048576) + " MB";
        }
        return (bytes / 1073741824) + " GB";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnStats)) {
            return false;
        }
        VpnStats vpnStats = (VpnStats) obj;
        return this.bytesIn == vpnStats.bytesIn && this.bytesOut == vpnStats.bytesOut && this.packetsIn == vpnStats.packetsIn && this.packetsOut == vpnStats.packetsOut && this.connectionDuration == vpnStats.connectionDuration;
    }

    public final int hashCode() {
        // Combines all five counters with multiplier 31, folding bytesOut and both packet counts
        // through HashSteps.mixLong. It covers the same fields equals compares.
        return Long.hashCode(this.connectionDuration) + HashSteps.mixLong(HashSteps.mixLong(HashSteps.mixLong(Long.hashCode(this.bytesIn) * 31, 31, this.bytesOut), 31, this.packetsIn), 31, this.packetsOut);
    }

    public final String toString() {
        return "VpnStats(bytesIn=" + this.bytesIn + ", bytesOut=" + this.bytesOut + ", packetsIn=" + this.packetsIn + ", packetsOut=" + this.packetsOut + ", connectionDuration=" + this.connectionDuration + ")";
    }
}
