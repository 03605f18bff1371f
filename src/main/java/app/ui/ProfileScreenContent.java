/*
 * Holds three Compose content lambdas in one class, picked by the kind code. Kind 0 is top-app-bar
 * content with a single icon button. Kind 1 fills a navigation bar with one item per SettingsTab.
 * Any other kind is a lazy-list item: a header row with a button. Every kind uses the one
 * MutableState captured at construction, and each click handler is cached in the composer's
 * remembered slots so recomposition reuses it. Each branch follows the Compose calling convention
 * of receiver scope, Composer and a changed bitmask used to skip work.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.AppColors;
import app.ui2.AppScreens;
import foundation.Borders;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import layout.Sizes;
import layout.Spacers;
import material.ButtonDefaults;
import material.NavigationBars;
import runtime.ComposerOps;
import shape.CornerShapes;

public final class ProfileScreenContent implements Function3 {
    public final int kind;
    public final MutableState state;

    /**
     * How the state is used depends on the kind: kind 1 reads it as the selected SettingsTab,
     * while the other kinds only hand it to FlagResetAction.
     */
    public ProfileScreenContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Sentinel the composer returns for a remembered slot that has never been written;
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$CenterAlignedTopAppBar");
                // With mask 17, the value 16 means no parameter changed and recomposition is not
                // forced, so the body is skipped when skipping is allowed. For example, changed =
                // 16 gives 16 & 17 = 16 and skips, while changed = 17 gives 17 and runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group key must be the same on every composition so that the remembered
                    // slot read next lines up with the value stored the first time.
                    composer.startReplaceGroup(1676000488);
                    Object action = composer.rememberedValue();
                    // The action has no keys, so it is built once and keeps the state captured on
                    // the first composition.
                    if (action == empty) {
                        action = new FlagResetAction(state, 7);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    // 196614 and 30 are the packed changed and default flags for IconButton's
                    // parameters, and must stay in step with its argument list.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SettingKeys.profilesIcon, composer, 196614, 30);
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When bits 1–2 (mask 6) carry nothing about rowScope, the composer is asked
                // whether it changed, recording 4 for changed or 2 for same. For example, changed
                // = 0 with an unchanged rowScope gives dirty = 2.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed;
                // Mask 19 covers the receiver bits and the force bit; 18 means receiver unchanged
                // and no force. For example, dirty = 18 gives 18 & 19 = 18, which skips the whole
                // loop.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits one NavigationBarItem per SettingsTab entry in declaration order; the
                    // item whose tab equals the state's current value is drawn as selected.
                    for (SettingsTab tab : (Iterable<SettingsTab>) SettingsTab.getEntries()) {
                        boolean isSelected = (SettingsTab) state.getValue() == tab;
                        composer.startReplaceGroup(-294823714);
                        boolean tabChanged = composer.changed(tab);
                        Object action = composer.rememberedValue();
                        // The click action is rebuilt whenever the tab at this slot differs from
                        // the last one seen, because StateActions captures the tab it acts on.
                        if (tabChanged || action == empty) {
                            action = new StateActions(3, tab, state);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        composer.endReplaceGroup();
                        // The icon and label lambdas are remembered under fixed keys;
                        // ProfileActionLambda kinds 0 and 1 fill the two slots for this tab.
                        Function2 icon = Lambdas.rememberLambda(794654815, new ProfileActionLambda(tab, 0), composer);
                        Function2 label = Lambdas.rememberLambda(2033373436, new ProfileActionLambda(tab, 1), composer);
                        long selectedIconColor = AppColors.selectedIcon;
                        long accentColor = AppColors.accent;
                        long secondaryColor = AppColors.secondaryText;
                        long disabledColor = graphics.Color.g;
                        // dirty & 14 passes the rowScope change bits through to the item; 1575936
                        // and 344 are the packed flags matching NavigationBarItem's argument list.
                        NavigationBarKt.NavigationBarItem(rowScope, isSelected, onClick, icon, null, false, label, false,
                                NavigationBars.itemColors(selectedIconColor, accentColor, accentColor, secondaryColor, secondaryColor, composer), null,
                                composer, dirty & 14 | 1575936, 344);
                    }
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An 8-unit spacer comes first. The row node is then emitted by hand, with the
                    // measure policy, composition locals, key hash and modifier all written to the
                    // node before its children.
                    Spacers.spacer(composer, Sizes.height(Modifier.Companion, 8));
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On first insertion a new layout node is created; on later compositions the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // With SpaceBetween, the info text sits at the start of the row and the button
                    // is pushed to the end.
                    AppScreens.InfoRow("Saved Profiles", "Tap a profile to select it", composer, 54);
                    long containerColor = AppColors.surface;
                    long accentColor = AppColors.accent;
                    ButtonColors buttonColors = ButtonDefaults.buttonColors(containerColor, accentColor, composer);
                    BorderStroke border = Borders.stroke(1, graphics.Color.b(0.4F, accentColor));
                    RoundedCornerShape shape = CornerShapes.rounded(14);
                    // Like the kind 0 handler, this action is remembered without keys, so the
                    // first state captured is the one it keeps.
                    composer.startReplaceGroup(-1685011163);
                    Object action = composer.rememberedValue();
                    // Built once and never rekeyed, so the button always sets the same captured
                    // state with kind 9.
                    if (action == empty) {
                        action = new FlagResetAction(state, 9);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, shape, buttonColors, null, border, null, null, (Function3) SettingKeys.importButton, composer, 805306374, 422);
                    // Closes the node opened by startReusableNode above; the two calls must stay
                    // paired or the composer's node tree goes out of step.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
