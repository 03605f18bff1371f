// Stand-in for the Google Mobile Ads SDK: native ad assets (q headline, l advertiser, n body, p call to action).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface d9 {
    String q() throws RemoteException;

    String l() throws RemoteException;

    String n() throws RemoteException;

    String p() throws RemoteException;
}
