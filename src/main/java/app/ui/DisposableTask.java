package app.ui;

import android.content.Context;
import android.view.View;

/**
 * One dispose callback shared by several effects. Kind selects the cleanup, and target and
 * argument must have the types that kind expects.
 */
public final class DisposableTask implements I.L_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        Object argument = this.argument;
        Object target = this.target;
        // The kind selects which cleanup runs on dispose.
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.t_2) target).f().f((ScreenLifecycleObserver) argument);
                return;
            case 1:
                // Unregistering may throw if the receiver was never registered or was already
                // removed. That case is ignored.
                try {
                    ((Context) target).unregisterReceiver((TunnelStateReceiver) argument);
                } catch (Exception ignored) {}
                return;
            case 2:
                {
                    ((n.H_2) target).a.m((n.E_2) argument);
                    return;
                }
            case 3:
                {
                    ((n.f0_2) target).j.remove((n.f0_2) argument);
                    return;
                }
            case 4:
                {
                    n.f0_2 owner = (n.f0_2) target;
                    n.Y_2 value = (n.Y_2) ((n.Z_2) argument).b.getValue();
                    if (value != null) {
                        n.c0_2 key = value.h;
                        owner.i.remove(key);
                    }
                    return;
                }
            case 5:
                {
                    ((n.f0_2) target).i.remove((n.c0_2) argument);
                    return;
                }
            case 6:
                {
                    s.V_2 insets = (s.V_2) target;
                    // A reference count. The view listeners are detached only when the last user
                    // disposes.
                    if (--insets.t == 0) {
                        int unused = d1.o_2.a;
                        View view = (View) argument;
                        d1.j_2.b(view, null);
                        d1.o_2.b(view, null);
                        view.removeOnAttachStateChangeListener(insets.u);
                    }
                    return;
                }
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((t0.O_2) argument);
                return;
            case 8:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((t0.P_2) argument);
                return;
            case 9:
                {
                    ((u.H_2) target).j.add(argument);
                    return;
                }
            default:
                {
                    // If a value is pending, an event built from it is sent to the receiver when
                    // there is one. The state is then cleared so the event is sent at most once.
                    I.g0 state = (I.g0) target;
                    r.m_2 value = (r.m_2) state.getValue();
                    if (value != null) {
                        r.l_2 event = new r.l_2(value);
                        r.k_2 receiver = (r.k_2) argument;
                        if (receiver != null) {
                            receiver.c(event);
                        }
                        state.setValue(null);
                    }
                    return;
                }
        }
    }
}
