/*
 * Lays out one profile card as a padded outer row, split between a weighted text column and a
 * trailing row of three icon buttons. The column holds a title row with the name and an optional
 * ACTIVE badge. Below it comes either a locked notice or the connection summary with mode and MTU
 * chips, and then the note when it has text. Each layout level opens a reusable node, writes
 * measure policy, locals, key hash and modifier into it, and is closed by endNode in reverse order
 * of opening. Conditional parts sit in replace groups so the composer can tell which branch was
 * emitted.
 */
package app.ui;

import android.text.Html;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import layout.Paddings;
import layout.Sizes;
import layout.Spacers;
import material.TextLabel;
import runtime.ComposerOps;

/**
 * Composable body of one profile entry: name row, connection or locked summary, optional note and
 * a row of edit, share and delete buttons.
 */
public final class ProfileCard implements Function3 {
    /**
     * Profile whose name, lock flag, connection fields, mode, MTU and note fill the card.
     */
    public final TunnelConfig profile;
    /**
     * When true, the title row gets a spacer and an ACTIVE status text in the success colour.
     */
    public final boolean active;
    /**
     * Click handlers for the three icon buttons, in edit, share, delete order.
     */
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onDelete;

    public ProfileCard(TunnelConfig profile, boolean active, Function0 onEdit, Function0 onShare, Function0 onDelete) {
        this.profile = profile;
        this.active = active;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    /**
     * Casts the untyped Function3 arguments, then either rebuilds the card or skips the whole
     * group.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        // With the check below, changed 16 and a skipping composer skip the body; changed 17
        // always rebuilds, because bit 0 makes the masked value 17.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Padding 16 on every side wraps all of the card content.
            Modifier paddedModifier = Paddings.all(modifier, 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the text column and the button row to opposite ends, both
            // centred vertically.
            MeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int outerKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Create a new layout node while inserting, otherwise reuse the current one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerOps.set(composer, setMeasurePolicy, outerRowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerOps.set(composer, setLocals, outerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                KeyHashes.update(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerOps.set(composer, setModifier, outerModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the text column all the width the button row leaves,
            // so the column is measured after the buttons.
            Modifier weightedModifier = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, columnPolicy);
            ComposerOps.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerOps.set(composer, setModifier, columnModifier);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Title row, start-arranged and centred vertically; startArrangement is kept for the
            // button row, which uses the same arrangement and alignment.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, titleRowPolicy);
            ComposerOps.set(composer, setLocals, titleLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposerOps.set(composer, setModifier, titleModifier);
            Typography typography = AppTheme.typography;
            TextStyle titleStyle = typography.getTitleLarge();
            long primary = AppColors.primary;
            // Weight 1 without fill lets the name use at most the room left beside the unweighted
            // badge, so a long name does not squeeze out the ACTIVE label.
            Modifier nameModifier = rowScope.weight(modifier, 1.0F, false);
            TextLabel.show(profile.name, nameModifier, primary, 0L, null, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55288);
            // The replace group brackets the optional badge, so its presence or absence does not
            // shift the slots of what follows.
            composer.startReplaceGroup(309699096);
            if (this.active) {
                Spacers.spacer(composer, Sizes.width(8));
                long success = AppColors.success;
                // ACTIVE is drawn bold, with the success colour passed for both colour arguments.
                AppScreens.StatusText("ACTIVE", success, success, FontWeight.Companion.getBold(), composer, 3078, 0);
            }
            composer.endReplaceGroup();
            // Closes the title row; the column stays open for the summary and the note.
            composer.endNode();
            // Locked profiles hide the connection details and show a fixed two-line notice
            // instead; the two branches use different group keys, so switching between them
            // replaces the content.
            if (profile.isLocked) {
                composer.startReplaceGroup(-494774185);
                TextLabel.show("Locked Profile", null, graphics.Color.c, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getBodyLarge(), composer, 390, 0, 65530);
                TextLabel.show("Tap to unlock and load", null, AppColors.textPrimary, 0L, null, null, 0L, 0L, 0, false, 0, 0, typography.getLabelMedium(), composer, 6, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-494541623);
                // Summary reads username@server:port; for example, username u, server s and port
                // 443 give u@s:443.
                TextLabel.show(profile.username + "@" + profile.serverAddress + ":" + profile.port, null, graphics.Color.c, 0L, null, null, 0L, 0L, 2, false, 1, 0, typography.getBodyLarge(), composer, 384, 3120, 55290);
                // Chips sit in their own row node, spaced 6 apart and top-aligned.
                Arrangement.HorizontalOrVertical chipSpacing = Arrangements.spacedBy(6);
                Modifier chipRowPadding = Paddings.symmetric(modifier, 0.0F, 4, 1);
                MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(chipSpacing, Alignment.Companion.getTop(), composer, 6);
                int chipKeyHash = ComposerOps.currentKeyHash(composer);
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipRowModifier = ComposedModifierKt.materializeModifier(composer, chipRowPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, setMeasurePolicy, chipRowPolicy);
                ComposerOps.set(composer, setLocals, chipLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                    KeyHashes.update(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                ComposerOps.set(composer, setModifier, chipRowModifier);
                AppScreens.StatusText(profile.protocolMode.displayName, 0L, 0L, null, composer, 0, 14);
                // MTU chip text is the prefix plus the number, so an MTU of 1500 shows MTU 1500.
                AppScreens.StatusText("MTU " + profile.mtu, 0L, 0L, null, composer, 0, 14);
                // Closes the chip row before the branch's group ends, keeping node and group
                // nesting matched.
                composer.endNode();
                composer.endReplaceGroup();
            }
            String note = profile.note;
            composer.startReplaceGroup(676801799);
            // A note that is empty or only whitespace is skipped, together with its height-8
            // spacer.
            if (!StringsKt.isBlank(note)) {
                Spacers.spacer(composer, Sizes.height(modifier, 8));
                // The note is parsed as HTML and reduced to plain text by toString, so markup tags
                // are not shown and styling spans are dropped.
                TextLabel.show(Html.fromHtml(note, 63).toString(), null, AppColors.textPrimary, 0L, null, null, 0L, 0L, 2, false, 3, 0, typography.getLabelMedium(), composer, 0, 3120, 55290);
            }
            composer.endReplaceGroup();
            // Closes the weighted column; the button row that follows is its sibling inside the
            // outer row.
            composer.endNode();
            // Buttons line up from the start, centred vertically, at the card's trailing end.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int buttonKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, buttonRowPolicy);
            ComposerOps.set(composer, setLocals, buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                KeyHashes.update(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ComposerOps.set(composer, setModifier, buttonRowModifier);
            Function2 editContent = SettingKeys.editIcon;
            // Each IconButton gets its callback from this card and its icon content from
            // SettingKeys.
            IconButtonKt.IconButton(this.onEdit, null, false, null, null, editContent, composer, 196608, 30);
            Function2 shareContent = SettingKeys.shareIcon;
            IconButtonKt.IconButton(this.onShare, null, false, null, null, shareContent, composer, 196608, 30);
            Function2 deleteContent = SettingKeys.deleteIcon;
            IconButtonKt.IconButton(this.onDelete, null, false, null, null, deleteContent, composer, 196608, 30);
            // Closes the button row and then the outer row; both calls must come after the last
            // button.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped group keeps the card UI already emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
