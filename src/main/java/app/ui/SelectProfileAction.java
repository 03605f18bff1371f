package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Click handler for one saved profile, with a locked path and a normal path.
 */
public final class SelectProfileAction implements h3.a {
    public final TunnelConfig profile;
    public final Context context;
    public final I.g0 errorText;
    public final I.g0 inputText;
    public final I.g0 loadingFlag;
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
    public final SharedPreferences preferences;
    public final I.g0 screenState;
    public final I.g0 busyState;

    public SelectProfileAction(
        TunnelConfig profile,
        Context context,
        I.g0 errorText,
        I.g0 inputText,
        I.g0 loadingFlag,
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
        SharedPreferences preferences,
        I.g0 screenState,
        I.g0 busyState
    ) {
        this.profile = profile;
        this.context = context;
        this.errorText = errorText;
        this.inputText = inputText;
        this.loadingFlag = loadingFlag;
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
        this.preferences = preferences;
        this.screenState = screenState;
        this.busyState = busyState;
    }

    @Override
    public final Object a() {
        TunnelConfig profile = this.profile;
        // A locked profile is never loaded into the editor; its lockedConfig text goes to the
        // first state, the second is cleared and the third flag is set.
        if (profile.isLocked) {
            String lockedConfig = profile.lockedConfig;
            this.errorText.setValue(lockedConfig);
            this.inputText.setValue("");
            this.loadingFlag.setValue(Boolean.TRUE);
        } else {
            // The profile is written into the eleven fields and preferences before the screen
            // switches, so Home opens already showing it.
            AppScreens.writeProfileState(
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
                this.state11,
                this.preferences,
                profile
            );
            SettingsTab homeTab = SettingsTab.Home;
            this.screenState.setValue(homeTab);
            String message = "Selected profile: " + profile.name;
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, message, 0).show();
        }

        // The busy state is cleared on both paths, whether the profile was locked or not.
        this.busyState.setValue(Boolean.FALSE);
        return U2.m_2.a;
    }
}
