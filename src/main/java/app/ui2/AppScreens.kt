/*
 * Holds the app's whole UI. MainScreen remembers every piece of screen state and hands it to Java
 * lambda classes, which draw the tabs and dialogs and call back into the static helpers here.
 * Profile data moves between the form states, the profile_json preference and ConfigStore through
 * buildProfile, writeProfileState and importFromLink. updateVpnStatus copies in the tunnel
 * service's state and startTunnel starts the service. Static fields keep loaded ads, and the
 * private helpers cast Java objects into Compose lambda types.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import com.google.android.gms.ads.AdLoadCallback
import ads.ui.ActionDispatcher
import ads.ui.CallbackDispatcher
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.VpnService
import android.view.View
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.AppColors
import app.theme.AppTheme
import app.tunnel.ConfigStore
import app.tunnel.ConnectionEvent
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import app.tunnel.VpnStats
import app.ui.ActionCallback
import app.ui.AppOpenLoadCallback
import app.ui.BroadcastRegistration
import app.ui.ButtonContent
import app.ui.CardContent
import app.ui.ConfigDialogContent
import app.ui.ConfigFileImporter
import app.ui.ConnectAction
import app.ui.ConnectButtonItem
import app.ui.FlagResetAction
import app.ui.GlassCardContent
import app.ui.ProfileFormContent
import app.ui.InterstitialLoadCallback
import app.ui.LazyItemContent
import app.ui.LinkClickAction
import app.ui.LockedConfigAction
import app.ui.MainTabContent
import app.ui.ProfileCard
import app.ui.ProfileCardItem
import app.ui.ProfileContentLambda
import app.ui.ProfileListContent
import app.ui.RewardedInterstitialCallback
import app.ui.SaveProfileAction
import app.ui.StoreProfileAction
import app.ui.SavedProfilesSheet
import app.ui.ScreenActions
import app.ui.ScreenContent
import app.ui.ScreenContentSwitch
import app.ui.SettingKeys
import app.ui.SettingsTab
import app.ui.ShareConfigAction
import app.ui.TitledDialog
import app.ui.TrafficStatsItem
import app.ui.VpnPermissionHandler
import app.util.AppIcons
import com.custom.customtunnel.vpn.UdpTunnelService
import com.google.android.gms.internal.ads.V5
import com.google.android.gms.internal.ads.ad
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Hands the Java lambda classes and SettingKeys entries to Compose as lambdas. A generic cast, because
 * Kotlin's `as` on a function type checks the first FunctionN a ComposableLambda implements (Function2) and fails for 3.
 */
private fun <T> cast(value: Any): T = value as T

/**
 * Used wherever a Java class or a SettingKeys entry fills a composable slot that takes no
 * parameters.
 */
private fun composable(value: Any): @Composable () -> Unit = cast(value)

/**
 * Adds one lazy item whose content is the given Java object, so each slot call becomes its own
 * list item.
 */
private fun LazyListScope.slot(content: Any) = item(content = cast(content))

/**
 * Rebuilds a Color from a packed AppColors value. Opaque colours pack into negative longs, and
 * toULong keeps their bits unchanged.
 */
private fun colorOf(packed: Long) = Color(packed.toULong())

/**
 * Casts a star-projected state so it accepts Any?, which lets the Java-facing helpers take
 * MutableState<*> of any type. A value of the wrong type is only noticed by whoever reads the
 * state.
 */
private fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The app's screens, dialogs, profile-state helpers and ad slots. Java calls every member as a static. */
object AppScreens {
    /** Placeholder, NOT a real ad unit id; the ads stand-in ignores it. */
    private const val AD_UNIT = "placeholder-not-a-real-ad-unit"
    /**
     * The first loadAdsOnce call sets this and nothing clears it, so its callback runs once for
     * the life of the process.
     */
    private var adsStarted = false

    /**
     * Ad slots shared across screens, where null means nothing is loaded. AppOpenLoadCallback
     * fills this field on success and clears it on a failed load.
     */
    @JvmField var appOpenAd: V5? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: ad? = null
    @JvmField var cachedIconSlot: ImageVector? = null

    @JvmStatic fun getSecurityIcon(): ImageVector = Icons.Filled.Security

    @JvmStatic fun getKeyIcon(): ImageVector = Icons.Filled.Key

    /**
     * Creates all state once via remember, seeds the form from the saved JSON and wires three
     * activity launchers and two disposable effects. It autosaves through a LaunchedEffect, then
     * draws the scaffold and each dialog whose flag is on.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun MainScreen() {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val scope = rememberCoroutineScope()
        val store = remember { ConfigStore(context) }
        // The profile_json value read from this file seeds the form only at first composition.
        // writeProfileState rewrites it.
        val prefs = remember { context.getSharedPreferences("hyper_udp", Context.MODE_PRIVATE) }
        // When there is no saved JSON, or parseConfig rejects it, the form starts from a
        // TunnelConfig built from nulls and zeros.
        val saved = remember {
            prefs.getString("profile_json", null)?.let { AppIcons.parseConfig(it, "") }
                ?: TunnelConfig(null, null, 0, null, null, null, null, null, 0, null, null, 4095)
        }
        val tab = remember { mutableStateOf(SettingsTab.HOME) }
        // Seeded from the service's current state so an already running tunnel shows at once.
        // running and connecting start false until updateVpnStatus sets them.
        val status = remember { mutableStateOf(UdpTunnelService.state) }
        val running = remember { mutableStateOf(false) }
        val connecting = remember { mutableStateOf(false) }
        val name = remember { mutableStateOf(saved.name) }
        val server = remember { mutableStateOf(saved.serverAddress) }
        // Port and MTU are edited as text; buildProfile turns them back into numbers.
        val port = remember { mutableStateOf(saved.port.toString()) }
        val username = remember { mutableStateOf(saved.username) }
        val password = remember { mutableStateOf(saved.password) }
        val mode = remember { mutableStateOf(saved.protocolMode) }
        val dns1 = remember { mutableStateOf(saved.dns1) }
        val dns2 = remember { mutableStateOf(saved.dns2) }
        val mtu = remember { mutableStateOf(saved.mtu.toString()) }
        // The note toggle starts on only for a saved note with non-blank text, the same rule
        // writeProfileState applies.
        val includeNote = remember { mutableStateOf(saved.note.isNotBlank()) }
        val note = remember { mutableStateOf(saved.note) }
        val stats = remember { mutableStateOf(VpnStats(0, 0, 0, 0, 0)) }
        val logs = remember { mutableStateOf(emptyList<ConnectionEvent>()) }
        val editing = remember { mutableStateOf(false) }
        val editorTitle = remember { mutableStateOf("New Profile") }
        val lockProfile = remember { mutableStateOf(false) }
        // Loaded once. Code that changes the store must put a fresh loadConfigs() result here, as
        // importFromLink does, or the list stays stale.
        val profiles = remember { mutableStateOf(store.loadConfigs()) }
        val linkText = remember { mutableStateOf("") }
        val lockPassword = remember { mutableStateOf("") }
        val showUnlock = remember { mutableStateOf(false) }
        val shareTarget = remember { mutableStateOf<TunnelConfig?>(null) }
        val lockAction = remember { mutableStateOf("") }
        val showLock = remember { mutableStateOf(false) }
        val showName = remember { mutableStateOf(false) }
        val showPaste = remember { mutableStateOf(false) }
        val publicIp = remember { mutableStateOf("") }
        val hostInput = remember { mutableStateOf("") }
        val hostResult = remember { mutableStateOf("") }
        val showSheet = remember { mutableStateOf(false) }
        val exportText = remember { mutableStateOf("") }

        // startTunnel launches this when VpnService.prepare returns a consent intent. The result
        // handler receives the form states and the connecting flag.
        val vpnLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            cast(VpnPermissionHandler(context, name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note, connecting)),
        )
        // ConfigFileImporter receives the picked document along with the same states that
        // importFromLink takes.
        val importLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument(),
            cast(ConfigFileImporter(context, store, name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote,
                prefs, profiles, editing, tab, linkText, lockPassword, showUnlock)),
        )
        // The created document goes to the dispatcher that holds exportText and context.
        // exportText must therefore be filled before launch, as the Save to file handler does.
        val exportLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.CreateDocument("text/plain"),
            cast(ActionDispatcher(2, exportText, context)),
        )
        // Each effect is keyed on the context or the lifecycle owner. When a key changes, the old
        // effect is disposed and a new one runs.
        DisposableEffect(context, effect = cast(BroadcastRegistration(context, status, running, connecting, logs, stats)))
        DisposableEffect(lifecycleOwner, effect = cast(BroadcastRegistration(lifecycleOwner, store, status, running, connecting, profiles)))
        // Keyed on every form value, so each edit cancels the running block and starts a new one.
        // The includeNote and note keys also cover flipping the toggle.
        LaunchedEffect(name.value, server.value, port.value, username.value, password.value, mode.value, dns1.value, dns2.value,
            mtu.value, includeNote.value, note.value,
            block = cast(SaveProfileAction(prefs, name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note, null)))

        // The top bar gets the sheet flag and the bottom bar the tab state, through
        // ProfileContentLambda kinds 0 and 1. MainTabContent gets every state, launcher and the
        // coroutine scope.
        Scaffold(
            topBar = composable(ProfileContentLambda(showSheet, 0)),
            bottomBar = composable(ProfileContentLambda(tab, 1)),
            content = cast(MainTabContent(tab, status, running, connecting, name, server, port, username, password, mode, dns1, dns2, mtu,
                includeNote, note, stats, logs, editing, editorTitle, lockProfile, profiles, linkText, lockPassword, showUnlock,
                shareTarget, lockAction, showLock, showName, showPaste, publicIp, hostInput, hostResult, store, context, prefs,
                vpnLauncher, importLauncher, scope)),
        )

        // Reading shareTarget once gives the lambdas below a non-null profile, even after they
        // clear shareTarget.
        val share = shareTarget.value
        if (share != null) {
            // Moves from the share dialog to the password dialog. It records which action asked,
            // clears any old password, shows the lock dialog and closes the share dialog by
            // clearing shareTarget.
            val openLockDialog = { action: String ->
                lockAction.value = action
                lockPassword.value = ""
                showLock.value = true
                shareTarget.value = null
            }
            composable(ScreenActions(share, FlagResetAction(shareTarget, 5), ShareConfigAction(share, context, shareTarget, 0),
                ShareConfigAction(share, context, shareTarget, 1), {
                    // A locked profile exports its locked link and any other profile its plain
                    // text. Clearing shareTarget closes this dialog before the picker opens.
                    exportText.value = if (share.isLocked) share.lockedConfig else share.toText()
                    shareTarget.value = null
                    // For example, a profile named Home suggests Home.txt to the document creator.
                    exportLauncher.launch(share.name + ".txt")
                }, { openLockDialog("share") }, { openLockDialog("copy") }, 0))()
        }
        if (showLock.value) {
            // Only the saveProfile action gets its own title. share and copy, set by
            // openLockDialog, both show Lock Config.
            val title = if (lockAction.value == "saveProfile") "Save Locked Profile" else "Lock Config"
            composable(TitledDialog(title, lockPassword.value, ActionCallback(lockPassword, 0),
                LockedConfigAction(store, context, name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note,
                    lockPassword, lockAction, profiles, editing, showLock), FlagResetAction(showLock, 2), 0))()
        }
        if (showUnlock.value) {
            // Continue retries the import with the stored link and the typed password, then hides
            // the dialog whatever the outcome. If parseConfig still returns no profile, the now
            // non-blank password leads to the unsupported toast instead of reopening this dialog.
            composable(TitledDialog("Unlock Config", lockPassword.value, ActionCallback(lockPassword, 1), {
                importFromLink(store, context, name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote,
                    prefs, profiles, editing, tab, linkText, lockPassword, showUnlock, linkText.value, lockPassword.value)
                showUnlock.value = false
            }, FlagResetAction(showUnlock, 1), 0))()
        }
        if (showPaste.value) {
            // The paste field edits linkText, and ConnectAction gets the same states as
            // importFromLink plus showPaste.
            composable(ScreenContent(linkText.value, ActionCallback(linkText, 2), ConnectAction(linkText, store, context, name, server, port,
                username, password, mode, dns1, dns2, mtu, note, includeNote, prefs, profiles, editing, tab, lockPassword, showUnlock,
                showPaste), FlagResetAction(showPaste, 3), 0, 0))()
        }
        if (showName.value) {
            // The name dialog edits the form's name state directly, so the typed name is already
            // in the form when StoreProfileAction runs.
            composable(ScreenContent(name.value, ActionCallback(name, 4), StoreProfileAction(store, context, name, server, port, username,
                password, mode, dns1, dns2, mtu, includeNote, note, profiles, showName, editing), FlagResetAction(showName, 4), 0, 1))()
        }
        if (showSheet.value) {
            // The sheet content receives showSheet, tab, the editor flags and all form states,
            // next to the store and the preferences.
            ModalBottomSheet(
                onDismissRequest = cast(FlagResetAction(showSheet, 0)),
                content = cast(SavedProfilesSheet(profiles, prefs, context, store, name, linkText, lockPassword, showUnlock, server, port,
                    username, password, mode, dns1, dns2, mtu, note, includeNote, tab, showSheet, editing, editorTitle)),
            )
        }
    }

    /**
     * Builds the Home tab as five items in a fixed order: connect button, traffic stats of kind 0,
     * an 8 dp spacer, the active profile card and the native ad.
     */
    @Composable
    @JvmStatic
    fun HomeScreen(
        status: String, running: Boolean, connecting: Boolean, active: TunnelConfig, stats: VpnStats,
        onToggleConnect: () -> Unit, onEditActive: () -> Unit,
    ) = Screen {
        slot(ConnectButtonItem(onToggleConnect, status, running))
        slot(TrafficStatsItem(stats, 0))
        slot(SettingKeys.spacerItem8)
        slot(ProfileCardItem(onEditActive, active, 1))
        slot(SettingKeys.nativeAdItem)
    }

    /** The Profiles tab: the editor form while [editing], else the saved list with its import menu and New Profile button. */
    @Composable
    @JvmStatic
    fun ProfilesScreen(
        editing: Boolean, onEditingChange: (Boolean) -> Unit, editorTitle: String, onEditProfile: (TunnelConfig) -> Unit,
        name: String, onNameChange: (String) -> Unit, server: String, onServerChange: (String) -> Unit,
        port: String, onPortChange: (String) -> Unit, username: String, onUsernameChange: (String) -> Unit,
        password: String, onPasswordChange: (String) -> Unit, mode: ProtocolMode, onModeChange: (ProtocolMode) -> Unit,
        dns1: String, onDns1Change: (String) -> Unit, dns2: String, onDns2Change: (String) -> Unit,
        mtu: String, onMtuChange: (String) -> Unit, note: String, onNoteChange: (String) -> Unit,
        includeNote: Boolean, onIncludeNoteChange: (Boolean) -> Unit, lockProfile: Boolean, onLockProfileChange: (Boolean) -> Unit,
        profiles: List<*>, onNewProfile: () -> Unit, onSelectProfile: (TunnelConfig) -> Unit,
        onDeleteProfile: (TunnelConfig) -> Unit, onShareProfile: (TunnelConfig) -> Unit, onSaveProfile: () -> Unit,
        onShareForm: () -> Unit, onImportFile: () -> Unit, onImportClipboard: () -> Unit, onPaste: () -> Unit,
    ) {
        // editing swaps the whole tab between the form and the list. importMenu is remembered only
        // in the list branch, so it resets each time the editor opens.
        if (editing) {
            Screen(cast(ProfileFormContent(onEditingChange, editorTitle, name, onNameChange, server, onServerChange, port, onPortChange, username,
                onUsernameChange, password, onPasswordChange, mode, onModeChange, dns1, onDns1Change, dns2, onDns2Change, mtu,
                onMtuChange, lockProfile, onLockProfileChange, includeNote, onIncludeNoteChange, note, onNoteChange, onSaveProfile, onShareForm)))
        } else {
            val importMenu = remember { mutableStateOf(false) }
            Box(Modifier.fillMaxSize()) {
                Screen(cast(ProfileListContent(profiles, importMenu, name, onSelectProfile, onEditProfile, onShareProfile, onDeleteProfile)))
                Box(Modifier.align(Alignment.TopEnd).padding(top = 56.dp, end = 20.dp)) {
                    // The menu is anchored 56 dp below the top end. ProfileListContent receives
                    // importMenu and opens it.
                    DropdownMenu(importMenu.value, cast(FlagResetAction(importMenu, 6))) {
                        // Each entry closes the menu before running its action, so an action that
                        // opens a dialog does not leave the menu showing.
                        for ((label, action) in listOf("Import file" to onImportFile, "Paste config" to onPaste,
                            "From clipboard" to onImportClipboard)) {
                            DropdownMenuItem(text = { Text(label) }, onClick = {
                                importMenu.value = false
                                action()
                            })
                        }
                    }
                }
                FloatingActionButton(onNewProfile, Modifier.align(Alignment.BottomEnd).padding(20.dp),
                    containerColor = colorOf(AppColors.accent), contentColor = colorOf(AppColors.onAccent), content = composable(SettingKeys.newProfileIcon))
            }
        }
    }

    /**
     * Items appear as the clear control, three traffic stat items of kinds 0 to 2, the log card
     * and an end spacer.
     */
    @Composable
    @JvmStatic
    fun TelemetryScreen(logs: List<*>, stats: VpnStats, onClear: () -> Unit) = Screen {
        slot(LazyItemContent(onClear, 0))
        for (kind in 0..2) slot(TrafficStatsItem(stats, kind))
        slot(CardContent(0, logs))
        slot(SettingKeys.telemetryEndSpacer)
    }

    /**
     * Mixes SettingKeys items with two inline panels. The tools panel shows each lookup result as
     * muted text under its button. The links panel passes onOpenUrl to LinkClickAction kinds 1 to
     * 3.
     */
    @Composable
    @JvmStatic
    fun SettingsScreen(
        publicIp: String, hostInput: String, hostResult: String, onHostInputChange: (String) -> Unit,
        onCheckPublicIp: () -> Unit, onResolveHost: () -> Unit, onCopyServerCommand: () -> Unit,
        onOpenUrl: (String) -> Unit, onWatchAd: () -> Unit,
    ) = Screen {
        slot(SettingKeys.supportUsItem)
        slot(LazyItemContent(onWatchAd, 2))
        slot(SettingKeys.networkToolsItem)
        item {
            Panel {
                OutlinedTextField(hostInput, onHostInputChange, Modifier.fillMaxWidth(), label = { Text("Host name") }, singleLine = true)
                Button(onResolveHost, content = cast(SettingKeys.hostToIpButton))
                Text(hostResult, color = colorOf(AppColors.mutedText))
                ActionButton("Check public IP", onCheckPublicIp)
                Text(publicIp, color = colorOf(AppColors.mutedText))
            }
        }
        slot(SettingKeys.serverHelpItem)
        item {
            Panel {
                ActionButton("Copy server check command", onCopyServerCommand)
                ActionButton("Website", LinkClickAction(onOpenUrl, 1))
                ActionButton("WhatsApp channel", LinkClickAction(onOpenUrl, 2))
                ActionButton("YouTube", LinkClickAction(onOpenUrl, 3))
            }
        }
        slot(SettingKeys.udpCompatibilityItem)
        slot(SettingKeys.udpModesItem)
        slot(SettingKeys.settingsEndSpacer)
    }

    /** Empty state of the saved-profiles list. */
    @Composable
    @JvmStatic
    fun EmptyProfilesCard() =
        AppIcons.GlassCard(Modifier.fillMaxWidth(), cast(SettingKeys.emptyProfilesContent))

    /** The share dialog of one profile. */
    @Composable
    @JvmStatic
    fun ShareDialog(
        profile: TunnelConfig, onClose: () -> Unit, onCopy: () -> Unit, onShare: () -> Unit, onSaveFile: () -> Unit,
        onLockShare: () -> Unit, onLockCopy: () -> Unit,
    ) = Dialog(onClose, composable(SettingKeys.placeholder), composable(ScreenContentSwitch(onClose, 0)), composable(SettingKeys.shareProfileTitle)) {
        // The dialog never closes itself: MainScreen's handlers clear shareTarget to hide it.
        Column {
            Text(profile.name, color = colorOf(AppColors.mutedText))
            ActionButton("Copy config", onCopy)
            ActionButton("Share", onShare)
            ActionButton("Save to file", onSaveFile)
            ActionButton("Lock and share", onLockShare)
            ActionButton("Lock and copy", onLockCopy)
        }
    }

    /** The password dialog (lock a config, unlock a link). */
    @Composable
    @JvmStatic
    fun PasswordDialog(title: String, password: String, onPasswordChange: (String) -> Unit, onContinue: () -> Unit, onCancel: () -> Unit) =
        Dialog(onCancel, composable(ButtonContent(onContinue, password, 1)), composable(ScreenContentSwitch(onCancel, 1)), { Text(title) },
            composable(ConfigDialogContent(1, password, onPasswordChange)))

    /** The paste dialog. */
    @Composable
    @JvmStatic
    fun PasteDialog(text: String, onTextChange: (String) -> Unit, onImport: () -> Unit, onCancel: () -> Unit) =
        Dialog(onCancel, composable(ButtonContent(onImport, text, 0)), composable(ScreenContentSwitch(onCancel, 4)), composable(SettingKeys.pasteConfigTitle),
            composable(ConfigDialogContent(0, text, onTextChange)))

    /** The profile-name dialog. */
    @Composable
    @JvmStatic
    fun ProfileNameDialog(name: String, onNameChange: (String) -> Unit, onSave: () -> Unit, onCancel: () -> Unit) =
        Dialog(onCancel, composable(ScreenContentSwitch(onSave, 2)), composable(ScreenContentSwitch(onCancel, 3)), composable(SettingKeys.saveProfileTitle),
            composable(ConfigDialogContent(2, name, onNameChange)))

    /**
     * An active row tints the card with the accent at 14% alpha, and other rows use GlassSurface.
     * A click anywhere on the card selects, while the inner content gets edit, share and delete.
     */
    @Composable
    @JvmStatic
    fun SavedProfileRow(
        profile: TunnelConfig, active: Boolean, onSelect: () -> Unit, onEdit: () -> Unit, onShare: () -> Unit, onDelete: () -> Unit,
    ) = Card(
        onClick = onSelect,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = if (active) colorOf(AppColors.accent).copy(alpha = 0.14f) else AppColors.GlassSurface),
        content = cast(ProfileCard(profile, active, onEdit, onShare, onDelete)),
    )

    /** Native ad slot: shows the ad view once a native ad loads, nothing otherwise. */
    @Composable
    @JvmStatic
    fun AdContainer(modifier: Modifier?) {
        val context = LocalContext.current
        val nativeAd = remember { mutableStateOf<Any?>(null) }
        // Keyed on Unit, so loading starts once while this slot stays composed. Only onAdLoaded is
        // overridden, so any other outcome leaves the state null and the slot empty.
        LaunchedEffect(Unit) {
            NativeAd.load(context, AD_UNIT, object : AdLoadCallback() {
                override fun onAdLoaded(loaded: Any?) {
                    nativeAd.value = loaded
                }
            })
        }
        // Returns before AndroidView until an ad arrives. Setting nativeAd then recomposes the
        // slot and adds the view.
        val loaded = nativeAd.value ?: return
        // The kind 6 dispatcher holds the loaded ad and acts as the view factory.
        AndroidView(cast<(Context) -> View>(CallbackDispatcher(6, loaded)), modifier ?: Modifier)
    }

    /** The bottom bar's banner slot; the app shows no banner. */
    @Composable
    @JvmStatic
    fun BottomBanner(modifier: Modifier?) {
    }

    /**
     * InfoRow and header draw the same title and subtitle pair and differ only in the title style:
     * titleLarge here, headlineMedium in header.
     */
    @Composable
    @JvmStatic
    fun InfoRow(title: String, subtitle: String) = Titles(title, subtitle, AppTheme.typography.titleLarge)

    @Composable
    @JvmStatic
    fun header(title: String, subtitle: String) = Titles(title, subtitle, AppTheme.typography.headlineMedium)

    /**
     * The whole row is clickable, and the 16 dp padding lies inside the click area.
     */
    @Composable
    @JvmStatic
    fun IconRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) =
        IconLabel(title, subtitle, icon, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))

    @Composable
    @JvmStatic
    fun IconLabel(label: String, description: String, icon: ImageVector, modifier: Modifier) =
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            val accent = colorOf(AppColors.accent)
            // The icon sits on a rounded tile of the accent at 15% alpha. The null description
            // makes screen readers skip the icon.
            Icon(icon, null, Modifier.background(accent.copy(alpha = 0.15f), RoundedCornerShape(12.dp)).padding(10.dp), tint = accent)
            Spacer(Modifier.width(14.dp))
            Titles(label, description, AppTheme.typography.titleMedium)
        }

    /**
     * Colours are packed longs like the AppColors fields. The background is drawn at 14% alpha
     * behind 11 sp text, so passing one colour for both gives a tinted pill of that colour.
     */
    @Composable
    @JvmStatic
    fun StatusText(text: String, color: Long = AppColors.mutedText, background: Long = AppColors.mutedText, weight: FontWeight? = null) =
        Text(
            text,
            Modifier.background(colorOf(background).copy(alpha = 0.14f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
            color = colorOf(color),
            fontSize = 11.sp,
            fontWeight = weight,
        )

    @Composable
    @JvmStatic
    fun statCard(label: String, value: String, icon: ImageVector, modifier: Modifier) =
        AppIcons.GlassCard(modifier, cast(GlassCardContent(icon, label, value)))

    @Composable
    @JvmStatic
    fun detailRow(label: String, value: String) = Column {
        Text(label, color = colorOf(AppColors.mutedText), style = AppTheme.typography.labelMedium)
        Text(value, color = colorOf(AppColors.foreground), style = AppTheme.typography.bodyLarge)
    }

    /**
     * Draws the title in the foreground colour with the given style, over a muted bodyMedium
     * subtitle. InfoRow, header and IconLabel share it.
     */
    @Composable
    private fun Titles(title: String, subtitle: String, style: TextStyle) = Column {
        Text(title, color = colorOf(AppColors.foreground), style = style)
        Text(subtitle, color = colorOf(AppColors.mutedText), style = AppTheme.typography.bodyMedium)
    }

    @Composable
    private fun Panel(content: @Composable ColumnScope.() -> Unit) =
        AppIcons.GlassCard(Modifier.fillMaxWidth(), content)

    /**
     * onClick is Any so Java lambda classes such as LinkClickAction pass unchanged; it is cast to
     * a click handler here.
     */
    @Composable
    private fun ActionButton(label: String, onClick: Any) =
        TextButton(cast(onClick), Modifier.fillMaxWidth()) { Text(label, color = colorOf(AppColors.accent)) }

    /**
     * Parameters run onDismiss, confirm, dismiss, title and text, the order the dialogs above use.
     * A tap outside the dialog calls onDismiss, which is the same cancel handler those dialogs
     * give their cancel buttons.
     */
    @Composable
    private fun Dialog(
        onDismiss: () -> Unit, confirm: @Composable () -> Unit, dismiss: @Composable () -> Unit, title: @Composable () -> Unit,
        text: @Composable () -> Unit,
    ) = AlertDialog(onDismiss, confirm, dismissButton = dismiss, title = title, text = text)

    /** The list every tab draws in. */
    @Composable
    private fun Screen(content: LazyListScope.() -> Unit) = LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )

    /** Builds the profile from the 11 form states (build order); unparsable port or MTU gives 0. */
    @JvmStatic
    fun buildProfile(
        name: MutableState<*>, server: MutableState<*>, port: MutableState<*>, username: MutableState<*>, password: MutableState<*>,
        mode: MutableState<*>, dns1: MutableState<*>, dns2: MutableState<*>, mtu: MutableState<*>, includeNote: MutableState<*>,
        note: MutableState<*>,
    ) = TunnelConfig(
        name.value as String, (server.value as String).trim(), (port.value as String).toIntOrNull() ?: 0, username.value as String,
        password.value as String, mode.value as ProtocolMode, dns1.value as String, dns2.value as String,
        (mtu.value as String).toIntOrNull() ?: 0, if (includeNote.value as Boolean) note.value as String else "", false, "",
    )

    /** Loads [profile] into the 11 form states (write order) and saves it as the current form. */
    @JvmStatic
    fun writeProfileState(
        name: MutableState<*>, server: MutableState<*>, port: MutableState<*>, username: MutableState<*>, password: MutableState<*>,
        mode: MutableState<*>, dns1: MutableState<*>, dns2: MutableState<*>, mtu: MutableState<*>, note: MutableState<*>,
        includeNote: MutableState<*>, prefs: SharedPreferences, profile: TunnelConfig,
    ) {
        // Sets the states in write order, then saves the profile as JSON. For example, port 443
        // with a blank note puts "443" in port, the blank note in note and false in includeNote.
        name.put(profile.name)
        server.put(profile.serverAddress)
        port.put(profile.port.toString())
        username.put(profile.username)
        password.put(profile.password)
        mode.put(profile.protocolMode)
        dns1.put(profile.dns1)
        dns2.put(profile.dns2)
        mtu.put(profile.mtu.toString())
        note.put(profile.note)
        includeNote.put(profile.note.isNotBlank())
        // apply writes in the background. The saved JSON is what MainScreen restores on its next
        // first composition.
        prefs.edit().putString("profile_json", profile.toJson()).apply()
    }

    /**
     * Writes only a Boolean; it is used for the editing and unlock flags.
     */
    @JvmStatic
    fun setEnabledState(state: MutableState<*>, value: Boolean) = state.put(value)

    /** Imports pasted text or a link; a locked link without a password opens the unlock dialog. */
    @JvmStatic
    fun importFromLink(
        store: ConfigStore, context: Context, name: MutableState<*>, server: MutableState<*>, port: MutableState<*>,
        username: MutableState<*>, password: MutableState<*>, mode: MutableState<*>, dns1: MutableState<*>, dns2: MutableState<*>,
        mtu: MutableState<*>, note: MutableState<*>, includeNote: MutableState<*>, prefs: SharedPreferences,
        profiles: MutableState<*>, editing: MutableState<*>, tab: MutableState<*>, linkText: MutableState<*>,
        lockPassword: MutableState<*>, showUnlock: MutableState<*>, text: String, linkPassword: String,
    ) {
        // Parsing comes first. Any text parseConfig accepts is imported, and only a rejected text
        // is checked for the locked-link prefix.
        val profile = AppIcons.parseConfig(text, linkPassword)
        val trimmed = text.trim()
        // On success the form is loaded, the profile added to the store, the list refreshed,
        // editing turned off and the Home tab selected, in that order.
        if (profile != null) {
            writeProfileState(name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, prefs, profile)
            store.addConfig(profile)
            profiles.put(store.loadConfigs())
            setEnabledState(editing, false)
            tab.put(SettingsTab.HOME)
            Toast.makeText(context, "Config imported", Toast.LENGTH_SHORT).show()
        } else if ((trimmed.startsWith("hyperlock://") || trimmed.startsWith("HYPERLOCK://")) && linkPassword.isBlank()) {
            linkText.put(text)
            lockPassword.put("")
            setEnabledState(showUnlock, true)
        } else {
            Toast.makeText(context, "Unsupported config file", Toast.LENGTH_SHORT).show()
        }
    }

    /** Copies the service state into the status text, running and connecting states. */
    @JvmStatic
    fun updateVpnStatus(status: MutableState<*>, running: MutableState<*>, connecting: MutableState<*>) {
        // The service state is read once so all three states agree. running and connecting are
        // true only for the exact strings connected and connecting; any other text leaves both
        // false.
        val state = UdpTunnelService.state
        status.put(state)
        running.put(state == "connected")
        connecting.put(state == "connecting")
    }

    /** Clears the log and starts the tunnel, asking for VPN consent first when the system needs it. */
    @JvmStatic
    fun startTunnel(
        context: Context, launcher: ActivityResultLauncher<Intent>, logs: MutableState<*>, connecting: MutableState<*>,
        status: MutableState<*>, profile: TunnelConfig,
    ) {
        // The log and status are reset before consent is asked, so the screen shows initializing
        // even while the consent dialog is up.
        logs.put(emptyList<ConnectionEvent>())
        connecting.put(true)
        status.put("initializing")
        // prepare returns an intent while this app is not yet allowed to run a VPN, and null once
        // permission is in place.
        val consent = VpnService.prepare(context)
        if (consent != null) {
            launcher.launch(consent)
        } else {
            val intent = Intent(context, UdpTunnelService::class.java)
            // The service gets the START action and the profile JSON in the server_config extra.
            // ContextCompat calls startForegroundService on newer systems and startService on
            // older ones.
            intent.setAction("com.custom.customtunnel.START")
            intent.putExtra("server_config", profile.toJson())
            ContextCompat.startForegroundService(context, intent)
        }
    }

    @JvmStatic
    fun shareText(context: Context, chooserTitle: String, text: String) {
        // The chooser lists every app that accepts plain text and shows chooserTitle as its
        // heading.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, chooserTitle))
    }

    /**
     * label names the clip, and toast is the confirmation shown after copying.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String, toast: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }

    /** Loads (does not show) an app-open ad into [appOpenAd]. */
    @JvmStatic
    fun loadAppOpenAd(context: Context) = V5.load(context, AD_UNIT, AppOpenLoadCallback())

    @JvmStatic
    fun loadInterstitialAd(context: Context) = InterstitialAd.load(context, AD_UNIT, InterstitialLoadCallback())

    @JvmStatic
    fun loadRewardedAd(context: Context) = ad.load(context, AD_UNIT, RewardedInterstitialCallback())

    /** Runs [onLoaded] once per process. */
    @JvmStatic
    fun loadAdsOnce(activity: Activity, onLoaded: () -> Unit) {
        // The flag is set before onLoaded runs, so a nested call made from onLoaded does nothing.
        if (!adsStarted) {
            adsStarted = true
            onLoaded()
        }
    }
}
