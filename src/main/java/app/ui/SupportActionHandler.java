/*
 * Turns a callback argument into a visible action: kind 0 opens a URL in another app, and any
 * other kind shows a thank-you toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Uc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupportActionHandler implements Function1
{
    /**
     * 0 selects the URL branch; every other value selects the toast.
     */
    public final int kind;
    public final Context context;
    
    public SupportActionHandler(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }
    
    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            default: {
                // The argument is cast and null-checked but otherwise unused.
                final Uc reward = (Uc)argument;
                Intrinsics.checkNotNullParameter(reward, "reward");
                Toast.makeText(this.context, "Thank you for supporting us!", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 0: {
                final String url = (String)argument;
                Intrinsics.checkNotNullParameter(url, "url");
                // ACTION_VIEW lets the system choose an app for the parsed URI.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
