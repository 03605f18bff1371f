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

/**
 * Completion and result callbacks, chosen by kind; owner and extra change type with kind.
 */
public final class ActionDispatcher implements h3.c_2 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionDispatcher(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object h(Object result) {
        switch (kind) {
            case 0: {
                ((I.A_2) this.owner).z(result);
                k.z_2 set = (k.z_2) this.extra;
                if (set != null) {
                    set.a(result);
                }
                return U2.m_2.a;
            }
            case 1: {
                I.L0_2 recomposer = (I.L0_2) this.owner;
                Throwable th = (Throwable) this.extra;
                Throwable th2 = (Throwable) result;
                synchronized (recomposer.b) {
                    // A stored error from the effect job wins; a later non-cancellation failure is
                    // attached to it rather than replacing it.
                    if (th != null) {
                        if (th2 != null) {
                            // Cancellation is the normal way to finish and is not reported
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                k3.a.e(th, th2);
                            }
                        }
                    } else {
                        // With no earlier error, a failure passed here is dropped and the
                        // recomposer ends with no recorded error.
                        th = null;
                    }
                    recomposer.d = th;
                    u3.E_2 stateFlow = recomposer.t;
                    I.F0_2 recomposerState = I.F0_2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.h(null, recomposerState);
                }
                return U2.m_2.a;
            }
            case 2: {
                Context context = (Context) this.extra;
                Uri uri = (Uri) result;
                U2.m_2 unit = U2.m_2.a;
                if (uri != null) {
                    I.e1_2 text = (I.g0) this.owner;
                    // Nothing is written when the text is blank, and no message is shown in that
                    // case.
                    if (!q3.d_2.u((String) text.getValue())) {
                        Object outcome;
                        try {
                            OutputStream stream = context.getContentResolver().openOutputStream(uri);
                            // A null stream counts as neither success nor failure, so no message
                            // appears.
                            if (stream == null) {
                                outcome = null;
                            } else {
                                try {
                                    byte[] bytes = ((String) text.getValue()).getBytes(q3.a.a);
                                    i3.j_2.d(bytes, "getBytes(...)");
                                    stream.write(bytes);
                                } catch (Throwable writeError) {
                                    I2.g_2.t(stream, writeError);
                                    throw writeError;
                                }
                                stream.close();
                                outcome = unit;
                            }
                        } catch (Throwable error) {
                            outcome = I2.g_2.C(error);
                        }
                        if (!(outcome instanceof U2.i_2)) {
                            Toast.makeText(context, "Config file saved", 0).show();
                        }
                        if (U2.j_2.a(outcome) != null) {
                            Toast.makeText(context, "Could not save file", 0).show();
                        }
                    }
                }
                return unit;
            }
            default: {
                TunnelConfig config = (TunnelConfig) result;
                i3.j_2.e((Object) config, "it");
                ConfigStore store = (ConfigStore) this.owner;
                store.getClass();
                String name = config.name;
                i3.j_2.e(name, "name");
                // The loaded configs are copied into a new list so removal does not touch the
                // store's list.
                ArrayList list = V2.m_2.I0((Collection) store.loadConfigs());
                // Removes every config whose name equals the given name, so duplicates by name all
                // go.
                V2.s_2.v0(list, new CallbackDispatcher(9, name));
                store.saveConfigs(list);
                // The list is reloaded after saving so the UI shows what the store actually holds.
                List configs = store.loadConfigs();
                ((I.g0) this.extra).setValue(configs);
                return U2.m_2.a;
            }
        }
    }
}
