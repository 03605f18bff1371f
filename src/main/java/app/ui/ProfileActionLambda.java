/*
 * Compose content lambda that draws one settings tab. Branch 0 shows the tab's icon and any other
 * branch shows its label as text; both skip drawing when Compose reports nothing changed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;
import material.IconView;
import androidx.compose.runtime.Composer;

public final class ProfileActionLambda
        implements Function2 {
    /**
     * Chooses what invoke draws: 0 for the icon, any other value for the text.
     */
    public final int branch;

    public final SettingsTab tab;

    public ProfileActionLambda(SettingsTab tab, int branch) {
        this.branch = branch;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips when the low two bits of changed equal 2 and the composer is skipping;
                // e.g. changed 6 gives 6 & 3 = 2, while changed 0 always draws.
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconView.show(tab.icon, tab.label, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabel.show(this.tab.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
