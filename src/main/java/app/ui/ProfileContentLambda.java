package app.ui;

import F.B2_2;
import F.C2_2;
import F.K1_2;
import I.g0;
import I.s_2;
import app.theme.AppColors;
import app.ui2.AppScreens;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

/**
 * Composable body that picks one of two screen layouts by branch; state is the tab holder handed
 * to the profile content.
 */
public final class ProfileContentLambda
        implements h3.e {
    public final int branch;

    public final g0 state;

    public ProfileContentLambda(g0 state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        U2.m_2 unit = U2.m_2.a;
        g0 tab = this.state;
        switch (this.branch) {
            case 0: {
                s_2 composer = (s_2) p0;
                int n = ((Number) p1).intValue();
                // Low two bits equal to 2 with a composer that allows skipping means nothing
                // changed, so the whole body is skipped.
                if ((n & 0x3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    Q.e singletonContent = ProfileSingletons.content;
                    Q.e content = Q.j_2.d(68847244, new ProfileScreenContent(tab, 0), composer);
                    float f = C2_2.a;
                    // 92 percent of the base color for the first slot; the other four slots use
                    // the shared value read on the next line.
                    long l = b0.v_2.b(0.92f, AppColors.base);
                    long l2 = b0.v_2.g;
                    F.a0_2 colorScheme = (F.a0_2) composer.j(F.c0_2.a);
                    B2_2 defaults = colorScheme.O;
                    // Build and cache the default bar colors on first use
                    if (defaults == null) {
                        long c0 = F.c0_2.c(colorScheme, 35);
                        long c1 = F.c0_2.c(colorScheme, H.u_2.c);
                        long c2 = F.c0_2.c(colorScheme, H.u_2.b);
                        long c3 = F.c0_2.c(colorScheme, H.u_2.a);
                        long c4 = F.c0_2.c(colorScheme, H.u_2.d);
                        defaults = colorScheme.O = new B2_2(c0, c1, c2, c3, c4);
                    }
                    // 16 marks an unspecified color, which falls back to the default
                    long l3 = l != 16 ? l : defaults.a;
                    long l4 = l2 != 16 ? l2 : defaults.b;
                    // The same override value feeds every slot after the first, so only the first
                    // slot can differ from the rest.
                    long l5 = l2 != 16 ? l2 : defaults.c;
                    long l6 = l2 != 16 ? l2 : defaults.d;
                    F.s_2.a(null, null, content, 0.0f, null, new B2_2(l3, l4, l5, l6, l2 != 16 ? l2 : defaults.e), composer, 3078);
                }
                return unit;
            }
            default: {
                s_2 composer2 = (s_2) p0;
                int n2 = ((Number) p1).intValue();
                // Same skip rule as the first branch: unchanged inputs and a skipping composer
                // leave this group untouched.
                if ((n2 & 0x3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    WeakHashMap weakHashMap = s.V_2.v;
                    // The layout is emitted only while this flag is false; when true, nothing is
                    // drawn and the group stays empty.
                    if (!(Boolean) s.b_2.e(composer2).c.d.getValue()) {
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                        s.t_2 measurePolicy = s.r_2.a(s.k_2.c, U.b_2.t, composer2, 0);
                        int n3 = I.b_2.l(composer2);
                        I.u0 locals = composer2.l();
                        U.o_2 modifier = U.a.c(composer2, fillModifier);
                        s0.n_2 factory = s0.i_2.b;
                        // Start the layout node: create it while inserting, otherwise reuse the
                        // existing one. This is closed by the q(true) call at the end.
                        composer2.Z();
                        if (composer2.R) {
                            composer2.k(factory);
                        } else {
                            composer2.j0();
                        }
                        I.b_2.s(composer2, s0.i_2.e, measurePolicy);
                        I.b_2.s(composer2, s0.i_2.d, locals);
                        s0.h_2 setHash = s0.i_2.f;
                        // The composite hash is written on insert or when the stored one differs,
                        // which avoids a redundant write on every recomposition.
                        if (composer2.R || !i3.j_2.a(composer2.L(), n3)) {
                            m.c_2.i(n3, composer2, n3, setHash);
                        }
                        I.b_2.s(composer2, s0.i_2.c, modifier);
                        AppScreens.header(null, composer2, 0);
                        long background = b0.v_2.b(0.96f, AppColors.base);
                        Q.e content = Q.j_2.d(357242101, new ProfileScreenContent(tab, 1), composer2);
                        K1_2.a(null, background, 0L, 12, null, content, composer2, 199680);
                        // Ends the node opened above; it must stay paired with that start call or
                        // the composer's groups go out of balance.
                        composer2.q(true);
                    }
                }
                return unit;
            }
        }
    }
}
