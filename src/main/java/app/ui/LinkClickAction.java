/*
 * Zero-argument click handler that calls onOpenLink with one fixed argument, chosen by index.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkClickAction implements Function0 {
    public final Function1 onOpenLink;
    // Selects which action this instance performs.
    public final int index;

    public LinkClickAction(Function1 onOpenLink, int index) {
        this.index = index;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object invoke() {
        // Index 0 passes Boolean.FALSE rather than a string; 1 and 2 each pass their own value,
        // and every other index, negative ones included, falls through to the default branch.
        switch (this.index) {
            case 0:
                this.onOpenLink.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.onOpenLink.invoke("https://app-site.example");
                return Unit.INSTANCE;
            case 2:
                this.onOpenLink.invoke("https://whatsapp.com/channel/EXAMPLECHANNEL0000");
                return Unit.INSTANCE;
            default:
                this.onOpenLink.invoke("https://youtube.com/@example_channel");
                return Unit.INSTANCE;
        }
    }
}
