package app.ui;

import app.ui2.AppScreens;

/**
 * Restartable call of the icon row with title, subtitle and click action.
 */
public final class IconTextRow implements h3.e {
    public final h0.e icon;
    public final String title;
    public final String subtitle;
    public final h3.a onClick;
    public final int changedBits;

    public IconTextRow(h0.e icon, String title, String subtitle, h3.a onClick, int changedBits) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object o, Object o2) {
        I.s_2 composer = (I.s_2) o;
        // The stored changed bits are ORed with 1 so the restart forces recomposition while
        // keeping the caller's other flags.
        int $changed = I.b_2.v(changedBits | 1);
        h0.e rowIcon = icon;
        String rowTitle = title;
        String rowSubtitle = subtitle;
        h3.a rowAction = onClick;
        // Arguments are forwarded unchanged.
        AppScreens.IconRow(rowIcon, rowTitle, rowSubtitle, rowAction, composer, $changed);
        return U2.m_2.a;
    }
}
