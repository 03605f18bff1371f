package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import graphics.Brushes;
import helpers.KeyHashes;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lambda.Lambdas;
import runtime.ComposerOps;

import app.theme.AppColors;
import app.tunnel.ConfigStore;

/**
 * Composable body for the main tab area. It draws a full-size gradient box and animates between
 * settings tabs keyed on the current value of tab.
 */
public final class MainTabContent implements Function3 {
    public final MutableState tab;
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final SharedPreferences preferences;
    public final ConfigStore profileStore;
    public final ActivityResultLauncher importLauncher;
    public final CoroutineScope scope;
    public final MutableState statusText;
    public final MutableState serverHost;
    public final MutableState serverPort;
    public final MutableState username;
    public final MutableState password;
    public final MutableState dnsServers;
    public final MutableState mtuSize;
    public final MutableState routes;
    public final MutableState profileName;
    public final MutableState connecting;
    public final MutableState errorMessage;
    public final MutableState showDialog;
    public final MutableState useTcp;
    public final MutableState useUdp;
    public final MutableState keepAlive;
    public final MutableState certificate;
    public final MutableState privateKey;
    public final MutableState caCert;
    public final MutableState tunnelName;
    public final MutableState logLevel;
    public final MutableState autoStart;
    public final MutableState splitTunnel;
    public final MutableState allowedApps;
    public final MutableState bypassApps;
    public final MutableState reconnect;
    public final MutableState proxyHost;
    public final MutableState proxyPort;
    public final MutableState proxyEnabled;
    public final MutableState themeMode;
    public final MutableState ipv6Enabled;
    public final MutableState timeout;

    /**
     * Every state holder is passed in by the caller and kept as given. The class only reads or
     * forwards them to SettingsScreenContent and never creates state of its own.
     */
    public MainTabContent(MutableState tab, MutableState statusText, MutableState serverHost, MutableState serverPort, MutableState username, MutableState password,
            MutableState dnsServers, MutableState mtuSize, MutableState routes, MutableState profileName, MutableState connecting, MutableState errorMessage,
            MutableState showDialog, MutableState useTcp, MutableState useUdp, MutableState keepAlive, MutableState certificate, MutableState privateKey, MutableState caCert,
            MutableState tunnelName, MutableState logLevel, MutableState autoStart, MutableState splitTunnel, MutableState allowedApps, MutableState bypassApps,
            MutableState reconnect, MutableState proxyHost, MutableState proxyPort, MutableState proxyEnabled, MutableState themeMode, MutableState ipv6Enabled,
            MutableState timeout, ConfigStore profileStore, Context context, SharedPreferences preferences, ActivityResultLauncher launcher,
            ActivityResultLauncher importLauncher, CoroutineScope scope) {
        this.tab = tab;
        this.context = context;
        this.launcher = launcher;
        this.preferences = preferences;
        this.profileStore = profileStore;
        this.importLauncher = importLauncher;
        this.scope = scope;
        this.statusText = statusText;
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        this.dnsServers = dnsServers;
        this.mtuSize = mtuSize;
        this.routes = routes;
        this.profileName = profileName;
        this.connecting = connecting;
        this.errorMessage = errorMessage;
        this.showDialog = showDialog;
        this.useTcp = useTcp;
        this.useUdp = useUdp;
        this.keepAlive = keepAlive;
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.caCert = caCert;
        this.tunnelName = tunnelName;
        this.logLevel = logLevel;
        this.autoStart = autoStart;
        this.splitTunnel = splitTunnel;
        this.allowedApps = allowedApps;
        this.bypassApps = bypassApps;
        this.reconnect = reconnect;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.proxyEnabled = proxyEnabled;
        this.themeMode = themeMode;
        this.ipv6Enabled = ipv6Enabled;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Skips the body when Compose reports that nothing changed. If bits 0-1 of changed say the
        // padding is unknown, it is probed and marked 4 (changed) or 2 (same). Only a masked value
        // of 18 plus composer.getSkipping() allows the skip.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // Vertical gradient: background, a darker middle band, background again.
            Color[] colors = new Color[3];
            long background = AppColors.background;
            colors[0] = graphics.Color.box(background);
            // An opaque ARGB color given as a raw 32-bit value. It forms the middle band, with the
            // background color at both ends.
            long middle = ColorKt.Color(4279244839L);
            colors[1] = graphics.Color.box(middle);
            colors[2] = graphics.Color.box(background);
            // Padding is applied after the background, so the gradient fills the whole area and
            // only the content is inset.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(fillMaxSize,
                    Brushes.verticalGradient(CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1f), padding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created when inserting for the first time, otherwise the existing node
            // is reused. The setters below must run after this in both cases.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the stored
            // one. This avoids needless node updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            MutableState tab = this.tab;
            SettingsTab settingsTab = (SettingsTab) tab.getValue();
            composer.startReplaceGroup(1676063183);
            Object remembered = composer.rememberedValue();
            // The transition spec is built once and remembered, so every recomposition passes the
            // same instance to the animation. It is not rebuilt each frame.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TabTransition(5);
                composer.updateRememberedValue(remembered);
            }
            Function1 transitionSpec = (Function1) remembered;
            composer.endReplaceGroup();
            // "main-tab" labels the animation. The tab state is also passed into the screen
            // content so the content can change tabs itself.
            AnimatedContentKt.AnimatedContent(settingsTab, null, transitionSpec, null, "main-tab", null,
                    (Function4) Lambdas.rememberLambda(-1163591382,
                    new SettingsScreenContent(statusText, serverHost, serverPort, username, password, dnsServers,
                    mtuSize, routes, profileName, connecting, errorMessage, showDialog, useTcp, useUdp, keepAlive, tab,
                    certificate, privateKey, caCert, tunnelName, logLevel, autoStart, splitTunnel, allowedApps,
                    bypassApps, reconnect, proxyHost, proxyPort, proxyEnabled, themeMode, ipv6Enabled, timeout,
                    profileStore, context, preferences, launcher, importLauncher, scope), composer), composer, 1597824, 42);
            // Closes the node group opened before the measure policy setters, and must pair with
            // it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
