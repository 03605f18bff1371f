/*
 * Fetches the device's public IP address as plain text from api.ipify.org and returns it, or a
 * fixed message on any failure. invoke builds a fresh copy through create and runs it once with
 * Unit. Nothing in the body suspends, so the network read blocks the thread that runs it.
 */
package app.ui;

import java.net.URL;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class PublicIpCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object coroutineScope;

   public PublicIpCheckCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((PublicIpCheckCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Copies are always built with arity 2, whatever arity this instance was given.
      PublicIpCheckCoroutine coroutine = new PublicIpCheckCoroutine(2, completion);
      coroutine.coroutineScope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      Object publicIp;
      try {
         URL url = new URL("https://api.ipify.org");
         Charset charset = Charsets.UTF_8;
         byte[] bytes = TextStreamsKt.readBytes(url);
         // The whole response body is decoded as UTF-8 without trimming, so any trailing
         // whitespace sent by the server stays in the result.
         publicIp = new String(bytes, charset);
      } catch (Throwable error) {
         // Any throwable, whether a network or URL error, is swapped for the message below instead
         // of being thrown.
         publicIp = error;
      }

      if (publicIp instanceof Throwable) {
         publicIp = "Unable to check IP";
      }

      return publicIp;
   }
}
