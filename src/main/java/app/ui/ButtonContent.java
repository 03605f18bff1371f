package app.ui;

import app.theme.AppColors;

/**
 * Button content drawn with accent colors. Kind 0 uses settingKey41 content, and every other kind
 * uses settingKey37.
 */
public final class ButtonContent implements h3.e {
    public final int kind;
    public final h3.a action;
    public final String label;

    public ButtonContent(h3.a action, String label, int kind) {
        this.kind = kind;
        this.action = action;
        this.label = label;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        U2.m_2 unit = U2.m_2.a;
        String label = this.label;
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) obj;
                    // Skips when Compose reports no change and skipping is allowed.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Enabled only while the label text is not blank.
                        boolean enabled = !q3.d_2.u(label);
                        s.I_2 contentPadding = F.x_2.a;
                        F.w_2 colors = F.x_2.a(AppColors.accent, AppColors.background, composer);
                        Q.e content = SettingKeys.settingKey41;
                        // The same enabled rule is used in both branches: the button is enabled
                        // only while label is not blank. The label itself is not drawn here.
                        F.O0_2.b(action, null, enabled, null, colors, null, null, null, content, composer, 805306368, 490);
                    }
                    return unit;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        boolean enabled = !q3.d_2.u(label);
                        s.I_2 contentPadding = F.x_2.a;
                        F.w_2 colors = F.x_2.a(AppColors.accent, AppColors.background, composer);
                        Q.e content = SettingKeys.settingKey37;
                        F.O0_2.b(action, null, enabled, null, colors, null, null, null, content, composer, 805306368, 490);
                    }
                    return unit;
                }
        }
    }
}
