package app.ui;

import app.ui2.AppScreens;

/**
 * Small reset actions on one state holder, chosen by kind. Kinds 0, 2, 3 and 4 all store FALSE, 5
 * stores null, 7 stores TRUE, and 8 stores an empty list.
 */
public final class FlagResetAction implements h3.a {
   public final int kind;
   public final I.g0 stateFlag;

   public FlagResetAction(I.g0 stateFlag, int kind) {
      this.kind = kind;
      this.stateFlag = stateFlag;
   }

   @Override
   public final Object a() {
      U2.m_2 unit;
      switch(this.kind) {
      case 0:
         this.stateFlag.setValue(Boolean.FALSE);
         unit = U2.m_2.a;
         return unit;
      case 1:
         AppScreens.setVisibleState(this.stateFlag, false);
         unit = U2.m_2.a;
         return unit;
      case 2:
         this.stateFlag.setValue(Boolean.FALSE);
         unit = U2.m_2.a;
         return unit;
      case 3:
         this.stateFlag.setValue(Boolean.FALSE);
         unit = U2.m_2.a;
         return unit;
      case 4:
         this.stateFlag.setValue(Boolean.FALSE);
         unit = U2.m_2.a;
         return unit;
      case 5:
         this.stateFlag.setValue((Object)null);
         unit = U2.m_2.a;
         return unit;
      // Kind 6 and the default case both go through setFlag, with false and true respectively,
      // instead of writing the value directly.
      case 6:
         AppScreens.setFlag(this.stateFlag, false);
         unit = U2.m_2.a;
         return unit;
      case 7:
         Boolean enabled = Boolean.TRUE;
         this.stateFlag.setValue(enabled);
         unit = U2.m_2.a;
         return unit;
      case 8:
         V2.u_2 emptyList = V2.u_2.h;
         this.stateFlag.setValue(emptyList);
         unit = U2.m_2.a;
         return unit;
      default:
         AppScreens.setFlag(this.stateFlag, true);
         unit = U2.m_2.a;
         return unit;
      }
   }
}
