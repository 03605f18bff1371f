/*
 * Draws an icon tinted with the foreground color and no content description. The kind picks the
 * layout: kind 0 pads the icon by 8 on all sides, kind 1 passes no modifier, and any other kind
 * pads it by 9. Each branch skips when its changed bits show unchanged input and the composer can
 * skip.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Paddings;
import material.IconView;
import app.theme.AppColors;

/**
 * Icon composables tinted with the foreground color; the kind selects the padding.
 */
public final class IconContent implements Function2 {
    /**
     * 0 for padding 8, 1 for no modifier, any other value for padding 9.
     */
    public final int kind;
    public final ImageVector icon;

    /**
     * The icon comes first and the kind second, unlike the field order.
     */
    public IconContent(ImageVector icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits equal 2 only when bit 1 is set and bit 0 is clear; e.g. 2
                    // skips if the composer allows it, 3 always recomposes.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.foreground;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        int padding = 8;
                        Modifier modifier = Paddings.all(emptyModifier, padding);
                        IconView.show(icon, null, modifier, color, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.foreground;
                        // The modifier is null here, so the icon uses whatever default
                        // IconView.show applies for that slot.
                        IconView.show(icon, null, null, color, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppColors.foreground;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // One unit more padding than kind 0, for the same icon and color.
                        int padding = 9;
                        Modifier modifier = Paddings.all(emptyModifier, padding);
                        IconView.show(icon, null, modifier, color, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
