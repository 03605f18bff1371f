/*
 * Replays a ProfilesScreen call when its recompose scope restarts. The object stores every
 * argument the screen received: the editing flag, the form values with their change callbacks, the
 * profile list and the list and import actions. invoke passes them back unchanged, together with
 * the composer the runtime supplies. Because the fields are final, a restart redraws with the
 * exact arguments of the call that built this object, and newer values reach the screen only
 * through a new call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tunnel.ProtocolMode;
import app.ui2.AppScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AppScreens.ProfilesScreen: calls it again with every field, in constructor order.
 */
public final class ProfilesScreenRestart implements Function2 {
    public final boolean editing;
    public final Function1 onEditingChange;
    public final String title;
    public final Function1 onEditProfile;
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
     * Here note and includeNote come before lock; the constructor, the fields and the call in
     * invoke must all keep this one order, because ProfilesScreen takes its arguments by position.
     */
    public final String note;
    public final Function1 onNoteChange;
    public final boolean includeNote;
    public final Function1 onIncludeNoteChange;
    public final boolean lock;
    public final Function1 onLockChange;
    /**
     * List captured at construction; every restart passes this same list.
     */
    public final List profiles;
    public final Function0 onNewProfile;
    public final Function1 onSelectProfile;
    public final Function1 onDeleteProfile;
    public final Function1 onShareProfile;
    public final Function0 onSaveProfile;
    public final Function0 onShareForm;
    public final Function0 onImportFile;
    public final Function0 onImportOther;
    public final Function0 onPaste;

    public ProfilesScreenRestart(boolean editing, Function1 onEditingChange, String title, Function1 onEditProfile, String name, Function1 onNameChange, String server, Function1 onServerChange, String port, Function1 onPortChange, String username, Function1 onUsernameChange, String password, Function1 onPasswordChange, ProtocolMode mode, Function1 onModeChange, String dns1, Function1 onDns1Change, String dns2, Function1 onDns2Change, String mtu, Function1 onMtuChange, String note, Function1 onNoteChange, boolean includeNote, Function1 onIncludeNoteChange, boolean lock, Function1 onLockChange, List profiles, Function0 onNewProfile, Function1 onSelectProfile, Function1 onDeleteProfile, Function1 onShareProfile, Function0 onSaveProfile, Function0 onShareForm, Function0 onImportFile, Function0 onImportOther, Function0 onPaste, int flags) {
        this.editing = editing;
        this.onEditingChange = onEditingChange;
        this.title = title;
        this.onEditProfile = onEditProfile;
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
        this.note = note;
        this.onNoteChange = onNoteChange;
        this.includeNote = includeNote;
        this.onIncludeNoteChange = onIncludeNoteChange;
        this.lock = lock;
        this.onLockChange = onLockChange;
        this.profiles = profiles;
        this.onNewProfile = onNewProfile;
        this.onSelectProfile = onSelectProfile;
        this.onDeleteProfile = onDeleteProfile;
        this.onShareProfile = onShareProfile;
        this.onSaveProfile = onSaveProfile;
        this.onShareForm = onShareForm;
        this.onImportFile = onImportFile;
        this.onImportOther = onImportOther;
        this.onPaste = onPaste;
    }

    /**
     * The received flags are only cast to Integer, which throws ClassCastException for any other
     * type; the flags passed on are computed below instead.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        Composer composer = (Composer) composerObject;
        // updateChangedFlags derives the flags from a fixed constant, so every restart passes the
        // same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(818085937);
        // Arguments follow ProfilesScreen's positional order, mostly as value and callback pairs,
        // then the composer, the computed flags and three zero ints.
        AppScreens.ProfilesScreen(this.editing,this.onEditingChange, this.title,this.onEditProfile, this.name,this.onNameChange, this.server,this.onServerChange, this.port,this.onPortChange, this.username,this.onUsernameChange, this.password,this.onPasswordChange, this.mode,this.onModeChange, this.dns1,this.onDns1Change, this.dns2,this.onDns2Change, this.mtu,this.onMtuChange, this.note,this.onNoteChange, this.includeNote,this.onIncludeNoteChange, this.lock,this.onLockChange, this.profiles,this.onNewProfile, this.onSelectProfile,this.onDeleteProfile, this.onShareProfile,this.onSaveProfile, this.onShareForm,this.onImportFile, this.onImportOther,this.onPaste, composer, changed, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
