package app.ui;

import F.A2_2;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Body of the saved-profiles bottom sheet: a title, then one ProfileSwitch row per profile or a
 * placeholder when the list is empty.
 */
public final class SavedProfilesSheet implements h3.f_2 {
    public final I.g0 profilesState;
    public final SharedPreferences preferences;
    public final Context context;
    public final ConfigStore profileStore;
    public final I.g0 selectedState;
    public final I.g0 draftState;
    public final I.g0 dialogState;
    public final I.g0 errorState;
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
    public final I.g0 state12;
    public final I.g0 state13;
    public final I.g0 state14;

    public SavedProfilesSheet(
        I.g0 profilesState,
        SharedPreferences preferences,
        Context context,
        ConfigStore profileStore,
        I.g0 selectedState,
        I.g0 draftState,
        I.g0 dialogState,
        I.g0 errorState,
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
        I.g0 state12,
        I.g0 state13,
        I.g0 state14
    ) {
        this.profilesState = profilesState;
        this.preferences = preferences;
        this.context = context;
        this.profileStore = profileStore;
        this.selectedState = selectedState;
        this.draftState = draftState;
        this.dialogState = dialogState;
        this.errorState = errorState;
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
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        s.u_2 columnScope = (s.u_2) receiver;
        I.s_2 composer = (I.s_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i3.j_2.e(columnScope, "$this$ModalBottomSheet");
        // With the low bits 17 equal to 16 the inputs are unchanged, so the whole body is skipped
        // when the composer can skip.
        if ((changed & 17) == 16 && composer.A()) {
            composer.R();
        } else {
            U.l_2 modifier = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 20);
            s.t_2 columnPolicy = s.r_2.a(new s.h_2(12), U.b_2.t, composer, 6);
            int compositeKeyHash = I.b_2.l(composer);
            I.u0 localMap = composer.l();
            U.o_2 materialized = U.a.c(composer, paddedModifier);
            s0.n_2 nodeFactory = s0.i_2.b;
            // Column node setup: a new node is inserted on first composition, otherwise the
            // existing one is reused.
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, s0.i_2.e, columnPolicy);
            I.b_2.s(composer, s0.i_2.d, localMap);
            s0.h_2 keyHashSetter = s0.i_2.f;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                m.c_2.i(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            I.b_2.s(composer, s0.i_2.c, materialized);
            B0.L_2 titleStyle = AppTypography.typography.e;
            A2_2.b("Saved Profiles", null, AppColors.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
            I.g0 profiles = this.profilesState;
            // The list is read through the state holder, so adding or removing a profile
            // recomposes this sheet.
            if (((List) profiles.getValue()).isEmpty()) {
                // Each branch opens its own group with a distinct key, so switching between empty
                // and non-empty never reuses the other branch's slots.
                composer.W(430932411);
                A2_2.b("No profiles saved yet", null, AppColors.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.q(false);
            } else {
                composer.W(431084962);
                for (TunnelConfig profile : (List<TunnelConfig>) profiles.getValue()) {
                    String name = profile.name;
                    I.g0 selected = this.selectedState;
                    // A locked profile is never shown as selected, even when its name matches the
                    // current selection.
                    boolean isSelected = i3.j_2.a(name, (String) selected.getValue()) && !profile.isLocked;
                    composer.W(-506840832);
                    boolean profileChanged = composer.f(profile);
                    SharedPreferences preferences = this.preferences;
                    boolean selectChanged = profileChanged | composer.h(preferences);
                    Context context = this.context;
                    selectChanged = selectChanged | composer.h(context);
                    Object selectAction = composer.L();
                    I.b0_2 empty = I.l_2.a;
                    // Each click action is remembered and rebuilt only when one of its keys
                    // changes or the slot is still empty, so rows keep stable lambdas between
                    // recompositions.
                    if (selectChanged || selectAction == empty) {
                        // Argument order is positional and must match the SelectProfileAction
                        // constructor; here the draft, dialog and error states fill its first
                        // three state slots.
                        selectAction = new SelectProfileAction(profile, context, this.draftState, this.dialogState, this.errorState, selected, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, preferences, this.state11, this.state12);
                        composer.g0(selectAction);
                    }
                    h3.a onSelect = (h3.a) selectAction;
                    composer.q(false);
                    composer.W(-506818771);
                    boolean editChanged = composer.h(preferences) | composer.f(profile);
                    Object editAction = composer.L();
                    if (editChanged || editAction == empty) {
                        // The edit action takes the same field states shifted by one, with
                        // selectedState first, so the orders must stay aligned.
                        editAction = new EditProfileAction(profile, selected, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, preferences, this.state13, this.state14, this.state12, this.state11);
                        composer.g0(editAction);
                    }
                    h3.a onEdit = (h3.a) editAction;
                    composer.q(false);
                    composer.W(-506807268);
                    boolean contextChanged = composer.f(profile) | composer.h(context);
                    Object contextAction = composer.L();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new I.E0_2(2, profile, context);
                        composer.g0(contextAction);
                    }
                    h3.a onContextAction = (h3.a) contextAction;
                    composer.q(false);
                    composer.W(-506798303);
                    ConfigStore store = this.profileStore;
                    boolean storeChanged = composer.h(store) | composer.f(profile);
                    Object storeAction = composer.L();
                    if (storeChanged || storeAction == empty) {
                        storeAction = new I.m_2(store, profile, profiles, 2);
                        composer.g0(storeAction);
                    }
                    h3.a onStoreAction = (h3.a) storeAction;
                    composer.q(false);
                    AppScreens.ProfileSwitch(profile, isSelected, onSelect, onEdit, onContextAction, onStoreAction, composer, 0);
                }

                // Closes the non-empty group opened before the loop.
                composer.q(false);
            }

            // A spacer of 28 is placed at the bottom of the sheet.
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 28));
            composer.q(true);
        }
        return U2.m_2.a;
    }
}
