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

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.ob;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.editor.ConfigCardContent;
import app.tunnel.TunnelConfig;
import app.ui.IndexedListAccessor;
import app.ui.SettingKeys;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItems;

/**
 * One callback type serving several unrelated uses, chosen by kind; target's type depends on kind
 * and is cast without checks.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 8 except 3 have their own branch; any other kind, including 9, compares a
        // config's name to the String target.
        switch (this.kind) {
            case 0: {
                ((CompositionImpl) this.target).recordReadOf(object);
                return Unit.INSTANCE;
            }
            case 1: {
                Recomposer recomposer = (Recomposer) this.target;
                Throwable th = (Throwable) object;
                // Wrapping the cause keeps the original failure reachable from the cancellation
                // given to the job.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                return Unit.INSTANCE;
            }
            case 2: {
                ((MutableScatterSet) this.target).add(object);
                return Unit.INSTANCE;
            }
            case 4: {
                Snapshot snapshot = (Snapshot) ((Function1) this.target).invoke((SnapshotIdSet) object);
                return snapshot;
            }
            case 5: {
                SnapshotStateObserver observer = (SnapshotStateObserver) this.target;
                observer.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) object;
                Intrinsics.checkNotNullParameter((Object)context, "ctx");
                NativeAdView adView = new NativeAdView(context);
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
                NativeAd nativeAd = (NativeAd) this.target;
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
                LazyListScope scope = (LazyListScope) object;
                Intrinsics.checkNotNullParameter((Object)scope, "$this$LazyColumn");
                List list = (List) this.target;
                // Placeholder item shown when there are no configs
                if (list.isEmpty()) {
                    LazyItems.item(scope, SettingKeys.waitingEventsItem);
                }
                int size = list.size();
                IndexedListAccessor contentType = new IndexedListAccessor(0, list);
                ConfigCardContent cardContent = new ConfigCardContent(1, list);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, cardContent);
                // One item per config, with its type and content looked up by index in the same
                // list.
                LazyItems.items(scope, list, contentType, itemContent);
                return Unit.INSTANCE;
            }
            case 8: {
                TunnelConfig tunnelConfig = (TunnelConfig) object;
                Intrinsics.checkNotNullParameter((Object)tunnelConfig, "it");
                // Configs match by name alone, so two configs with equal names are treated as the
                // same.
                return Intrinsics.areEqual((Object)tunnelConfig.name, (Object)((TunnelConfig)this.target).name);
            }
            default: {
                TunnelConfig tunnelConfig = (TunnelConfig) object;
                Intrinsics.checkNotNullParameter((Object)tunnelConfig, "it");
                return Intrinsics.areEqual((Object)tunnelConfig.name, (Object)((String) this.target));
            }
        }
    }
}
