package app.ui;

import java.net.URL;
import java.nio.charset.Charset;

/**
 * Coroutine that fetches the device's public IP from api.ipify.org as text.
 */
public final class PublicIpCheckCoroutine extends a3.i_2 implements h3.e {
   public Object coroutineScope;

   public PublicIpCheckCoroutine(int arity, Y2.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      r3.w_2 coroutineScope = (r3.w_2)scope;
      // Builds a fresh instance bound to the scope, then runs it once with the unit value.
      return ((PublicIpCheckCoroutine)this.i((Y2.d_2)completion, coroutineScope)).k(U2.m_2.a);
   }

   @Override
   public final Y2.d_2 i(Y2.d_2 completion, Object scope) {
      PublicIpCheckCoroutine coroutine = new PublicIpCheckCoroutine(2, completion);
      coroutine.coroutineScope = scope;
      return coroutine;
   }

   @Override
   public final Object k(Object result) {
      // Rethrows if the resumed result holds a failure, before any network work starts.
      I2.g_2.Z(result);
      r3.w_2 scope = (r3.w_2)this.coroutineScope;

      Object publicIp;
      try {
         URL url = new URL("https://api.ipify.org");
         Charset charset = q3.a.a;
         byte[] bytes = V2.x_2.Q(url);
         publicIp = new String(bytes, charset);
      } catch (Throwable error) {
         publicIp = I2.g_2.C(error);
      }

      // When the result is a failure, it is replaced by a fixed message. The caller therefore
      // always gets a String.
      if (U2.j_2.a(publicIp) != null) {
         publicIp = "Unable to check IP";
      }

      return publicIp;
   }
}
