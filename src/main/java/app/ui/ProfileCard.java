package app.ui;

import F.A2_2;
import F.D2_2;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;
import android.text.Html;

/**
 * Composable body of one profile entry: name row, connection or locked summary, optional note and
 * a row of edit, delete and select buttons.
 */
public final class ProfileCard implements h3.f_2 {
    public final TunnelConfig profile;
    public final boolean showDetails;
    public final h3.a onEdit;
    public final h3.a onDelete;
    public final h3.a onSelect;

    public ProfileCard(TunnelConfig tunnelConfig, boolean showDetails, h3.a onEdit, h3.a onDelete, h3.a onSelect) {
        this.profile = tunnelConfig;
        this.showDetails = showDetails;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.u_2 cardScope = (s.u_2) obj;
        I.s_2 composer = (I.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i3.j_2.e(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.A()) {
            U.l_2 modifier = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16);
            U.f_2 centerVertically = U.b_2.r;
            // Outer row spreads its children with a 16-unit padded modifier and vertically centred
            // items.
            s.N_2 outerRowPolicy = s.M_2.a(s.k_2.f, centerVertically, composer, 54);
            int outerKeyHash = I.b_2.l(composer);
            I.u0 outerLocals = composer.l();
            U.o_2 outerModifier = U.a.c(composer, paddedModifier);
            s0.j_2.f.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.Z();
            // Create a new layout node while inserting, otherwise reuse the current one.
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            I.b_2.s(composer, setMeasurePolicy, outerRowPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.b_2.s(composer, setLocals, outerLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.R || !i3.j_2.a(composer.L(), outerKeyHash)) {
                m.c_2.i(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.b_2.s(composer, setModifier, outerModifier);
            s.O_2 rowScope = s.O_2.a;
            // The column takes all remaining row width (weight 1, fill true), pushing later row
            // children to the end.
            U.o_2 weightedModifier = rowScope.a(modifier, 1.0F, true);
            s.t_2 columnPolicy = s.r_2.a(s.k_2.c, U.b_2.t, composer, 0);
            int columnKeyHash = I.b_2.l(composer);
            I.u0 columnLocals = composer.l();
            U.o_2 columnModifier = U.a.c(composer, weightedModifier);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, setMeasurePolicy, columnPolicy);
            I.b_2.s(composer, setLocals, columnLocals);
            if (composer.R || !i3.j_2.a(composer.L(), columnKeyHash)) {
                m.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.b_2.s(composer, setModifier, columnModifier);
            s.b_2 startArrangement = s.k_2.a;
            s.N_2 titleRowPolicy = s.M_2.a(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = I.b_2.l(composer);
            I.u0 titleLocals = composer.l();
            U.o_2 titleModifier = U.a.c(composer, modifier);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, setMeasurePolicy, titleRowPolicy);
            I.b_2.s(composer, setLocals, titleLocals);
            if (composer.R || !i3.j_2.a(composer.L(), titleKeyHash)) {
                m.c_2.i(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            I.b_2.s(composer, setModifier, titleModifier);
            TunnelConfig tunnelConfig = this.profile;
            D2_2 typography = AppTheme.typography;
            B0.L_2 titleStyle = typography.g;
            long primary = AppColors.primary;
            // The name takes the remaining width without forcing a fill (fill false), so the
            // status chip keeps its natural size.
            U.o_2 nameModifier = rowScope.a(modifier, 1.0F, false);
            // Name is limited to one line with overflow handling, so long profile names cannot
            // push the chip out of the row.
            A2_2.b(tunnelConfig.name, nameModifier, primary, 0L, null, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55288);
            // Each conditional block opens its own group with a fixed key so inserting or removing
            // the chip does not shift the slots after it.
            composer.W(309699096);
            if (this.showDetails) {
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8));
                long success = AppColors.success;
                AppScreens.StatusText("ACTIVE", success, success, G0.x_2.o, composer, 3078, 0);
            }
            // Closes the optional-chip group, then the title row.
            composer.q(false);
            composer.q(true);
            // Locked profiles show only a prompt and never reveal user, server, port or protocol
            // details.
            if (tunnelConfig.isLocked) {
                // The two branches use different group keys so switching lock state replaces one
                // block instead of reusing its slots.
                composer.W(-494774185);
                A2_2.b("Locked Profile", null, b0.v_2.c, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.j, composer, 390, 0, 65530);
                A2_2.b("Tap to unlock and load", null, AppColors.textPrimary, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.n, composer, 6, 0, 65530);
                composer.q(false);
            } else {
                composer.W(-494541623);
                // Connection line is shown as user@server:port on one line, for example
                // "alice@host:443".
                A2_2.b(tunnelConfig.username + "@" + tunnelConfig.serverAddress + ":" + tunnelConfig.port, null, b0.v_2.c, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.j, composer, 384, 3120, 55290);
                s.h_2 chipSpacing = new s.h_2(6);
                // Chip row gets 4 units of vertical padding and 6 units between chips.
                U.o_2 chipRowPadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 4, 1);
                s.N_2 chipRowPolicy = s.M_2.a(chipSpacing, U.b_2.q, composer, 6);
                int chipKeyHash = I.b_2.l(composer);
                I.u0 chipLocals = composer.l();
                U.o_2 chipRowModifier = U.a.c(composer, chipRowPadding);
                composer.Z();
                if (composer.R) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                I.b_2.s(composer, setMeasurePolicy, chipRowPolicy);
                I.b_2.s(composer, setLocals, chipLocals);
                if (composer.R || !i3.j_2.a(composer.L(), chipKeyHash)) {
                    m.c_2.i(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                I.b_2.s(composer, setModifier, chipRowModifier);
                AppScreens.StatusText(tunnelConfig.protocolVersion.displayName, 0L, 0L, null, composer, 0, 14);
                // MTU is shown as a chip such as "MTU 1500".
                AppScreens.StatusText("MTU " + tunnelConfig.mtu, 0L, 0L, null, composer, 0, 14);
                // Closes the chip row, then the unlocked-branch group; the locked branch closes
                // only its group.
                composer.q(true);
                composer.q(false);
            }
            String note = tunnelConfig.note;
            composer.W(676801799);
            // The note block is only added when the note is non-blank, so an empty note leaves no
            // gap.
            if (!q3.d_2.u(note)) {
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                // Flag 63 parses the note as HTML and shows it as plain text, capped at three
                // lines.
                A2_2.b(Html.fromHtml(note, 63).toString(), null, AppColors.textPrimary, 0L, null, null, 0L, 0L, 2, false, 3, 0, typography.n, composer, 0, 3120, 55290);
            }
            composer.q(false);
            composer.q(true);
            s.N_2 buttonRowPolicy = s.M_2.a(startArrangement, centerVertically, composer, 48);
            int buttonKeyHash = I.b_2.l(composer);
            I.u0 buttonLocals = composer.l();
            U.o_2 buttonRowModifier = U.a.c(composer, modifier);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            I.b_2.s(composer, setMeasurePolicy, buttonRowPolicy);
            I.b_2.s(composer, setLocals, buttonLocals);
            if (composer.R || !i3.j_2.a(composer.L(), buttonKeyHash)) {
                m.c_2.i(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            I.b_2.s(composer, setModifier, buttonRowModifier);
            Q.e editContent = SettingKeys.editButton;
            // All three buttons use the same call shape, differing only in their callback and
            // shared content.
            F.O0_2.e(this.onEdit, null, false, null, editContent, composer, 196608, 30);
            Q.e deleteContent = SettingKeys.deleteButton;
            F.O0_2.e(this.onDelete, null, false, null, deleteContent, composer, 196608, 30);
            Q.e selectContent = SettingKeys.selectButton;
            F.O0_2.e(this.onSelect, null, false, null, selectContent, composer, 196608, 30);
            // Closes the button row, then the content column, then the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        return U2.m_2.a;
    }
}
