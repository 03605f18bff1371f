/*
 * Draws either the profile screen's top bar or its bottom bar, chosen by branch, and hands the
 * shared state to ProfileScreenContent for the inner slots. The bottom branch builds its column
 * layout node by hand: it starts the node, sets the measure policy, composition locals, key hash
 * and modifier, emits the children, then ends the node. Both branches skip all work when Compose
 * signals unchanged inputs.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.AppColors;
import app.ui2.AppScreens;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import material.NavigationBars;
import material.TopBars;
import runtime.ComposerOps;

/**
 * Composable body of the top bar or the bottom bar by branch; state holds the sheet flag or
 * the selected tab respectively.
 */
public final class ProfileContentLambda
        implements Function2 {
    /**
     * 0 selects the top bar; any other value selects the bottom bar.
     */
    public final int branch;

    /**
     * Passed unchanged into ProfileScreenContent, with 0 for the top bar's slot and 1 for the
     * bottom bar's, so the inner content reads this same state.
     */
    public final MutableState state;

    public ProfileContentLambda(MutableState state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The low two bits equal to 2 plus a skipping composer keep the previous output;
                // e.g. changed 2 skips, changed 0 draws.
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda title = SettingKeys.topBarTitle;
                    // The actions slot is remembered under key 68847244 and renders
                    // ProfileScreenContent branch 0.
                    ComposableLambda actions = Lambdas.rememberLambda(68847244, new ProfileScreenContent(this.state, 0), composer);
                    // 92 percent of the base color for the container slot; the other colors keep their
                    // defaults since centerAlignedColors sets only that one color.
                    long containerColor = graphics.Color.b(0.92f, AppColors.base);
                    TopBars.centerAligned(title, null, actions, 0.0f, null, TopBars.centerAlignedColors(containerColor, composer), composer, 3078);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WindowInsetsHolder.Companion insetsHolder = WindowInsetsHolder.Companion;
                    // The whole bottom bar, banner included, is emitted only while the on-screen
                    // keyboard is hidden; with the keyboard up this branch emits nothing.
                    if (!WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composer, 6)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // Column children stack from the top and align to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // Key hash, locals and modifier are read before the node starts because
                        // they are written into it right after createNode or useNode.
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Start the layout node: create it while inserting, otherwise reuse the
                        // existing one. This is closed by the endNode() call at the end.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when it differs from
                        // the remembered one, so an unchanged hash causes no node update on
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // The banner is the first child of the column, so it sits above the
                        // navigation bar.
                        AppScreens.BottomBanner(null, composer, 0);
                        // Same colour derivation as the top bar's container, with 0.96 in place of
                        // 0.92.
                        long background = graphics.Color.b(0.96f, AppColors.base);
                        // Navigation bar items come from ProfileScreenContent branch 1, remembered
                        // under key 357242101.
                        ComposableLambda content = Lambdas.rememberLambda(357242101, new ProfileScreenContent(this.state, 1), composer);
                        NavigationBars.bar(null, background, 0L, 12, null, content, composer, 199680);
                        composer.endNode();
                    }
                }
                return unit;
            }
        }
    }
}
