package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.tunnel.ConnectionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItems;

/**
 * Builds the home screen list in a fixed order: header, section one, spacer, stats, spacer,
 * section two, spacer, footer, connect button and trailing item.
 */
public final class HomeScreenContent implements Function1 {
    public final Function1 header;
    public final String headerTitle;
    public final String headerSubtitle;
    public final Function1 section1;
    public final String section1Title;
    public final Function1 section2;
    public final String section2Title;
    public final Function1 section3;
    public final String section3Title;
    public final Function1 section4;
    public final String section4Title;
    public final Function1 section5;
    public final ConnectionStatus stats;
    public final Function1 section6;
    public final String section6Title;
    public final Function1 section7;
    public final String section7Title;
    public final Function1 section8;
    public final String section8Title;
    public final Function1 section9;
    public final boolean showFooter;
    public final Function1 footerAction;
    public final boolean showBanner;
    public final Function1 bannerAction;
    public final String bannerText;
    public final Function1 bannerIcon;
    public final Function0 primaryClick;
    public final Function0 secondaryClick;

    public HomeScreenContent(Function1 header, String headerTitle, String headerSubtitle, Function1 section1, String section1Title, Function1 section2, String section2Title, Function1 section3, String section3Title, Function1 section4, String section4Title, Function1 section5, ConnectionStatus connectionStatus, Function1 section6, String section6Title, Function1 section7, String section7Title, Function1 section8, String section8Title, Function1 section9, boolean showFooter, Function1 footerAction, boolean showBanner, Function1 bannerAction, String bannerText, Function1 bannerIcon, Function0 primaryClick, Function0 secondaryClick) {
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
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        Function1 headerAction = this.header;
        String headerText = this.headerTitle;
        // Each item content is wrapped with a fixed group key; changing keys or order resets the
        // state kept for those items.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(481053098, true, new ProfileCardItem(headerAction, headerText, 2)));
        Function1 firstAction = this.section1;
        String firstTitle = this.section1Title;
        Function1 secondAction = this.section2;
        String secondTitle = this.section2Title;
        Function1 thirdAction = this.section3;
        String thirdTitle = this.section3Title;
        Function1 fourthAction = this.section4;
        String fourthTitle = this.section4Title;
        Function1 fifthAction = this.section5;
        // Section one carries the header subtitle and the first four titled actions plus a fifth
        // untitled action.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-929055533, true, new HomeSectionOne(this.headerSubtitle, firstAction, firstTitle, secondAction, secondTitle, thirdAction, thirdTitle, fourthAction, fourthTitle, fifthAction, 1)));
        LazyItems.item(lazyListScope, SettingKeys.udpModeItem);
        ConnectionStatus connectionStatus = this.stats;
        Function1 statsAction = this.section6;
        // Stats section shows the current connection status with its own action.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-479828463, true, new HomeStatsSection(connectionStatus, statsAction, 1)));
        LazyItems.item(lazyListScope, SettingKeys.networkOptionsItem);
        String sixthTitle = this.section6Title;
        Function1 seventhAction = this.section7;
        String seventhTitle = this.section7Title;
        Function1 eighthAction = this.section8;
        String eighthTitle = this.section8Title;
        Function1 ninthAction = this.section9;
        // Section two starts with the sixth title, so the title and action fields are offset by
        // one here.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-30601393, true, new HomeSectionTwo(sixthTitle, seventhAction, seventhTitle, eighthAction, eighthTitle, ninthAction, 1)));
        LazyItems.item(lazyListScope, SettingKeys.profileOptionsItem);
        boolean footerVisible = this.showFooter;
        Function1 footerHandler = this.footerAction;
        boolean bannerVisible = this.showBanner;
        Function1 bannerHandler = this.bannerAction;
        String bannerLabel = this.bannerText;
        Function1 bannerIconAction = this.bannerIcon;
        // Footer and banner are rendered together; each is shown only when its flag is set.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(418625677, true, new HomeFooterSection(footerVisible, footerHandler, bannerVisible, bannerHandler, bannerLabel, bannerIconAction, 1)));
        Function0 primary = this.primaryClick;
        Function0 secondary = this.secondaryClick;
        // The connect button reuses the footer flag, so hiding the footer also affects the connect
        // button.
        boolean connectVisible = this.showFooter;
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-1504244436, true, new ConnectButtonItem(primary, secondary, connectVisible)));
        LazyItems.item(lazyListScope, SettingKeys.spacerItem42);
        return Unit.INSTANCE;
    }
}
