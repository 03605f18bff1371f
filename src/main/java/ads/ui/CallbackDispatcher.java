/*
 * Serves as one Function1 for many callers, with kind picking the branch and the runtime type
 * expected of target. Some kinds forward to Compose runtime objects: recording a read, adding to a
 * set, or turning a SnapshotIdSet into a Snapshot through a wrapped function. Kind 6 builds a
 * native ad view from a Context. Kind 7 fills a LazyColumn with event rows or a placeholder. Kind
 * 8 and the default are predicates on a TunnelConfig's name, and ActionDispatcher uses the default
 * with kind 9 to delete configs by name.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.RemoteException;
import android.view.Gravity;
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

public final class CallbackDispatcher implements Function1 {
    /**
     * Must agree with the runtime type of target or invoke throws ClassCastException; for example,
     * kind 8 needs a TunnelConfig target and the default needs a String.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 to 8 except 3 have their own branch; any other kind, including 9, compares a
        // config's name to the String target.
        switch (this.kind) {
            case 0: {
                ((CompositionImpl) this.target).recordReadOf(argument);
                return Unit.INSTANCE;
            }
            case 1: {
                Recomposer recomposer = (Recomposer) this.target;
                Throwable cause = (Throwable) argument;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                return Unit.INSTANCE;
            }
            case 2: {
                ((MutableScatterSet) this.target).add(argument);
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns whatever snapshot the wrapped function builds for the given id set and
                // does no other work.
                Snapshot snapshot = (Snapshot) ((Function1) this.target).invoke((SnapshotIdSet) argument);
                return snapshot;
            }
            case 5: {
                SnapshotStateObserver observer = (SnapshotStateObserver) this.target;
                // Acts only as a null check: a null observer throws NullPointerException here, and
                // otherwise nothing happens.
                observer.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter((Object)context, "ctx");
                // The ad view wraps a vertical card, and each asset view is registered with it as
                // soon as that view is added to the layout.
                NativeAdView adView = new NativeAdView(context);
                LinearLayout card = new LinearLayout(context);
                card.setOrientation(LinearLayout.VERTICAL);
                // Padding, corner radius, icon size and margins are raw pixel values, not scaled
                // for screen density.
                card.setPadding(36, 36, 36, 36);
                GradientDrawable background = new GradientDrawable();
                // Colors are parsed from fixed strings on every call, and parseColor throws
                // IllegalArgumentException on a malformed string.
                background.setColor(Color.parseColor((String)"#122022"));
                background.setCornerRadius(45.0f);
                background.setStroke(2, Color.parseColor((String)"#1affffff"));
                card.setBackground((Drawable)background);
                LinearLayout headerRow = new LinearLayout(context);
                headerRow.setOrientation(LinearLayout.HORIZONTAL);
                headerRow.setGravity(Gravity.CENTER_VERTICAL);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(110, 110);
                iconParams.rightMargin = 24;
                imageView.setLayoutParams((ViewGroup.LayoutParams)iconParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The target must be a Cb at runtime; any other NativeAd implementation throws
                // ClassCastException on the next line.
                NativeAd nativeAd = (NativeAd) this.target;
                Cb cb = (Cb) nativeAd;
                d9 ad = cb.a;
                Vb icon = cb.c;
                // The icon view is added and registered only when both the icon and its drawable
                // are non-null, so a header without an icon leaves no empty space for one.
                if (icon != null) {
                    Drawable drawable = (Drawable) icon.j;
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                        headerRow.addView((View)imageView);
                        adView.setIconView((View)imageView);
                    }
                }
                LinearLayout textColumn = new LinearLayout(context);
                textColumn.setOrientation(LinearLayout.VERTICAL);
                // Zero width with weight 1 lets the text column take all the row width that the
                // icon leaves.
                textColumn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                TextView headlineView = new TextView(context);
                String headline;
                // Each text asset is fetched in its own try, so a RemoteException on one only
                // nulls that text and the rest of the card is still built.
                try {
                    headline = ad.q();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    headline = null;
                }
                // A null headline still adds and registers the view, which is left empty.
                headlineView.setText((CharSequence)headline);
                headlineView.setTextColor(Color.parseColor((String)"#ffffff"));
                headlineView.setTextSize(15.0f);
                headlineView.setTypeface(null, Typeface.BOLD);
                textColumn.addView((View)headlineView);
                adView.setHeadlineView((View)headlineView);
                TextView advertiserView = new TextView(context);
                String advertiser;
                try {
                    advertiser = ad.l();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    advertiser = null;
                }
                // Falls back to the fixed label when the advertiser is missing or fetching it
                // failed.
                String advertiserText = advertiser != null ? advertiser : "Sponsored";
                advertiserView.setText((CharSequence)advertiserText);
                advertiserView.setTextColor(Color.parseColor((String)"#1ad8cc"));
                advertiserView.setTextSize(11.0f);
                textColumn.addView((View)advertiserView);
                adView.setAdvertiserView((View)advertiserView);
                headerRow.addView((View)textColumn);
                card.addView((View)headerRow);
                String body;
                try {
                    body = ad.n();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    body = null;
                }
                // Body and call to action are optional: when null, their views are neither created
                // nor registered, and the card holds only the header.
                if (body != null) {
                    TextView bodyView = new TextView(context);
                    bodyView.setText((CharSequence)body);
                    bodyView.setTextColor(Color.parseColor((String)"#bbfaf2"));
                    bodyView.setTextSize(13.0f);
                    bodyView.setPadding(0, 12, 0, 12);
                    card.addView((View)bodyView);
                    adView.setBodyView((View)bodyView);
                }
                String callToAction;
                try {
                    callToAction = ad.p();
                }
                catch (RemoteException remoteException) {
                    ob.q((String)"", remoteException);
                    callToAction = null;
                }
                if (callToAction != null) {
                    Button button = new Button(context);
                    button.setText((CharSequence)callToAction);
                    button.setBackgroundColor(Color.parseColor((String)"#1ad8cc"));
                    button.setTextColor(Color.parseColor((String)"#061314"));
                    button.setTextSize(12.0f);
                    button.setTypeface(null, Typeface.BOLD);
                    button.setPadding(16, 0, 16, 0);
                    card.addView((View)button);
                    adView.setCallToActionView((View)button);
                }
                adView.addView((View)card);
                // Runs after every asset view has been registered, so the ad view has all of them
                // when the ad is attached.
                adView.setNativeAd(nativeAd);
                return adView;
            }
            case 7: {
                LazyListScope scope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter((Object)scope, "$this$LazyColumn");
                List logs = (List) this.target;
                // Placeholder item shown when there are no events
                if (logs.isEmpty()) {
                    // The placeholder is added on top of the items call below, which adds nothing
                    // for an empty list.
                    LazyItems.item(scope, SettingKeys.waitingEventsItem);
                }
                IndexedListAccessor contentType = new IndexedListAccessor(0, logs);
                ConfigCardContent cardContent = new ConfigCardContent(1, logs);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, cardContent);
                // One item per event, with its type and content looked up by index in the same
                // list.
                LazyItems.items(scope, logs, contentType, itemContent);
                return Unit.INSTANCE;
            }
            case 8: {
                TunnelConfig config = (TunnelConfig) argument;
                Intrinsics.checkNotNullParameter((Object)config, "it");
                // Compares names null-safely: two null names match, and a null name never matches
                // a non-null one; the result is a boxed Boolean.
                return Intrinsics.areEqual((Object)config.name, (Object)((TunnelConfig)this.target).name);
            }
            default: {
                TunnelConfig config = (TunnelConfig) argument;
                Intrinsics.checkNotNullParameter((Object)config, "it");
                // Compares the config's name with a bare name; for example, a target of "wg0"
                // matches only configs named exactly "wg0", case included.
                return Intrinsics.areEqual((Object)config.name, (Object)((String) this.target));
            }
        }
    }
}
