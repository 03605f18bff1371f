/*
 * Supplies the bodies of three lazy-list items that show tunnel statistics from one VpnStats
 * object, chosen by mode. Mode 0 shows download and upload, mode 1 shows connection duration and
 * total packets, and any other mode shows incoming and outgoing packet counts. Each branch casts
 * its arguments and may skip when nothing changed. Otherwise it opens one full-width row with
 * children 12 apart and top-aligned, fills it with two cards of weight 1 each, and closes it. Mode
 * 1 also holds the path that builds the Filled.Memory vector and writes the static field that
 * keeps it.
 */
package app.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MemoryKt;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.AppColors;
import app.tunnel.VpnStats;
import app.ui2.AppScreens;
import app.util.AppIcons;
import graphics.Color;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import runtime.ComposerOps;
import vector.IconBuilder;

import java.util.Arrays;
import java.util.List;

public final class TrafficStatsItem implements Function3 {
    /**
     * 0 selects traffic bytes, 1 selects duration and packets, and every other value selects the
     * per-direction packet counts.
     */
    public final int mode;
    /**
     * Stats object that every branch reads during composition.
     */
    public final VpnStats stats;
    /**
     * Holds the memory icon after the mode-1 branch has built it.
     */
    public static ImageVector memoryIcon;

    public TrafficStatsItem(VpnStats stats, int mode) {
        this.mode = mode;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        VpnStats stats = this.stats;
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion emptyModifier = Modifier.Companion;
        switch (this.mode) {
            case 0:
            {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Keeps the earlier output when bit 0 of changed is clear, bit 4 is set and the
                // composer can skip; 16 may skip, 17 always recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // On insertion a new row node is created; on recomposition the existing node
                    // is reused. It is closed by the endNode at the end of the branch.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // The formatBytes text is split on spaces: part 0 is the number and part 1 the
                    // unit, with "B" used when there is no space. If it returns "12.5 MB" the card
                    // shows "12.5" with "MB"; a result of "512" shows "512" with "B". The text is
                    // formatted and split twice, once for the value and once for the unit.
                    String downloadValue = (String) StringsKt.split(VpnStats.formatBytes(stats.bytesIn), new String[]{" "}, false, 0).get(0);
                    List downloadParts = StringsKt.split(VpnStats.formatBytes(stats.bytesIn), new String[]{" "}, false, 0);
                    // The download card uses the accent color. Weight 1 with fill gives it half of
                    // the row after the 12 gap.
                    AppIcons.StatCard("Download", downloadValue, (String) (1 < downloadParts.size() ? downloadParts.get(1) : "B"), AppIcons.getDownloadIcon(), AppColors.accent, rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    // Upload follows the same split rule on bytesOut and is drawn in the upload
                    // accent.
                    long bytesOut = stats.bytesOut;
                    String uploadValue = (String) StringsKt.split(VpnStats.formatBytes(bytesOut), new String[]{" "}, false, 0).get(0);
                    List uploadParts = StringsKt.split(VpnStats.formatBytes(bytesOut), new String[]{" "}, false, 0);
                    AppIcons.StatCard("Upload", uploadValue, (String) (1 < uploadParts.size() ? uploadParts.get(1) : "B"), AppIcons.getUploadIcon(), AppColors.uploadAccent, rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    composer.endNode();
                }
                return unit;
            }
            case 1:
            {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // Same row setup as mode 0: full width, children 12 apart, top-aligned.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // connectionDuration is treated as a count of seconds. For 3725, hours = 1,
                    // 3725 % 3600 = 125 gives minutes = 2, and 3725 % 60 gives seconds = 5, so the
                    // text is "01:02:05".
                    long secondsPerHour = 3600;
                    long hours = stats.connectionDuration / secondsPerHour;
                    long minutes = (stats.connectionDuration % secondsPerHour) / 60;
                    long seconds = stats.connectionDuration % 60;
                    // Hours appear only when positive: 125 gives hours 0, so the text is "02:05".
                    // %02d only pads, so 100 hours or more prints three or more hour digits.
                    String durationText = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    AppScreens.statCard("Duration", durationText, TimerKt.getTimer(Icons.Filled.INSTANCE), rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    // The packets card shows the sum of both directions as plain decimal text; for
                    // example, 1200 in and 800 out show "2000".
                    String packetTotal = String.valueOf(stats.packetsIn + stats.packetsOut);
                    // Build the "Filled.Memory" icon once and cache it.
                    ImageVector memoryIcon = MemoryKt.getMemory(Icons.Filled.INSTANCE);
                    // The path below runs only when the library getter yields null; its result is
                    // then kept in the static field.
                    if (memoryIcon == null) {
                        ImageVector.Builder builder = IconBuilder.create("Filled.Memory");
                        // The fill uses the default fill type and a SolidColor made from Color.b.
                        int fillType = VectorKt.getDefaultFillType();
                        long fillColor = Color.b;
                        SolidColor fill = graphics.SolidColor.of(fillColor);
                        PathBuilder path = new PathBuilder();
                        // Four closed subpaths follow, each started by moveTo and ended by close.
                        // Absolute and relative commands are mixed, so each relative step depends
                        // on the point reached just before it.
                        path.moveTo(15.0f, 9.0f);
                        path.lineTo(9.0f, 9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.lineTo(15.0f, 9.0f);
                        path.close();
                        path.moveTo(13.0f, 13.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(21.0f, 11.0f);
                        path.lineTo(21.0f, 9.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(19.0f, 7.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(15.0f, 3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(11.0f, 3.0f);
                        path.lineTo(9.0f, 3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(3.0f, 9.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(3.0f, 13.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(17.0f, 17.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.lineTo(7.0f, 7.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        // All four subpaths go into the builder as one path with the solid fill,
                        // and build() then yields the vector used below.
                        IconBuilder.addPath(builder, path.getNodes(), fill);
                        memoryIcon = builder.build();
                        TrafficStatsItem.memoryIcon = memoryIcon;
                    }
                    // The packets card shares the row equally with the duration card.
                    AppScreens.statCard("Packets", packetTotal, memoryIcon, rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    // Closes the row opened for this branch.
                    composer.endNode();
                }
                return unit;
            }
            default:
            {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = ComposerOps.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Raw counts with no formatting: incoming with the download icon, outgoing
                    // with the upload icon, each with weight 1.
                    AppScreens.statCard("In Packets", String.valueOf(stats.packetsIn), AppIcons.getDownloadIcon(), rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    AppScreens.statCard("Out Packets", String.valueOf(stats.packetsOut), AppIcons.getUploadIcon(), rowScope.weight(emptyModifier, 1.0f, true), composer, 6);
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
