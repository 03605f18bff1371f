// Stand-in for the Google Mobile Ads SDK: the process-wide flag values (a test may put its own).
package adsinit;

import com.google.android.gms.internal.ads.r7;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Map<r7, Object> values = new ConcurrentHashMap<>();

    public Object read(r7 flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }
}
