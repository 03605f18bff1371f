// Stand-in for the Google Mobile Ads SDK: OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, String> adapterStates);
}
