package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with arity 2 that rebuilds the profile from the eleven state holders and saves it
 * as JSON.
 */
public final class SaveProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;

    public SaveProfileAction(
        SharedPreferences preferences,
        MutableState state1,
        MutableState state2,
        MutableState state3,
        MutableState state4,
        MutableState state5,
        MutableState state6,
        MutableState state7,
        MutableState state8,
        MutableState state9,
        MutableState state10,
        MutableState state11,
        Continuation continuation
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
    public final Object invoke(Object scope, Object continuation) {
        // Each run works on a fresh copy bound to the new continuation, so the shared instance is
        // never resumed twice.
        SaveProfileAction action = (SaveProfileAction) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState state10 = this.state10;
        MutableState state11 = this.state11;
        // The copy carries the same state references, so it sees the values current when it runs.
        return new SaveProfileAction(this.preferences, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, state10, state11, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume result before any work is done.
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }
}
