/*
 * Fills the profile list with a header item bound to the import-menu state, then either a single
 * empty-state item or one item per profile, and always a closing spacer item. It runs on each list
 * rebuild with the profiles and callbacks it was built with.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItems;

public final class ProfileListContent implements Function1 {
    public final List profiles;
    public final MutableState importMenu;
    public final String activeName;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final Function1 onDelete;

    public ProfileListContent(List profiles, MutableState importMenu, String activeName, Function1 onSelect, Function1 onEdit, Function1 onShare, Function1 onDelete) {
        this.profiles = profiles;
        this.importMenu = importMenu;
        this.activeName = activeName;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    /**
     * Casts the untyped argument to the LazyColumn builder scope before adding items.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The header is added before the empty check, so it appears whether or not any profiles
        // exist.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-997165573, true, new ProfileScreenContent(this.importMenu, 2)));
        // An empty list yields exactly one placeholder item in place of the profile rows.
        if (this.profiles.isEmpty()) {
            LazyItems.item(lazyListScope, SettingKeys.emptyProfilesItem);
        } else {
            List list = this.profiles;
            // One lazy item per profile, addressed by index; each item content receives the full
            // list, the active name and the four callbacks.
            LazyItems.items(lazyListScope, list, new IndexedListAccessor(1, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ConfigItemContent(this.profiles, this.activeName, this.onSelect, this.onEdit, this.onShare, this.onDelete)));
        }
        // The closing spacer is added in both branches.
        LazyItems.item(lazyListScope, SettingKeys.spacerItem80);
        return Unit.INSTANCE;
    }
}
