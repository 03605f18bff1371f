package app.ui;

import app.ui2.AppScreens;

/**
 * Restartable call of a screen composable; the kind selects which one.
 */
public final class ScreenContent implements h3.e {
    public final int kind;
    public final String text;
    public final Object onDismiss;
    public final Object confirm;
    public final Object cancel;

    /**
     * The zero argument is accepted but never stored.
     */
    public ScreenContent(String text, Object onDismiss, Object confirm, Object cancel,
            int zero, int kind) {
        this.kind = kind;
        this.text = text;
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    I.s_2 composer = (I.s_2) o;
                    // v forces the changed bits with the low bit set so the restarted call
                    // recomposes with the same arguments.
                    int $changed = I.b_2.v(433);
                    h3.c_2 primaryAction = (h3.c_2) onDismiss;
                    h3.a secondaryAction = (h3.a) confirm;
                    h3.a destructiveAction = (h3.a) cancel;
                    AppScreens.showStatusCard(text, primaryAction, secondaryAction, destructiveAction, composer, $changed);
                    return U2.m_2.a;
                }
            case 1:
                {
                    I.s_2 composer = (I.s_2) o;
                    int $changed = I.b_2.v(433);
                    h3.c_2 primaryAction = (h3.c_2) onDismiss;
                    h3.a secondaryAction = (h3.a) confirm;
                    h3.a destructiveAction = (h3.a) cancel;
                    AppScreens.showNotice(text, primaryAction, secondaryAction, destructiveAction, composer, $changed);
                    return U2.m_2.a;
                }
            // In the default kind the fields hold a description string, an icon and a modifier
            // instead of callbacks, so the casts differ per kind.
            default:
                {
                    I.s_2 composer = (I.s_2) o;
                    int $changed = I.b_2.v(7);
                    String label = text;
                    // The casts throw ClassCastException if the constructor was given objects not
                    // matching the kind.
                    String description = (String) onDismiss;
                    h0.e icon = (h0.e) confirm;
                    U.o_2 actionModifier = (U.o_2) cancel;
                    AppScreens.IconLabel(label, description, icon, actionModifier, composer, $changed);
                    return U2.m_2.a;
                }
        }
    }
}
