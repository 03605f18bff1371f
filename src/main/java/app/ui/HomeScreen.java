package app.ui;

import app.tunnel.ConnectionStatus;
import app.ui2.AppScreens;
import java.util.List;

/**
 * Composable wrapper that passes every screen field to the home body in constructor order.
 */
public final class HomeScreen implements h3.e {
    public final boolean showHeader;
    public final h3.c_2 onHeaderClick;
    public final String headerTitle;
    public final h3.c_2 section1;
    public final String section1Title;
    public final h3.c_2 section2;
    public final String section2Title;
    public final h3.c_2 section3;
    public final String section3Title;
    public final h3.c_2 section4;
    public final String section4Title;
    public final h3.c_2 section5;
    public final String section5Title;
    public final h3.c_2 section6;
    public final ConnectionStatus stats;
    public final h3.c_2 section7;
    public final String section7Title;
    public final h3.c_2 section8;
    public final String section8Title;
    public final h3.c_2 section9;
    public final String section9Title;
    public final h3.c_2 footerAction;
    public final String footerText;
    public final h3.c_2 bannerAction;
    public final boolean showBanner;
    public final h3.c_2 bannerIcon;
    public final boolean showFooter;
    public final h3.c_2 primaryClick;
    public final List items;
    public final h3.a primaryAction;
    public final h3.c_2 secondaryClick;
    public final h3.c_2 tertiaryClick;
    public final h3.c_2 quaternaryClick;
    public final h3.a action1;
    public final h3.a action2;
    public final h3.a action3;
    public final h3.a action4;
    public final h3.a action5;

    /**
     * The trailing flags argument is accepted but not stored.
     */
    public HomeScreen(boolean showHeader, h3.c_2 onHeaderClick, String headerTitle, h3.c_2 section1, String section1Title, h3.c_2 section2, String section2Title, h3.c_2 section3, String section3Title, h3.c_2 section4, String section4Title, h3.c_2 section5, String section5Title, h3.c_2 section6, ConnectionStatus connectionStatus, h3.c_2 section7, String section7Title, h3.c_2 section8, String section8Title, h3.c_2 section9, String section9Title, h3.c_2 footerAction, String footerText, h3.c_2 bannerAction, boolean showBanner, h3.c_2 bannerIcon, boolean showFooter, h3.c_2 primaryClick, List list, h3.a primaryAction, h3.c_2 secondaryClick, h3.c_2 tertiaryClick, h3.c_2 quaternaryClick, h3.a action1, h3.a action2, h3.a action3, h3.a action4, h3.a action5, int flags) {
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
    public final Object g(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        I.s_2 composer = (I.s_2) composerObject;
        // The change mask passed on is derived from a fixed key, not from the caller's mask, so
        // the body re-evaluates its inputs itself.
        int changed = I.b_2.v(818085937);
        // Arguments must follow the body's parameter order exactly; several neighbouring
        // parameters share a type, so a swap would still compile.
        AppScreens.HomeBody(this.showHeader,this.onHeaderClick, this.headerTitle,this.section1, this.section1Title,this.section2, this.section2Title,this.section3, this.section3Title,this.section4, this.section4Title,this.section5, this.section5Title,this.section6, this.stats,this.section7, this.section7Title,this.section8, this.section8Title,this.section9, this.section9Title,this.footerAction, this.footerText,this.bannerAction, this.showBanner,this.bannerIcon, this.showFooter,this.primaryClick, this.items,this.primaryAction, this.secondaryClick,this.tertiaryClick, this.quaternaryClick,this.action1, this.action2,this.action3, this.action4,this.action5, composer, changed);
        return U2.m_2.a;
    }
}
