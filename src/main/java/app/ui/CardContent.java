/*
 * Two composable bodies selected by kind share the single content field, whose runtime type
 * depends on the kind. Kind 0 is a lazy list item: a full-width surface 460 tall with rounded
 * corners and a faint border. Its body is a ConsoleContent built over the list in content. Every
 * other kind is a card body: a padded column node that calls content as a composable lambda with
 * the column scope. Both bodies skip when the changed mask shows unchanged inputs and the composer
 * allows skipping.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import foundation.Borders;
import graphics.Color;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.Lambdas;
import layout.Paddings;
import layout.Sizes;
import material.Surfaces;
import runtime.ComposerOps;
import shape.CornerShapes;

import java.util.List;

/**
 * Card lambdas: a list item wrapping a card, and a card body column running the given content.
 */
public final class CardContent implements Function3 {
    /**
     * Selects the body: 0 for the list item, any other value for the card column.
     */
    public final int kind;
    /**
     * Holds a List for kind 0 and a ComposableLambda otherwise; a wrong type for the kind fails
     * with ClassCastException at the cast.
     */
    public final Object content;

    public CardContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int mask = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // Masking with 0x11 keeps bits 0 and 4, and the result 16 means bit 4 is set
                    // and bit 0 is clear; e.g. a mask of 0x10 skips when the composer is skipping,
                    // while 0x11 gives 17 and recomposes.
                    if ((mask & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                                460);
                        // The fill is the base color at 0.55 alpha, and the border below uses
                        // another color at 0.1 alpha with width 1.
                        long color = Color.b(0.55f, Color.b);
                        // The surface body is a ConsoleContent of kind 1 over the content list,
                        // passed through rememberLambda under a fixed integer key.
                        Surfaces.surface(modifier, CornerShapes.rounded(22), color, 0L, 0.0f, 0.0f, Borders.stroke(1, Color.b(0.1f, Color.c)),
                                Lambdas.rememberLambda(1259797318, new ConsoleContent(1, (List) content), composer), composer, 14156166, 56);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int mask = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((mask & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        int padding = 20;
                        Modifier modifier = Paddings.all(emptyModifier, padding);
                        // The column stacks children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = ComposerOps.currentKeyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This group must be closed by endNode() after the content runs.
                        composer.startReusableNode();
                        // A first composition creates a fresh layout node from the constructor;
                        // later passes reuse the node already in the slot table.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion, or when the value the composer
                        // remembered differs from the current hash; an equal hash on recomposition
                        // skips the write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        ColumnScope receiver = ColumnScopeInstance.INSTANCE;
                        // The changed bits 6 are passed to the content lambda together with the
                        // shared column scope instance as its receiver.
                        Integer changedBits = 6;
                        ComposableLambda body = (ComposableLambda) content;
                        body.invoke(receiver, composer, changedBits);
                        // Closes the node opened by startReusableNode, after the content's
                        // children have been emitted inside it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
