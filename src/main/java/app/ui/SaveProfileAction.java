package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Coroutine body with arity 2 that rebuilds the profile from the eleven state holders and saves it
 * as JSON.
 */
public final class SaveProfileAction extends a3.i_2 implements h3.e {
    public final SharedPreferences preferences;
    public final I.g0 state1;
    public final I.g0 state2;
    public final I.g0 state3;
    public final I.g0 state4;
    public final I.g0 state5;
    public final I.g0 state6;
    public final I.g0 state7;
    public final I.g0 state8;
    public final I.g0 state9;
    public final I.g0 state10;
    public final I.g0 state11;

    public SaveProfileAction(
        SharedPreferences preferences,
        I.g0 state1,
        I.g0 state2,
        I.g0 state3,
        I.g0 state4,
        I.g0 state5,
        I.g0 state6,
        I.g0 state7,
        I.g0 state8,
        I.g0 state9,
        I.g0 state10,
        I.g0 state11,
        Y2.d_2 continuation
    ) {
        super(2, continuation);
        this.preferences = preferences;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Each run works on a fresh copy bound to the new continuation, so the shared instance is
        // never resumed twice.
        SaveProfileAction action = (SaveProfileAction) this.i((Y2.d_2) continuation, scope);
        U2.m_2 unit = U2.m_2.a;
        action.k(unit);
        return unit;
    }

    @Override
    public final Y2.d_2 i(Y2.d_2 continuation, Object value) {
        I.g0 state10 = this.state10;
        I.g0 state11 = this.state11;
        // The copy carries the same state references, so it sees the values current when it runs.
        return new SaveProfileAction(this.preferences, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, state10, state11, continuation);
    }

    @Override
    public final Object k(Object result) {
        // Rethrows a failure carried in the resume result before any work is done.
        I2.g_2.Z(result);
        TunnelConfig profile = AppScreens.buildProfile(
            this.state1,
            this.state2,
            this.state3,
            this.state4,
            this.state5,
            this.state6,
            this.state7,
            this.state8,
            this.state9,
            this.state10,
            this.state11
        );
        // apply() writes asynchronously, and each save replaces the whole stored profile under one
        // key.
        this.preferences.edit().putString("profile_json", profile.toJson()).apply();
        return U2.m_2.a;
    }
}
