package app.ui;

import app.theme.AppColors;

/**
 * Button content for several dialog actions. Kind picks the content, and case 2 is the only
 * filled, colored button.
 */
public final class ScreenContentSwitch implements h3.e {
    public final int kind;
    public final h3.a action;

    public ScreenContentSwitch(h3.a action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        U2.m_2 unit = U2.m_2.a;
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        Q.e content = SettingKeys.settingKey35;
                        // Every kind passes false in the third parameter. F.O0_2.b receives it
                        // where ButtonContent passes its enabled flag, so case 2 may be shown
                        // disabled.
                        F.O0_2.g(action, null, false, null, null, null, content, composer, 805306368);
                    }
                    return unit;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        Q.e content = SettingKeys.settingKey38;
                        F.O0_2.g(action, null, false, null, null, null, content, composer, 805306368);
                    }
                    return unit;
                }
            case 2:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s.I_2 contentPadding = F.x_2.a;
                        F.w_2 colors = F.x_2.a(AppColors.accent, AppColors.background, composer);
                        Q.e content = SettingKeys.settingKey45;
                        // Case 2 uses 494 as the last argument where ButtonContent uses 490.
                        F.O0_2.b(action, null, false, null, colors, null, null, null, content, composer, 805306368, 494);
                    }
                    return unit;
                }
            case 3:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        Q.e content = SettingKeys.settingKey46;
                        F.O0_2.g(action, null, false, null, null, null, content, composer, 805306368);
                    }
                    return unit;
                }
            default:
                {
                    I.s_2 composer = (I.s_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        Q.e content = SettingKeys.settingKey42;
                        F.O0_2.g(action, null, false, null, null, null, content, composer, 805306368);
                    }
                    return unit;
                }
        }
    }
}
