// Stand-in for the Google Mobile Ads SDK: the storage-clearing flags (compile only).
package com.google.android.gms.internal.ads;

public final class AdFlags {
    public static final r7 deleteOfflineUploadDb = new r7(false);
    public static final r7 clearPaidV2PublisherOption = new r7(false);
    public static final r7 clearPaidV2UserOption = new r7(false);
}
