// Stand-in for the Google Mobile Ads SDK: IMediationAdapterListener (c closed, p opened; compile only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface La {
    void c() throws RemoteException;

    void p() throws RemoteException;
}
