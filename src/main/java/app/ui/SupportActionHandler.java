package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Uc;

import U2.m_2;
import h3.c_2;
import i3.j_2;

/**
 * One callback with two actions: opening a URL, or thanking the user once a reward arrives.
 */
public final class SupportActionHandler implements c_2
{
    /**
     * 0 opens a URL; any other value treats the argument as a reward.
     */
    public final int kind;
    public final Context context;
    
    public SupportActionHandler(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }
    
    @Override
    public final Object h(final Object argument) {
        switch (this.kind) {
            default: {
                // The cast fails if the argument is not a reward, and a null reward fails the
                // check that follows.
                final Uc reward = (Uc)argument;
                j_2.e(reward, "reward");
                Toast.makeText(this.context, "Thank you for supporting us!", 0).show();
                return m_2.a;
            }
            case 0: {
                final String url = (String)argument;
                j_2.e(url, "url");
                // The activity is started from the stored context; if no activity can handle the
                // URL, the exception reaches the caller.
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.context.startActivity(intent);
                return m_2.a;
            }
        }
    }
}
