/*
 * Builds a tunnel profile from eleven form states and publishes it by setting shareTarget. The
 * constructor only stores the twelve MutableState references. Each invoke passes the state objects
 * themselves, not copies of their values, to AppScreens.buildProfile in a fixed order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui2.AppScreens;
import androidx.compose.runtime.MutableState;
import app.tunnel.TunnelConfig;

public final class CombinedStateSetter implements Function0 {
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
    public final MutableState shareTarget;

    public CombinedStateSetter(MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState shareTarget) {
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
        this.shareTarget = shareTarget;
    }

    @Override
    public final Object invoke() {
        // The argument order must match buildProfile's parameters. Swapping two of these raw
        // MutableState arguments would still compile but would mix up the fields.
        final TunnelConfig profile = AppScreens.buildProfile(name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note);
        shareTarget.setValue(profile);
        return Unit.INSTANCE;
    }
}
