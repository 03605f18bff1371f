package ads.ui;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Holds a single shared instance and a default style value.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final PersistentCompositionLocalHashMap DEFAULT_STYLE = PersistentCompositionLocalHashMap.Companion.getEmpty();
}
