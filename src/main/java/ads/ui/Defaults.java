package ads.ui;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Holds a single shared instance and an empty locals map.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final PersistentCompositionLocalHashMap EMPTY_LOCALS = PersistentCompositionLocalHashMap.Companion.getEmpty();
}
