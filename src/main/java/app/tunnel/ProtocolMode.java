package app.tunnel;

/**
 * Connection mode of a tunnel profile. Configs store it by name(), so the constant names are
 * part of the saved format.
 */
public enum ProtocolMode {
    /**
     * Renaming a constant makes saved configs that use the old name load as AUTOMATIC; displayName
     * can change freely.
     */
    AUTOMATIC("Automatic"),
    UDP("UDP"),
    UDP_COMPATIBILITY("UDP Compatibility");

    public final String displayName;

    ProtocolMode(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Case-insensitive match on the constant name; anything else gives AUTOMATIC.
     */
    public static ProtocolMode fromString(String value) {
        // A null value matches no constant and gives AUTOMATIC.
        for (ProtocolMode mode : values()) {
            if (mode.name().equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return AUTOMATIC;
    }
}
