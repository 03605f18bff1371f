/*
 * Acts as a DisposableEffect body in one of two variants, chosen by which constructor is used.
 * Variant 0 builds a VpnStatusReceiver over the status, running, connecting, logs and stats
 * holders and registers it for a single broadcast action. Variant 1 builds a ConfigLoadObserver
 * over the ConfigStore and the holders and adds it to a lifecycle. In both cases invoke returns a
 * DisposableTask that holds the registered object and what it was registered with.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.tunnel.ConfigStore;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastRegistration implements Function1 {

   /**
    * Set to 0 or 1 by the constructors. invoke treats 0 as the receiver path and any other value
    * as the lifecycle path.
    */
   public final int variant;
   public final Object owner;
   public final MutableState status;
   public final MutableState running;
   public final MutableState connecting;
   /**
    * Shared slot that holds the logs holder in variant 0 and the profiles holder in variant 1.
    */
   public final MutableState logsOrProfiles;
   /**
    * Holds either a MutableState or a ConfigStore, so invoke must cast it to match the variant or
    * fail with ClassCastException.
    */
   public final Object statsOrStore;


   /**
    * Variant 0: owner must be a Context and statsOrStore a MutableState, because invoke casts them to these
    * types.
    */
   public BroadcastRegistration(Context context, MutableState status, MutableState running, MutableState connecting, MutableState logs, MutableState stats) {

      this.variant = 0;

      this.owner = context;
      this.status = status;
      this.running = running;
      this.connecting = connecting;
      this.logsOrProfiles = logs;
      this.statsOrStore = stats;
   }

   /**
    * Variant 1: owner is a lifecycle owner and statsOrStore a ConfigStore.
    */
   public BroadcastRegistration(LifecycleOwner lifecycleOwner, ConfigStore store, MutableState status, MutableState running, MutableState connecting, MutableState profiles) {

      this.variant = 1;

      this.owner = lifecycleOwner;
      this.statsOrStore = store;
      this.status = status;
      this.running = running;
      this.connecting = connecting;
      this.logsOrProfiles = profiles;
   }

   @Override
   public final Object invoke(final Object value) {
      int variant = this.variant;
      // The cast runs before the variant switch. Each path only null-checks the scope and does not
      // otherwise use it.
      DisposableEffectScope scope = (DisposableEffectScope)value;
      // Case 0 breaks out to the receiver code after the switch, and every other variant returns
      // from the default branch.
      switch(variant) {
      case 0:
         break;
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
         MutableState status = this.status;
         MutableState running = this.running;
         MutableState connecting = this.connecting;
         MutableState profiles = this.logsOrProfiles;
         ConfigStore store = (ConfigStore)this.statsOrStore;
         // The observer's constructor takes the store first and then the four holders.
         ConfigLoadObserver observer = new ConfigLoadObserver(store, status, running, connecting, profiles);
         LifecycleOwner lifecycleOwner = (LifecycleOwner)this.owner;
         // Each invoke adds a fresh observer, and the returned task keeps that same owner and
         // observer instance.
         lifecycleOwner.getLifecycle().addObserver(observer);
         return new DisposableTask(0, lifecycleOwner, observer);
      }

      Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
      MutableState status = this.status;
      MutableState running = this.running;
      MutableState logs = this.logsOrProfiles;
      MutableState stats = (MutableState)this.statsOrStore;
      MutableState connecting = this.connecting;
      VpnStatusReceiver receiver = new VpnStatusReceiver(status, running, connecting, logs, stats);
      // The filter matches only this one action, so the receiver gets no other broadcasts.
      IntentFilter filter = new IntentFilter("com.custom.customtunnel.UPDATE");
      int sdkVersion = Build.VERSION.SDK_INT;
      Context context = (Context)this.owner;
      // From API 33, registration goes through ContextCompat.registerReceiver, not exported, instead of the plain
      // two-argument registerReceiver.
      if(sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
         ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
      } else {
         context.registerReceiver(receiver, filter);
      }

      // Task kind 1 receives the exact context and receiver that were registered. The lifecycle
      // path uses kind 0 instead.
      return new DisposableTask(1, context, receiver);
   }

}
