package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.tunnel.ConfigStore;

/**
 * DisposableEffect body with two setups chosen by variant. Variant 0 registers a broadcast
 * receiver on a Context, and variant 1 adds a lifecycle observer on a lifecycle owner.
 */
public final class BroadcastRegistration implements h3.c_2 {

   public final int variant;
   public final Object owner;
   public final I.g0 statusState;
   public final I.g0 networkState;
   public final I.g0 errorState;
   public final I.g0 tunnelState;
   public final Object callbacks;


   /**
    * Variant 0: owner must be a Context and callbacks an I.g0, because h casts them to these
    * types.
    */
   public BroadcastRegistration(Context owner, I.g0 statusState, I.g0 networkState, I.g0 errorState, I.g0 tunnelState, I.g0 callbacks) {

      this.variant = 0;

      this.owner = owner;
      this.statusState = statusState;
      this.networkState = networkState;
      this.errorState = errorState;
      this.tunnelState = tunnelState;
      this.callbacks = callbacks;
   }

   /**
    * Variant 1: owner is a lifecycle owner and callbacks a ConfigStore.
    */
   public BroadcastRegistration(androidx.lifecycle.t_2 owner, ConfigStore callbacks, I.g0 statusState, I.g0 networkState, I.g0 errorState, I.g0 tunnelState) {

      this.variant = 1;

      this.owner = owner;
      this.callbacks = callbacks;
      this.statusState = statusState;
      this.networkState = networkState;
      this.errorState = errorState;
      this.tunnelState = tunnelState;
   }

   @Override
   public final Object h(final Object value) {
      int variant = this.variant;
      I.M_2 scope = (I.M_2)value;
      // Variant 0 leaves the switch and falls through to the receiver setup below it; every other
      // variant returns from inside the switch.
      switch(variant) {
      case 0:
         break;
      default:
         i3.j_2.e(scope, "$this$DisposableEffect");
         I.g0 statusState = this.statusState;
         I.g0 networkState = this.networkState;
         I.g0 errorState = this.errorState;
         I.g0 tunnelState = this.tunnelState;
         ConfigStore store = (ConfigStore)this.callbacks;
         ConfigLoadObserver observer = new ConfigLoadObserver(store, statusState, networkState, errorState, tunnelState);
         androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2)this.owner;
         lifecycleOwner.f().a(observer);
         // The returned DisposableTask is given both the owner and the observer, so disposal has
         // the objects it needs to remove the observer.
         return new DisposableTask(0, lifecycleOwner, observer);
      }

      i3.j_2.e(scope, "$this$DisposableEffect");
      I.g0 statusState = this.statusState;
      I.g0 networkState = this.networkState;
      I.g0 tunnelState = this.tunnelState;
      I.g0 callbackState = (I.g0)this.callbacks;
      I.g0 errorState = this.errorState;
      VpnStatusReceiver receiver = new VpnStatusReceiver(statusState, networkState, errorState, tunnelState, callbackState);
      IntentFilter filter = new IntentFilter("com.custom.customtunnel.UPDATE");
      int sdkVersion = Build.VERSION.SDK_INT;
      Context context = (Context)this.owner;
      // From API 33, registration goes through the C0.f_2.i helper instead of the plain
      // two-argument registerReceiver.
      if(sdkVersion >= 33) {
         C0.f_2.i(context, receiver, filter);
      } else {
         context.registerReceiver(receiver, filter);
      }

      // The task keeps the context and the receiver so disposal can unregister the same instance
      // that was registered.
      return new DisposableTask(1, context, receiver);
   }

}
