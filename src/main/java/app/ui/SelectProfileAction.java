package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one saved profile, with a locked path and a normal path.
 */
public final class SelectProfileAction implements Function0 {
    public final TunnelConfig profile;
    public final Context context;
    public final MutableState errorText;
    public final MutableState inputText;
    public final MutableState loadingFlag;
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
    public final SharedPreferences preferences;
    public final MutableState screenState;
    public final MutableState busyState;

    public SelectProfileAction(
        TunnelConfig profile,
        Context context,
        MutableState errorText,
        MutableState inputText,
        MutableState loadingFlag,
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
        SharedPreferences preferences,
        MutableState screenState,
        MutableState busyState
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
    public final Object invoke() {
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
            SettingsTab homeTab = SettingsTab.HOME;
            this.screenState.setValue(homeTab);
            String message = "Selected profile: " + profile.name;
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, message, 0).show();
        }

        // The busy state is cleared on both paths, whether the profile was locked or not.
        this.busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
