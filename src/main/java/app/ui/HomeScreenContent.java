package app.ui;

import app.tunnel.ConnectionStatus;

/**
 * Builds the home screen list in a fixed order: header, section one, spacer, stats, spacer,
 * section two, spacer, footer, connect button and trailing item.
 */
public final class HomeScreenContent implements h3.c_2 {
    public final h3.c_2 header;
    public final String headerTitle;
    public final String headerSubtitle;
    public final h3.c_2 section1;
    public final String section1Title;
    public final h3.c_2 section2;
    public final String section2Title;
    public final h3.c_2 section3;
    public final String section3Title;
    public final h3.c_2 section4;
    public final String section4Title;
    public final h3.c_2 section5;
    public final ConnectionStatus stats;
    public final h3.c_2 section6;
    public final String section6Title;
    public final h3.c_2 section7;
    public final String section7Title;
    public final h3.c_2 section8;
    public final String section8Title;
    public final h3.c_2 section9;
    public final boolean showFooter;
    public final h3.c_2 footerAction;
    public final boolean showBanner;
    public final h3.c_2 bannerAction;
    public final String bannerText;
    public final h3.c_2 bannerIcon;
    public final h3.a primaryClick;
    public final h3.a secondaryClick;

    public HomeScreenContent(h3.c_2 header, String headerTitle, String headerSubtitle, h3.c_2 section1, String section1Title, h3.c_2 section2, String section2Title, h3.c_2 section3, String section3Title, h3.c_2 section4, String section4Title, h3.c_2 section5, ConnectionStatus connectionStatus, h3.c_2 section6, String section6Title, h3.c_2 section7, String section7Title, h3.c_2 section8, String section8Title, h3.c_2 section9, boolean showFooter, h3.c_2 footerAction, boolean showBanner, h3.c_2 bannerAction, String bannerText, h3.c_2 bannerIcon, h3.a primaryClick, h3.a secondaryClick) {
        this.header = header;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.section1 = section1;
        this.section1Title = section1Title;
        this.section2 = section2;
        this.section2Title = section2Title;
        this.section3 = section3;
        this.section3Title = section3Title;
        this.section4 = section4;
        this.section4Title = section4Title;
        this.section5 = section5;
        this.stats = connectionStatus;
        this.section6 = section6;
        this.section6Title = section6Title;
        this.section7 = section7;
        this.section7Title = section7Title;
        this.section8 = section8;
        this.section8Title = section8Title;
        this.section9 = section9;
        this.showFooter = showFooter;
        this.footerAction = footerAction;
        this.showBanner = showBanner;
        this.bannerAction = bannerAction;
        this.bannerText = bannerText;
        this.bannerIcon = bannerIcon;
        this.primaryClick = primaryClick;
        this.secondaryClick = secondaryClick;
    }

    @Override
    public final Object h(Object obj) {
        t.f_2 lazyListScope = (t.f_2) obj;
        i3.j_2.e(lazyListScope, "$this$LazyColumn");
        h3.c_2 headerAction = this.header;
        String headerText = this.headerTitle;
        // Each item content is wrapped with a fixed group key; changing keys or order resets the
        // state kept for those items.
        t.f_2.a(lazyListScope, new Q.e(481053098, new ProfileCardItem(headerAction, headerText, 2), true));
        h3.c_2 firstAction = this.section1;
        String firstTitle = this.section1Title;
        h3.c_2 secondAction = this.section2;
        String secondTitle = this.section2Title;
        h3.c_2 thirdAction = this.section3;
        String thirdTitle = this.section3Title;
        h3.c_2 fourthAction = this.section4;
        String fourthTitle = this.section4Title;
        h3.c_2 fifthAction = this.section5;
        // Section one carries the header subtitle and the first four titled actions plus a fifth
        // untitled action.
        t.f_2.a(lazyListScope, new Q.e(-929055533, new HomeSectionOne(this.headerSubtitle, firstAction, firstTitle, secondAction, secondTitle, thirdAction, thirdTitle, fourthAction, fourthTitle, fifthAction, 1), true));
        t.f_2.a(lazyListScope, SettingKeys.afterSectionOneItem);
        ConnectionStatus connectionStatus = this.stats;
        h3.c_2 statsAction = this.section6;
        // Stats section shows the current connection status with its own action.
        t.f_2.a(lazyListScope, new Q.e(-479828463, new HomeStatsSection(connectionStatus, statsAction, 1), true));
        t.f_2.a(lazyListScope, SettingKeys.afterStatsItem);
        String sixthTitle = this.section6Title;
        h3.c_2 seventhAction = this.section7;
        String seventhTitle = this.section7Title;
        h3.c_2 eighthAction = this.section8;
        String eighthTitle = this.section8Title;
        h3.c_2 ninthAction = this.section9;
        // Section two starts with the sixth title, so the title and action fields are offset by
        // one here.
        t.f_2.a(lazyListScope, new Q.e(-30601393, new HomeSectionTwo(sixthTitle, seventhAction, seventhTitle, eighthAction, eighthTitle, ninthAction, 1), true));
        t.f_2.a(lazyListScope, SettingKeys.afterSectionTwoItem);
        boolean footerVisible = this.showFooter;
        h3.c_2 footerHandler = this.footerAction;
        boolean bannerVisible = this.showBanner;
        h3.c_2 bannerHandler = this.bannerAction;
        String bannerLabel = this.bannerText;
        h3.c_2 bannerIconAction = this.bannerIcon;
        // Footer and banner are rendered together; each is shown only when its flag is set.
        t.f_2.a(lazyListScope, new Q.e(418625677, new HomeFooterSection(footerVisible, footerHandler, bannerVisible, bannerHandler, bannerLabel, bannerIconAction, 1), true));
        h3.a primary = this.primaryClick;
        h3.a secondary = this.secondaryClick;
        // The connect button reuses the footer flag, so hiding the footer also affects the connect
        // button.
        boolean connectVisible = this.showFooter;
        t.f_2.a(lazyListScope, new Q.e(-1504244436, new ConnectButtonItem(primary, secondary, connectVisible), true));
        t.f_2.a(lazyListScope, SettingKeys.homeLastItem);
        return U2.m_2.a;
    }
}
