/*
 * Maps a lazy list index to a lookup in the stored list, for use as a per-item accessor. Both
 * kinds run the same code.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Index-to-item accessor for lazy list items.
 */
public final class IndexedListAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexedListAccessor(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (kind) {
            case 0:
                {
                    // Both branches read the item at the index and return null; for a standard
                    // List the get throws IndexOutOfBoundsException when the index lies outside 0
                    // to size minus 1.
                    int index = ((Number) indexArg).intValue();
                    this.items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) indexArg).intValue();
                    this.items.get(index);
                    return null;
                }
        }
    }
}
