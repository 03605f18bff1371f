package ads.ui;

/**
 * Holds a single shared instance and a default style value.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final Q.i_2 DEFAULT_STYLE = Q.i_2.k;
}
