/*
 * Resolves one host name to all of its addresses and returns them as newline-separated text, or a
 * fixed failure message. invoke builds a fresh copy through create, which carries the host name
 * and the scope, then runs invokeSuspend once with Unit. Nothing in the body suspends, so the
 * lookup blocks whichever thread runs it.
 */
package app.ui;

import java.net.InetAddress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HostResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object coroutineScope;
   public final String hostName;

   public HostResolveCoroutine(String hostName, Continuation completion) {
      super(2, completion);
      this.hostName = hostName;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((HostResolveCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      HostResolveCoroutine coroutine = new HostResolveCoroutine(this.hostName, completion);
      coroutine.coroutineScope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the coroutine was resumed with a failure result, before any lookup starts.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.coroutineScope;
      String host = this.hostName;

      Object resolved;
      try {
         InetAddress[] addresses = InetAddress.getAllByName(host);
         StringBuilder builder = new StringBuilder();
         builder.append((CharSequence)"");
         int count = addresses.length;
         // Counts the addresses written so far; the separator goes before every address after the
         // first, so two addresses give "a\nb" with no trailing newline.
         int appended = 0;

         for(int index = 0; index < count; ++index) {
            InetAddress address = addresses[index];
            ++appended;
            if (appended > 1) {
               builder.append((CharSequence)"\n");
            }

            String hostAddress = address.getHostAddress();
            // A null host address becomes an empty string, which still takes its own line in the
            // output.
            if (hostAddress == null) {
               hostAddress = "";
            }

            builder.append((CharSequence)hostAddress);
         }

         builder.append((CharSequence)"");
         resolved = builder.toString();
      } catch (Throwable error) {
         resolved = error;
      }

      Object output = resolved;
      if (resolved instanceof Throwable) {
         output = "Unable to resolve host";
      }

      return output;
   }
}
