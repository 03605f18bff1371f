package app.ui;

/**
 * Click handler whose index picks the action; any index above 2 falls through to the last link.
 */
public final class LinkClickAction implements h3.a {
    public final h3.c_2 onOpenLink;
    // Selects which action this instance performs.
    public final int index;

    public LinkClickAction(h3.c_2 onOpenLink, int index) {
        this.index = index;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                // Index 0 passes Boolean.FALSE rather than a link, so the callback must accept
                // both value types.
                this.onOpenLink.h(Boolean.FALSE);
                return U2.m_2.a;
            case 1:
                this.onOpenLink.h("https://app-site.example");
                return U2.m_2.a;
            case 2:
                this.onOpenLink.h("https://whatsapp.com/channel/EXAMPLECHANNEL0000");
                return U2.m_2.a;
            default:
                this.onOpenLink.h("https://youtube.com/@example_channel");
                return U2.m_2.a;
        }
    }
}
