package ads.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.util.AppIcons;
import app.ui2.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A two-argument callback whose kind selects which composable to re-invoke with the saved
 * arguments.
 */
public final class PairDispatcher implements Function2 {
    public final int changed;
    public final Object extra;
    public final int kind;
    public final Object owner;

    /**
     * The constructor takes object before extra but stores them crossed: object becomes extra and
     * extra becomes owner.
     */
    public PairDispatcher(int changed, int n, Object object, Object extra) {
        this.kind = n;
        this.owner = extra;
        this.extra = object;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        switch (n2) {
            case 0: {
                n3.intValue();
                // The changed flags are re-invoked with bit 0 set before being passed on.
                int n5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue)this.extra, (Function2) this.owner, composer, n5);
                return Unit.INSTANCE;
            }
            case 1: {
                n3.intValue();
                int n6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[])this.extra, (Function2) this.owner, composer, n6);
                return Unit.INSTANCE;
            }
            case 2: {
                n3.intValue();
                // Unlike the other kinds, bit 0 is set after conversion rather than before.
                int n7 = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.extra).invoke(this.owner, composer, n7);
                return Unit.INSTANCE;
            }
            case 3: {
                n3.getClass();
                int n8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppScreens.InfoRow((String)this.extra, (String)this.owner, composer, n8);
                return Unit.INSTANCE;
            }
        }
        // Every kind above 3 falls through to the icon container.
        n3.getClass();
        int n10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcons.GlassCard((Modifier) this.extra, (Function3) this.owner, composer, n10);
        return Unit.INSTANCE;
    }
}
