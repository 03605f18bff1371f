package ads.ui;

import app.components.AppIcons;
import app.ui2.AppScreens;

/**
 * A two-argument callback whose kind selects which composable to re-invoke with the saved
 * arguments.
 */
public final class PairDispatcher implements h3.e {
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
    public final Object g(Object object, Object object2) {
        int n2 = this.kind;
        I.s_2 composer = (I.s_2)object;
        Integer n3 = (Integer)object2;
        switch (n2) {
            case 0: {
                n3.intValue();
                // The changed flags are re-invoked with bit 0 set before being passed on.
                int n5 = I.b_2.v(this.changed | 1);
                I.b_2.a((I.y0_2)this.extra, (h3.e) this.owner, composer, n5);
                return U2.m_2.a;
            }
            case 1: {
                n3.intValue();
                int n6 = I.b_2.v(this.changed | 1);
                I.b_2.b((I.y0_2[])this.extra, (h3.e) this.owner, composer, n6);
                return U2.m_2.a;
            }
            case 2: {
                n3.intValue();
                // Unlike the other kinds, bit 0 is set after conversion rather than before.
                int n7 = I.b_2.v(this.changed) | 1;
                ((Q.e) this.extra).e(this.owner, composer, n7);
                return U2.m_2.a;
            }
            case 3: {
                n3.getClass();
                int n8 = I.b_2.v(this.changed | 1);
                AppScreens.InfoRow((String)this.extra, (String)this.owner, composer, n8);
                return U2.m_2.a;
            }
        }
        // Every kind above 3 falls through to the icon container.
        n3.getClass();
        int n10 = I.b_2.v(this.changed | 1);
        AppIcons.IconContainer((U.o_2) this.extra, (Q.e) this.owner, composer, n10);
        return U2.m_2.a;
    }
}
