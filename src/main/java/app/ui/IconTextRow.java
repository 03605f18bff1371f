/*
 * Re-invokes the icon row composable with the icon, title, subtitle and click action captured at
 * construction. A recompose scope calls it as its restart body, and the changed bits it stored
 * feed the flags for each call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.AppScreens;

/**
 * Restartable call of the icon row with title, subtitle and click action.
 */
public final class IconTextRow implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Changed bits from the original call; they are reused each time the row is restarted.
     */
    public final int changedBits;

    public IconTextRow(ImageVector icon, String title, String subtitle, Function0 onClick, int changedBits) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing with 1 sets the low bit before updateChangedFlags; e.g. stored bits 6 become 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ImageVector rowIcon = icon;
        String rowTitle = title;
        String rowSubtitle = subtitle;
        Function0 rowAction = onClick;
        // The composer comes from the first invoke argument, and the second invoke argument is not
        // read.
        AppScreens.IconRow(rowIcon, rowTitle, rowSubtitle, rowAction, composer, $changed);
        return Unit.INSTANCE;
    }
}
