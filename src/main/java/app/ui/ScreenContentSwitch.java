/*
 * Renders one of five buttons around a single click action, chosen by kind. Kinds 0, 1, 3 and the
 * default each draw a TextButton with a different label, and kind 2 draws a filled Button with the
 * accent color pair and the save label. Every branch applies the same skip check, so an unchanged
 * call that may skip draws nothing new, and each branch returns Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.ButtonDefaults;
import app.theme.AppColors;

public final class ScreenContentSwitch implements Function2 {
    /**
     * 0 uses closeButton, 1 cancelButton, 2 saveButton and 3 cancelDialogButton; any other value,
     * such as 4 or -1, uses cancelTextButton.
     */
    public final int kind;
    /**
     * Handed to each button as its click handler and never invoked by this class.
     */
    public final Function0 action;

    public ScreenContentSwitch(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when the low two bits of the changed mask are 2 and
                    // the composer can skip; any other value draws the button.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function3 content = SettingKeys.closeButton;
                        // Every kind passes false in the third parameter. Button receives it
                        // where ButtonContent passes its enabled flag; mask 494 defaults it, so
                        // case 2 stays enabled.
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function3 content = SettingKeys.cancelButton;
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        // Only kind 2 passes colors, the same accent and background pair that
                        // ButtonContent uses.
                        ButtonColors colors = ButtonDefaults.buttonColors(AppColors.accent, AppColors.background, composer);
                        Function3 content = SettingKeys.saveButton;
                        ButtonKt.Button(action, null, false, null, colors, null, null, null, null, content, composer, 805306368, 494);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kinds 1, 3 and the default differ only in the label content they pass.
                        Function3 content = SettingKeys.cancelDialogButton;
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function3 content = SettingKeys.cancelTextButton;
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
        }
    }
}
