/*
 * Coroutine body that saves the editor's current field values. It builds a TunnelConfig from the
 * captured MutableStates with AppScreens.buildProfile and stores that config's JSON under the
 * "profile_json" key in SharedPreferences. create copies every captured state into a new instance
 * bound to the given continuation, and invoke runs that copy's invokeSuspend straight away. The
 * body has no suspension point, so all the work completes inside invoke.
 */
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

public final class SaveProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences prefs;
    public final MutableState name;
    public final MutableState server;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState mode;
    public final MutableState dns1;
    public final MutableState dns2;
    public final MutableState mtu;
    public final MutableState includeNote;
    public final MutableState note;

    public SaveProfileAction(
        SharedPreferences prefs,
        MutableState name,
        MutableState server,
        MutableState port,
        MutableState username,
        MutableState password,
        MutableState mode,
        MutableState dns1,
        MutableState dns2,
        MutableState mtu,
        MutableState includeNote,
        MutableState note,
        Continuation continuation
    ) {
        // Arity 2 matches Function2: a scope argument plus the continuation.
        super(2, continuation);
        this.prefs = prefs;
        this.name = name;
        this.server = server;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.includeNote = includeNote;
        this.note = note;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made for each call so that each run has its own continuation; the
        // scope argument itself is not kept.
        SaveProfileAction action = (SaveProfileAction) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured states and the new continuation carry
        // over to the copy.
        return new SaveProfileAction(this.prefs, this.name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.includeNote, this.note, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // Arguments follow buildProfile's positional order, with includeNote before note; this is
        // the reverse of writeProfileState's order, so each call site must be checked on its own
        // when a field is added.
        TunnelConfig profile = AppScreens.buildProfile(
            this.name,
            this.server,
            this.port,
            this.username,
            this.password,
            this.mode,
            this.dns1,
            this.dns2,
            this.mtu,
            this.includeNote,
            this.note
        );
        // SharedPreferences.apply commits in the background, and each save replaces the earlier
        // value under this one key.
        this.prefs.edit().putString("profile_json", profile.toJson()).apply();
        return Unit.INSTANCE;
    }
}
