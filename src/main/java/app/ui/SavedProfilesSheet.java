/*
 * Composes the bottom-sheet column that lists saved profiles and wires four handlers into each
 * row. For each TunnelConfig in the profiles state it builds select, edit, share and delete
 * handlers. Each handler is cached in its own keyed replace group, so it is rebuilt only when the
 * profile or a captured object instance changes. Select and edit both write into the shared editor
 * field states; share goes through StateActions with the Context, and delete goes through
 * ScopeActions with the ConfigStore and the profiles state. The other MutableState fields are
 * editor, tab and sheet states, passed through unchanged to these handlers.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Paddings;
import layout.Sizes;
import layout.Spacers;
import material.TextLabel;
import runtime.ComposerOps;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.ui2.AppScreens;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Body of the saved-profiles bottom sheet: a title, then one SavedProfileRow row per profile or a
 * placeholder when the list is empty.
 */
public final class SavedProfilesSheet implements Function3 {
    /**
     * List of TunnelConfig to show; it is read twice per composition, once for the empty check and
     * once for the loop.
     */
    public final MutableState profiles;
    public final SharedPreferences prefs;
    public final Context context;
    public final ConfigStore store;
    public final MutableState name;
    public final MutableState linkText;
    public final MutableState lockPassword;
    public final MutableState showUnlock;
    public final MutableState server;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState mode;
    public final MutableState dns1;
    public final MutableState dns2;
    public final MutableState mtu;
    public final MutableState note;
    public final MutableState includeNote;
    public final MutableState tab;
    public final MutableState showSheet;
    public final MutableState editing;
    public final MutableState editorTitle;

    public SavedProfilesSheet(
        MutableState profiles,
        SharedPreferences prefs,
        Context context,
        ConfigStore store,
        MutableState name,
        MutableState linkText,
        MutableState lockPassword,
        MutableState showUnlock,
        MutableState server,
        MutableState port,
        MutableState username,
        MutableState password,
        MutableState mode,
        MutableState dns1,
        MutableState dns2,
        MutableState mtu,
        MutableState note,
        MutableState includeNote,
        MutableState tab,
        MutableState showSheet,
        MutableState editing,
        MutableState editorTitle
    ) {
        this.profiles = profiles;
        this.prefs = prefs;
        this.context = context;
        this.store = store;
        this.name = name;
        this.linkText = linkText;
        this.lockPassword = lockPassword;
        this.showUnlock = showUnlock;
        this.server = server;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.note = note;
        this.includeNote = includeNote;
        this.tab = tab;
        this.showSheet = showSheet;
        this.editing = editing;
        this.editorTitle = editorTitle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skips the whole sheet body when the masked changed bits equal 16 and the composer allows
        // skipping, meaning nothing changed and recomposition is not forced.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The column is padded by 20 on all sides, spaces its children 12 apart and aligns
            // them to the start edge.
            Modifier paddedModifier = Paddings.all(modifier, 20);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The column node is created on first composition and reused afterwards; the setters
            // that follow must run before any child is emitted.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it no longer matches the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle titleStyle = AppTheme.typography.getHeadlineMedium();
            TextLabel.show("Saved Profiles", null, AppColors.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
            // An empty list shows only the placeholder text. The two branches use different group
            // keys, so their slots stay separate when the list switches between empty and
            // non-empty.
            if (((List) profiles.getValue()).isEmpty()) {
                composer.startReplaceGroup(430932411);
                TextLabel.show("No profiles saved yet", null, AppColors.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(431084962);
                for (TunnelConfig profile : (List<TunnelConfig>) profiles.getValue()) {
                    String profileName = profile.name;
                    // A row counts as selected only when its name equals the editor's name state
                    // and it is not locked. A locked profile whose name matches is therefore still
                    // shown as unselected.
                    boolean isSelected = Intrinsics.areEqual(profileName, (String) name.getValue()) && !profile.isLocked;
                    composer.startReplaceGroup(-506840832);
                    boolean profileChanged = composer.changed(profile);
                    // The non-short-circuit | makes every changed and changedInstance call run and
                    // update its slot on each composition; || would skip later checks and leave
                    // the stored values out of step.
                    boolean selectChanged = profileChanged | composer.changedInstance(prefs);
                    selectChanged = selectChanged | composer.changedInstance(context);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The select handler is rebuilt when the profile, prefs or context changes;
                    // the captured MutableStates are not part of its key.
                    if (selectChanged || selectAction == empty) {
                        // Argument order is positional and must match the SelectProfileAction
                        // constructor; here the linkText, lockPassword and showUnlock states fill its first
                        // three state slots.
                        selectAction = new SelectProfileAction(profile, context, this.linkText, this.lockPassword, this.showUnlock, name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.note, this.includeNote, prefs, this.tab, this.showSheet);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506818771);
                    // The edit handler is keyed only on prefs and the profile, the two non-state
                    // values it captures.
                    boolean editChanged = composer.changedInstance(prefs) | composer.changed(profile);
                    Object editAction = composer.rememberedValue();
                    if (editChanged || editAction == empty) {
                        // The edit action takes the same field states shifted by one, with
                        // name first, so the orders must stay aligned.
                        editAction = new EditProfileAction(profile, name, this.server, this.port, this.username, this.password, this.mode, this.dns1, this.dns2, this.mtu, this.note, this.includeNote, prefs, this.editing, this.editorTitle, this.showSheet, this.tab);
                        composer.updateRememberedValue(editAction);
                    }
                    Function0 onEdit = (Function0) editAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506807268);
                    boolean shareChanged = composer.changed(profile) | composer.changedInstance(context);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == empty) {
                        // StateActions kind 2 takes the profile and the Context; the result
                        // becomes the row's share handler.
                        shareAction = new StateActions(2, profile, context);
                        composer.updateRememberedValue(shareAction);
                    }
                    Function0 onShare = (Function0) shareAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506798303);
                    boolean deleteChanged = composer.changedInstance(store) | composer.changed(profile);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        // ScopeActions kind 2 also receives the profiles state this sheet reads
                        // from; it becomes the row's delete handler.
                        deleteAction = new ScopeActions(store, profile, profiles, 2);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDelete = (Function0) deleteAction;
                    composer.endReplaceGroup();
                    // Handlers are passed in select, edit, share, delete order to match
                    // SavedProfileRow's parameters.
                    AppScreens.SavedProfileRow(profile, isSelected, onSelect, onEdit, onShare, onDelete, composer, 0);
                }

                // Closes the non-empty group opened before the loop; each per-profile group was
                // already closed inside the loop.
                composer.endReplaceGroup();
            }

            // A 28-unit spacer follows the list, then the column node is closed, pairing with
            // startReusableNode above.
            Spacers.spacer(composer, Sizes.height(modifier, 28));
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
