/*
 * Turns one state holder into a one-argument callback, and the int kind fixes what invoke does
 * with the argument. Most kinds cast the argument to String, reject null through Intrinsics, write
 * it to target and return Unit. Kinds 11 and 16 first strip non-digits and cap the length, and
 * kind 3 builds a DisposeAction for a DisposableEffect. Kind 8 delegates to
 * AppScreens.setEnabledState, and kinds 5, 15, 18 and every unlisted kind store a TunnelConfig,
 * ProtocolMode or Boolean. The instance keeps no state beyond its two final fields.
 */
package app.ui;

import app.tunnel.ProtocolMode;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionCallback implements Function1 {

   /**
    * Fixed at construction. Any value no case matches, including a negative one, runs the default
    * Boolean branch.
    */
   public final int kind;
   /**
    * Every branch writes this holder except 3 and 8, which pass it to DisposeAction or
    * AppScreens.setEnabledState instead.
    */
   public final MutableState target;


   /**
    * The holder comes first and the kind second, the reverse of the field declarations.
    */
   public ActionCallback(MutableState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      // Each branch casts value to the type it expects, so a mismatched argument fails with
      // ClassCastException before anything is written.
      switch(this.kind) {
      case 0: {
         String text = (String)value;
         // A null argument throws here and leaves target unchanged.
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 1: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 2: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 3:
         Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
         // Returns the DisposeAction instead of Unit, so this kind serves as a DisposableEffect
         // body. The scope is only null-checked.
         return new DisposeAction(3, this.target);
      case 4: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 5: {
         TunnelConfig profile = (TunnelConfig)value;
         Intrinsics.checkNotNullParameter(profile, "profile");
         this.target.setValue(profile);
         return Unit.INSTANCE;
      }
      case 6: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 7: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 8: {
         // Unboxing throws NullPointerException on a null Boolean. The value is not written here
         // but is given, with the holder, to AppScreens.setEnabledState.
         boolean enabled = (Boolean)value;
         AppScreens.setEnabledState(this.target, enabled);
         return Unit.INSTANCE;
      }
      case 9: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 10: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 11: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         // Keeps only the digits, at most five of them.
         StringBuilder digits = new StringBuilder();
         int index = 0;

         for(int length = text.length(); index < length; ++index) {
            char ch = text.charAt(index);
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so such
            // digits also pass the filter.
            if(Character.isDigit(ch)) {
               digits.append(ch);
            }
         }

         // Input that is empty or has no digits yields an empty string, and that empty string is
         // still stored.
         String digitText = digits.toString();
         Intrinsics.checkNotNullExpressionValue(digitText, "toString(...)");
         // The filtered digits are cut to five characters by StringsKt.take. For example, "12a-345 67"
         // becomes "12345".
         String limited = StringsKt.take(digitText, 5);
         this.target.setValue(limited);
         return Unit.INSTANCE;
      }
      case 12: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 13: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 14: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 15: {
         ProtocolMode status = (ProtocolMode)value;
         Intrinsics.checkNotNullParameter(status, "it");
         this.target.setValue(status);
         return Unit.INSTANCE;
      }
      case 16: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         // Keeps only the digits, at most four of them.
         StringBuilder digits = new StringBuilder();
         int index = 0;

         for(int length = text.length(); index < length; ++index) {
            char ch = text.charAt(index);
            if(Character.isDigit(ch)) {
               digits.append(ch);
            }
         }

         String digitText = digits.toString();
         Intrinsics.checkNotNullExpressionValue(digitText, "toString(...)");
         // Same filter as kind 11 but capped at four: "1,500x" keeps "1500", and "123456" becomes
         // "1234".
         String limited = StringsKt.take(digitText, 4);
         this.target.setValue(limited);
         return Unit.INSTANCE;
      }
      case 17: {
         String text = (String)value;
         Intrinsics.checkNotNullParameter(text, "it");
         this.target.setValue(text);
         return Unit.INSTANCE;
      }
      case 18: {
         Boolean flag = (Boolean)value;
         // The call's only effect is to throw NullPointerException on a null argument, so a null
         // never reaches target.
         flag.booleanValue();
         this.target.setValue(flag);
         return Unit.INSTANCE;
      }
      // Reached by kind 19 and by any other unmatched kind, and behaves exactly like kind 18.
      default: {
         Boolean flag = (Boolean)value;
         flag.booleanValue();
         this.target.setValue(flag);
         return Unit.INSTANCE;
      }
      }
   }

}
