package app.ui;

import F.A2_2;
import F.J0_2;
import I.s_2;

/**
 * Two slot renderers for one tab: branch 0 draws the icon with the label as its description, any
 * other branch draws only the label text.
 */
public final class ProfileActionLambda
        implements h3.e {
    public final int branch;

    public final SettingsTab screen;

    public ProfileActionLambda(SettingsTab screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        switch (this.branch) {
            case 0: {
                s_2 composer = (s_2) p0;
                int n = ((Number) p1).intValue();
                // Skips when the low bits report no change and the composer can skip.
                if ((n & 0x3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    SettingsTab tab = this.screen;
                    J0_2.a(tab.icon, tab.label, null, 0L, composer, 0, 12);
                }
                return U2.m_2.a;
            }
            default: {
                s_2 composer2 = (s_2) p0;
                int n2 = ((Number) p1).intValue();
                // Same skip check as branch 0.
                if ((n2 & 0x3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    A2_2.b(this.screen.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return U2.m_2.a;
            }
        }
    }
}
