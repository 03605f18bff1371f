/*
 * Runs one of four callbacks picked by kind, each casting owner and extra to its own types. Kind 0
 * records a state write on a composition and adds the written object to an optional set. Kind 1
 * attaches a failure to a stored error as a suppressed exception. Kind 2 saves the text in a state
 * to a content URI and reports the result in a toast. Every other kind deletes a tunnel config by
 * name from a ConfigStore, using CallbackDispatcher to match names, and publishes the reloaded
 * list to a state.
 */
package ads.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0, 1 and 2 runs the config deletion.
     */
    public final int kind;
    public final Object owner;
    /**
     * Only kinds 0 and 1 check this for null; kind 2 and the default use it without a check.
     */
    public final Object extra;

    public ActionDispatcher(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0: {
                ((CompositionImpl) this.owner).recordWriteOf(result);
                MutableScatterSet set = (MutableScatterSet) this.extra;
                if (set != null) {
                    set.add(result);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Recomposer recomposer = (Recomposer) this.owner;
                Throwable storedError = (Throwable) this.extra;
                Throwable failure = (Throwable) result;
                {
                    // Nothing happens unless both a stored error and a failure exist; for example,
                    // a stored IOException plus a RuntimeException failure leaves the
                    // RuntimeException among the IOException's suppressed exceptions.
                    if (storedError != null) {
                        if (failure != null) {
                            // Cancellation is the normal way to finish and is not reported
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                ExceptionsKt.addSuppressed(storedError, failure);
                            }
                        }
                    } else {
                        storedError = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.extra;
                Uri uri = (Uri) result;
                Unit unit = Unit.INSTANCE;
                // A null URI or blank text ends the call with no write and no toast.
                if (uri != null) {
                    State text = (MutableState) this.owner;
                    if (!StringsKt.isBlank((String) text.getValue())) {
                        // Holds Unit on success, the caught Throwable on failure, or null when no
                        // stream was opened; any value but Unit shows the failure toast.
                        Object outcome;
                        try {
                            OutputStream stream = context.getContentResolver().openOutputStream(uri);
                            // A null stream writes nothing, so it counts as a failure.
                            if (stream == null) {
                                outcome = null;
                            } else {
                                try {
                                    byte[] bytes = ((String) text.getValue()).getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    stream.write(bytes);
                                } catch (Throwable writeError) {
                                    // Closes the stream while keeping the write error as the
                                    // primary one, then rethrows it to the outer catch, which
                                    // stores it as the outcome.
                                    CloseableKt.closeFinally(stream, writeError);
                                    throw writeError;
                                }
                                // An error from close is caught by the outer catch too, so the
                                // save is reported as failed even after a complete write.
                                stream.close();
                                outcome = unit;
                            }
                        } catch (Throwable error) {
                            outcome = error;
                        }
                        if (outcome == unit) {
                            Toast.makeText(context, "Config file saved", Toast.LENGTH_SHORT).show();
                        }
                        if (outcome != unit) {
                            Toast.makeText(context, "Could not save file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return unit;
            }
            default: {
                TunnelConfig config = (TunnelConfig) result;
                Intrinsics.checkNotNullParameter((Object) config, "it");
                ConfigStore store = (ConfigStore) this.owner;
                store.getClass();
                String name = config.name;
                Intrinsics.checkNotNullParameter(name, "name");
                ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) store.loadConfigs());
                // Removes every config whose name equals the given one, duplicates included; if
                // none match, the unchanged list is saved back.
                CollectionsKt.removeAll(list, new CallbackDispatcher(9, name));
                store.saveConfigs(list);
                // Reads back from the store instead of reusing the edited list, so the state shows
                // what the store returns after saving.
                List configs = store.loadConfigs();
                ((MutableState) this.extra).setValue(configs);
                return Unit.INSTANCE;
            }
        }
    }
}
