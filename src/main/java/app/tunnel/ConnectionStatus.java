package app.tunnel;

/**
 * Connection mode of a tunnel profile. Configs store it by name(), so the constant names are
 * part of the saved format.
 */
public enum ConnectionStatus {
    AUTOMATIC("Automatic"),
    UDP("UDP"),
    UDP_COMPATIBILITY("UDP Compatibility");

    public final String displayName;
    public final String label;

    ConnectionStatus(String displayName) {
        this.displayName = displayName;
        this.label = displayName;
    }

    /**
     * Case-insensitive match on the constant name; anything else gives AUTOMATIC.
     */
    public static ConnectionStatus fromString(String value) {
        for (ConnectionStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return AUTOMATIC;
    }
}
