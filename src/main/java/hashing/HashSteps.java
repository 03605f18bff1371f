package hashing;

/**
 * Outlined steps of the data-class hashCode folds (TunnelConfig, VpnStats): add the field's
 * hash to the running value, then multiply for the next field.
 */
public final class HashSteps {

    public static int mixBoolean(int result, int multiplier, boolean value) {
        // Example: result 5, multiplier 31, true: (5 + 1231) * 31 = 38316; overflow wraps
        // silently.
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
