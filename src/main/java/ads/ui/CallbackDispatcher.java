package ads.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.ob;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.editor.ConfigCardContent;
import app.tunnel.TunnelConfig;
import app.ui.ConfigListLambdas;
import app.ui.IndexedListAccessor;

/**
 * One callback type serving several unrelated uses, chosen by kind; target's type depends on kind
 * and is cast without checks.
 */
public final class CallbackDispatcher implements h3.c_2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object h(Object object) {
        // Kinds 0 to 8 have their own branch; any other kind, including 9, compares a config's
        // name to the String target.
        switch (this.kind) {
            case 0: {
                ((I.A_2) this.target).y(object);
                return U2.m_2.a;
            }
            case 1: {
                I.L0_2 recomposer = (I.L0_2) this.target;
                Throwable th = (Throwable) object;
                // Wrapping the cause keeps the original failure reachable from the cancellation
                // given to the job.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // State changes happen under the recomposer's lock so the job, the error and the
                // published state stay consistent.
                synchronized (recomposer.b) {
                    r3.Y_2 job = recomposer.c;
                    // With a live job the state only goes to ShuttingDown; ShutDown is published
                    // later by the completion handler added below.
                    if (job != null) {
                        u3.E_2 stateFlow = recomposer.t;
                        I.F0_2 recomposerState = I.F0_2.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.h(null, recomposerState);
                        job.a(cancellationException);
                        recomposer.q = null;
                        job.v(new ActionDispatcher(1, recomposer, th));
                    } else {
                        recomposer.d = cancellationException;
                        u3.E_2 stateFlow2 = recomposer.t;
                        I.F0_2 recomposerState2 = I.F0_2.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.h(null, recomposerState2);
                    }
                }
                return U2.m_2.a;
            }
            case 2: {
                // Objects of that type are told about the read before the target receives them.
                if (object instanceof S.y_2) {
                    ((S.y_2) object).d(4);
                }
                ((k.z_2) this.target).a(object);
                return U2.m_2.a;
            }
            case 3: {
                R.j_2 validator = ((R.h_2) this.target).j;
                // No validator means every value is accepted.
                return validator != null ? validator.b(object) : true;
            }
            case 4: {
                S.g_2 snapshot = (S.g_2) ((h3.c_2) this.target).h((S.l_2) object);
                Object object2 = S.n_2.c;
                synchronized (object2) {
                    // The new snapshot's id is recorded in the shared set under its lock before
                    // the snapshot is handed out.
                    S.n_2.d = S.n_2.d.k(snapshot.g());
                }
                return snapshot;
            }
            case 5: {
                S.u_2 observer = (S.u_2) this.target;
                observer.getClass();
                Object object2 = observer.g;
                synchronized (object2) {
                    S.t_2 scopeMap = observer.i;
                    i3.j_2.b((Object)scopeMap);
                    Object scope = scopeMap.b;
                    i3.j_2.b(scope);
                    int n = scopeMap.d;
                    k.v_2 scopeSet = scopeMap.c;
                    // The set for the current scope is created lazily and registered once, so
                    // later reads in the same scope reuse it.
                    if (scopeSet == null) {
                        scopeSet = new k.v_2();
                        scopeMap.c = scopeSet;
                        scopeMap.f.k(scope, scopeSet);
                    }
                    scopeMap.c(object, n, scope, scopeSet);
                }
                return U2.m_2.a;
            }
            case 6: {
                Context context = (Context) object;
                i3.j_2.e((Object)context, "ctx");
                p2.f_2 adView = new p2.f_2(context);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(1);
                linearLayout.setPadding(36, 36, 36, 36);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor((String)"#122022"));
                gradientDrawable.setCornerRadius(45.0f);
                gradientDrawable.setStroke(2, Color.parseColor((String)"#1affffff"));
                linearLayout.setBackground((Drawable)gradientDrawable);
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(0);
                linearLayout2.setGravity(16);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(110, 110);
                layoutParams.rightMargin = 24;
                imageView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The ad is assumed to be a Cb; any other implementation fails this cast.
                p2.d_2 nativeAd = (p2.d_2) this.target;
                Cb cb = (Cb) nativeAd;
                d9 ad = cb.a;
                Vb icon = cb.c;
                // The icon view is added and registered only when a drawable is present, so the
                // row has no empty image slot.
                if (icon != null) {
                    Drawable drawable = (Drawable) icon.j;
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                        linearLayout2.addView((View)imageView);
                        adView.setIconView((View)imageView);
                    }
                }
                LinearLayout linearLayout3 = new LinearLayout(context);
                linearLayout3.setOrientation(1);
                // Width 0 with weight 1 lets the text column take all space left beside the icon.
                linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                TextView textView = new TextView(context);
                String headline;
                try {
                    // Each field read can fail remotely; a failure is logged and treated as if the
                    // field were absent.
                    headline = ad.q();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    headline = null;
                }
                textView.setText((CharSequence)headline);
                textView.setTextColor(Color.parseColor((String)"#ffffff"));
                textView.setTextSize(15.0f);
                textView.setTypeface(null, 1);
                linearLayout3.addView((View)textView);
                adView.setHeadlineView((View)textView);
                TextView advertiserView = new TextView(context);
                String string2;
                try {
                    string2 = ad.l();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    string2 = null;
                }
                // A missing advertiser shows "Sponsored" rather than an empty line.
                String string4 = string2 != null ? string2 : "Sponsored";
                advertiserView.setText((CharSequence)string4);
                advertiserView.setTextColor(Color.parseColor((String)"#1ad8cc"));
                advertiserView.setTextSize(11.0f);
                linearLayout3.addView((View)advertiserView);
                adView.setAdvertiserView((View)advertiserView);
                linearLayout2.addView((View)linearLayout3);
                linearLayout.addView((View)linearLayout2);
                String string5;
                try {
                    string5 = ad.n();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    string5 = null;
                }
                // Body and call-to-action views are built only when their text exists, so absent
                // fields leave no blank views.
                if (string5 != null) {
                    TextView textView2 = new TextView(context);
                    textView2.setText((CharSequence)string5);
                    textView2.setTextColor(Color.parseColor((String)"#bbfaf2"));
                    textView2.setTextSize(13.0f);
                    textView2.setPadding(0, 12, 0, 12);
                    linearLayout.addView((View)textView2);
                    adView.setBodyView((View)textView2);
                }
                String string6;
                try {
                    string6 = ad.p();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    string6 = null;
                }
                if (string6 != null) {
                    Button button = new Button(context);
                    button.setText((CharSequence)string6);
                    button.setBackgroundColor(Color.parseColor((String)"#1ad8cc"));
                    button.setTextColor(Color.parseColor((String)"#061314"));
                    button.setTextSize(12.0f);
                    button.setTypeface(null, 1);
                    button.setPadding(16, 0, 16, 0);
                    linearLayout.addView((View)button);
                    adView.setCallToActionView((View)button);
                }
                adView.addView((View)linearLayout);
                // The native ad is attached after all asset views are registered on the ad view.
                adView.setNativeAd(nativeAd);
                return adView;
            }
            case 7: {
                t.f_2 scope = (t.f_2) object;
                i3.j_2.e((Object)scope, "$this$LazyColumn");
                List list = (List) this.target;
                // Placeholder item shown when there are no configs
                if (list.isEmpty()) {
                    t.f_2.a(scope, ConfigListLambdas.emptyState);
                }
                int size = list.size();
                IndexedListAccessor contentType = new IndexedListAccessor(0, list);
                ConfigCardContent cardContent = new ConfigCardContent(1, list);
                Q.e itemContent = new Q.e(-632812321, cardContent, true);
                dy interval = new dy(null, contentType, itemContent);
                // One item per config, with its type and content looked up by index in the same
                // list.
                scope.a.a(size, interval);
                return U2.m_2.a;
            }
            case 8: {
                TunnelConfig tunnelConfig = (TunnelConfig) object;
                i3.j_2.e((Object)tunnelConfig, "it");
                // Configs match by name alone, so two configs with equal names are treated as the
                // same.
                return i3.j_2.a((Object)tunnelConfig.name, (Object)((TunnelConfig)this.target).name);
            }
            default: {
                TunnelConfig tunnelConfig = (TunnelConfig) object;
                i3.j_2.e((Object)tunnelConfig, "it");
                return i3.j_2.a((Object)tunnelConfig.name, (Object)((String) this.target));
            }
        }
    }
}
