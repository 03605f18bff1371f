package app.ui;

import F.v2_2;

import java.util.List;

/**
 * Card lambdas: a list item wrapping a card, and a card body column running the given content.
 */
public final class CardContent implements h3.f_2 {
    public final int kind;
    public final Object content;

    public CardContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object o, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    t.c_2 scope = (t.c_2) o;
                    I.s_2 composer = (I.s_2) o2;
                    int mask = ((Number) o3).intValue();
                    // The item scope must be non-null or the check throws.
                    i3.j_2.e(scope, "$this$item");
                    if ((mask & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        // Full width capped at a max of 460, with a 22 rounded shape, 55% alpha
                        // fill and a 1-wide border at 10% alpha.
                        U.o_2 modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                                460);
                        long color = b0.v_2.b(0.55f, b0.v_2.b);
                        v2_2.a(modifier, x.e.a(22), color, 0L, 0.0f, 0.0f, m.M_2.a(1, b0.v_2.b(0.1f, b0.v_2.c)),
                                Q.j_2.d(1259797318, new I.r_2(1, (List) content), composer), composer, 14156166, 56);
                    }
                    return U2.m_2.a;
                }
            default:
                {
                    s.u_2 scope = (s.u_2) o;
                    I.s_2 composer = (I.s_2) o2;
                    int mask = ((Number) o3).intValue();
                    i3.j_2.e(scope, "$this$Card");
                    if ((mask & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        U.l_2 fill = U.l_2.a;
                        int padding = 20;
                        // Card body column padded 20 on all sides.
                        U.o_2 modifier = androidx.compose.foundation.layout.b_2.f(fill, padding);
                        s.t_2 provider = s.r_2.a(s.k_2.c, U.b_2.t, composer, 0);
                        int compositeKeyHash = I.b_2.l(composer);
                        I.u0 applier = composer.l();
                        U.o_2 concrete = U.a.c(composer, modifier);
                        s0.j_2.f.getClass();
                        s0.n_2 constructor = s0.i_2.b;
                        // This group must be closed by q(true) after the content runs.
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        I.b_2.s(composer, s0.i_2.e, provider);
                        I.b_2.s(composer, s0.i_2.d, applier);
                        s0.h_2 block = s0.i_2.f;
                        if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                            m.c_2.i(compositeKeyHash, composer, compositeKeyHash, block);
                        }
                        I.b_2.s(composer, s0.i_2.c, concrete);
                        s.u_2 receiver = s.u_2.a;
                        Integer memoBits = 6;
                        // For the default kind, content must be a composable lambda taking the
                        // column scope, composer and bits; other objects fail the cast.
                        Q.e spec = (Q.e) content;
                        spec.f(receiver, composer, memoBits);
                        composer.q(true);
                    }
                    return U2.m_2.a;
                }
        }
    }
}
