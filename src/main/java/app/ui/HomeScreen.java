package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tunnel.ConnectionStatus;
import app.ui2.AppScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that passes every screen field to the home body in constructor order.
 */
public final class HomeScreen implements Function2 {
    public final boolean showHeader;
    public final Function1 onHeaderClick;
    public final String headerTitle;
    public final Function1 section1;
    public final String section1Title;
    public final Function1 section2;
    public final String section2Title;
    public final Function1 section3;
    public final String section3Title;
    public final Function1 section4;
    public final String section4Title;
    public final Function1 section5;
    public final String section5Title;
    public final Function1 section6;
    public final ConnectionStatus stats;
    public final Function1 section7;
    public final String section7Title;
    public final Function1 section8;
    public final String section8Title;
    public final Function1 section9;
    public final String section9Title;
    public final Function1 footerAction;
    public final String footerText;
    public final Function1 bannerAction;
    public final boolean showBanner;
    public final Function1 bannerIcon;
    public final boolean showFooter;
    public final Function1 primaryClick;
    public final List items;
    public final Function0 primaryAction;
    public final Function1 secondaryClick;
    public final Function1 tertiaryClick;
    public final Function1 quaternaryClick;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;

    /**
     * The trailing flags argument is accepted but not stored.
     */
    public HomeScreen(boolean showHeader, Function1 onHeaderClick, String headerTitle, Function1 section1, String section1Title, Function1 section2, String section2Title, Function1 section3, String section3Title, Function1 section4, String section4Title, Function1 section5, String section5Title, Function1 section6, ConnectionStatus connectionStatus, Function1 section7, String section7Title, Function1 section8, String section8Title, Function1 section9, String section9Title, Function1 footerAction, String footerText, Function1 bannerAction, boolean showBanner, Function1 bannerIcon, boolean showFooter, Function1 primaryClick, List list, Function0 primaryAction, Function1 secondaryClick, Function1 tertiaryClick, Function1 quaternaryClick, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int flags) {
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.headerTitle = headerTitle;
        this.section1 = section1;
        this.section1Title = section1Title;
        this.section2 = section2;
        this.section2Title = section2Title;
        this.section3 = section3;
        this.section3Title = section3Title;
        this.section4 = section4;
        this.section4Title = section4Title;
        this.section5 = section5;
        this.section5Title = section5Title;
        this.section6 = section6;
        this.stats = connectionStatus;
        this.section7 = section7;
        this.section7Title = section7Title;
        this.section8 = section8;
        this.section8Title = section8Title;
        this.section9 = section9;
        this.section9Title = section9Title;
        this.footerAction = footerAction;
        this.footerText = footerText;
        this.bannerAction = bannerAction;
        this.showBanner = showBanner;
        this.bannerIcon = bannerIcon;
        this.showFooter = showFooter;
        this.primaryClick = primaryClick;
        this.items = list;
        this.primaryAction = primaryAction;
        this.secondaryClick = secondaryClick;
        this.tertiaryClick = tertiaryClick;
        this.quaternaryClick = quaternaryClick;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        Composer composer = (Composer) composerObject;
        // The change mask passed on is derived from a fixed key, not from the caller's mask, so
        // the body re-evaluates its inputs itself.
        int changed = RecomposeScopeImplKt.updateChangedFlags(818085937);
        // Arguments must follow the body's parameter order exactly; several neighbouring
        // parameters share a type, so a swap would still compile.
        AppScreens.ProfileEditorScreen(this.showHeader,this.onHeaderClick, this.headerTitle,this.section1, this.section1Title,this.section2, this.section2Title,this.section3, this.section3Title,this.section4, this.section4Title,this.section5, this.section5Title,this.section6, this.stats,this.section7, this.section7Title,this.section8, this.section8Title,this.section9, this.section9Title,this.footerAction, this.footerText,this.bannerAction, this.showBanner,this.bannerIcon, this.showFooter,this.primaryClick, this.items,this.primaryAction, this.secondaryClick,this.tertiaryClick, this.quaternaryClick,this.action1, this.action2,this.action3, this.action4,this.action5, composer, changed, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
