package app.ui;

import androidx.compose.runtime.Composer;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item of the saved-profiles list: the profile at the index as a profile row, active when it
 * carries the active name and is not locked. The callbacks (select, edit, share, delete) each
 * receive that profile.
 */
public final class ConfigItemContent implements Function4 {
    public final List profiles;
    public final String activeName;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final Function1 onDelete;

    public ConfigItemContent(List profiles, String activeName, Function1 onSelect, Function1 onEdit, Function1 onShare, Function1 onDelete) {
        this.profiles = profiles;
        this.activeName = activeName;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    /**
     * Each lambda captures the row's own profile, so a callback acts on the profile that row
     * showed.
     */
    private static Function0 with(Function1 action, TunnelConfig profile) {
        return () -> {
            action.invoke(profile);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        // index must lie within profiles or get throws.
        TunnelConfig profile = (TunnelConfig) profiles.get(((Number) index).intValue());
        // A locked profile never shows as active, even when its name matches. A null activeName
        // never matches.
        boolean active = profile.name.equals(activeName) && !profile.isLocked;
        // Four new lambdas are made on every call.
        AppScreens.SavedProfileRow(profile, active, with(onSelect, profile), with(onEdit, profile), with(onShare, profile), with(onDelete, profile), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
