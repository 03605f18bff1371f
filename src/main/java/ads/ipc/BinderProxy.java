/*
 * Gives its superclass the binder, descriptor and int unchanged, and adds RemoteService.
 */
package ads.ipc;

import android.os.IBinder;

public final class BinderProxy extends L2.a implements RemoteService {
    public BinderProxy(IBinder iBinder, String interfaceDescriptor, int n) {
        super(iBinder, interfaceDescriptor, n);
    }
}
