package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Disposal object of ActionCallback kind 3's DisposableEffect. It keeps the state that effect was
 * given and has nothing to release.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState target;

    /**
     * kind and target are stored but not read here.
     */
    public DisposeAction(int kind, MutableState target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Nothing is released, so removing the effect leaves target as it was.
     */
    @Override
    public final void dispose() {
    }
}
