package app.ui;

import app.ui2.AppScreens;

/**
 * Restartable call of the confirm dialog with title, subtitle, content and actions.
 */
public final class TitledDialog implements h3.e {
    public final String title;
    public final String subtitle;
    public final h3.c_2 content;
    public final h3.a onConfirm;
    public final h3.a onDismiss;

    /**
     * The zero argument is not stored.
     */
    public TitledDialog(String title, String subtitle, h3.c_2 content,
            h3.a onConfirm, h3.a onDismiss, int zero) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object o, Object o2) {
        I.s_2 composer = (I.s_2) o;
        // Fixed changed bits 3463 are reused on each restart rather than the incoming flags.
        int $changed = I.b_2.v(3463);
        String dialogTitle = title;
        h3.a confirmAction = onConfirm;
        h3.a dismissAction = onDismiss;
        // Parameters are passed in declaration order to the dialog.
        AppScreens.showConfirmDialog(dialogTitle, subtitle, content, confirmAction, dismissAction, composer, $changed);
        return U2.m_2.a;
    }
}
