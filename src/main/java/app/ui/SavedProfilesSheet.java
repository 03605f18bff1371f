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
 * Body of the saved-profiles bottom sheet: a title, then one ProfileSwitch row per profile or a
 * placeholder when the list is empty.
 */
public final class SavedProfilesSheet implements Function3 {
    public final MutableState profilesState;
    public final SharedPreferences preferences;
    public final Context context;
    public final ConfigStore profileStore;
    public final MutableState selectedState;
    public final MutableState draftState;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;

    public SavedProfilesSheet(
        MutableState profilesState,
        SharedPreferences preferences,
        Context context,
        ConfigStore profileStore,
        MutableState selectedState,
        MutableState draftState,
        MutableState dialogState,
        MutableState errorState,
        MutableState state1,
        MutableState state2,
        MutableState state3,
        MutableState state4,
        MutableState state5,
        MutableState state6,
        MutableState state7,
        MutableState state8,
        MutableState state9,
        MutableState state10,
        MutableState state11,
        MutableState state12,
        MutableState state13,
        MutableState state14
    ) {
        this.profilesState = profilesState;
        this.preferences = preferences;
        this.context = context;
        this.profileStore = profileStore;
        this.selectedState = selectedState;
        this.draftState = draftState;
        this.dialogState = dialogState;
        this.errorState = errorState;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // With the low bits 17 equal to 16 the inputs are unchanged, so the whole body is skipped
        // when the composer can skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = Paddings.all(modifier, 20);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Column node setup: a new node is inserted on first composition, otherwise the
            // existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle titleStyle = AppTheme.typography.getHeadlineMedium();
            TextLabel.show("Saved Profiles", null, AppColors.accent, 0L, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
            MutableState profiles = this.profilesState;
            // The list is read through the state holder, so adding or removing a profile
            // recomposes this sheet.
            if (((List) profiles.getValue()).isEmpty()) {
                // Each branch opens its own group with a distinct key, so switching between empty
                // and non-empty never reuses the other branch's slots.
                composer.startReplaceGroup(430932411);
                TextLabel.show("No profiles saved yet", null, AppColors.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(431084962);
                for (TunnelConfig profile : (List<TunnelConfig>) profiles.getValue()) {
                    String name = profile.name;
                    MutableState selected = this.selectedState;
                    // A locked profile is never shown as selected, even when its name matches the
                    // current selection.
                    boolean isSelected = Intrinsics.areEqual(name, (String) selected.getValue()) && !profile.isLocked;
                    composer.startReplaceGroup(-506840832);
                    boolean profileChanged = composer.changed(profile);
                    SharedPreferences preferences = this.preferences;
                    boolean selectChanged = profileChanged | composer.changedInstance(preferences);
                    Context context = this.context;
                    selectChanged = selectChanged | composer.changedInstance(context);
                    Object selectAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each click action is remembered and rebuilt only when one of its keys
                    // changes or the slot is still empty, so rows keep stable lambdas between
                    // recompositions.
                    if (selectChanged || selectAction == empty) {
                        // Argument order is positional and must match the SelectProfileAction
                        // constructor; here the draft, dialog and error states fill its first
                        // three state slots.
                        selectAction = new SelectProfileAction(profile, context, this.draftState, this.dialogState, this.errorState, selected, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, preferences, this.state11, this.state12);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506818771);
                    boolean editChanged = composer.changedInstance(preferences) | composer.changed(profile);
                    Object editAction = composer.rememberedValue();
                    if (editChanged || editAction == empty) {
                        // The edit action takes the same field states shifted by one, with
                        // selectedState first, so the orders must stay aligned.
                        editAction = new EditProfileAction(profile, selected, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, preferences, this.state13, this.state14, this.state12, this.state11);
                        composer.updateRememberedValue(editAction);
                    }
                    Function0 onEdit = (Function0) editAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506807268);
                    boolean contextChanged = composer.changed(profile) | composer.changedInstance(context);
                    Object contextAction = composer.rememberedValue();
                    if (contextChanged || contextAction == empty) {
                        contextAction = new StateActions(2, profile, context);
                        composer.updateRememberedValue(contextAction);
                    }
                    Function0 onContextAction = (Function0) contextAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-506798303);
                    ConfigStore store = this.profileStore;
                    boolean storeChanged = composer.changedInstance(store) | composer.changed(profile);
                    Object storeAction = composer.rememberedValue();
                    if (storeChanged || storeAction == empty) {
                        storeAction = new ScopeActions(store, profile, profiles, 2);
                        composer.updateRememberedValue(storeAction);
                    }
                    Function0 onStoreAction = (Function0) storeAction;
                    composer.endReplaceGroup();
                    AppScreens.ProfileSwitch(profile, isSelected, onSelect, onEdit, onContextAction, onStoreAction, composer, 0);
                }

                // Closes the non-empty group opened before the loop.
                composer.endReplaceGroup();
            }

            // A spacer of 28 is placed at the bottom of the sheet.
            Spacers.spacer(composer, Sizes.height(modifier, 28));
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
