package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.TopAppBarDefaults;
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
 * Composable body that picks one of two screen layouts by branch; state is the tab holder handed
 * to the profile content.
 */
public final class ProfileContentLambda
        implements Function2 {
    public final int branch;

    public final MutableState state;

    public ProfileContentLambda(MutableState state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        MutableState tab = this.state;
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                // Low two bits equal to 2 with a composer that allows skipping means nothing
                // changed, so the whole body is skipped.
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda singletonContent = SettingKeys.hyperUdp;
                    ComposableLambda content = Lambdas.rememberLambda(68847244, new ProfileScreenContent(tab, 0), composer);
                    TopAppBarDefaults f = TopAppBarDefaults.INSTANCE;
                    // 92 percent of the base color for the first slot; the other four slots use
                    // the shared value read on the next line.
                    long l = graphics.Color.b(0.92f, AppColors.base);
                    long l2 = graphics.Color.g;
                    TopBars.centerAligned(singletonContent, null, content, 0.0f, null, TopBars.centerAlignedColors(l, composer), composer, 3078);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) p0;
                int n2 = ((Number) p1).intValue();
                // Same skip rule as the first branch: unchanged inputs and a skipping composer
                // leave this group untouched.
                if ((n2 & 0x3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
                    // The layout is emitted only while this flag is false; when true, nothing is
                    // drawn and the group stays empty.
                    if (!WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composer2, 6)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int n3 = ComposerOps.currentKeyHash(composer2);
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Start the layout node: create it while inserting, otherwise reuse the
                        // existing one. This is closed by the endNode() call at the end.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerOps.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite hash is written on insert or when the stored one differs,
                        // which avoids a redundant write on every recomposition.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), n3)) {
                            KeyHashes.update(n3, composer2, n3, setHash);
                        }
                        ComposerOps.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
                        AppScreens.BottomBanner(null, composer2, 0);
                        long background = graphics.Color.b(0.96f, AppColors.base);
                        ComposableLambda content = Lambdas.rememberLambda(357242101, new ProfileScreenContent(tab, 1), composer2);
                        NavigationBars.bar(null, background, 0L, 12, null, content, composer2, 199680);
                        // Ends the node opened above; it must stay paired with that start call or
                        // the composer's groups go out of balance.
                        composer2.endNode();
                    }
                }
                return unit;
            }
        }
    }
}
