package app.ui;

import app.tunnel.ConnectionStatus;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

/**
 * Single-argument callback whose behaviour is picked by kind. Most kinds write the incoming value
 * into target unchanged; the rest are noted at their cases.
 */
public final class ActionCallback implements h3.c_2 {

   public final int kind;
   public final I.g0 target;


   public ActionCallback(I.g0 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object h(final Object value) {
      // Each kind has to match the value type the caller passes. A String kind that receives a
      // Boolean fails the cast with ClassCastException.
      switch(this.kind) {
      case 0: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 1: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 2: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      // DisposableEffect body. It returns the disposal object and does not write to target.
      case 3:
         i3.j_2.e((I.M_2)value, "$this$DisposableEffect");
         return new F.x1_2(3, this.target);
      case 4: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 5: {
         TunnelConfig profile = (TunnelConfig)value;
         i3.j_2.e(profile, "profile");
         this.target.setValue(profile);
         return U2.m_2.a;
      }
      case 6: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 7: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 8: {
         // Unboxing throws NullPointerException if the value is null. The write goes through
         // AppScreens.setEnabledState, not straight to target.
         boolean enabled = (Boolean)value;
         AppScreens.setEnabledState(this.target, enabled);
         return U2.m_2.a;
      }
      case 9: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 10: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 11: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         // Keeps only the digits, at most five of them.
         StringBuilder digits = new StringBuilder();
         int index = 0;

         for(int length = text.length(); index < length; ++index) {
            char ch = text.charAt(index);
            if(Character.isDigit(ch)) {
               digits.append(ch);
            }
         }

         String digitText = digits.toString();
         i3.j_2.d(digitText, "toString(...)");
         // The filtered digits are cut to five characters by q3.d_2.C. For example, "12a-345 67"
         // becomes "12345".
         String limited = q3.d_2.C(digitText, 5);
         this.target.setValue(limited);
         return U2.m_2.a;
      }
      case 12: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 13: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 14: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 15: {
         ConnectionStatus status = (ConnectionStatus)value;
         i3.j_2.e(status, "it");
         this.target.setValue(status);
         return U2.m_2.a;
      }
      case 16: {
         String text = (String)value;
         i3.j_2.e(text, "it");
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
         i3.j_2.d(digitText, "toString(...)");
         // Same filter with a four-character limit. For example, "1 2 3 4 5" becomes "1234"; an
         // empty or digit-free input gives "".
         String limited = q3.d_2.C(digitText, 4);
         this.target.setValue(limited);
         return U2.m_2.a;
      }
      case 17: {
         String text = (String)value;
         i3.j_2.e(text, "it");
         this.target.setValue(text);
         return U2.m_2.a;
      }
      case 18: {
         Boolean flag = (Boolean)value;
         flag.booleanValue();
         this.target.setValue(flag);
         return U2.m_2.a;
      }
      // Every kind from 19 up lands here and is handled the same way as kind 18.
      default: {
         Boolean flag = (Boolean)value;
         flag.booleanValue();
         this.target.setValue(flag);
         return U2.m_2.a;
      }
      }
   }

}
