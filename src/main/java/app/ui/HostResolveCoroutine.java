package app.ui;

import java.net.InetAddress;

/**
 * Coroutine that resolves hostName and returns every address it finds, one per line.
 */
public final class HostResolveCoroutine extends a3.i_2 implements h3.e {
   public Object coroutineScope;
   public final String hostName;

   public HostResolveCoroutine(String hostName, Y2.d_2 completion) {
      super(2, completion);
      this.hostName = hostName;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      r3.w_2 coroutineScope = (r3.w_2)scope;
      // Builds a fresh instance bound to the scope that carries the same host, then runs it once.
      return ((HostResolveCoroutine)this.i((Y2.d_2)completion, coroutineScope)).k(U2.m_2.a);
   }

   @Override
   public final Y2.d_2 i(Y2.d_2 completion, Object scope) {
      HostResolveCoroutine coroutine = new HostResolveCoroutine(this.hostName, completion);
      coroutine.coroutineScope = scope;
      return coroutine;
   }

   @Override
   public final Object k(Object result) {
      I2.g_2.Z(result);
      r3.w_2 scope = (r3.w_2)this.coroutineScope;
      String host = this.hostName;

      Object resolved;
      try {
         // This is a blocking lookup, so it must run off the main thread. A host with no addresses
         // throws, and the exception is caught below.
         InetAddress[] addresses = InetAddress.getAllByName(host);
         StringBuilder builder = new StringBuilder();
         builder.append((CharSequence)"");
         int count = addresses.length;
         int appended = 0;

         for(int index = 0; index < count; ++index) {
            InetAddress address = addresses[index];
            ++appended;
            // A newline goes before every address except the first. For example, two addresses
            // give "a\nb".
            if (appended > 1) {
               builder.append((CharSequence)"\n");
            }

            String hostAddress = address.getHostAddress();
            // Guards against a null address string so the output never contains the text "null".
            if (hostAddress == null) {
               hostAddress = "";
            }

            builder.append((CharSequence)hostAddress);
         }

         builder.append((CharSequence)"");
         resolved = builder.toString();
      } catch (Throwable error) {
         resolved = I2.g_2.C(error);
      }

      Object output = resolved;
      // Any lookup failure is reduced to a fixed message, so the result is always a String.
      if (U2.j_2.a(resolved) != null) {
         output = "Unable to resolve host";
      }

      return output;
   }
}
