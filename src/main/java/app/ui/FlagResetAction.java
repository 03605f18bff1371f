/*
 * Writes one fixed reset value into a single MutableState on each call, with kind choosing both
 * the value and how it is written. Kinds 0, 2, 3 and 4 store FALSE, kind 7 stores TRUE, kind 5
 * stores null and kind 8 an empty list. Kinds 1 and 6 and any unmatched kind go through
 * AppScreens.setEnabledState, and every branch returns Unit.
 */
package app.ui;

import app.ui2.AppScreens;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
   /**
    * Chooses the branch in invoke; a value outside 0 to 8, such as 9 or -1, falls to the default
    * branch and enables the state.
    */
   public final int kind;
   /**
    * The one state every branch writes, so it must accept the value its kind stores: a Boolean for
    * kinds 0, 2, 3, 4 and 7, null for kind 5, a List for kind 8.
    */
   public final MutableState target;

   public FlagResetAction(MutableState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Unit unit;
      switch(this.kind) {
      case 0:
         this.target.setValue(Boolean.FALSE);
         unit = Unit.INSTANCE;
         return unit;
      case 1:
         AppScreens.setEnabledState(this.target, false);
         unit = Unit.INSTANCE;
         return unit;
      case 2:
         this.target.setValue(Boolean.FALSE);
         unit = Unit.INSTANCE;
         return unit;
      case 3:
         this.target.setValue(Boolean.FALSE);
         unit = Unit.INSTANCE;
         return unit;
      case 4:
         this.target.setValue(Boolean.FALSE);
         unit = Unit.INSTANCE;
         return unit;
      case 5:
         this.target.setValue(null);
         unit = Unit.INSTANCE;
         return unit;
      // Kind 6 and the default case both go through setEnabledState, with false and true respectively,
      // instead of writing the value directly.
      case 6:
         AppScreens.setEnabledState(this.target, false);
         unit = Unit.INSTANCE;
         return unit;
      case 7:
         Boolean enabled = Boolean.TRUE;
         this.target.setValue(enabled);
         unit = Unit.INSTANCE;
         return unit;
      case 8:
         // Kotlin's shared read-only empty list, so code holding this state value cannot add to it
         // in place.
         List emptyList = CollectionsKt.emptyList();
         this.target.setValue(emptyList);
         unit = Unit.INSTANCE;
         return unit;
      default:
         AppScreens.setEnabledState(this.target, true);
         unit = Unit.INSTANCE;
         return unit;
      }
   }
}
