package app.ui;

import F.A2_2;
import F.D2_2;
import F.J0_2;
import G0.z_2;
import I.s_2;
import U.l_2;
import U.o_2;
import U2.m_2;
import app.ui2.AppScreens;
import h3.f_2;
import i3.j_2;
import icons.AppIcons;
import s.N_2;
import s.O_2;
import s.c_2;
import s.u_2;
import theme.AppColors;
import theme.AppTheme;

// Composable content lambdas for the settings and profile screens, selected by index
public final class SettingsContentLambda implements f_2
{
    /**
     * Indices 0 to 28 map one-to-one to the switch cases below; any index not listed there falls
     * to the default branch.
     */
    public static final SettingsContentLambda udpModeItem = new SettingsContentLambda(0);
    public static final SettingsContentLambda networkOptionsItem = new SettingsContentLambda(1);
    public static final SettingsContentLambda profileOptionsItem = new SettingsContentLambda(2);
    public static final SettingsContentLambda shareExportButton = new SettingsContentLambda(3);
    public static final SettingsContentLambda spacerItem42 = new SettingsContentLambda(4);
    public static final SettingsContentLambda importButton = new SettingsContentLambda(5);
    public static final SettingsContentLambda sectionHeaderItem = new SettingsContentLambda(6);
    public static final SettingsContentLambda spacerItem80 = new SettingsContentLambda(7);
    public static final SettingsContentLambda clearButton = new SettingsContentLambda(8);
    public static final SettingsContentLambda waitingEventsItem = new SettingsContentLambda(9);
    public static final SettingsContentLambda spacerItemBeforeSupport = new SettingsContentLambda(10);
    public static final SettingsContentLambda supportUsItem = new SettingsContentLambda(11);
    public static final SettingsContentLambda networkToolsItem = new SettingsContentLambda(12);
    public static final SettingsContentLambda hostToIpButton = new SettingsContentLambda(13);
    public static final SettingsContentLambda serverHelpItem = new SettingsContentLambda(14);
    public static final SettingsContentLambda udpCompatibilityItem = new SettingsContentLambda(15);
    public static final SettingsContentLambda udpModeCard = new SettingsContentLambda(16);
    public static final SettingsContentLambda profileListItem = new SettingsContentLambda(17);
    public static final SettingsContentLambda spacerItemBeforeClose = new SettingsContentLambda(18);
    public static final SettingsContentLambda closeButton = new SettingsContentLambda(19);
    public static final SettingsContentLambda continueButton = new SettingsContentLambda(20);
    public static final SettingsContentLambda cancelButton = new SettingsContentLambda(21);
    public static final SettingsContentLambda importDialogButton = new SettingsContentLambda(22);
    public static final SettingsContentLambda cancelTextButton = new SettingsContentLambda(23);
    public static final SettingsContentLambda saveButton = new SettingsContentLambda(24);
    public static final SettingsContentLambda cancelDialogButton = new SettingsContentLambda(25);
    public static final SettingsContentLambda spacerItem8 = new SettingsContentLambda(26);
    public static final SettingsContentLambda noteItem = new SettingsContentLambda(27);
    public static final SettingsContentLambda spacerItemBeforeEmpty = new SettingsContentLambda(28);
    /**
     * Selects which switch branch runs in f; it is fixed per instance, so each constant always
     * draws the same content.
     */
    public final int index;
    
    public SettingsContentLambda(final int index) {
        this.index = index;
    }
    
    @Override
    public final Object f(final Object scope, final Object composerObject, final Object changedObject) {
        switch (this.index) {
            // Reached for any index without its own case, and the only one whose scope is the
            // GlassCard receiver for the empty profile list; no constant above has an index
            // outside 0 to 28.
            default: {
                final u_2 glassScope = (u_2)scope;
                final s_2 composer = (s_2)composerObject;
                final int intValue = ((Number)changedObject).intValue();
                // Rejects a null receiver scope before any drawing, naming the receiver in the
                // check.
                j_2.e(glassScope, "$this$GlassCard");
                // When the changed bits equal 0x10 and the composer reports it can skip, nothing
                // is redrawn and the group is skipped; e.g. a flag value of 0x10 skips, while 0x11
                // or 0x01 redraws.
                if ((intValue & 0x11) == 0x10 && composer.A()) {
                    composer.R();
                }
                else {
                    // Row holding an icon and the empty-state text
                    final U.f_2 alignment = U.b_2.r;
                    final l_2 modifier = l_2.a;
                    // The 48 flag is passed as-is with the alignment and arrangement; the returned
                    // policy lays the icon and the text out in one row.
                    final N_2 measurePolicy = s.M_2.a(s.k_2.a, alignment, composer, 48);
                    // The key hash has to be read before the node is emitted, because it is
                    // written onto that node further down.
                    final int compositeKeyHash = I.b_2.l(composer);
                    final I.u0 localMap = composer.l();
                    final o_2 materializedModifier = U.a.c(composer, modifier);
                    s0.j_2.f.getClass();
                    final s0.n_2 nodeFactory = s0.i_2.b;
                    // Starts the node; a composer that is inserting creates it from the factory,
                    // and otherwise the existing node is reused.
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    // Measure policy, locals and modifier are set on the node in this order,
                    // between starting the node and closing it with q(true).
                    I.b_2.s(composer, s0.i_2.e, measurePolicy);
                    I.b_2.s(composer, s0.i_2.d, localMap);
                    final s0.h_2 setCompositeKeyHash = s0.i_2.f;
                    // The key hash is written only on insert or when it differs from the stored
                    // one, so unchanged recompositions skip the write.
                    if (composer.R || !j_2.a(composer.L(), compositeKeyHash)) {
                        m.c_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    I.b_2.s(composer, s0.i_2.c, materializedModifier);
                    // Icon width is left at its default, and the text color is applied as its
                    // tint.
                    J0_2.a(k3.a.r(), null, null, AppColors.textColor, composer, 48, 4);
                    // Puts a 10 unit horizontal gap between the icon and the text.
                    c_2.a(composer, androidx.compose.foundation.layout.c_2.j(10));
                    A2_2.b("No saved profiles yet", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Closes the row node opened above; if the start and end calls do not match,
                    // the composition breaks.
                    composer.q(true);
                }
                return m_2.a;
            }
            case 27: {
                final t.c_2 lazyItemScope = (t.c_2)scope;
                final s_2 composer4 = (s_2)composerObject;
                final int intValue4 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope, "$this$item");
                if ((intValue4 & 0x11) == 0x10 && composer4.A()) {
                    composer4.R();
                }
                else {
                    // The flag value 6 is passed unchanged here, with a null modifier.
                    AppScreens.AdContainer(null, composer4, 6);
                }
                return m_2.a;
            }
            case 26: {
                final t.c_2 lazyItemScope2 = (t.c_2)scope;
                final s_2 composer5 = (s_2)composerObject;
                final int intValue5 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope2, "$this$item");
                if ((intValue5 & 0x11) == 0x10 && composer5.A()) {
                    composer5.R();
                }
                else {
                    // Gives an 8 unit vertical gap above the following list item.
                    c_2.a(composer5, androidx.compose.foundation.layout.c_2.b(l_2.a, 8));
                }
                return m_2.a;
            }
            case 25: {
                final O_2 rowScope2 = (O_2)scope;
                final s_2 composer6 = (s_2)composerObject;
                final int intValue6 = ((Number)changedObject).intValue();
                j_2.e(rowScope2, "$this$TextButton");
                if ((intValue6 & 0x11) == 0x10 && composer6.A()) {
                    composer6.R();
                }
                else {
                    A2_2.b("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 24: {
                final O_2 rowScope3 = (O_2)scope;
                final s_2 composer7 = (s_2)composerObject;
                final int intValue7 = ((Number)changedObject).intValue();
                j_2.e(rowScope3, "$this$Button");
                if ((intValue7 & 0x11) == 0x10 && composer7.A()) {
                    composer7.R();
                }
                else {
                    // Only the text is given, so color and style come from the enclosing button;
                    // mask 131070 leaves every optional parameter but the text at its default.
                    A2_2.b("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return m_2.a;
            }
            case 23: {
                final O_2 rowScope4 = (O_2)scope;
                final s_2 composer8 = (s_2)composerObject;
                final int intValue8 = ((Number)changedObject).intValue();
                j_2.e(rowScope4, "$this$TextButton");
                if ((intValue8 & 0x11) == 0x10 && composer8.A()) {
                    composer8.R();
                }
                else {
                    A2_2.b("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 22: {
                final O_2 rowScope5 = (O_2)scope;
                final s_2 composer9 = (s_2)composerObject;
                final int intValue9 = ((Number)changedObject).intValue();
                j_2.e(rowScope5, "$this$Button");
                if ((intValue9 & 0x11) == 0x10 && composer9.A()) {
                    composer9.R();
                }
                else {
                    A2_2.b("Import", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return m_2.a;
            }
            case 21: {
                final O_2 rowScope6 = (O_2)scope;
                final s_2 composer10 = (s_2)composerObject;
                final int intValue10 = ((Number)changedObject).intValue();
                j_2.e(rowScope6, "$this$TextButton");
                if ((intValue10 & 0x11) == 0x10 && composer10.A()) {
                    composer10.R();
                }
                else {
                    A2_2.b("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 20: {
                final O_2 rowScope7 = (O_2)scope;
                final s_2 composer11 = (s_2)composerObject;
                final int intValue11 = ((Number)changedObject).intValue();
                j_2.e(rowScope7, "$this$Button");
                if ((intValue11 & 0x11) == 0x10 && composer11.A()) {
                    composer11.R();
                }
                else {
                    A2_2.b("Continue", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return m_2.a;
            }
            case 19: {
                final O_2 rowScope8 = (O_2)scope;
                final s_2 composer12 = (s_2)composerObject;
                final int intValue12 = ((Number)changedObject).intValue();
                j_2.e(rowScope8, "$this$TextButton");
                if ((intValue12 & 0x11) == 0x10 && composer12.A()) {
                    composer12.R();
                }
                else {
                    A2_2.b("Close", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 18: {
                final t.c_2 lazyItemScope3 = (t.c_2)scope;
                final s_2 composer13 = (s_2)composerObject;
                final int intValue13 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope3, "$this$item");
                if ((intValue13 & 0x11) == 0x10 && composer13.A()) {
                    composer13.R();
                }
                else {
                    // Gives the same 42 unit vertical gap as the indices 4 and 10.
                    c_2.a(composer13, androidx.compose.foundation.layout.c_2.b(l_2.a, 42));
                }
                return m_2.a;
            }
            case 17: {
                final t.c_2 lazyItemScope4 = (t.c_2)scope;
                final s_2 composer14 = (s_2)composerObject;
                final int intValue14 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope4, "$this$item");
                if ((intValue14 & 0x11) == 0x10 && composer14.A()) {
                    composer14.R();
                }
                else {
                    // Fills the full width with the shared profile card content; the flags 54 are
                    // passed unchanged.
                    AppIcons.ContentCard(androidx.compose.foundation.layout.c_2.a, ComposableLambdas.profileCardContent, composer14, 54);
                }
                return m_2.a;
            }
            case 16: {
                final u_2 glassScope2 = (u_2)scope;
                final s_2 composer15 = (s_2)composerObject;
                final int intValue15 = ((Number)changedObject).intValue();
                j_2.e(glassScope2, "$this$GlassCard");
                if ((intValue15 & 0x11) == 0x10 && composer15.A()) {
                    composer15.R();
                }
                else {
                    final D2_2 typography = AppTheme.typography;
                    // Bold heading style; mask 65530 instead of 131066 marks the style argument as
                    // supplied as well as color.
                    A2_2.b("UDP", null, AppColors.textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.g, composer15, 6, 0, 65530);
                    final long mutedColor = AppColors.mutedColor;
                    // The same muted color is used again for both descriptions to keep them alike.
                    A2_2.b("Recommended mode for servers installed with the current ZephyrLink server script.", null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131066);
                    // Sets a 12 unit gap between the two mode descriptions.
                    c_2.a(composer15, androidx.compose.foundation.layout.c_2.b(l_2.a, 12));
                    A2_2.b("UDP Compatibility", null, AppColors.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.g, composer15, 6, 0, 65530);
                    A2_2.b("Use this mode only for older server installations.", null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 15: {
                final t.c_2 lazyItemScope5 = (t.c_2)scope;
                final s_2 composer16 = (s_2)composerObject;
                final int intValue16 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope5, "$this$item");
                if ((intValue16 & 0x11) == 0x10 && composer16.A()) {
                    composer16.R();
                }
                else {
                    AppScreens.InfoRow("UDP Compatibility", "Connection modes supported by this app", composer16, 54);
                }
                return m_2.a;
            }
            case 14: {
                final t.c_2 lazyItemScope6 = (t.c_2)scope;
                final s_2 composer17 = (s_2)composerObject;
                final int intValue17 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope6, "$this$item");
                if ((intValue17 & 0x11) == 0x10 && composer17.A()) {
                    composer17.R();
                }
                else {
                    AppScreens.InfoRow("Server Help", "Commands and support links", composer17, 54);
                }
                return m_2.a;
            }
            case 13: {
                final O_2 rowScope9 = (O_2)scope;
                final s_2 composer18 = (s_2)composerObject;
                final int intValue18 = ((Number)changedObject).intValue();
                j_2.e(rowScope9, "$this$Button");
                if ((intValue18 & 0x11) == 0x10 && composer18.A()) {
                    composer18.R();
                }
                else {
                    A2_2.b("Host to IP", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return m_2.a;
            }
            case 12: {
                final t.c_2 lazyItemScope7 = (t.c_2)scope;
                final s_2 composer19 = (s_2)composerObject;
                final int intValue19 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope7, "$this$item");
                if ((intValue19 & 0x11) == 0x10 && composer19.A()) {
                    composer19.R();
                }
                else {
                    AppScreens.InfoRow("Network Tools", "Quick checks for server and connection testing", composer19, 54);
                }
                return m_2.a;
            }
            case 11: {
                final t.c_2 lazyItemScope8 = (t.c_2)scope;
                final s_2 composer20 = (s_2)composerObject;
                final int intValue20 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope8, "$this$item");
                if ((intValue20 & 0x11) == 0x10 && composer20.A()) {
                    composer20.R();
                }
                else {
                    AppScreens.InfoRow("Support Us", "Help maintain our free VPN servers", composer20, 54);
                }
                return m_2.a;
            }
            case 10: {
                final t.c_2 lazyItemScope9 = (t.c_2)scope;
                final s_2 composer21 = (s_2)composerObject;
                final int intValue21 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope9, "$this$item");
                if ((intValue21 & 0x11) == 0x10 && composer21.A()) {
                    composer21.R();
                }
                else {
                    c_2.a(composer21, androidx.compose.foundation.layout.c_2.b(l_2.a, 42));
                }
                return m_2.a;
            }
            case 9: {
                final t.c_2 lazyItemScope10 = (t.c_2)scope;
                final s_2 composer22 = (s_2)composerObject;
                final int intValue22 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope10, "$this$item");
                if ((intValue22 & 0x11) == 0x10 && composer22.A()) {
                    composer22.R();
                }
                else {
                    final long mutedColor2 = AppColors.mutedColor;
                    final z_2 font = G0.n_2.j;
                    // The 12 unit font size and font family are supplied, which changes both the
                    // flag to 3078 and the default mask to 130994.
                    A2_2.b("Waiting for connection events...", null, mutedColor2, V2.x_2.z(12), null, font, 0L, 0L, 0, false, 0, 0, null, composer22, 3078, 0, 130994);
                }
                return m_2.a;
            }
            case 8: {
                final O_2 rowScope10 = (O_2)scope;
                final s_2 composer23 = (s_2)composerObject;
                final int intValue23 = ((Number)changedObject).intValue();
                j_2.e(rowScope10, "$this$TextButton");
                if ((intValue23 & 0x11) == 0x10 && composer23.A()) {
                    composer23.R();
                }
                else {
                    A2_2.b("Clear", null, AppColors.textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131066);
                }
                return m_2.a;
            }
            case 7: {
                final t.c_2 lazyItemScope11 = (t.c_2)scope;
                final s_2 composer24 = (s_2)composerObject;
                final int intValue24 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope11, "$this$item");
                if ((intValue24 & 0x11) == 0x10 && composer24.A()) {
                    composer24.R();
                }
                else {
                    // A taller 80 unit gap at the end of the list.
                    c_2.a(composer24, androidx.compose.foundation.layout.c_2.b(l_2.a, 80));
                }
                return m_2.a;
            }
            case 6: {
                final t.c_2 lazyItemScope12 = (t.c_2)scope;
                final s_2 composer25 = (s_2)composerObject;
                final int intValue25 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope12, "$this$item");
                if ((intValue25 & 0x11) == 0x10 && composer25.A()) {
                    composer25.R();
                }
                else {
                    // The flags value 6 comes first here, before the composer, unlike the other
                    // calls.
                    AppScreens.PreviewScreen(6, composer25);
                }
                return m_2.a;
            }
            case 5: {
                final O_2 rowScope11 = (O_2)scope;
                final s_2 composer26 = (s_2)composerObject;
                final int intValue26 = ((Number)changedObject).intValue();
                j_2.e(rowScope11, "$this$Button");
                if ((intValue26 & 0x11) == 0x10 && composer26.A()) {
                    composer26.R();
                }
                else {
                    // Sets the icon to 16 units; flags 432 mark its modifier as supplied.
                    J0_2.a(AppIcons.importIcon(), null, androidx.compose.foundation.layout.c_2.g(l_2.a, 16), 0L, composer26, 432, 8);
                    c_2.a(composer26, androidx.compose.foundation.layout.c_2.j(4));
                    // Label text is set to 12 units to match the small icon.
                    A2_2.b("Import", null, 0L, V2.x_2.z(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer26, 3078, 0, 131062);
                }
                return m_2.a;
            }
            case 4: {
                final t.c_2 lazyItemScope13 = (t.c_2)scope;
                final s_2 composer27 = (s_2)composerObject;
                final int intValue27 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope13, "$this$item");
                if ((intValue27 & 0x11) == 0x10 && composer27.A()) {
                    composer27.R();
                }
                else {
                    c_2.a(composer27, androidx.compose.foundation.layout.c_2.b(l_2.a, 42));
                }
                return m_2.a;
            }
            case 3: {
                final O_2 rowScope12 = (O_2)scope;
                final s_2 composer28 = (s_2)composerObject;
                final int intValue28 = ((Number)changedObject).intValue();
                j_2.e(rowScope12, "$this$Button");
                if ((intValue28 & 0x11) == 0x10 && composer28.A()) {
                    composer28.R();
                }
                else {
                    // A null modifier keeps the icon at its default size.
                    J0_2.a(AppIcons.shareIcon(), null, null, 0L, composer28, 48, 12);
                    c_2.a(composer28, androidx.compose.foundation.layout.c_2.j(8));
                    // Mask 65534 leaves only the text and style as supplied, so color comes from
                    // the button.
                    A2_2.b("Share/Export", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, AppTheme.typography.h, composer28, 6, 0, 65534);
                }
                return m_2.a;
            }
            case 2: {
                final t.c_2 lazyItemScope14 = (t.c_2)scope;
                final s_2 composer29 = (s_2)composerObject;
                final int intValue29 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope14, "$this$item");
                if ((intValue29 & 0x11) == 0x10 && composer29.A()) {
                    composer29.R();
                }
                else {
                    AppScreens.InfoRow("Profile Options", "Lock the saved profile or include a note", composer29, 54);
                }
                return m_2.a;
            }
            case 1: {
                final t.c_2 lazyItemScope15 = (t.c_2)scope;
                final s_2 composer30 = (s_2)composerObject;
                final int intValue30 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope15, "$this$item");
                if ((intValue30 & 0x11) == 0x10 && composer30.A()) {
                    composer30.R();
                }
                else {
                    AppScreens.InfoRow("Network Options", "DNS and packet size", composer30, 54);
                }
                return m_2.a;
            }
            case 0: {
                final t.c_2 lazyItemScope16 = (t.c_2)scope;
                final s_2 composer31 = (s_2)composerObject;
                final int intValue31 = ((Number)changedObject).intValue();
                j_2.e(lazyItemScope16, "$this$item");
                if ((intValue31 & 0x11) == 0x10 && composer31.A()) {
                    composer31.R();
                }
                else {
                    AppScreens.InfoRow("UDP Mode", "Choose how the app connects to your UDP tunnel server", composer31, 54);
                }
                return m_2.a;
            }
        }
    }
}
