package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItems;

/**
 * Builds the profiles list: a leading header item, either an empty placeholder or one item per
 * profile, and a trailing item.
 */
public final class ProfileListContent implements Function1 {
    public final List profiles;
    public final MutableState listState;
    public final String query;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;

    public ProfileListContent(List list, MutableState listState, String query, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth) {
        this.profiles = list;
        this.listState = listState;
        this.query = query;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-997165573, true, new ProfileScreenContent(this.listState, 2)));
        // An empty list shows a single placeholder in place of the per-profile items; header and
        // footer still appear.
        if (this.profiles.isEmpty()) {
            LazyItems.item(lazyListScope, SettingKeys.sectionHeaderItem);
        } else {
            List list = this.profiles;
            // One lazy item per profile, addressed by index; each item content receives the full
            // list, the search query and the four callbacks.
            LazyItems.items(lazyListScope, list, new IndexedListAccessor(1, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ConfigItemContent(this.profiles, this.query, this.onFirst, this.onSecond, this.onThird, this.onFourth)));
        }
        LazyItems.item(lazyListScope, SettingKeys.spacerItem80);
        return Unit.INSTANCE;
    }
}
