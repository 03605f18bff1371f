/*
 * Supplies small Compose content blocks for the settings, profile, tools and dialog screens as
 * Function3 objects. A container invokes each one with its receiver scope, the Composer and a
 * change bitmask. Each static instance carries a fixed index, and invoke switches on it to pick a
 * branch. The branch casts the scope to the type it expects (LazyItemScope for list items,
 * RowScope for button bodies, ColumnScope for card bodies) and null-checks it. It then either
 * skips or emits its labels, icons, spacers or AppScreens rows. Branches share no state; the index
 * is the only per-instance value, so one instance can be reused across recompositions.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FileOpenKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui2.AppScreens;
import app.util.AppIcons;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Sizes;
import layout.Spacers;
import material.IconView;
import material.TextLabel;
import runtime.ComposerOps;
import app.theme.AppColors;
import app.theme.AppTheme;

// Composable content lambdas for the settings and profile screens, selected by index
public final class SettingsContentLambda implements Function3
{
    /**
     * The constructor argument of each constant is the case it runs in invoke. Indices 0 to 27
     * each have their own case, while emptyProfilesContent (28) runs the default branch. The
     * mapping from name to content lives only in these numbers, so renumbering a constant changes
     * what it draws.
     */
    public static final SettingsContentLambda udpModeItem = new SettingsContentLambda(0);
    public static final SettingsContentLambda networkOptionsItem = new SettingsContentLambda(1);
    public static final SettingsContentLambda profileOptionsItem = new SettingsContentLambda(2);
    public static final SettingsContentLambda shareExportButton = new SettingsContentLambda(3);
    /**
     * spacerItem42, telemetryEndSpacer and settingsEndSpacer (4, 10, 18) draw the same 42-high
     * spacer through three separate cases, so changing the height in one case leaves the other two
     * untouched.
     */
    public static final SettingsContentLambda spacerItem42 = new SettingsContentLambda(4);
    public static final SettingsContentLambda importButton = new SettingsContentLambda(5);
    public static final SettingsContentLambda emptyProfilesItem = new SettingsContentLambda(6);
    public static final SettingsContentLambda spacerItem80 = new SettingsContentLambda(7);
    public static final SettingsContentLambda clearButton = new SettingsContentLambda(8);
    public static final SettingsContentLambda waitingEventsItem = new SettingsContentLambda(9);
    public static final SettingsContentLambda telemetryEndSpacer = new SettingsContentLambda(10);
    public static final SettingsContentLambda supportUsItem = new SettingsContentLambda(11);
    public static final SettingsContentLambda networkToolsItem = new SettingsContentLambda(12);
    public static final SettingsContentLambda hostToIpButton = new SettingsContentLambda(13);
    public static final SettingsContentLambda serverHelpItem = new SettingsContentLambda(14);
    public static final SettingsContentLambda udpCompatibilityItem = new SettingsContentLambda(15);
    public static final SettingsContentLambda udpModeCard = new SettingsContentLambda(16);
    public static final SettingsContentLambda udpModesItem = new SettingsContentLambda(17);
    public static final SettingsContentLambda settingsEndSpacer = new SettingsContentLambda(18);
    public static final SettingsContentLambda closeButton = new SettingsContentLambda(19);
    public static final SettingsContentLambda continueButton = new SettingsContentLambda(20);
    /**
     * cancelButton, cancelTextButton and cancelDialogButton (21, 23, 25) likewise draw identical
     * muted "Cancel" labels in separate cases; a wording or colour change must be made in each
     * case that should change.
     */
    public static final SettingsContentLambda cancelButton = new SettingsContentLambda(21);
    public static final SettingsContentLambda importDialogButton = new SettingsContentLambda(22);
    public static final SettingsContentLambda cancelTextButton = new SettingsContentLambda(23);
    public static final SettingsContentLambda saveButton = new SettingsContentLambda(24);
    public static final SettingsContentLambda cancelDialogButton = new SettingsContentLambda(25);
    public static final SettingsContentLambda spacerItem8 = new SettingsContentLambda(26);
    public static final SettingsContentLambda nativeAdItem = new SettingsContentLambda(27);
    /**
     * Index 28 has no case of its own and is drawn by the default branch, as is any other index
     * outside 0 to 27.
     */
    public static final SettingsContentLambda emptyProfilesContent = new SettingsContentLambda(28);
    /**
     * Selects which switch branch runs in invoke; it is fixed per instance, so each constant always
     * draws the same content.
     */
    public final int index;
    
    /**
     * Stores the index without a range check; an instance built with a value outside 0 to 28 still
     * draws the "No saved profiles yet" row through the default branch.
     */
    public SettingsContentLambda(final int index) {
        this.index = index;
    }
    
    /**
     * Called with (receiver scope, Composer, changed flags). The scope must be of the type the
     * selected branch casts to, or the cast throws ClassCastException, and changedObject must be a
     * Number. Every branch returns Unit.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object changedObject) {
        // Branches are listed from the default down to 0; their order has no effect, since each
        // index matches exactly one case.
        switch (this.index) {
            default: {
                // The default branch builds its Row by hand. It computes the measure policy, key
                // hash, local map and modifier first, then opens a reusable layout node, applies
                // those values, emits the children and closes the node.
                final ColumnScope glassScope = (ColumnScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                // Throws if the GlassCard receiver is null; the name string only appears in that
                // error message.
                Intrinsics.checkNotNullParameter(glassScope, "$this$GlassCard");
                // Skip test shared by every branch: the body is skipped only when bit 0x1 of
                // changed is clear, bit 0x10 is set and the composer reports it may skip. For
                // example, changed = 16 gives 16 & 17 = 16 and can skip, while 17 gives 17 and 0
                // gives 0, so both draw.
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what this group emitted last time instead of emitting
                    // it again.
                    composer.skipToGroupEnd();
                }
                else {
                    // Row holding an icon and the empty-state text
                    final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    final Modifier.Companion modifier = Modifier.Companion;
                    // Children are placed from the start edge and centred vertically, so the icon
                    // and the text line up on one axis.
                    final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // The hash, local map and materialized modifier are gathered here and applied
                    // to the node only after it has been started below.
                    final int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A reusable node lets the composer either build a fresh layout node or keep
                    // the existing one; getInserting decides which.
                    composer.startReusableNode();
                    // getInserting is true when this position is composed for the first time, so a
                    // node is built from the factory. On later passes useNode continues with the
                    // node already in the tree.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, locals and modifier are set on the node in this order,
                    // between starting the node and closing it with endNode().
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on first insertion or when the remembered value
                    // no longer equals the current hash, so a recomposition with an unchanged hash
                    // skips the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Info icon in the text colour, then a 10-wide gap, then the muted empty-state
                    // label. All three are children of the node opened above and must be emitted
                    // before endNode.
                    IconView.show(InfoKt.getInfo(Icons.Filled.INSTANCE), null, null, AppColors.textColor, composer, 48, 4);
                    Spacers.spacer(composer, Sizes.width(10));
                    TextLabel.show("No saved profiles yet", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode. Start and end must stay paired,
                    // or the composer's node nesting no longer matches the content that follows.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // List-item branches cast the scope only so the receiver can be null-checked; none
                // of them uses it afterwards.
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Delegates the whole item to AppScreens.AdContainer, passing null as its
                    // first argument.
                    AppScreens.AdContainer(null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // 8-high gap between list items. The list-item spacers in this class use only
                    // the heights 8, 42 and 80.
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 8));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Button-body branches receive the RowScope of a Button or TextButton, and their
                // label is laid out inside that row.
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // TextButton labels here (Cancel, Close, Clear) set an explicit colour, muted
                    // or text. Filled Button labels such as Save pass 0L and leave the colour to
                    // TextLabel.show.
                    TextLabel.show("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same call shape as the Import, Continue and Host to IP labels: plain text
                    // with no colour, size or style set.
                    TextLabel.show("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TextLabel.show("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Import label for a dialog button. The list-row import button (index 5) is a
                    // separate branch with an icon and a smaller 12sp label.
                    TextLabel.show("Import", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TextLabel.show("Cancel", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TextLabel.show("Continue", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Close uses the muted colour, like the three Cancel labels.
                    TextLabel.show("Close", null, AppColors.mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // 42-high trailing gap, the same height as indices 4 and 10.
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 42));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Full-width GlassCard (fraction 1f) whose body lambda is
                    // SettingKeys.udpModeCard, cast to Function3 for the call.
                    AppIcons.GlassCard(SizeKt.fillMaxWidth(Modifier.Companion, 1f), (Function3) SettingKeys.udpModeCard, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final ColumnScope glassScope = (ColumnScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(glassScope, "$this$GlassCard");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Typography and the muted colour are read once and reused for both
                    // title/description pairs below.
                    final Typography typography = AppTheme.typography;
                    // Two title/description pairs separated by a 12-high spacer. Both titles use
                    // titleLarge, the first in the text colour and the second in the accent
                    // colour; both descriptions use the muted colour.
                    TextLabel.show("UDP", null, AppColors.textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getTitleLarge(), composer, 6, 0, 65530);
                    final long mutedColor = AppColors.mutedColor;
                    TextLabel.show("Recommended mode for servers installed with the current ZephyrLink server script.", null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 12));
                    TextLabel.show("UDP Compatibility", null, AppColors.accentColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getTitleLarge(), composer, 6, 0, 65530);
                    TextLabel.show("Use this mode only for older server installations.", null, mutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Section headers pass a title and a subtitle to AppScreens.InfoRow; indices
                    // 0, 1, 2, 11, 12, 14 and 15 all use this form.
                    AppScreens.InfoRow("UDP Compatibility", "Connection modes supported by this app", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    AppScreens.InfoRow("Server Help", "Commands and support links", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Host to IP label, left in the default colour like the other filled Button
                    // labels.
                    TextLabel.show("Host to IP", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    AppScreens.InfoRow("Network Tools", "Quick checks for server and connection testing", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    AppScreens.InfoRow("Support Us", "Help maintain our free VPN servers", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 42));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final long mutedColor = AppColors.mutedColor;
                    final GenericFontFamily font = FontFamily.Companion.getMonospace();
                    // Placeholder line in a 12sp monospace font and the muted colour; it is the
                    // only label in this class that sets a font family.
                    TextLabel.show("Waiting for connection events...", null, mutedColor, TextUnitKt.getSp(12), null, font, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Clear uses the text colour, unlike the muted Cancel and Close labels.
                    TextLabel.show("Clear", null, AppColors.textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // 80-high spacer, the tallest gap in this class.
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 80));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Delegates to AppScreens.EmptyProfilesCard; the default branch separately
                    // draws its own "No saved profiles yet" row.
                    AppScreens.EmptyProfilesCard(composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The icon is fixed at 16 and followed by a 4-wide gap and 12sp text. This
                    // keeps the Import button more compact than Share/Export, which has an unsized
                    // icon, an 8-wide gap and titleMedium text.
                    IconView.show(FileOpenKt.getFileOpen(Icons.Filled.INSTANCE), null, Sizes.size(Modifier.Companion, 16), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizes.width(4));
                    TextLabel.show("Import", null, 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 42));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final RowScope rowScope = (RowScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The share icon comes from AppIcons and keeps its default size, unlike the
                    // 16-sized icon at index 5.
                    IconView.show(AppIcons.getShareIcon(), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, Sizes.width(8));
                    TextLabel.show("Share/Export", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, AppTheme.typography.getTitleMedium(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Header row for the profile lock and note settings.
                    AppScreens.InfoRow("Profile Options", "Lock the saved profile or include a note", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Header row for the DNS and packet size settings.
                    AppScreens.InfoRow("Network Options", "DNS and packet size", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope)scope;
                final Composer composer = (Composer)composerObject;
                final int changed = ((Number)changedObject).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Header row for choosing the UDP connection mode.
                    AppScreens.InfoRow("UDP Mode", "Choose how the app connects to your UDP tunnel server", composer, 54);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
