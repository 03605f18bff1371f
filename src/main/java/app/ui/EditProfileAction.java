package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that loads a profile into the editor form and opens the Profiles tab in edit mode.
 */
public final class EditProfileAction implements Function0 {
    public final TunnelConfig profile;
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
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState titleState;
    public final MutableState screenState;

    public EditProfileAction(
        TunnelConfig profile,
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
        MutableState state12,
        MutableState state13,
        MutableState titleState,
        MutableState screenState
    ) {
        this.profile = profile;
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
        this.state12 = state12;
        this.state13 = state13;
        this.titleState = titleState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        MutableState first = this.state1;
        MutableState second = this.state2;
        MutableState third = this.state3;
        MutableState fourth = this.state4;
        MutableState fifth = this.state5;
        MutableState sixth = this.state6;
        MutableState seventh = this.state7;
        MutableState eighth = this.state8;
        MutableState ninth = this.state9;
        MutableState tenth = this.state10;
        MutableState eleventh = this.state11;
        TunnelConfig profile = this.profile;
        // Fields are filled first so the editor opens with the profile's values, not the previous
        // draft.
        AppScreens.writeProfileState(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, this.preferences, profile);
        // The editing state is enabled and the title set before navigation, so the tab never
        // renders in create mode.
        AppScreens.setEnabledState(this.state12, true);
        this.state13.setValue("Edit Profile");
        // This flag is set to false each time an edit starts.
        this.titleState.setValue(Boolean.FALSE);
        SettingsTab profilesTab = SettingsTab.PROFILES;
        this.screenState.setValue(profilesTab);
        return Unit.INSTANCE;
    }
}
