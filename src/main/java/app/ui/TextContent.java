package app.ui;

import F.A2_2;

import app.theme.AppColors;
import app.theme.AppTheme;

/**
 * Text composables for a fixed string; the kind selects the styling.
 */
public final class TextContent implements h3.e {
    public final int kind;
    public final String text;

    public TextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) o;
                    // Low bits equal to 2 with skipping allowed means nothing changed, so the text
                    // is not redrawn.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        long color = AppColors.foreground;
                        A2_2.b(text, null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return U2.m_2.a;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Passing 0L for color leaves the color unspecified, so the default text
                        // color applies rather than the foreground color.
                        A2_2.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return U2.m_2.a;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) o;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Section label style: 10 sp bold text in the section label color, padded
                        // 8 horizontally and 2 vertically.
                        B0.L_2 style = AppTheme.typography.n;
                        long color = AppColors.sectionLabel;
                        U.l_2 tag = U.l_2.a;
                        U.o_2 modifier = androidx.compose.foundation.layout.b_2.g(tag, 8, 2);
                        long fontSize = V2.x_2.z(10);
                        G0.x_2 fontWeight = G0.x_2.o;
                        // 200112 and 65488 are the changed and default bit masks matching which
                        // arguments are supplied explicitly.
                        A2_2.b(text, modifier, color, fontSize, fontWeight, null, 0L, 0L, 0, false, 0, 0, style, composer, 200112, 0, 65488);
                    }
                    return U2.m_2.a;
                }
        }
    }
}
