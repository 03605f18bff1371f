package app.ui;

import F.A1_2;
import F.K1_2;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;
import app.ui2.AppScreens;

/**
 * One composable lambda class whose kind selects the content: 0 for the top bar action, 1 for the
 * navigation bar, any other value for the profiles list header.
 */
public final class ProfileScreenContent implements h3.f_2 {
    public final int kind;
    public final I.g0 selectedTabState;

    public ProfileScreenContent(I.g0 selectedTabState, int kind) {
        this.kind = kind;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        U2.m_2 unit = U2.m_2.a;
        I.g0 tabState = this.selectedTabState;
        I.b0_2 empty = I.l_2.a;
        switch (this.kind) {
            case 0: {
                s.O_2 rowScope = (s.O_2) receiver;
                I.s_2 composer = (I.s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i3.j_2.e(rowScope, "$this$CenterAlignedTopAppBar");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(1676000488);
                    Object action = composer.L();
                    // The action is remembered without keys, so it is built once per slot and
                    // bound to the state captured then.
                    if (action == empty) {
                        action = new FlagResetAction(tabState, 7);
                        composer.g0(action);
                    }
                    h3.a onClick = (h3.a) action;
                    composer.q(false);
                    F.O0_2.e(onClick, null, false, null, SettingKeys.topBarIconContent, composer, 196614, 30);
                }
                return unit;
            }
            case 1: {
                s.O_2 rowScope = (s.O_2) receiver;
                I.s_2 composer = (I.s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i3.j_2.e(rowScope, "$this$NavigationBar");
                // If the caller has not already set the scope bits (mask 6), they are computed
                // here: 4 when the row scope changed, 2 otherwise.
                int dirty = (changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed;
                if ((dirty & 19) == 18 && composer.A()) {
                    composer.R();
                } else {
                    // One navigation item is drawn per SettingsTab entry, in enum order.
                    for (SettingsTab tab : (Iterable<SettingsTab>) SettingsTab.entries) {
                        // Compared by reference, which is reliable for enum constants.
                        boolean isSelected = (SettingsTab) tabState.getValue() == tab;
                        composer.W(-294823714);
                        boolean tabChanged = composer.f(tab);
                        Object action = composer.L();
                        // Keyed on the tab, so each item keeps its own remembered click action.
                        if (tabChanged || action == empty) {
                            action = new I.E0_2(3, tab, tabState);
                            composer.g0(action);
                        }
                        h3.a onClick = (h3.a) action;
                        composer.q(false);
                        Q.e icon = Q.j_2.d(794654815, new ProfileActionLambda(tab, 0), composer);
                        Q.e label = Q.j_2.d(2033373436, new ProfileActionLambda(tab, 1), composer);
                        long selectedIconColor = AppColors.selectedIcon;
                        long accentColor = AppColors.accent;
                        long secondaryColor = AppColors.secondaryText;
                        long disabledColor = b0.v_2.g;
                        A1_2 defaults = F.O0_2.j((F.a0_2) composer.j(F.c0_2.a));
                        // 16L is the unspecified color; fall back to the theme defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaults.a;
                        }
                        // Every color that is unspecified falls back to the matching theme
                        // default, so a missing theme color never renders as unspecified.
                        long selectedTextColor = accentColor != 16L ? accentColor : defaults.b;
                        long indicatorColor = accentColor != 16L ? accentColor : defaults.c;
                        long unselectedIconColor = secondaryColor != 16L ? secondaryColor : defaults.d;
                        long unselectedTextColor = secondaryColor != 16L ? secondaryColor : defaults.e;
                        long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.f;
                        long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.g;
                        K1_2.b(rowScope, isSelected, onClick, icon, null, false, label, false,
                                new A1_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor),
                                composer, dirty & 14 | 1575936);
                    }
                }
                return unit;
            }
            default: {
                t.c_2 itemScope = (t.c_2) receiver;
                I.s_2 composer = (I.s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i3.j_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(U.l_2.a, 8));
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // A row that fills the width, with the info text and the button as its
                    // children.
                    s.N_2 rowPolicy = s.M_2.a(s.k_2.f, U.b_2.r, composer, 54);
                    int compositeKeyHash = I.b_2.l(composer);
                    I.u0 localMap = composer.l();
                    U.o_2 materialized = U.a.c(composer, fillWidth);
                    s0.n_2 nodeFactory = s0.i_2.b;
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I.b_2.s(composer, s0.i_2.e, rowPolicy);
                    I.b_2.s(composer, s0.i_2.d, localMap);
                    s0.h_2 keyHashSetter = s0.i_2.f;
                    if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                        m.c_2.i(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    I.b_2.s(composer, s0.i_2.c, materialized);
                    AppScreens.InfoRow("Saved Profiles", "Tap a profile to select it", composer, 54);
                    long containerColor = AppColors.surface;
                    long accentColor = AppColors.accent;
                    F.w_2 buttonColors = F.x_2.a(containerColor, accentColor, composer);
                    o.t_2 border = m.M_2.a(1, b0.v_2.b(0.4F, accentColor));
                    x.d_2 shape = x.e.a(14);
                    composer.W(-1685011163);
                    Object action = composer.L();
                    // Built once and never rekeyed, so the button always resets the same captured
                    // state with kind 9.
                    if (action == empty) {
                        action = new FlagResetAction(tabState, 9);
                        composer.g0(action);
                    }
                    h3.a onClick = (h3.a) action;
                    composer.q(false);
                    F.O0_2.b(onClick, null, false, shape, buttonColors, null, border, null, SettingKeys.buttonContent, composer, 805306374, 422);
                    // Closes the row node opened above.
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
