// Stand-in for the Google Mobile Ads SDK: OnInitializationCompleteListener.
package adsinit;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, String> adapterStates);
}
