package app.ui;

import com.google.android.gms.internal.ads.dy;
import java.util.List;

/**
 * Builds the profiles list: a leading header item, either an empty placeholder or one item per
 * profile, and a trailing item.
 */
public final class ProfileListContent implements h3.c_2 {
    public final List profiles;
    public final I.g0 listState;
    public final String query;
    public final h3.c_2 onFirst;
    public final h3.c_2 onSecond;
    public final h3.c_2 onThird;
    public final h3.c_2 onFourth;

    public ProfileListContent(List list, I.g0 listState, String query, h3.c_2 onFirst, h3.c_2 onSecond, h3.c_2 onThird, h3.c_2 onFourth) {
        this.profiles = list;
        this.listState = listState;
        this.query = query;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object h(Object obj) {
        t.f_2 lazyListScope = (t.f_2) obj;
        i3.j_2.e(lazyListScope, "$this$LazyColumn");
        t.f_2.a(lazyListScope, new Q.e(-997165573, new ProfileScreenContent(this.listState, 2), true));
        // An empty list shows a single placeholder in place of the per-profile items; header and
        // footer still appear.
        if (this.profiles.isEmpty()) {
            t.f_2.a(lazyListScope, SettingKeys.empty);
        } else {
            List list = this.profiles;
            // One lazy item per profile, addressed by index; each item content receives the full
            // list, the search query and the four callbacks.
            lazyListScope.a.a(list.size(), new dy(null, new IndexedListAccessor(1, list), new Q.e(-632812321, new ConfigItemContent(this.profiles, this.query, this.onFirst, this.onSecond, this.onThird, this.onFourth), true)));
        }
        t.f_2.a(lazyListScope, SettingKeys.profilesLastItem);
        return U2.m_2.a;
    }
}
