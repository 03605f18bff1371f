package app.ui;

import android.content.SharedPreferences;

import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Click handler that loads a profile into the editor form and opens the Profiles tab in edit mode.
 */
public final class EditProfileAction implements h3.a {
    public final TunnelConfig profile;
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
    public final I.g0 state12;
    public final I.g0 state13;
    public final I.g0 titleState;
    public final I.g0 screenState;

    public EditProfileAction(
        TunnelConfig profile,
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
        I.g0 state12,
        I.g0 state13,
        I.g0 titleState,
        I.g0 screenState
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
    public final Object a() {
        I.g0 first = this.state1;
        I.g0 second = this.state2;
        I.g0 third = this.state3;
        I.g0 fourth = this.state4;
        I.g0 fifth = this.state5;
        I.g0 sixth = this.state6;
        I.g0 seventh = this.state7;
        I.g0 eighth = this.state8;
        I.g0 ninth = this.state9;
        I.g0 tenth = this.state10;
        I.g0 eleventh = this.state11;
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
        SettingsTab profilesTab = SettingsTab.Profiles;
        this.screenState.setValue(profilesTab);
        return U2.m_2.a;
    }
}
