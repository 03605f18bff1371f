/*
 * Persists tunnel configs as a single JSON array string in a private SharedPreferences file under
 * the key "configs". loadConfigs parses it, saveConfigs serializes each config with toJson and
 * overwrites it, and addConfig chains the two: load, remove matching entries, append, save. Each
 * call rereads or rewrites the whole array, and no list is kept in memory between calls.
 */
package app.tunnel;

import ads.ui.CallbackDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppIcons;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigStore {

    public final SharedPreferences prefs;

    public ConfigStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("hyper_configs", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "[]" and gives an empty list. Any exception, such as malformed JSON
     * or an element that is not an object, discards the entries already parsed and returns an
     * empty list rather than a partial one.
     */
    public final List loadConfigs() {
        String stored = prefs.getString("configs", "[]");
        try {
            JSONArray jsonArray = new JSONArray(stored != null ? stored : "[]");
            IntRange indices = RangesKt.until(0, jsonArray.length());
            ArrayList<TunnelConfig> configs = new ArrayList();
            Iterator it = indices.iterator();
            while (((IntIterator) it).hasNext()) {
                String entry = jsonArray.getJSONObject(((IntIterator) it).nextInt()).toString();
                Intrinsics.checkNotNullExpressionValue(entry, "toString(...)");
                // entries that cannot be parsed are skipped
                TunnelConfig tunnelConfig = AppIcons.parseConfig(entry, "");
                if (tunnelConfig != null) {
                    configs.add(tunnelConfig);
                }
            }
            return configs;
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Each config's toJson text is parsed back into a JSONObject so it nests as an object rather
     * than a quoted string. apply() updates the in-memory preferences at once and writes to disk
     * in the background.
     */
    public final void saveConfigs(ArrayList configs) {
        try {
            JSONArray array = new JSONArray();
            Iterator it = configs.iterator();
            while (it.hasNext()) {
                array.put(new JSONObject(((TunnelConfig) it.next()).toJson()));
            }
            prefs.edit().putString("configs", String.valueOf(array)).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entries matched by the CallbackDispatcher predicate are dropped before the add, and the new
     * config ends up last in the stored order.
     */
    public final void addConfig(TunnelConfig tunnelConfig) {
        ArrayList configs = (ArrayList) CollectionsKt.toMutableList(loadConfigs());
        CollectionsKt.removeAll(configs, new CallbackDispatcher(8, tunnelConfig));
        configs.add(tunnelConfig);
        saveConfigs(configs);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
