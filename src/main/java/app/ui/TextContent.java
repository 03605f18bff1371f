/*
 * Draws a fixed string in one of three styles selected by the kind. Kind 0 uses the foreground
 * color, kind 1 passes all defaults, and any other kind draws a small bold section label. Each
 * branch skips when its changed bits show no change and the composer can skip.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import material.TextLabel;

import app.theme.AppColors;
import app.theme.AppTheme;

/**
 * Text composables for a fixed string; the kind selects the styling.
 */
public final class TextContent implements Function2 {
    /**
     * 0 for foreground-colored text, 1 for default text, any other value for the section label
     * style.
     */
    public final int kind;
    public final String text;

    public TextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits equal 2 only when bit 1 is set and bit 0 is clear; e.g. 2
                    // with a skipping composer skips, while 3 redraws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.foreground;
                        // Only the color is set here; modifier, size, weight and style are left at
                        // the defaults of TextLabel.show.
                        TextLabel.show(text, null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The color is 0L and the last mask differs from kind 0, so the color also
                        // falls back to the default of TextLabel.show.
                        TextLabel.show(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label style comes from the app typography, and the section label
                        // color, a symmetric 8 and 2 padding, a 10 sp size and a bold weight are
                        // passed with it.
                        TextStyle style = AppTheme.typography.getLabelMedium();
                        long color = AppColors.sectionLabel;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        Modifier modifier = Paddings.symmetric(emptyModifier, 8, 2);
                        long fontSize = TextUnitKt.getSp(10);
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        TextLabel.show(text, modifier, color, fontSize, fontWeight, null, 0L, 0L, 0, false, 0, 0, style, composer, 200112, 0, 65488);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
