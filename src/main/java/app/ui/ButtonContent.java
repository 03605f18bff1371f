/*
 * Draws a filled Material 3 button whose enabled flag follows the captured input text, so the
 * captured action can only be clicked once that text has content. The kind picks the label
 * content; the color pair and the call shape are the same in both branches. The object is invoked
 * as a composable lambda with a Composer and a changed bitmask, and it always returns Unit.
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
import kotlin.text.StringsKt;
import material.ButtonDefaults;
import app.theme.AppColors;

/**
 * Button content drawn with accent colors. Kind 0 uses importDialogButton content, and every other kind
 * uses continueButton.
 */
public final class ButtonContent implements Function2 {
    /**
     * Compared only against 0, so values such as 1, 7 or -1 all take the default branch.
     */
    public final int kind;
    /**
     * Passed to Button as its click handler; it is never run here, only when the user taps the
     * enabled button.
     */
    public final Function0 action;
    /**
     * A final copy taken at construction, so the enabled state only sees newer text once a new
     * ButtonContent is built with it.
     */
    public final String input;

    public ButtonContent(Function0 action, String input, int kind) {
        this.kind = kind;
        this.action = action;
        this.input = input;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        String input = this.input;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the changed mask equal 2 and the composer allows
                    // skipping, the earlier output is kept and nothing below runs; any other mask
                    // value redraws the button.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Enabled only while the input text is not blank.
                        boolean enabled = !StringsKt.isBlank(input);
                        PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors colors = ButtonDefaults.buttonColors(AppColors.accent, AppColors.background, composer);
                        Function3 content = SettingKeys.importDialogButton;
                        // The same enabled rule is used in both branches: the button is enabled
                        // only while input is not blank.
                        ButtonKt.Button(action, null, enabled, null, colors, null, null, null, null, content, composer, 805306368, 490);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // isBlank treats empty and whitespace-only text alike, so an input of "  "
                        // disables the button while " a" enables it.
                        boolean enabled = !StringsKt.isBlank(input);
                        PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors colors = ButtonDefaults.buttonColors(AppColors.accent, AppColors.background, composer);
                        Function3 content = SettingKeys.continueButton;
                        ButtonKt.Button(action, null, enabled, null, colors, null, null, null, null, content, composer, 805306368, 490);
                    }
                    return unit;
                }
        }
    }
}
