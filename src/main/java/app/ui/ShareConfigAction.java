/*
 * Click action for a shared config. Kind 0 copies the config text to the clipboard and any other
 * kind opens a share with it. A locked config supplies its locked text, and any other config
 * supplies its plain text form. After either action the share target state is set to null.
 */
package app.ui;

import android.content.Context;

import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 copies the config text (a locked config's locked text) to the clipboard, any other kind shares it; both clear
 * the state afterwards.
 */
public final class ShareConfigAction implements Function0 {
    public final int kind;
    public final app.tunnel.TunnelConfig config;
    public final Context context;
    public final MutableState shareTarget;

    public ShareConfigAction(app.tunnel.TunnelConfig config, Context context, MutableState shareTarget, int kind) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.shareTarget = shareTarget;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A locked config exposes only its locked text; e.g. with isLocked true,
                    // toText is never called.
                    String text = this.config.isLocked ? this.config.lockedConfig : this.config.toText();
                    AppScreens.copyToClipboard(this.context, "Hyper UDP Config", text, "Config copied");
                    // Clearing the state comes after the copy, so whatever observes shareTarget
                    // sees it become null only once the text has been handed off.
                    this.shareTarget.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    app.tunnel.TunnelConfig cfg = this.config;
                    boolean locked = cfg.isLocked;
                    Context ctx = this.context;
                    // The share title differs by lock state along with the text, so the chooser
                    // shows which form is being shared.
                    if (locked) {
                        AppScreens.shareText(ctx, "Share Locked Hyper UDP Config", cfg.lockedConfig);
                    } else {
                        AppScreens.shareText(ctx, "Share Hyper UDP Config", cfg.toText());
                    }
                    // Reset after sharing, the same way as in the copy branch.
                    this.shareTarget.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
