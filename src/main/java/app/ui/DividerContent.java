package app.ui;

import app.theme.AppColors;

/**
 * Icon composables tinted with the foreground color; the kind selects the padding.
 */
public final class DividerContent implements h3.e {
    public final int kind;
    public final h0.e icon;

    public DividerContent(h0.e icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object g(Object o, Object o2) {
        // Kind 0 pads 8, kind 1 has no modifier and default pads 9; all tint the icon with
        // foreground color.
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        long color = AppColors.foreground;
                        U.l_2 tag = U.l_2.a;
                        int padding = 8;
                        U.o_2 modifier = androidx.compose.foundation.layout.b_2.f(tag, padding);
                        // A null content description marks the icon as decorative to accessibility
                        // services.
                        F.J0_2.a(icon, null, modifier, color, composer, 432, 0);
                    }
                    return U2.m_2.a;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        long color = AppColors.foreground;
                        // The final 4 marks the modifier argument as defaulted, matching the null
                        // passed for it.
                        F.J0_2.a(icon, null, null, color, composer, 48, 4);
                    }
                    return U2.m_2.a;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        long color = AppColors.foreground;
                        U.l_2 tag = U.l_2.a;
                        int padding = 9;
                        U.o_2 modifier = androidx.compose.foundation.layout.b_2.f(tag, padding);
                        F.J0_2.a(icon, null, modifier, color, composer, 432, 0);
                    }
                    return U2.m_2.a;
                }
        }
    }
}
