package hashmix;

/**
 * Outlined int step of the data-class hashCode fold (TunnelConfig): add the field, then
 * multiply for the next field.
 */
public final class IntHashSteps {

    /**
     * Argument order differs from HashSteps: here the field value comes first.
     */
    public static int mixInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
