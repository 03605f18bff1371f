/*
 * Renders an AnimatedContent body for the tab it is given. invoke picks a branch from the tab's
 * ordinal, reads the current values of the state holders that branch needs, and calls one
 * AppScreens screen with those values and a set of callbacks. Each callback object lives in a
 * composer remembered slot inside its own replace group. It is reused on later passes and rebuilt
 * only when its slot is empty or a keyed dependency such as context, prefs, store, scope or a
 * launcher arrives as a different instance. Callbacks capture the shared holders, not their
 * values, so a write made through one screen shows up in the next composition of any tab.
 */
package app.ui;

import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.tunnel.VpnStats;
import app.tunnel.ProtocolMode;
import app.ui2.AppScreens;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import ads.ui.ActionDispatcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import runtime.ComposerOps;

/**
 * AnimatedContent body that draws one screen for each SettingsTab ordinal: 0 is home, 1 is the
 * profile editor, 2 is the telemetry screen and 3 is settings.
 */
public final class SettingsScreenContent implements Function4 {

   /**
    * These six non-state dependencies each serve as a changedInstance key for at least one
    * callback in invoke, so passing in a new instance rebuilds the callbacks keyed on it.
    */
   public final Context context;
   public final ActivityResultLauncher vpnLauncher;
   public final SharedPreferences prefs;
   public final ConfigStore store;
   public final ActivityResultLauncher importLauncher;
   public final CoroutineScope scope;
   /**
    * invoke reads these shared holders with getValue, which during composition makes the screen
    * recompose when they change. The holders themselves go to callbacks, which write them.
    */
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
   /**
    * invoke never reads this holder, because it takes the tab from its second argument. The holder
    * is only passed to callbacks built for the home and profile-editor tabs.
    */
   public final MutableState tab;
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
    * Each argument is stored as given. The assignment order differs from the parameter order,
    * which has no effect because every assignment is a plain copy.
    */
   public SettingsScreenContent(MutableState status, MutableState running, MutableState connecting, MutableState name, MutableState server, MutableState port, MutableState username, MutableState password, MutableState mode, MutableState dns1, MutableState dns2, MutableState mtu, MutableState includeNote, MutableState note, MutableState stats, MutableState tab, MutableState logs, MutableState editing, MutableState editorTitle, MutableState lockProfile, MutableState profiles, MutableState linkText, MutableState lockPassword, MutableState showUnlock, MutableState shareTarget, MutableState lockAction, MutableState showLock, MutableState showName, MutableState showPaste, MutableState publicIp, MutableState hostInput, MutableState hostResult, ConfigStore store, Context context, SharedPreferences prefs, ActivityResultLauncher vpnLauncher, ActivityResultLauncher importLauncher, CoroutineScope scope) {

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
      this.tab = tab;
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
   public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
      AnimatedContentScope contentScope = (AnimatedContentScope)scopeArg;
      SettingsTab tab = (SettingsTab)tabArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
      Intrinsics.checkNotNullParameter(tab, "tab");
      // For example, the telemetry tab has ordinal 2. It passes the tests against 0 and 1, fails
      // the test against 2, and lands in the telemetry branch.
      int ordinal = tab.ordinal();
      // Sentinel returned by composer.rememberedValue() when the slot has never been filled. Every callback
      // below is built only when it sees this sentinel or when a key it depends on has changed.
      Object empty = Composer.Companion.getEmpty();
      // The holders are copied to locals once because several branches pass the same ones to
      // screens and callbacks.
      MutableState includeNote = this.includeNote;
      MutableState note = this.note;
      MutableState mtu = this.mtu;
      MutableState dns2 = this.dns2;
      MutableState dns1 = this.dns1;
      MutableState mode = this.mode;
      MutableState password = this.password;
      MutableState username = this.username;
      MutableState port = this.port;
      MutableState server = this.server;
      MutableState name = this.name;
      // Typed as State because this method only reads it, although the field is a MutableState.
      State stats = this.stats;
      SharedPreferences prefs = this.prefs;
      Context context = this.context;
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  // Each startReplaceGroup(key)/endReplaceGroup() pair opens and closes a group. The keys have to stay
                  // distinct and the pairs balanced, or the slots remembered between
                  // recompositions become misaligned.
                  composer.startReplaceGroup(-507249491);
                  composer.endReplaceGroup();
                  // The group is closed before throwing, so the composer's group stack is balanced
                  // on this path too.
                  throw new NoWhenBranchMatchedException();
               }

               // Ordinal 3, the settings tab. An outer group wraps the reads and six inner
               // callback groups and is closed after SettingsScreen returns.
               composer.startReplaceGroup(-507092773);
               State publicIp = this.publicIp;
               // These reads happen during composition, so a later write to publicIp, hostInput or
               // hostResult recomposes this branch with the new strings.
               String publicIpValue = (String)publicIp.getValue();
               MutableState hostInput = this.hostInput;
               String hostInputValue = (String)hostInput.getValue();
               State hostResult = this.hostResult;
               String hostResultValue = (String)hostResult.getValue();
               composer.startReplaceGroup(-507087453);
               Object hostInputSetter = composer.rememberedValue();
               // The group has no key, because the kind-6 setter captures only the hostInput
               // holder, which is fixed at construction. Kind 6 stores the text exactly as typed.
               if(hostInputSetter == empty) {
                  hostInputSetter = new ActionCallback(hostInput, 6);
                  // Stores the new object in the slot just read, so the next pass finds it there
                  // instead of the empty sentinel.
                  composer.updateRememberedValue(hostInputSetter);
               }

               Function1 onHostInputChange = (Function1)hostInputSetter;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507085053);
               CoroutineScope scope = this.scope;
               // The IP action holds scope, so it is rebuilt when the scope
               // instance changes. A callback that holds only a state holder is built once.
               boolean scopeChanged = composer.changedInstance(scope);
               Object publicIpAction = composer.rememberedValue();
               if(scopeChanged || publicIpAction == empty) {
                  // StateActions kind 5 receives the scope and the publicIp holder, in that order.
                  publicIpAction = new StateActions(5, scope, publicIp);
                  composer.updateRememberedValue(publicIpAction);
               }

               Function0 onCheckPublicIp = (Function0)publicIpAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507069306);
               boolean scopeChangedForResolve = composer.changedInstance(scope);
               Object resolveAction = composer.rememberedValue();
               if(scopeChangedForResolve || resolveAction == empty) {
                  // Unlike the other action constructors here, ScopeActions takes its kind last,
                  // after scope, hostInput and hostResult.
                  resolveAction = new ScopeActions(scope, hostInput, hostResult, 3);
                  composer.updateRememberedValue(resolveAction);
               }

               Function0 onResolveHost = (Function0)resolveAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507044104);
               // Each context-keyed group runs its own changedInstance check, so a new Context
               // instance rebuilds all three context-keyed actions on the same pass.
               boolean contextChanged = composer.changedInstance(context);
               Object copyCommandAction = composer.rememberedValue();
               if(contextChanged || copyCommandAction == empty) {
                  copyCommandAction = new ActionRunner(context, 0);
                  composer.updateRememberedValue(copyCommandAction);
               }

               Function0 onCopyServerCommand = (Function0)copyCommandAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507036425);
               boolean contextChangedForUrl = composer.changedInstance(context);
               Object urlHandler = composer.rememberedValue();
               if(contextChangedForUrl || urlHandler == empty) {
                  // This handler is cast to a one-argument Function1, while the two ActionRunner
                  // actions beside it are cast to no-argument Function0.
                  urlHandler = new SupportActionHandler(context, 0);
                  composer.updateRememberedValue(urlHandler);
               }

               Function1 onOpenUrl = (Function1)urlHandler;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507032190);
               boolean contextChangedForWatchAd = composer.changedInstance(context);
               Object watchAdAction = composer.rememberedValue();
               if(contextChangedForWatchAd || watchAdAction == empty) {
                  watchAdAction = new ActionRunner(context, 1);
                  composer.updateRememberedValue(watchAdAction);
               }

               Function0 onWatchAd = (Function0)watchAdAction;
               composer.endReplaceGroup();
               // Only the current strings and the six callbacks are passed, not the holders, so
               // any change the screen makes goes through a callback.
               AppScreens.SettingsScreen(publicIpValue, hostInputValue, hostResultValue, onHostInputChange, onCheckPublicIp, onResolveHost, onCopyServerCommand, onOpenUrl, onWatchAd, composer, 3072);
               composer.endReplaceGroup();
            } else {
               // Ordinal 2, the telemetry tab, reads only logs and stats and remembers a single
               // callback.
               composer.startReplaceGroup(-507098605);
               MutableState logs = this.logs;
               List logsValue = (List)logs.getValue();
               VpnStats statsValue = (VpnStats)stats.getValue();
               composer.startReplaceGroup(-507097087);
               Object clearLogsAction = composer.rememberedValue();
               // The group has no key, because FlagResetAction captures only the logs holder, so
               // one instance serves every recomposition.
               if(clearLogsAction == empty) {
                  // FlagResetAction is given logs together with the literal 8; its meaning
                  // is defined in that class.
                  clearLogsAction = new FlagResetAction(logs, 8);
                  composer.updateRememberedValue(clearLogsAction);
               }

               Function0 onClearLogs = (Function0)clearLogsAction;
               composer.endReplaceGroup();
               AppScreens.TelemetryScreen(logsValue, statsValue, onClearLogs, composer, 384);
               composer.endReplaceGroup();
            }
         } else {
            // Ordinal 1, the profile editor. One outer group holds a remembered group for each
            // field setter and each profile action, and is closed after ProfilesScreen.
            composer.startReplaceGroup(-507228170);
            MutableState editing = this.editing;
            boolean editingValue = (Boolean)editing.getValue();
            composer.startReplaceGroup(-507228732);
            Object editingSetter = composer.rememberedValue();
            if(editingSetter == empty) {
               // Kind 8 passes the Boolean and the editing holder to AppScreens.setEnabledState
               // instead of writing the value directly.
               editingSetter = new ActionCallback(editing, 8);
               composer.updateRememberedValue(editingSetter);
            }

            Function1 onEditingChange = (Function1)editingSetter;
            composer.endReplaceGroup();
            String editorTitleValue = (String)this.editorTitle.getValue();
            composer.startReplaceGroup(-507224784);
            boolean prefsChanged = composer.changedInstance(prefs);
            Object profileEdit = composer.rememberedValue();
            if(prefsChanged || profileEdit == empty) {
               // Keyed only on prefs, because the holders it captures are fixed fields. It reads
               // this.prefs, the same object the local prefs refers to.
               profileEdit = new ProfileEditAction(name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, this.prefs, this.editing, this.editorTitle);
               composer.updateRememberedValue(profileEdit);
            }

            Function1 onProfileEdit = (Function1)profileEdit;
            composer.endReplaceGroup();
            String nameValue = (String)name.getValue();
            composer.startReplaceGroup(-507215489);
            Object nameSetter = composer.rememberedValue();
            if(nameSetter == empty) {
               // The setters of kinds 9, 10, 12, 14, 7, 13 and 17 all store the text as typed.
               // Only the port and mtu setters filter their input.
               nameSetter = new ActionCallback(name, 9);
               composer.updateRememberedValue(nameSetter);
            }

            Function1 onNameChange = (Function1)nameSetter;
            composer.endReplaceGroup();
            String serverValue = (String)server.getValue();
            composer.startReplaceGroup(-507211487);
            Object serverSetter = composer.rememberedValue();
            if(serverSetter == empty) {
               serverSetter = new ActionCallback(server, 10);
               composer.updateRememberedValue(serverSetter);
            }

            Function1 onServerChange = (Function1)serverSetter;
            composer.endReplaceGroup();
            String portValue = (String)port.getValue();
            composer.startReplaceGroup(-507208266);
            Object portSetter = composer.rememberedValue();
            if(portSetter == empty) {
               // The port setter is kind 11, which keeps digits only and caps them at five.
               portSetter = new ActionCallback(port, 11);
               composer.updateRememberedValue(portSetter);
            }

            // For example, typing "8080/tcp" stores "8080", and "123456" becomes "12345".
            Function1 onPortChange = (Function1)portSetter;
            composer.endReplaceGroup();
            String usernameValue = (String)username.getValue();
            composer.startReplaceGroup(-507204036);
            Object usernameSetter = composer.rememberedValue();
            if(usernameSetter == empty) {
               usernameSetter = new ActionCallback(username, 12);
               composer.updateRememberedValue(usernameSetter);
            }

            Function1 onUsernameChange = (Function1)usernameSetter;
            composer.endReplaceGroup();
            String passwordValue = (String)password.getValue();
            composer.startReplaceGroup(-507200612);
            Object passwordSetter = composer.rememberedValue();
            if(passwordSetter == empty) {
               // The password is stored unchanged, including spaces and symbols.
               passwordSetter = new ActionCallback(password, 14);
               composer.updateRememberedValue(passwordSetter);
            }

            Function1 onPasswordChange = (Function1)passwordSetter;
            composer.endReplaceGroup();
            // The mode holder is read as a ProtocolMode here and written with
            // kind 15, which expects that same type.
            ProtocolMode modeValue = (ProtocolMode)mode.getValue();
            composer.startReplaceGroup(-507196733);
            Object modeSetter = composer.rememberedValue();
            if(modeSetter == empty) {
               modeSetter = new ActionCallback(mode, 15);
               composer.updateRememberedValue(modeSetter);
            }

            Function1 onModeChange = (Function1)modeSetter;
            composer.endReplaceGroup();
            String dns1Value = (String)dns1.getValue();
            composer.startReplaceGroup(-507193480);
            Object dns1Setter = composer.rememberedValue();
            if(dns1Setter == empty) {
               dns1Setter = new ActionCallback(dns1, 7);
               composer.updateRememberedValue(dns1Setter);
            }

            Function1 onDns1Change = (Function1)dns1Setter;
            composer.endReplaceGroup();
            String dns2Value = (String)dns2.getValue();
            composer.startReplaceGroup(-507190568);
            Object dns2Setter = composer.rememberedValue();
            if(dns2Setter == empty) {
               dns2Setter = new ActionCallback(dns2, 13);
               composer.updateRememberedValue(dns2Setter);
            }

            Function1 onDns2Change = (Function1)dns2Setter;
            composer.endReplaceGroup();
            String mtuValue = (String)mtu.getValue();
            composer.startReplaceGroup(-507187723);
            Object mtuSetter = composer.rememberedValue();
            if(mtuSetter == empty) {
               // The mtu setter is kind 16, which keeps digits only and caps them at four.
               mtuSetter = new ActionCallback(mtu, 16);
               composer.updateRememberedValue(mtuSetter);
            }

            // For example, "1500 bytes" stores "1500", and "15000" becomes "1500".
            Function1 onMtuChange = (Function1)mtuSetter;
            composer.endReplaceGroup();
            String noteValue = (String)note.getValue();
            composer.startReplaceGroup(-507183681);
            Object noteSetter = composer.rememberedValue();
            if(noteSetter == empty) {
               noteSetter = new ActionCallback(note, 17);
               composer.updateRememberedValue(noteSetter);
            }

            Function1 onNoteChange = (Function1)noteSetter;
            composer.endReplaceGroup();
            boolean includeNoteValue = (Boolean)includeNote.getValue();
            composer.startReplaceGroup(-507179873);
            Object includeNoteSetter = composer.rememberedValue();
            if(includeNoteSetter == empty) {
               // Kind 18 unboxes its argument, so a null throws NullPointerException before the
               // holder is written.
               includeNoteSetter = new ActionCallback(includeNote, 18);
               composer.updateRememberedValue(includeNoteSetter);
            }

            Function1 onIncludeNoteChange = (Function1)includeNoteSetter;
            composer.endReplaceGroup();
            MutableState lockProfile = this.lockProfile;
            boolean lockProfileValue = (Boolean)lockProfile.getValue();
            composer.startReplaceGroup(-507175483);
            Object lockProfileSetter = composer.rememberedValue();
            if(lockProfileSetter == empty) {
               // Kind 19 has no case of its own and runs the default branch, which stores the
               // Boolean just as kind 18 does.
               lockProfileSetter = new ActionCallback(lockProfile, 19);
               composer.updateRememberedValue(lockProfileSetter);
            }

            Function1 onLockProfileChange = (Function1)lockProfileSetter;
            composer.endReplaceGroup();
            State profiles = this.profiles;
            List profilesValue = (List)profiles.getValue();
            composer.startReplaceGroup(-507171487);
            Object newProfileAction = composer.rememberedValue();
            if(newProfileAction == empty) {
               // Captures lockProfile and tab besides the form holders. It has no key because
               // every object it captures is a field fixed at construction.
               newProfileAction = new ProfileStateInitializer(name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, this.lockProfile, this.editing, this.editorTitle, this.tab);
               composer.updateRememberedValue(newProfileAction);
            }

            Function0 onNewProfile = (Function0)newProfileAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507168887);
            // Non-short-circuit | so that composer.changedInstance runs for both keys on every pass, keeping the
            // changed-key checks in a fixed sequence.
            boolean selectChanged = composer.changedInstance(prefs) | composer.changedInstance(context);
            Object profileSelect = composer.rememberedValue();
            // For example, with the same prefs but a new context, the check is false | true =
            // true, so the action is rebuilt.
            if(selectChanged || profileSelect == empty) {
               profileSelect = new ProfileSelectAction(this.context, this.linkText, this.lockPassword, this.showUnlock, name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, this.prefs, this.tab);
               composer.updateRememberedValue(profileSelect);
            }

            Function1 onSelectProfile = (Function1)profileSelect;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507149520);
            ConfigStore store = this.store;
            boolean storeChanged = composer.changedInstance(store);
            Object deleteAction = composer.rememberedValue();
            if(storeChanged || deleteAction == empty) {
               // Rebuilt when the store changes. It captures profiles, so profile actions act
               // on the live list.
               deleteAction = new ActionDispatcher(3, store, profiles);
               composer.updateRememberedValue(deleteAction);
            }

            Function1 onDeleteProfile = (Function1)deleteAction;
            // ComposerOps.regroup ends the current group, starts the next one and returns its remembered value.
            Object shareTargetSetter = ComposerOps.regroup(composer, false, -507142986);
            if(shareTargetSetter == empty) {
               // Kind 5 casts its argument to TunnelConfig, so this callback must be given a
               // profile, which it stores in shareTarget.
               shareTargetSetter = new ActionCallback(this.shareTarget, 5);
               composer.updateRememberedValue(shareTargetSetter);
            }

            Function1 onShareProfile = (Function1)shareTargetSetter;
            Object saveDialogAction = ComposerOps.regroup(composer, false, -507139995);
            if(saveDialogAction == empty) {
               // Captures only lock and dialog holders and no form values, so it needs no key.
               saveDialogAction = new SaveDialogAction(this.lockProfile, this.lockAction, this.lockPassword, this.showLock, this.showName);
               composer.updateRememberedValue(saveDialogAction);
            }

            Function0 onSaveProfile = (Function0)saveDialogAction;
            Object shareFormAction = ComposerOps.regroup(composer, false, -507128568);
            if(shareFormAction == empty) {
               // Takes includeNote before note and shareTarget last. shareTarget is the same
               // holder that onShareProfile writes.
               shareFormAction = new CombinedStateSetter(name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note, this.shareTarget);
               composer.updateRememberedValue(shareFormAction);
            }

            Function0 onShareForm = (Function0)shareFormAction;
            // Closes the group opened by the last regroup. The delete, share, save and share-form
            // groups are chained through regroup, so this is the only explicit close among them.
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507124290);
            ActivityResultLauncher importLauncher = this.importLauncher;
            boolean importLauncherChanged = composer.changedInstance(importLauncher);
            Object importAction = composer.rememberedValue();
            if(importLauncherChanged || importAction == empty) {
               // LauncherAction kind 4 is rebuilt whenever a different importLauncher instance
               // arrives.
               importAction = new LauncherAction(4, importLauncher);
               composer.updateRememberedValue(importAction);
            }

            Function0 onImportFile = (Function0)importAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507119805);
            boolean contextChanged = composer.changedInstance(context);
            // All three composer.changedInstance calls are evaluated every time; a change in prefs, context or
            // store makes a new action.
            boolean clipboardImportChanged = composer.changedInstance(prefs) | contextChanged | composer.changedInstance(store);
            Object clipboardImport = composer.rememberedValue();
            if(clipboardImportChanged || clipboardImport == empty) {
               // Keyed on prefs, context and store, which are the three non-state objects it
               // captures. Every holder it captures is a fixed field.
               clipboardImport = new ClipboardImportAction(this.context, this.store, name, server, port, username, password, mode, dns1, dns2, mtu, note, includeNote, this.prefs, this.profiles, this.editing, this.tab, this.linkText, this.lockPassword, this.showUnlock);
               composer.updateRememberedValue(clipboardImport);
            }

            Function0 onImportOther = (Function0)clipboardImport;
            // This regroup closes the clipboard-import group and opens the paste group, which the
            // endReplaceGroup below closes.
            Object pasteAction = ComposerOps.regroup(composer, false, -507104719);
            if(pasteAction == empty) {
               // StateActions kind 4 receives linkText and showPaste, while kind 5 in the settings
               // tab received scope and a holder, so its arguments depend on the kind.
               pasteAction = new StateActions(4, this.linkText, this.showPaste);
               composer.updateRememberedValue(pasteAction);
            }

            Function0 onPaste = (Function0)pasteAction;
            composer.endReplaceGroup();
            // The ints after composer are the packed changed/stability flags for the generated call
            // (one int per ten parameters), not values from the screen.

            AppScreens.ProfilesScreen(editingValue, onEditingChange, editorTitleValue, onProfileEdit, nameValue, onNameChange, serverValue, onServerChange, portValue, onPortChange, usernameValue, onUsernameChange, passwordValue, onPasswordChange, modeValue, onModeChange, dns1Value, onDns1Change, dns2Value, onDns2Change, mtuValue, onMtuChange, noteValue, onNoteChange, includeNoteValue, onIncludeNoteChange, lockProfileValue, onLockProfileChange, profilesValue, onNewProfile, onSelectProfile, onDeleteProfile, onShareProfile, onSaveProfile, onShareForm, onImportFile, onImportOther, onPaste, composer, 818085936, 0, 0, 0);

            // Closes the editor's outer group after ProfilesScreen has taken all the values and
            // callbacks.
            composer.endReplaceGroup();
         }
      } else {
         // Ordinal 0, the home tab, reads status, running and connecting as values and rebuilds
         // the current form into a TunnelConfig.
         composer.startReplaceGroup(-507254701);
         String statusValue = (String)this.status.getValue();
         MutableState running = this.running;
         boolean runningValue = (Boolean)running.getValue();
         MutableState connecting = this.connecting;
         boolean connectingValue = (Boolean)connecting.getValue();
         // Not remembered, so buildProfile runs on every composition of this branch and HomeScreen
         // gets a profile built from the form holders' values at that moment.
         TunnelConfig profile = AppScreens.buildProfile(name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note);
         VpnStats statsValue = (VpnStats)stats.getValue();
         composer.startReplaceGroup(-507245749);
         // Keyed on context and vpnLauncher only. Changes to the state holders do not rebuild the
         // action, because it reads their current values through the holders.
         boolean connectChanged = composer.changedInstance(context) | composer.changedInstance(this.vpnLauncher);
         Object connect = composer.rememberedValue();
         if(connectChanged || connect == empty) {
            // Captures the running and connecting holders, whose values HomeScreen also receives,
            // along with vpnLauncher, logs and tab.
            connect = new LockedConfigAction(running, connecting, this.context, this.status, name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note, this.tab, this.vpnLauncher, this.logs);
            composer.updateRememberedValue(connect);
         }

         Function0 onConnect = (Function0)connect;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-507242168);
         // Keyed on prefs only, like the editor's edit action, so a new SharedPreferences instance
         // rebuilds it.
         boolean prefsChanged = composer.changedInstance(prefs);
         Object editActiveAction = composer.rememberedValue();
         if(prefsChanged || editActiveAction == empty) {
            // The argument order here differs from the ProfileStateInitializer in the editor tab:
            // includeNote comes before note, and prefs sits where lockProfile is there.
            editActiveAction = new ProfileStateInitializer(name, server, port, username, password, mode, dns1, dns2, mtu, includeNote, note, this.prefs, this.editing, this.editorTitle, this.tab);
            composer.updateRememberedValue(editActiveAction);
         }

         Function0 onEditActive = (Function0)editActiveAction;
         composer.endReplaceGroup();
         // HomeScreen receives only values, so any change it makes goes through onConnect or
         // onEditActive.
         AppScreens.HomeScreen(statusValue, runningValue, connectingValue, profile, statsValue, onConnect, onEditActive, composer, 0);
         composer.endReplaceGroup();
      }

      // Each of the three screen branches falls through to this return, and the settings branch
      // returns here as well.
      return Unit.INSTANCE;
   }

}
