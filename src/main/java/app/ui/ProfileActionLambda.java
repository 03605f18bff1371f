package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;
import material.IconView;
import androidx.compose.runtime.Composer;

/**
 * Two slot renderers for one tab: branch 0 draws the icon with the label as its description, any
 * other branch draws only the label text.
 */
public final class ProfileActionLambda
        implements Function2 {
    public final int branch;

    public final SettingsTab screen;

    public ProfileActionLambda(SettingsTab screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                // Skips when the low bits report no change and the composer can skip.
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsTab tab = this.screen;
                    IconView.show(tab.icon, tab.label, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p0;
                int n2 = ((Number) p1).intValue();
                // Same skip check as branch 0.
                if ((n2 & 0x3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextLabel.show(this.screen.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
