package layout;

import android.view.ViewGroup;

/**
 * Layout params for the activity's content view, the same as activity-compose's private
 * DefaultActivityContentLayoutParams that setContent uses.
 */
public final class ContentLayout {
    /**
     * WRAP_CONTENT in both directions, the params setContent passes for a new ComposeView.
     */
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
