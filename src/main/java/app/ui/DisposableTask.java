/*
 * Undoes one registration when a Compose DisposableEffect leaves the composition. The kind chosen
 * at construction decides what target and argument are and which removal dispose performs. The
 * target is the object something was registered on and the argument is the thing registered. Most
 * cases cast both to the types they expect, so a mismatched pair fails with ClassCastException
 * only at dispose time.
 */
package app.ui;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class DisposableTask implements DisposableEffectResult {
    /**
     * 0 to 9 pick a specific cleanup; any other value, negatives included, runs the press-cancel
     * branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Checked for null only in the default branch; the other cases that use it cast and use it
     * directly.
     */
    public final Object argument;

    public DisposableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        // The kind selects which cleanup runs on dispose.
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) target).getLifecycle().removeObserver((ConfigLoadObserver) argument);
                return;
            case 1:
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; any Exception is swallowed here, so dispose does not fail for kind
                // 1.
                try {
                    ((Context) target).unregisterReceiver((VpnStatusReceiver) argument);
                } catch (Exception ignored) {}
                return;
            case 2:
                {
                    ((InfiniteTransition) target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) argument);
                    return;
                }
            case 3:
                {
                    ((Transition) target).removeTransition$animation_core_release((Transition) argument);
                    return;
                }
            case 4:
                {
                    Transition transition = (Transition) target;
                    // With null deferred data there is no animation to remove, so nothing happens.
                    Transition.DeferredAnimation.DeferredAnimationData data = ((Transition.DeferredAnimation) argument).getData$animation_core_release();
                    if (data != null) {
                        Transition.TransitionAnimationState animation = data.getAnimation();
                        transition.removeAnimation$animation_core_release(animation);
                    }
                    return;
                }
            case 5:
                {
                    ((Transition) target).removeAnimation$animation_core_release((Transition.TransitionAnimationState) argument);
                    return;
                }
            case 6:
                {
                    WindowInsetsHolder insets = (WindowInsetsHolder) target;
                    // Gives back one accessor count for this view on the insets holder.
                    insets.decrementAccessors((View) argument);
                    return;
                }
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                return;
            case 8:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                return;
            case 9:
                {
                    // Kind 9 has no cleanup and returns at once.
                    return;
                }
            default:
                {
                    // If a value is pending, an event built from it is sent to the source when
                    // there is one. The state is then cleared so the event is sent at most once.
                    MutableState state = (MutableState) target;
                    PressInteraction.Press press = (PressInteraction.Press) state.getValue();
                    if (press != null) {
                        PressInteraction.Cancel event = new PressInteraction.Cancel(press);
                        MutableInteractionSource source = (MutableInteractionSource) argument;
                        if (source != null) {
                            source.tryEmit(event);
                        }
                        // Cleared whether or not a source exists, so with a null source the
                        // pending press is dropped without any event.
                        state.setValue(null);
                    }
                    return;
                }
        }
    }
}
