package app.ui;

import F.A2_2;
import F.D2_2;
import F.v2_2;
import app.theme.AppColors;
import app.theme.AppTheme;
import java.util.Locale;

/**
 * Composable card body that draws an accent icon tile next to a title and subtitle; invoked with
 * the card scope, the composer and the change bitmask.
 */
public final class GlassCardContent implements h3.f_2 {
    public final h0.e accent;
    public final String title;
    public final String subtitle;

    public GlassCardContent(h0.e accent, String title, String subtitle) {
        this.accent = accent;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.u_2 cardScope = (s.u_2) obj;
        I.s_2 composer = (I.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Fails fast if the card scope is null, since every layout call below runs inside it.
        i3.j_2.e(cardScope, "$this$GlassCard");
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.A()) {
            U.f_2 centerVertically = U.b_2.r;
            U.l_2 modifier = U.l_2.a;
            // Row layout that centres children vertically; 48 is the change bitmask forwarded to
            // the policy factory.
            s.N_2 rowPolicy = s.M_2.a(s.k_2.a, centerVertically, composer, 48);
            int keyHash = I.b_2.l(composer);
            I.u0 locals = composer.l();
            U.o_2 rowModifier = U.a.c(composer, modifier);
            s0.j_2.f.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.Z();
            // Create a new layout node while inserting, otherwise reuse the current one.
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            I.b_2.s(composer, setMeasurePolicy, rowPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.b_2.s(composer, setLocals, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            // The key hash is written only on first insertion or when the stored one differs, so
            // recompositions with an unchanged key skip the write.
            if (composer.R || !i3.j_2.a(composer.L(), keyHash)) {
                m.c_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.b_2.s(composer, setModifier, rowModifier);
            // Icon tile background is the primary colour at 12% alpha, so the accent shows through
            // a faint tint.
            long iconBackground = b0.v_2.b(0.12F, AppColors.primary);
            x.d_2 shape = x.e.a;
            // The 36-unit tile takes the icon content as a lambda; the keyed group id must stay
            // stable or the tile state resets on every recomposition.
            v2_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 36), shape, iconBackground, 0L, 0.0F, 0.0F, null,
                    Q.j_2.d(-868223412, new DividerContent(accent, 0), composer), composer, 12582918, 120);
            // Fixed 10-unit gap between the icon tile and the text column.
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(10));
            s.t_2 columnPolicy = s.r_2.a(s.k_2.c, U.b_2.t, composer, 0);
            int columnKeyHash = I.b_2.l(composer);
            I.u0 columnLocals = composer.l();
            U.o_2 columnModifier = U.a.c(composer, modifier);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, setMeasurePolicy, columnPolicy);
            I.b_2.s(composer, setLocals, columnLocals);
            if (composer.R || !i3.j_2.a(composer.L(), columnKeyHash)) {
                m.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.b_2.s(composer, setModifier, columnModifier);
            String title = this.title;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device locale, so a title like
            // "title" always becomes "TITLE".
            String upperCase = title.toUpperCase(locale);
            i3.j_2.d(upperCase, "toUpperCase(...)");
            D2_2 typography = AppTheme.typography;
            B0.L_2 labelStyle = typography.n;
            A2_2.b(upperCase, null, AppColors.textPrimary, V2.x_2.z(10), null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 3072, 0, 65522);
            long subtitleColor = b0.v_2.c;
            A2_2.b(this.subtitle, null, subtitleColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.g, composer, 384, 0, 65530);
            // Closes the text column and then the outer row; these calls must match the two node
            // starts above in reverse order.
            composer.q(true);
            composer.q(true);

        } else {
            // Nothing changed, so the previous output is reused as is.
            composer.R();
        }
        return U2.m_2.a;
    }
}
