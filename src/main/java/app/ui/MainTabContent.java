/*
 * Draws the main screen body inside the PaddingValues it receives. The body is a full-size Box
 * with a three-stop vertical gradient, inset by that padding, whose only child is an
 * AnimatedContent keyed on the current SettingsTab. Apart from tab, which is also read here, every
 * captured value is only passed on to SettingsScreenContent, the AnimatedContent body. A change to
 * the tab state recomposes this body and animates from the old page to the new one with the
 * remembered TabTransition spec.
 */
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

public final class MainTabContent implements Function3 {
    /**
     * Its value is the AnimatedContent target, so any write to it starts a tab change; it is also
     * forwarded with the other states.
     */
    public final MutableState tab;
    public final Context context;
    public final ActivityResultLauncher vpnLauncher;
    public final SharedPreferences prefs;
    public final ConfigStore store;
    public final ActivityResultLauncher importLauncher;
    public final CoroutineScope scope;
    public final MutableState status;
    public final MutableState running;
    public final MutableState connecting;
    public final MutableState name;
    public final MutableState server;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState mode;
    public final MutableState dns1;
    public final MutableState dns2;
    public final MutableState mtu;
    public final MutableState includeNote;
    public final MutableState note;
    public final MutableState stats;
    public final MutableState logs;
    public final MutableState editing;
    public final MutableState editorTitle;
    public final MutableState lockProfile;
    public final MutableState profiles;
    public final MutableState linkText;
    public final MutableState lockPassword;
    public final MutableState showUnlock;
    public final MutableState shareTarget;
    public final MutableState lockAction;
    public final MutableState showLock;
    public final MutableState showName;
    public final MutableState showPaste;
    public final MutableState publicIp;
    public final MutableState hostInput;
    public final MutableState hostResult;

    /**
     * Parameters arrive in a different order from the field declarations: the states first, then
     * store, context, prefs, both launchers and scope. Swapping two MutableState arguments still
     * compiles but wires the wrong state.
     */
    public MainTabContent(MutableState tab, MutableState status, MutableState running, MutableState connecting, MutableState name, MutableState server,
            MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2,
            MutableState mtu, MutableState includeNote, MutableState note, MutableState stats, MutableState logs, MutableState editing, MutableState editorTitle,
            MutableState lockProfile, MutableState profiles, MutableState linkText, MutableState lockPassword, MutableState showUnlock, MutableState shareTarget,
            MutableState lockAction, MutableState showLock, MutableState showName, MutableState showPaste, MutableState publicIp, MutableState hostInput,
            MutableState hostResult, ConfigStore store, Context context, SharedPreferences prefs, ActivityResultLauncher vpnLauncher,
            ActivityResultLauncher importLauncher, CoroutineScope scope) {
        this.tab = tab;
        this.context = context;
        this.vpnLauncher = vpnLauncher;
        this.prefs = prefs;
        this.store = store;
        this.importLauncher = importLauncher;
        this.scope = scope;
        this.status = status;
        this.running = running;
        this.connecting = connecting;
        this.name = name;
        this.server = server;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mode = mode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.includeNote = includeNote;
        this.note = note;
        this.stats = stats;
        this.logs = logs;
        this.editing = editing;
        this.editorTitle = editorTitle;
        this.lockProfile = lockProfile;
        this.profiles = profiles;
        this.linkText = linkText;
        this.lockPassword = lockPassword;
        this.showUnlock = showUnlock;
        this.shareTarget = shareTarget;
        this.lockAction = lockAction;
        this.showLock = showLock;
        this.showName = showName;
        this.showPaste = showPaste;
        this.publicIp = publicIp;
        this.hostInput = hostInput;
        this.hostResult = hostResult;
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
            // The 1f fraction makes the Box take all of the space offered.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // Vertical gradient: background, a darker middle band, background again.
            Color[] colors = new Color[3];
            long background = AppColors.background;
            colors[0] = graphics.Color.box(background);
            // The middle stop is a fixed ARGB value; both outer stops reuse AppColors.background,
            // so the top and bottom edges match the plain background.
            long middle = ColorKt.Color(4279244839L);
            colors[1] = graphics.Color.box(middle);
            colors[2] = graphics.Color.box(background);
            // The background is applied before the padding, so the gradient also covers the inset
            // area while the content sits inside the padding.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(fillMaxSize,
                    Brushes.verticalGradient(CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1f), padding);
            // The Box aligns its child to the top start; false keeps the Box's minimum size from
            // being forced onto the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Pairs with endNode after AnimatedContent; everything emitted in between becomes a
            // child of this Box node.
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later ones
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are all set on the
            // node before any child is emitted.
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash causes no write on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            MutableState tab = this.tab;
            SettingsTab settingsTab = (SettingsTab) tab.getValue();
            // The replace group wraps the remember step, so its slot stays at the same place
            // across recompositions.
            composer.startReplaceGroup(1676063183);
            Object remembered = composer.rememberedValue();
            // TabTransition(5) is built once for this slot and reused afterwards, so
            // AnimatedContent gets the same spec instance on every recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TabTransition(5);
                composer.updateRememberedValue(remembered);
            }
            Function1 transitionSpec = (Function1) remembered;
            composer.endReplaceGroup();
            // "main-tab" labels the animation. The content lambda is wrapped by
            // Lambdas.rememberLambda under a fixed key, and SettingsScreenContent takes the
            // captured values in its own order, with tab placed after stats.
            AnimatedContentKt.AnimatedContent(settingsTab, null, transitionSpec, null, "main-tab", null,
                    (Function4) Lambdas.rememberLambda(-1163591382,
                    new SettingsScreenContent(status, running, connecting, name, server, port,
                    username, password, mode, dns1, dns2, mtu, includeNote, note, stats, tab,
                    logs, editing, editorTitle, lockProfile, profiles, linkText, lockPassword, showUnlock,
                    shareTarget, lockAction, showLock, showName, showPaste, publicIp, hostInput, hostResult,
                    store, context, prefs, vpnLauncher, importLauncher, scope), composer), composer, 1597824, 42);
            // Closes the node opened by startReusableNode; without it the composer's node nesting
            // would not be balanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
