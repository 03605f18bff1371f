/*
 * Builds the body of a text-entry dialog as a column with 12 between children. Each body shows a
 * muted hint line above an outlined text field bound to the stored value and change callback. Kind
 * 0 is the config paste field, kind 1 is the lock password field, and any other kind is the
 * profile name field. The three branches emit the layout node the same way and differ only in the
 * hint, the label, the optional leading icon and the field arguments. Typing does not change the
 * stored value; onValueChange has to feed a new value back through a new instance on
 * recomposition.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import material.TextLabel;
import runtime.ComposerOps;

import app.theme.AppColors;

/**
 * Dialog body: a hint text above a text field; the kind selects the config, lock password or profile name field.
 */
public final class ConfigDialogContent implements Function2 {
    /**
     * 0 selects the config text field, 1 the lock password field, any other value the profile name
     * field.
     */
    public final int kind;
    /**
     * Current text shown in the field; it is read-only here and changes only when the dialog is
     * rebuilt with a new instance.
     */
    public final String value;
    /**
     * Receives each edit from the text field; it is the only way an edit reaches the caller.
     */
    public final Function1 onValueChange;

    public ConfigDialogContent(int kind, String value, Function1 onValueChange) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits of the changed argument equal 2 only when bit 1 is set and
                    // bit 0 is clear; e.g. 2 with a skipping composer skips, while 3 recomposes.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        // The column spaces its children 12 apart and aligns them to the start
                        // edge, so the hint sits above the field.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the node group, and it must be closed by endNode() below or the
                        // composer's group stack is left unbalanced.
                        composer.startReusableNode();
                        // On first insertion a new layout node is created from the constructor; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Layout policy, then localMap, then the key hash, then the modifier are
                        // written in this order onto the node.
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting, or when the remembered value no
                        // longer equals the current hash; otherwise the write is skipped.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The hint is drawn in the muted text color before the field, so it
                        // becomes the first child of the column.
                        TextLabel.show("Paste unlocked or locked config text.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        Function2 label = SettingKeys.configTextLabel;
                        // Config field gets the label only, no leading icon, and the false flag
                        // differs from the password and name fields, which pass true.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, null, null, null, false, 8, 5, null, null, null, composer, 1572864, 905969664, 0, 7602108);
                        // Closes the node opened by startReusableNode after both children are
                        // emitted.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Lock password branch; apart from the hint, label and icon, it builds the
                    // same column node as the config branch.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The password field passes both a label and a leading icon; the flag
                        // argument is true here, unlike the config field.
                        TextLabel.show("Enter a lock password for this config.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        // The label and the key icon below are shared composables taken from
                        // SettingKeys.
                        Function2 label = SettingKeys.lockPasswordLabel;
                        Function2 leadingIcon = SettingKeys.keyIcon;
                        // This call and the profile name call below pass identical trailing
                        // integers, so the two fields differ only in label and icon.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, label, null, leadingIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 102236160, 12582912, 0, 8257212);
                        // Ends the password column node.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 and 1 lands here and shows the profile name field.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        TextLabel.show("Give this server profile a name.", null, AppColors.mutedText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        Function2 label = SettingKeys.profileNameLabel;
                        // The badge icon leads the name field, where the password field uses the
                        // key icon.
                        Function2 leadingIcon = SettingKeys.badgeIcon;
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, label, null, leadingIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 102236160, 12582912, 0, 8257212);
                        // Ends the profile name column node, which balances the startReusableNode
                        // above.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
