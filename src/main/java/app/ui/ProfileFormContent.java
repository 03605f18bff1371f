/*
 * Holds the profile editor's current field values and change callbacks, and when run as the
 * LazyColumn builder it adds one lazy item per form section. Each section item wraps a section
 * object built from only the values and callbacks it shows. The three headings and the bottom
 * spacer come ready-made from SettingKeys. Items appear in the order LazyItems.item is called, so
 * moving a call moves that section on screen. Fields are final, so showing new values needs a new
 * instance.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.tunnel.ProtocolMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyItems;

/**
 * Builds the profile editor list in a fixed order: title, server fields, heading, chips, heading,
 * network fields, heading, options, save buttons and trailing spacer.
 */
public final class ProfileFormContent implements Function1 {
    /**
     * Goes only to the title item; no other section receives it.
     */
    public final Function1 onEditingChange;
    public final String title;
    public final String name;
    public final Function1 onNameChange;
    public final String server;
    public final Function1 onServerChange;
    public final String port;
    public final Function1 onPortChange;
    public final String username;
    public final Function1 onUsernameChange;
    public final String password;
    public final Function1 onPasswordChange;
    public final ProtocolMode mode;
    public final Function1 onModeChange;
    public final String dns1;
    public final Function1 onDns1Change;
    public final String dns2;
    public final Function1 onDns2Change;
    public final String mtu;
    public final Function1 onMtuChange;
    /**
     * Read twice: once for the lock toggle in the options section and once for the save button
     * item.
     */
    public final boolean lock;
    public final Function1 onLockChange;
    public final boolean includeNote;
    public final Function1 onIncludeNoteChange;
    public final String note;
    public final Function1 onNoteChange;
    /**
     * Save and share actions go only to the final button item.
     */
    public final Function0 onSaveProfile;
    public final Function0 onShareForm;

    public ProfileFormContent(Function1 onEditingChange, String title, String name, Function1 onNameChange, String server, Function1 onServerChange, String port, Function1 onPortChange, String username, Function1 onUsernameChange, String password, Function1 onPasswordChange, ProtocolMode mode, Function1 onModeChange, String dns1, Function1 onDns1Change, String dns2, Function1 onDns2Change, String mtu, Function1 onMtuChange, boolean lock, Function1 onLockChange, boolean includeNote, Function1 onIncludeNoteChange, String note, Function1 onNoteChange, Function0 onSaveProfile, Function0 onShareForm) {
        this.onEditingChange = onEditingChange;
        this.title = title;
        this.name = name;
        this.onNameChange = onNameChange;
        this.server = server;
        this.onServerChange = onServerChange;
        this.port = port;
        this.onPortChange = onPortChange;
        this.username = username;
        this.onUsernameChange = onUsernameChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.dns1 = dns1;
        this.onDns1Change = onDns1Change;
        this.dns2 = dns2;
        this.onDns2Change = onDns2Change;
        this.mtu = mtu;
        this.onMtuChange = onMtuChange;
        this.lock = lock;
        this.onLockChange = onLockChange;
        this.includeNote = includeNote;
        this.onIncludeNoteChange = onIncludeNoteChange;
        this.note = note;
        this.onNoteChange = onNoteChange;
        this.onSaveProfile = onSaveProfile;
        this.onShareForm = onShareForm;
    }

    /**
     * Casts the builder scope; each composable item below gets a fixed key, so its lambda is
     * matched across rebuilds.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        Function1 onEditingChange = this.onEditingChange;
        String title = this.title;
        // Title item: the heading text together with the editing-state callback.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(481053098, true, new ProfileCardItem(onEditingChange, title, 2)));
        Function1 onNameChange = this.onNameChange;
        String server = this.server;
        Function1 onServerChange = this.onServerChange;
        String port = this.port;
        Function1 onPortChange = this.onPortChange;
        String username = this.username;
        Function1 onUsernameChange = this.onUsernameChange;
        String password = this.password;
        Function1 onPasswordChange = this.onPasswordChange;
        // Server section gets name, server, port, username and password, each paired with its
        // change callback and passed as the stored string.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-929055533, true, new ServerFieldsSection(this.name, onNameChange, server, onServerChange, port, onPortChange, username, onUsernameChange, password, onPasswordChange, 1)));
        // Fixed heading item before the mode chips.
        LazyItems.item(lazyListScope, SettingKeys.udpModeItem);
        ProtocolMode mode = this.mode;
        Function1 onModeChange = this.onModeChange;
        // Mode chips show the current connection mode with its change handler.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-479828463, true, new ModeChipsSection(mode, onModeChange, 1)));
        // Fixed heading item before the DNS and MTU fields.
        LazyItems.item(lazyListScope, SettingKeys.networkOptionsItem);
        String dns1 = this.dns1;
        Function1 onDns1Change = this.onDns1Change;
        String dns2 = this.dns2;
        Function1 onDns2Change = this.onDns2Change;
        String mtu = this.mtu;
        Function1 onMtuChange = this.onMtuChange;
        // DNS and MTU stay strings here; the section receives them unparsed, each with its
        // callback.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-30601393, true, new NetworkFieldsSection(dns1, onDns1Change, dns2, onDns2Change, mtu, onMtuChange, 1)));
        // Fixed heading item before the options section.
        LazyItems.item(lazyListScope, SettingKeys.profileOptionsItem);
        boolean lock = this.lock;
        Function1 onLockChange = this.onLockChange;
        boolean includeNote = this.includeNote;
        Function1 onIncludeNoteChange = this.onIncludeNoteChange;
        String note = this.note;
        Function1 onNoteChange = this.onNoteChange;
        // Lock and note toggles show together; the note field shows only when includeNote is set.
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(418625677, true, new OptionsSection(lock, onLockChange, includeNote, onIncludeNoteChange, note, onNoteChange, 1)));
        Function0 onSaveProfile = this.onSaveProfile;
        Function0 onShareForm = this.onShareForm;
        // The save button reuses the lock flag, so setting the lock also relabels the save
        // button.
        boolean saveLocked = this.lock;
        LazyItems.item(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-1504244436, true, new ConnectButtonItem(onSaveProfile, onShareForm, saveLocked)));
        // Final fixed spacer item; nothing is added after it.
        LazyItems.item(lazyListScope, SettingKeys.spacerItem42);
        return Unit.INSTANCE;
    }
}
