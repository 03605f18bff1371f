package app.ui;

import ads.ui.ActionDispatcher;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 2 deletes a saved profile (store, profile, profiles); any other kind resolves the host typed
 * in a state into another state (scope, input, result).
 */
public final class ScopeActions implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScopeActions(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The meaning of first, second and third depends on kind. Kind 2 passes first and third to
        // ActionDispatcher and second as the argument of its call.
        if (kind == 2) {
            return new ActionDispatcher(3, first, third).invoke(second);
        }
        // The host is read once and trimmed, so "  example.org " is looked up as "example.org".
        // Edits made after the tap don't change this lookup.
        String host = StringsKt.trim((String) ((MutableState) second).getValue()).toString();
        // The blocking lookup runs on the IO dispatcher; its text lands in the state once it completes.
        Deferred resolved = BuildersKt.async((CoroutineScope) first, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HostResolveCoroutine(host, null));
        resolved.invokeOnCompletion(error -> {
            // A failed or cancelled lookup leaves the result state holding its previous text.
            if (error == null) {
                ((MutableState) third).setValue(resolved.getCompleted());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
