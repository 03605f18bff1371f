package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Small actions chosen by kind: 2 shares a profile, 3 selects a tab, 4 opens the paste dialog and
 * any other kind checks the public IP into a state.
 */
public final class StateActions implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // first and second change type with kind. Pairing the wrong objects with a kind fails on
        // the casts below.
        switch (kind) {
            case 2: {
                // A locked profile is shared as its locked link, like ShareConfigAction does.
                TunnelConfig profile = (TunnelConfig) first;
                if (profile.isLocked) {
                    AppScreens.shareText((Context) second, "Share Locked Hyper UDP Config", profile.lockedConfig);
                } else {
                    AppScreens.shareText((Context) second, "Share Hyper UDP Config", profile.toText());
                }
                return Unit.INSTANCE;
            }
            // Kind 3: first is the tab to select, second the tab state.
            case 3:
                ((MutableState) second).setValue(first);
                return Unit.INSTANCE;
            // Kind 4 empties the paste text before opening the dialog, so text from an earlier
            // paste isn't shown.
            case 4:
                ((MutableState) first).setValue("");
                ((MutableState) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                // The lookup runs on the IO dispatcher; its text lands in the state once it completes.
                Deferred ip = BuildersKt.async((CoroutineScope) first, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PublicIpCheckCoroutine(2, null));
                ip.invokeOnCompletion(error -> {
                    // A failed or cancelled check leaves the IP state holding its old text.
                    if (error == null) {
                        ((MutableState) second).setValue(ip.getCompleted());
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
