package app.ui;

import F.A2_2;
import F.V1_2;

import app.theme.AppColors;

/**
 * Dialog body: a hint text above a text field; the kind selects the config, lock password or profile name field.
 */
public final class ConfigDialogContent implements h3.e {
    public final int kind;
    public final String title;
    public final h3.c_2 callbacks;

    public ConfigDialogContent(int kind, String title, h3.c_2 callbacks) {
        this.kind = kind;
        this.title = title;
        this.callbacks = callbacks;
    }

    @Override
    public final Object g(Object o, Object o1) {
        U2.m_2 unit = U2.m_2.a;
        U.l_2 modifier = U.l_2.a;
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) o;
                    // Low two bits equal to 2 mean no parameter changed; if the composer also
                    // allows skipping, the whole body is skipped.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s.b_2 defaults = s.k_2.a;
                        s.t_2 provider = s.r_2.a(new s.h_2(12), U.b_2.t, composer, 6);
                        int compositeKeyHash = I.b_2.l(composer);
                        I.u0 applier = composer.l();
                        U.o_2 materialized = U.a.c(composer, modifier);
                        s0.j_2.f.getClass();
                        s0.n_2 constructor = s0.i_2.b;
                        // Z opens the node group, and it must be closed by q(true) below or the
                        // composer's group stack is left unbalanced.
                        composer.Z();
                        // While inserting, a new node is created with the constructor; otherwise
                        // the existing node is reused.
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        // Layout policy, then applier, then the key hash, then the modifier are
                        // written in this order onto the node.
                        I.b_2.s(composer, s0.i_2.e, provider);
                        I.b_2.s(composer, s0.i_2.d, applier);
                        s0.h_2 block = s0.i_2.f;
                        // The key hash is rewritten only on insert or when the stored value
                        // differs, which avoids redundant updates on recomposition.
                        if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                            m.c_2.i(compositeKeyHash, composer, compositeKeyHash, block);
                        }
                        I.b_2.s(composer, s0.i_2.c, materialized);
                        // Hint text above the field; here it says the field accepts both unlocked
                        // and locked config text.
                        A2_2.b("Paste unlocked or locked config text.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        Q.e spec = SettingKeys.configTextLabel;
                        // Config field gets the label only, no placeholder, and the false flag
                        // differs from the password and name fields, which pass true.
                        V1_2.a(title, callbacks, null, false, null, spec, null, null, null, null, false, 8, 5, null, null, composer, 1572864, 905969664, 7602108);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s.b_2 defaults = s.k_2.a;
                        s.t_2 provider = s.r_2.a(new s.h_2(12), U.b_2.t, composer, 6);
                        int compositeKeyHash = I.b_2.l(composer);
                        I.u0 applier = composer.l();
                        U.o_2 materialized = U.a.c(composer, modifier);
                        s0.j_2.f.getClass();
                        s0.n_2 constructor = s0.i_2.b;
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        I.b_2.s(composer, s0.i_2.e, provider);
                        I.b_2.s(composer, s0.i_2.d, applier);
                        s0.h_2 block = s0.i_2.f;
                        if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                            m.c_2.i(compositeKeyHash, composer, compositeKeyHash, block);
                        }
                        I.b_2.s(composer, s0.i_2.c, materialized);
                        // The password field passes both a label and a placeholder; the flag
                        // argument is true here, unlike the config field.
                        A2_2.b("Enter a lock password for this config.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        Q.e spec1 = SettingKeys.lockPasswordLabel;
                        Q.e spec2 = SettingKeys.lockPasswordPlaceholder;
                        V1_2.a(title, callbacks, null, false, null, spec1, spec2, null, null, null, true, 0, 0, null, null, composer, 102236160, 12582912, 8257212);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s.b_2 defaults = s.k_2.a;
                        s.t_2 provider = s.r_2.a(new s.h_2(12), U.b_2.t, composer, 6);
                        int compositeKeyHash = I.b_2.l(composer);
                        I.u0 applier = composer.l();
                        U.o_2 materialized = U.a.c(composer, modifier);
                        s0.j_2.f.getClass();
                        s0.n_2 constructor = s0.i_2.b;
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        I.b_2.s(composer, s0.i_2.e, provider);
                        I.b_2.s(composer, s0.i_2.d, applier);
                        s0.h_2 block = s0.i_2.f;
                        if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                            m.c_2.i(compositeKeyHash, composer, compositeKeyHash, block);
                        }
                        I.b_2.s(composer, s0.i_2.c, materialized);
                        // Default kind covers every value other than 0 and 1, so unknown kinds
                        // render the profile name field.
                        A2_2.b("Give this server profile a name.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        Q.e spec1 = SettingKeys.profileNameLabel;
                        Q.e spec2 = SettingKeys.profileNamePlaceholder;
                        V1_2.a(title, callbacks, null, false, null, spec1, spec2, null, null, null, true, 0, 0, null, null, composer, 102236160, 12582912, 8257212);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
