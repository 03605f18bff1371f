// Stand-in for Google Play services: the base of its binder proxies (compile only).
package L2;

import android.os.IBinder;

public class a {
    public a(IBinder binder, String descriptor, int code) {
    }
}
