package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui2.AppScreens;
import androidx.compose.runtime.MutableState;
import app.tunnel.TunnelConfig;

/**
 * Holds twelve states; eleven feed the profile build and the last receives the result.
 */
public final class CombinedStateSetter implements Function0 {
    public final MutableState profiles;
    public final MutableState activeProfile;
    public final MutableState config;
    public final MutableState password;
    public final MutableState theme;
    public final MutableState locale;
    public final MutableState filter;
    public final MutableState sortOrder;
    public final MutableState syncState;
    public final MutableState network;
    public final MutableState tunnelStatus;
    public final MutableState uiState;

    public CombinedStateSetter(MutableState profiles, MutableState activeProfile, MutableState config, MutableState password, MutableState theme, MutableState locale, MutableState filter, MutableState sortOrder, MutableState syncState, MutableState network, MutableState tunnelStatus, MutableState uiState) {
        this.profiles = profiles;
        this.activeProfile = activeProfile;
        this.config = config;
        this.password = password;
        this.theme = theme;
        this.locale = locale;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.syncState = syncState;
        this.network = network;
        this.tunnelStatus = tunnelStatus;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        final TunnelConfig next = AppScreens.buildProfile(profiles, activeProfile, config, password, theme, locale, filter, sortOrder, syncState, network, tunnelStatus);
        uiState.setValue(next);
        return Unit.INSTANCE;
    }
}
