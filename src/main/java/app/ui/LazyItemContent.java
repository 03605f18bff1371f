package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.components.AppIcons;
import app.ui2.AppScreens;

/**
 * Lazy list item bodies: the telemetry header row, the ad support row and the glass card holding it.
 */
public final class LazyItemContent implements h3.f_2 {
    public final int kind;
    public final h3.a content;

    public LazyItemContent(h3.a content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object o, Object o2, Object o3) {
        U2.m_2 unit = U2.m_2.a;
        switch (kind) {
            case 0:
                {
                    t.c_2 scope = (t.c_2) o;
                    I.s_2 composer = (I.s_2) o2;
                    int mask = ((Number) o3).intValue();
                    // The receiver scope must be non-null; the check throws otherwise.
                    i3.j_2.e(scope, "$this$item");
                    // Bits 0x11 equal to 16 mean the scope and changed flags report nothing new,
                    // so the item body can be skipped.
                    if ((mask & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // Row aligned vertically to center across full width, holding the header
                        // text and a button.
                        s.N_2 policy = s.M_2.a(s.k_2.f, U.b_2.r, composer, 54);
                        int compositeKeyHash = I.b_2.l(composer);
                        I.u0 applier = composer.l();
                        U.o_2 materialized = U.a.c(composer, fillMaxWidth);
                        s0.j_2.f.getClass();
                        s0.n_2 constructor = s0.i_2.b;
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        I.b_2.s(composer, s0.i_2.e, policy);
                        I.b_2.s(composer, s0.i_2.d, applier);
                        s0.h_2 block = s0.i_2.f;
                        if (composer.R || !i3.j_2.a(composer.L(), compositeKeyHash)) {
                            m.c_2.i(compositeKeyHash, composer, compositeKeyHash, block);
                        }
                        I.b_2.s(composer, s0.i_2.c, materialized);
                        AppScreens.InfoRow("Live Telemetry", "VPN service events and counters", composer, 54);
                        Q.e spec = SettingKeys.telemetryButtonContent;
                        // The button's click runs the stored content callback.
                        F.O0_2.g(content, null, false, null, null, null, spec, composer, 805306368);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    s.u_2 scope = (s.u_2) o;
                    I.s_2 composer = (I.s_2) o2;
                    int mask = ((Number) o3).intValue();
                    i3.j_2.e(scope, "$this$GlassCard");
                    if ((mask & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        // The icon is cached in a static field, so the path is built only on first
                        // composition and shared afterwards.
                        h0.e icon = V2.x_2.b;
                        // Builds the heart icon once and caches it.
                        if (icon == null) {
                            h0.d_2 builder = new h0.d_2("Filled.Favorite");
                            int fillAlpha = h0.B_2.a;
                            b0.V_2 brush = new b0.V_2(b0.v_2.b);
                            h0.f_2 path = new h0.f_2();
                            // Path coordinates describe the heart on a 24 by 24 viewport; relative
                            // and absolute segments mix, so editing one point shifts the rest.
                            path.i(12.0f, 21.35f);
                            path.h(-1.45f, -1.32f);
                            path.c(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                            path.c(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                            path.d(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                            path.c(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                            path.c(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                            path.d(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                            path.g(12.0f, 21.35f);
                            path.b();
                            h0.d_2.a(builder, path.h, brush);
                            icon = builder.b();
                            // Stored before use so concurrent and later compositions reuse this
                            // instance instead of rebuilding.
                            V2.x_2.b = icon;
                        }
                        // The row's click runs the stored content callback, which is passed
                        // through unchanged.
                        AppScreens.IconRow(icon, "Watch a short ad", "Support development of Hyper UDP", content, composer, 432);
                    }
                    return unit;
                }
            default:
                {
                    t.c_2 scope = (t.c_2) o;
                    I.s_2 composer = (I.s_2) o2;
                    int mask = ((Number) o3).intValue();
                    i3.j_2.e(scope, "$this$item");
                    if ((mask & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // Kind 2 wraps a fresh kind 1 instance in a remembered lambda keyed
                        // 1701203542, so the card and its row share the same callback.
                        AppIcons.GlassCard(fillMaxWidth, Q.j_2.d(1701203542, new LazyItemContent(this.content, 1), composer), composer, 54);
                    }
                    return unit;
                }
        }
    }
}
