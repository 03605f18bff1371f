package app.ui;

import androidx.compose.foundation.layout.FillElement;

import composeui.Alignment;
import composeui.EmptyModifier;
import composeui.Modifier;
import composeui.Modifiers;
import foundation.NodeUpdates;
import functions.Function3;
import graphics.Color;
import graphics.SolidColor;
import icons.AppIcons;
import internal.Checks;
import lang.Unit;
import layout.Arrangement;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.Rows;
import layout.SpacedBy;
import lazy.LazyItemScope;
import app.tunnel.VpnStats;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeHelpers;
import ads.ui.Composer;
import runtime.CompositionLocalMap;
import app.ui2.AppScreens;
import strings.StringUtils;
import theme.AppColors;
import util.HttpUtils;
import vector.ImageVector;
import vector.PathBuilder;
import vector.VectorBuilder;
import vector.VectorDefaults;

import java.util.Arrays;
import java.util.List;

/**
 * Renders one of three stat rows, chosen by mode. Mode 0 shows download and upload bytes, mode 1
 * shows duration and packets, and any other value shows in and out packets.
 */
public final class TrafficStatsItem implements Function3 {
    public final int mode;
    public final VpnStats stats;

    public TrafficStatsItem(VpnStats stats, int mode) {
        this.mode = mode;
        this.stats = stats;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.a;
        VpnStats stats = this.stats;
        RowScopeInstance rowScope = RowScopeInstance.a;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                // Skip check. Nothing changed and the composer allows skipping, so the previous
                // output is kept.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    HorizontalArrangement startArrangement = Arrangement.a;
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedBy(12), Alignment.q, composer, 6);
                    int keyHash = ComposeHelpers.compositeKeyHash(composer);
                    CompositionLocalMap localMap = composer.l();
                    Modifier rowModifier = Modifiers.materialize(composer, fillWidth);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    // Opens the row node. A new one is created only during insertion, and
                    // otherwise the current one is reused.
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeHelpers.set(composer, NodeSetters.setLocalMap, localMap);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when it differs from the stored
                    // value.
                    if (composer.R || !Checks.areEqual(composer.L(), keyHash)) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.set(composer, NodeSetters.setModifier, rowModifier);
                    // The formatted size is split on spaces into number and unit. The first part
                    // is the number shown on the card.
                    String downloadValue = (String) StringUtils.split(VpnStats.formatBytes(stats.bytesIn), new String[]{" "}, 6).get(0);
                    List downloadParts = StringUtils.split(VpnStats.formatBytes(stats.bytesIn), new String[]{" "}, 6);
                    // If the formatted text contains no space, the unit falls back to "B".
                    AppIcons.speedCard("Download", downloadValue, (String) (1 < downloadParts.size() ? downloadParts.get(1) : "B"), AppIcons.downloadIcon(), AppColors.accent, rowScope.a(emptyModifier, 1.0f, true), composer, 6);
                    long bytesOut = stats.bytesOut;
                    // The same split as for download, applied to bytesOut. The unit again defaults
                    // to "B" when no second part exists.
                    String uploadValue = (String) StringUtils.split(VpnStats.formatBytes(bytesOut), new String[]{" "}, 6).get(0);
                    List uploadParts = StringUtils.split(VpnStats.formatBytes(bytesOut), new String[]{" "}, 6);
                    AppIcons.speedCard("Upload", uploadValue, (String) (1 < uploadParts.size() ? uploadParts.get(1) : "B"), AppIcons.uploadIcon(), AppColors.uploadAccent, rowScope.a(emptyModifier, 1.0f, true), composer, 6);
                    // Ends the row started above.
                    composer.q(true);
                }
                return unit;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.A()) {
                    composer2.R();
                } else {
                    FillElement fillWidth2 = androidx.compose.foundation.layout.c_2.a;
                    HorizontalArrangement startArrangement2 = Arrangement.a;
                    RowMeasurePolicy rowPolicy2 = Rows.measurePolicy(new SpacedBy(12), Alignment.q, composer2, 6);
                    int keyHash2 = ComposeHelpers.compositeKeyHash(composer2);
                    CompositionLocalMap localMap2 = composer2.l();
                    Modifier rowModifier2 = Modifiers.materialize(composer2, fillWidth2);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.factory;
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    ComposeHelpers.set(composer2, NodeSetters.setMeasurePolicy, rowPolicy2);
                    ComposeHelpers.set(composer2, NodeSetters.setLocalMap, localMap2);
                    NodeSetter keyHashSetter2 = NodeSetters.setKeyHash;
                    if (composer2.R || !Checks.areEqual(composer2.L(), keyHash2)) {
                        NodeUpdates.applyKeyHash(keyHash2, composer2, keyHash2, keyHashSetter2);
                    }
                    ComposeHelpers.set(composer2, NodeSetters.setModifier, rowModifier2);
                    long secondsPerHour = 3600;
                    // Splits the duration in seconds into parts. For example, 3725 gives 1 hour,
                    // (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds.
                    long hours = stats.connectionDuration / secondsPerHour;
                    long minutes = (stats.connectionDuration % secondsPerHour) / 60;
                    long seconds = stats.connectionDuration % 60;
                    // Hours appear only when nonzero. 3725 shows as "01:02:05" and 125 shows as
                    // "02:05".
                    String durationText = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    AppScreens.statCard("Duration", durationText, HttpUtils.timerIcon(), rowScope.a(emptyModifier, 1.0f, true), composer2, 6);
                    // The in and out counts are added as longs, so a large sum can wrap. The card
                    // shows the total.
                    String packetTotal = String.valueOf(stats.packetsIn + stats.packetsOut);
                    // Build the "Filled.Memory" icon once and cache it.
                    ImageVector memoryIcon = AppIcons.memoryIcon;
                    // The icon is built lazily on first use and stored in a static. Later
                    // compositions reuse the cached vector.
                    if (memoryIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Memory");
                        int fillType = VectorDefaults.defaultFillType;
                        long fillColor = Color.b;
                        SolidColor fill = new SolidColor(fillColor);
                        PathBuilder path = new PathBuilder();
                        path.i(15.0f, 9.0f);
                        path.g(9.0f, 9.0f);
                        path.l(6.0f);
                        path.f(6.0f);
                        path.g(15.0f, 9.0f);
                        path.b();
                        path.i(13.0f, 13.0f);
                        path.f(-2.0f);
                        path.l(-2.0f);
                        path.f(2.0f);
                        path.l(2.0f);
                        path.b();
                        path.i(21.0f, 11.0f);
                        path.g(21.0f, 9.0f);
                        path.f(-2.0f);
                        path.g(19.0f, 7.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.f(-2.0f);
                        path.g(15.0f, 3.0f);
                        path.f(-2.0f);
                        path.l(2.0f);
                        path.f(-2.0f);
                        path.g(11.0f, 3.0f);
                        path.g(9.0f, 3.0f);
                        path.l(2.0f);
                        path.g(7.0f, 5.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.l(2.0f);
                        path.g(3.0f, 9.0f);
                        path.l(2.0f);
                        path.f(2.0f);
                        path.l(2.0f);
                        path.g(3.0f, 13.0f);
                        path.l(2.0f);
                        path.f(2.0f);
                        path.l(2.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(2.0f);
                        path.l(2.0f);
                        path.f(2.0f);
                        path.l(-2.0f);
                        path.f(2.0f);
                        path.l(2.0f);
                        path.f(2.0f);
                        path.l(-2.0f);
                        path.f(2.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.l(-2.0f);
                        path.f(2.0f);
                        path.l(-2.0f);
                        path.f(-2.0f);
                        path.l(-2.0f);
                        path.f(2.0f);
                        path.b();
                        path.i(17.0f, 17.0f);
                        path.g(7.0f, 17.0f);
                        path.g(7.0f, 7.0f);
                        path.f(10.0f);
                        path.l(10.0f);
                        path.b();
                        // The finished path is added with a solid fill before building. The vector
                        // is published to the cache only once it is complete.
                        VectorBuilder.addPath(builder, path.h, fill);
                        memoryIcon = builder.build();
                        AppIcons.memoryIcon = memoryIcon;
                    }
                    // Both cards use weight 1, so they share the row width equally.
                    AppScreens.statCard("Packets", packetTotal, memoryIcon, rowScope.a(emptyModifier, 1.0f, true), composer2, 6);
                    composer2.q(true);
                }
                return unit;
            default:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Checks.checkParameter(itemScope3, "$this$item");
                if ((changed3 & 17) == 16 && composer3.A()) {
                    composer3.R();
                } else {
                    FillElement fillWidth3 = androidx.compose.foundation.layout.c_2.a;
                    HorizontalArrangement startArrangement3 = Arrangement.a;
                    RowMeasurePolicy rowPolicy3 = Rows.measurePolicy(new SpacedBy(12), Alignment.q, composer3, 6);
                    int keyHash3 = ComposeHelpers.compositeKeyHash(composer3);
                    CompositionLocalMap localMap3 = composer3.l();
                    Modifier rowModifier3 = Modifiers.materialize(composer3, fillWidth3);
                    ComposeUiNode.f.getClass();
                    NodeFactory nodeFactory3 = NodeSetters.factory;
                    composer3.Z();
                    if (composer3.R) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.j0();
                    }
                    ComposeHelpers.set(composer3, NodeSetters.setMeasurePolicy, rowPolicy3);
                    ComposeHelpers.set(composer3, NodeSetters.setLocalMap, localMap3);
                    NodeSetter keyHashSetter3 = NodeSetters.setKeyHash;
                    // The same conditional key-hash write as in the other rows.
                    if (composer3.R || !Checks.areEqual(composer3.L(), keyHash3)) {
                        NodeUpdates.applyKeyHash(keyHash3, composer3, keyHash3, keyHashSetter3);
                    }
                    ComposeHelpers.set(composer3, NodeSetters.setModifier, rowModifier3);
                    // In and out packet cards are shown side by side with equal weights.
                    AppScreens.statCard("In Packets", String.valueOf(stats.packetsIn), AppIcons.downloadIcon(), rowScope.a(emptyModifier, 1.0f, true), composer3, 6);
                    AppScreens.statCard("Out Packets", String.valueOf(stats.packetsOut), AppIcons.uploadIcon(), rowScope.a(emptyModifier, 1.0f, true), composer3, 6);
                    composer3.q(true);
                }
                return unit;
        }
    }
}
