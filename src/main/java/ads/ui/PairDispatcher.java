/*
 * Holds the arguments for one of several composable calls and makes that call when invoked with a
 * Composer and a changed value, with kind picking the call. Kinds 0 and 1 provide one or several
 * composition locals around the owner's content. Kind 2 invokes a composable lambda with owner as
 * its argument, and kind 3 draws an info row from two strings. Every other kind draws a glass
 * card. The changed argument is only unboxed or null-checked; the flags passed on are built from
 * the stored changed field.
 */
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

public final class PairDispatcher implements Function2 {
    /**
     * Flags captured at creation; each call derives new flags from this field rather than from the
     * changed argument.
     */
    public final int changed;
    public final Object extra;
    public final int kind;
    public final Object owner;

    /**
     * The constructor takes extra before owner and keeps them unchanged: invoke casts both by
     * the given kind.
     */
    public PairDispatcher(int changed, int kind, Object extra, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        Integer ignoredChanged = (Integer)changedArg;
        switch (kind) {
            case 0: {
                ignoredChanged.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue)this.extra, (Function2) this.owner, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ignoredChanged.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[])this.extra, (Function2) this.owner, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ignoredChanged.intValue();
                // Unlike the other kinds, bit 0 is set after updateChangedFlags instead of before
                // it; for example, with changed 4 the other kinds pass updateChangedFlags(5),
                // while this one passes updateChangedFlags(4) | 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.extra).invoke(this.owner, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ignoredChanged.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppScreens.InfoRow((String)this.extra, (String)this.owner, composer, flags);
                return Unit.INSTANCE;
            }
        }
        ignoredChanged.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcons.GlassCard((Modifier) this.extra, (Function3) this.owner, composer, flags);
        return Unit.INSTANCE;
    }
}
