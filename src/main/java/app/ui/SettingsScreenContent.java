package app.ui;

import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.tunnel.VpnStats;
import app.tunnel.ConnectionStatus;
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
 * profile editor, 2 is the server list and 3 is settings.
 */
public final class SettingsScreenContent implements Function4 {

   public final Context context;
   public final ActivityResultLauncher fileStore;
   public final SharedPreferences prefs;
   public final ConfigStore repository;
   public final ActivityResultLauncher otherStore;
   public final CoroutineScope navController;
   public final MutableState serverHost;
   public final MutableState autoConnect;
   public final MutableState dnsEnabled;
   public final MutableState username;
   public final MutableState password;
   public final MutableState pin;
   public final MutableState protocol;
   public final MutableState portNumber;
   public final MutableState connectionProfile;
   public final MutableState language;
   public final MutableState theme;
   public final MutableState code;
   public final MutableState rememberLogin;
   public final MutableState mtuSize;
   public final MutableState splitTunnel;
   public final MutableState logLevel;
   public final MutableState serverList;
   public final MutableState vpnEnabled;
   public final MutableState statusMessage;
   public final MutableState killSwitch;
   public final MutableState routeList;
   public final MutableState dnsServers;
   public final MutableState bypassList;
   public final MutableState appList;
   public final MutableState ipv6Enabled;
   public final MutableState keepAlive;
   public final MutableState retryCount;
   public final MutableState timeout;
   public final MutableState cipher;
   public final MutableState tabTitle;
   public final MutableState tabSubtitle;
   public final MutableState tabFooter;


   public SettingsScreenContent(MutableState serverHost, MutableState autoConnect, MutableState dnsEnabled, MutableState username, MutableState password, MutableState pin, MutableState protocol, MutableState portNumber, MutableState connectionProfile, MutableState language, MutableState theme, MutableState code, MutableState rememberLogin, MutableState mtuSize, MutableState splitTunnel, MutableState logLevel, MutableState serverList, MutableState vpnEnabled, MutableState statusMessage, MutableState killSwitch, MutableState routeList, MutableState dnsServers, MutableState bypassList, MutableState appList, MutableState ipv6Enabled, MutableState keepAlive, MutableState retryCount, MutableState timeout, MutableState cipher, MutableState tabTitle, MutableState tabSubtitle, MutableState tabFooter, ConfigStore repository, Context context, SharedPreferences prefs, ActivityResultLauncher fileStore, ActivityResultLauncher otherStore, CoroutineScope navController) {

      this.context = context;
      this.fileStore = fileStore;
      this.prefs = prefs;
      this.repository = repository;
      this.otherStore = otherStore;
      this.navController = navController;
      this.serverHost = serverHost;
      this.autoConnect = autoConnect;
      this.dnsEnabled = dnsEnabled;
      this.username = username;
      this.password = password;
      this.pin = pin;
      this.protocol = protocol;
      this.portNumber = portNumber;
      this.connectionProfile = connectionProfile;
      this.language = language;
      this.theme = theme;
      this.code = code;
      this.rememberLogin = rememberLogin;
      this.mtuSize = mtuSize;
      this.splitTunnel = splitTunnel;
      this.logLevel = logLevel;
      this.serverList = serverList;
      this.vpnEnabled = vpnEnabled;
      this.statusMessage = statusMessage;
      this.killSwitch = killSwitch;
      this.routeList = routeList;
      this.dnsServers = dnsServers;
      this.bypassList = bypassList;
      this.appList = appList;
      this.ipv6Enabled = ipv6Enabled;
      this.keepAlive = keepAlive;
      this.retryCount = retryCount;
      this.timeout = timeout;
      this.cipher = cipher;
      this.tabTitle = tabTitle;
      this.tabSubtitle = tabSubtitle;
      this.tabFooter = tabFooter;
   }

   @Override
   public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
      AnimatedContentScope contentScope = (AnimatedContentScope)scopeArg;
      SettingsTab tab = (SettingsTab)tabArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
      Intrinsics.checkNotNullParameter(tab, "tab");
      int ordinal = tab.ordinal();
      // Sentinel returned by composer.rememberedValue() when the slot has never been filled. Every callback
      // below is built only when it sees this sentinel or when a key it depends on has changed.
      Object empty = Composer.Companion.getEmpty();
      MutableState rememberLogin = this.rememberLogin;
      MutableState mtuSize = this.mtuSize;
      MutableState code = this.code;
      MutableState theme = this.theme;
      MutableState language = this.language;
      MutableState connectionProfile = this.connectionProfile;
      MutableState portNumber = this.portNumber;
      MutableState protocol = this.protocol;
      MutableState pin = this.pin;
      MutableState password = this.password;
      MutableState username = this.username;
      State splitTunnel = this.splitTunnel;
      SharedPreferences prefs = this.prefs;
      Context context = this.context;
      // Any ordinal past 3 closes its group and then throws, so a new tab value needs a branch
      // added here.
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  // Each startReplaceGroup(key)/endReplaceGroup() pair opens and closes a group. The keys have to stay
                  // distinct and the pairs balanced, or the slots remembered between
                  // recompositions become misaligned.
                  composer.startReplaceGroup(-507249491);
                  composer.endReplaceGroup();
                  throw new NoWhenBranchMatchedException();
               }

               composer.startReplaceGroup(-507092773);
               State tabTitle = this.tabTitle;
               String titleValue = (String)tabTitle.getValue();
               MutableState tabSubtitle = this.tabSubtitle;
               String subtitleValue = (String)tabSubtitle.getValue();
               State tabFooter = this.tabFooter;
               String footerValue = (String)tabFooter.getValue();
               composer.startReplaceGroup(-507087453);
               Object subtitleSetter = composer.rememberedValue();
               if(subtitleSetter == empty) {
                  subtitleSetter = new ActionCallback(tabSubtitle, 6);
                  composer.updateRememberedValue(subtitleSetter);
               }

               Function1 onSubtitleChange = (Function1)subtitleSetter;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507085053);
               CoroutineScope navController = this.navController;
               // The title action holds navController, so it is rebuilt when the controller
               // instance changes. A callback that holds only a state holder is built once.
               boolean scopeChanged = composer.changedInstance(navController);
               Object titleAction = composer.rememberedValue();
               if(scopeChanged || titleAction == empty) {
                  titleAction = new StateActions(5, navController, tabTitle);
                  composer.updateRememberedValue(titleAction);
               }

               Function0 onTitleAction = (Function0)titleAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507069306);
               boolean scopeChangedForSubtitle = composer.changedInstance(navController);
               Object subtitleAction = composer.rememberedValue();
               if(scopeChangedForSubtitle || subtitleAction == empty) {
                  subtitleAction = new ScopeActions(navController, tabSubtitle, tabFooter, 3);
                  composer.updateRememberedValue(subtitleAction);
               }

               Function0 onSubtitleAction = (Function0)subtitleAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507044104);
               // These actions hold the Context and are recreated whenever a different Context is
               // supplied.
               boolean contextChanged = composer.changedInstance(context);
               Object runnerAction = composer.rememberedValue();
               if(contextChanged || runnerAction == empty) {
                  runnerAction = new ActionRunner(context, 0);
                  composer.updateRememberedValue(runnerAction);
               }

               Function0 onRunnerAction = (Function0)runnerAction;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507036425);
               boolean contextChangedForSupport = composer.changedInstance(context);
               Object supportHandler = composer.rememberedValue();
               if(contextChangedForSupport || supportHandler == empty) {
                  supportHandler = new SupportActionHandler(context, 0);
                  composer.updateRememberedValue(supportHandler);
               }

               Function1 onSupportAction = (Function1)supportHandler;
               composer.endReplaceGroup();
               composer.startReplaceGroup(-507032190);
               boolean contextChangedForSecondRunner = composer.changedInstance(context);
               Object secondRunnerAction = composer.rememberedValue();
               if(contextChangedForSecondRunner || secondRunnerAction == empty) {
                  secondRunnerAction = new ActionRunner(context, 1);
                  composer.updateRememberedValue(secondRunnerAction);
               }

               Function0 onSecondRunnerAction = (Function0)secondRunnerAction;
               composer.endReplaceGroup();
               AppScreens.SettingsScreen(titleValue, subtitleValue, footerValue, onSubtitleChange, onTitleAction, onSubtitleAction, onRunnerAction, onSupportAction, onSecondRunnerAction, composer, 3072);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-507098605);
               MutableState serverList = this.serverList;
               List servers = (List)serverList.getValue();
               VpnStats stats = (VpnStats)splitTunnel.getValue();
               composer.startReplaceGroup(-507097087);
               Object resetAction = composer.rememberedValue();
               if(resetAction == empty) {
                  // FlagResetAction is given serverList together with the literal 8; its meaning
                  // is defined in that class.
                  resetAction = new FlagResetAction(serverList, 8);
                  composer.updateRememberedValue(resetAction);
               }

               Function0 onReset = (Function0)resetAction;
               composer.endReplaceGroup();
               AppScreens.ServerListScreen(servers, stats, onReset, composer, 384);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-507228170);
            MutableState vpnEnabled = this.vpnEnabled;
            boolean vpnEnabledValue = (Boolean)vpnEnabled.getValue();
            composer.startReplaceGroup(-507228732);
            Object vpnEnabledSetter = composer.rememberedValue();
            if(vpnEnabledSetter == empty) {
               vpnEnabledSetter = new ActionCallback(vpnEnabled, 8);
               composer.updateRememberedValue(vpnEnabledSetter);
            }

            Function1 onVpnEnabledChange = (Function1)vpnEnabledSetter;
            composer.endReplaceGroup();
            String statusMessageValue = (String)this.statusMessage.getValue();
            composer.startReplaceGroup(-507224784);
            // This action captures prefs, so it is rebuilt when the SharedPreferences instance
            // changes.
            boolean prefsChanged = composer.changedInstance(prefs);
            Object profileEdit = composer.rememberedValue();
            if(prefsChanged || profileEdit == empty) {
               profileEdit = new ProfileEditAction(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.vpnEnabled, this.statusMessage);
               composer.updateRememberedValue(profileEdit);
            }

            Function1 onProfileEdit = (Function1)profileEdit;
            composer.endReplaceGroup();
            String usernameValue = (String)username.getValue();
            composer.startReplaceGroup(-507215489);
            Object usernameSetter = composer.rememberedValue();
            if(usernameSetter == empty) {
               usernameSetter = new ActionCallback(username, 9);
               composer.updateRememberedValue(usernameSetter);
            }

            Function1 onUsernameChange = (Function1)usernameSetter;
            composer.endReplaceGroup();
            String passwordValue = (String)password.getValue();
            composer.startReplaceGroup(-507211487);
            Object passwordSetter = composer.rememberedValue();
            if(passwordSetter == empty) {
               passwordSetter = new ActionCallback(password, 10);
               composer.updateRememberedValue(passwordSetter);
            }

            Function1 onPasswordChange = (Function1)passwordSetter;
            composer.endReplaceGroup();
            String pinValue = (String)pin.getValue();
            composer.startReplaceGroup(-507208266);
            Object pinSetter = composer.rememberedValue();
            if(pinSetter == empty) {
               // The PIN setter is kind 11, which keeps digits only and caps them at five.
               pinSetter = new ActionCallback(pin, 11);
               composer.updateRememberedValue(pinSetter);
            }

            Function1 onPinChange = (Function1)pinSetter;
            composer.endReplaceGroup();
            String protocolValue = (String)protocol.getValue();
            composer.startReplaceGroup(-507204036);
            Object protocolSetter = composer.rememberedValue();
            if(protocolSetter == empty) {
               protocolSetter = new ActionCallback(protocol, 12);
               composer.updateRememberedValue(protocolSetter);
            }

            Function1 onProtocolChange = (Function1)protocolSetter;
            composer.endReplaceGroup();
            String portNumberValue = (String)portNumber.getValue();
            composer.startReplaceGroup(-507200612);
            Object portNumberSetter = composer.rememberedValue();
            if(portNumberSetter == empty) {
               portNumberSetter = new ActionCallback(portNumber, 14);
               composer.updateRememberedValue(portNumberSetter);
            }

            Function1 onPortNumberChange = (Function1)portNumberSetter;
            composer.endReplaceGroup();
            // The connectionProfile holder is read as a ConnectionStatus here and written with
            // kind 15, which expects that same type.
            ConnectionStatus connectionProfileValue = (ConnectionStatus)connectionProfile.getValue();
            composer.startReplaceGroup(-507196733);
            Object connectionProfileSetter = composer.rememberedValue();
            if(connectionProfileSetter == empty) {
               connectionProfileSetter = new ActionCallback(connectionProfile, 15);
               composer.updateRememberedValue(connectionProfileSetter);
            }

            Function1 onConnectionProfileChange = (Function1)connectionProfileSetter;
            composer.endReplaceGroup();
            String languageValue = (String)language.getValue();
            composer.startReplaceGroup(-507193480);
            Object languageSetter = composer.rememberedValue();
            if(languageSetter == empty) {
               languageSetter = new ActionCallback(language, 7);
               composer.updateRememberedValue(languageSetter);
            }

            Function1 onLanguageChange = (Function1)languageSetter;
            composer.endReplaceGroup();
            String themeValue = (String)theme.getValue();
            composer.startReplaceGroup(-507190568);
            Object themeSetter = composer.rememberedValue();
            if(themeSetter == empty) {
               themeSetter = new ActionCallback(theme, 13);
               composer.updateRememberedValue(themeSetter);
            }

            Function1 onThemeChange = (Function1)themeSetter;
            composer.endReplaceGroup();
            String codeValue = (String)code.getValue();
            composer.startReplaceGroup(-507187723);
            Object codeSetter = composer.rememberedValue();
            if(codeSetter == empty) {
               // The code setter is kind 16, which keeps digits only and caps them at four.
               codeSetter = new ActionCallback(code, 16);
               composer.updateRememberedValue(codeSetter);
            }

            Function1 onCodeChange = (Function1)codeSetter;
            composer.endReplaceGroup();
            String mtuSizeValue = (String)mtuSize.getValue();
            composer.startReplaceGroup(-507183681);
            Object mtuSizeSetter = composer.rememberedValue();
            if(mtuSizeSetter == empty) {
               mtuSizeSetter = new ActionCallback(mtuSize, 17);
               composer.updateRememberedValue(mtuSizeSetter);
            }

            Function1 onMtuSizeChange = (Function1)mtuSizeSetter;
            composer.endReplaceGroup();
            boolean rememberLoginValue = (Boolean)rememberLogin.getValue();
            composer.startReplaceGroup(-507179873);
            Object rememberLoginSetter = composer.rememberedValue();
            if(rememberLoginSetter == empty) {
               rememberLoginSetter = new ActionCallback(rememberLogin, 18);
               composer.updateRememberedValue(rememberLoginSetter);
            }

            Function1 onRememberLoginChange = (Function1)rememberLoginSetter;
            composer.endReplaceGroup();
            MutableState killSwitch = this.killSwitch;
            boolean killSwitchValue = (Boolean)killSwitch.getValue();
            composer.startReplaceGroup(-507175483);
            Object killSwitchSetter = composer.rememberedValue();
            if(killSwitchSetter == empty) {
               // Kind 19 is beyond the last explicit case and goes to the default Boolean branch.
               killSwitchSetter = new ActionCallback(killSwitch, 19);
               composer.updateRememberedValue(killSwitchSetter);
            }

            Function1 onKillSwitchChange = (Function1)killSwitchSetter;
            composer.endReplaceGroup();
            State routeList = this.routeList;
            List routes = (List)routeList.getValue();
            composer.startReplaceGroup(-507171487);
            Object storeAction = composer.rememberedValue();
            // Built once only, with no key check. It keeps whatever holders it captured the first
            // time.
            if(storeAction == empty) {
               storeAction = new ProfileStateInitializer(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.killSwitch, this.vpnEnabled, this.statusMessage, this.logLevel);
               composer.updateRememberedValue(storeAction);
            }

            Function0 onSave = (Function0)storeAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507168887);
            // Non-short-circuit | so that composer.changedInstance runs for both keys on every pass, keeping the
            // changed-key checks in a fixed sequence.
            boolean editorChanged = composer.changedInstance(prefs) | composer.changedInstance(context);
            Object editor = composer.rememberedValue();
            if(editorChanged || editor == empty) {
               ProfileSelectAction screenEditor = new ProfileSelectAction(this.context, this.dnsServers, this.bypassList, this.appList, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.logLevel);
               composer.updateRememberedValue(screenEditor);
               editor = screenEditor;
            }

            Function1 onEditorAction = (Function1)editor;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507149520);
            ConfigStore repository = this.repository;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object dispatcher = composer.rememberedValue();
            if(repositoryChanged || dispatcher == empty) {
               // Rebuilt when the repository changes. It captures routeList, so route actions act
               // on the live list.
               dispatcher = new ActionDispatcher(3, repository, routeList);
               composer.updateRememberedValue(dispatcher);
            }

            Function1 onRouteAction = (Function1)dispatcher;
            // ComposerOps.regroup ends the current group, starts the next one and returns its remembered value.
            Object profileSetter = ComposerOps.regroup(composer, false, -507142986);
            if(profileSetter == empty) {
               // ipv6Enabled is written with kind 5, which casts the value to TunnelConfig, so
               // this holder stores a profile object.
               profileSetter = new ActionCallback(this.ipv6Enabled, 5);
               composer.updateRememberedValue(profileSetter);
            }

            Function1 onProfileSelected = (Function1)profileSetter;
            Object selectAction = ComposerOps.regroup(composer, false, -507139995);
            if(selectAction == empty) {
               selectAction = new SaveDialogAction(this.killSwitch, this.keepAlive, this.bypassList, this.retryCount, this.timeout);
               composer.updateRememberedValue(selectAction);
            }

            Function0 onSelect = (Function0)selectAction;
            Object combinedSetter = ComposerOps.regroup(composer, false, -507128568);
            if(combinedSetter == empty) {
               CombinedStateSetter setter = new CombinedStateSetter(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.ipv6Enabled);
               composer.updateRememberedValue(setter);
               combinedSetter = setter;
            }

            Function0 onCombinedSet = (Function0)combinedSetter;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507124290);
            ActivityResultLauncher otherStore = this.otherStore;
            boolean otherStoreChanged = composer.changedInstance(otherStore);
            Object launchAction = composer.rememberedValue();
            if(otherStoreChanged || launchAction == empty) {
               launchAction = new LauncherAction(4, otherStore);
               composer.updateRememberedValue(launchAction);
            }

            Function0 onLaunch = (Function0)launchAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-507119805);
            boolean contextChanged = composer.changedInstance(context);
            // All three composer.changedInstance calls are evaluated every time; a change in prefs, context or
            // repository makes a new owner.
            boolean ownerChanged = composer.changedInstance(prefs) | contextChanged | composer.changedInstance(repository);
            Object storeOwner = composer.rememberedValue();
            if(ownerChanged || storeOwner == empty) {
               SettingsStoreOwner owner = new SettingsStoreOwner(this.context, this.repository, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.routeList, this.vpnEnabled, this.logLevel, this.dnsServers, this.bypassList, this.appList);
               composer.updateRememberedValue(owner);
               storeOwner = owner;
            }

            Function0 onApply = (Function0)storeOwner;
            Object cipherAction = ComposerOps.regroup(composer, false, -507104719);
            if(cipherAction == empty) {
               cipherAction = new StateActions(4, this.dnsServers, this.cipher);
               composer.updateRememberedValue(cipherAction);
            }

            Function0 onCipherAction = (Function0)cipherAction;
            composer.endReplaceGroup();
            // The ints after composer are the packed changed/stability flags for the generated call
            // (one int per ten parameters), not values from the screen.

            AppScreens.ProfileEditorScreen(vpnEnabledValue, onVpnEnabledChange, statusMessageValue, onProfileEdit, usernameValue, onUsernameChange, passwordValue, onPasswordChange, pinValue, onPinChange, protocolValue, onProtocolChange, portNumberValue, onPortNumberChange, connectionProfileValue, onConnectionProfileChange, languageValue, onLanguageChange, themeValue, onThemeChange, codeValue, onCodeChange, mtuSizeValue, onMtuSizeChange, rememberLoginValue, onRememberLoginChange, killSwitchValue, onKillSwitchChange, routes, onSave, onEditorAction, onRouteAction, onProfileSelected, onSelect, onCombinedSet, onLaunch, onApply, onCipherAction, composer, 818085936, 0, 0, 0);

            composer.endReplaceGroup();
         }
      } else {
         composer.startReplaceGroup(-507254701);
         String serverHostValue = (String)this.serverHost.getValue();
         MutableState autoConnect = this.autoConnect;
         boolean autoConnectValue = (Boolean)autoConnect.getValue();
         MutableState dnsEnabled = this.dnsEnabled;
         boolean dnsEnabledValue = (Boolean)dnsEnabled.getValue();
         // The profile is built again from the individual field holders on every recomposition of
         // this tab.
         TunnelConfig profile = AppScreens.buildProfile(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize);
         VpnStats stats = (VpnStats)splitTunnel.getValue();
         composer.startReplaceGroup(-507245749);
         // Keyed on context and fileStore only. Changes to the state holders do not rebuild the
         // action, because it reads their current values through the holders.
         boolean connectChanged = composer.changedInstance(context) | composer.changedInstance(this.fileStore);
         Object connect = composer.rememberedValue();
         if(connectChanged || connect == empty) {
            LockedConfigAction connectAction = new LockedConfigAction(autoConnect, dnsEnabled, this.context, this.serverHost, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.logLevel, this.fileStore, this.serverList);
            composer.updateRememberedValue(connectAction);
            connect = connectAction;
         }

         Function0 onConnect = (Function0)connect;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-507242168);
         boolean prefsChanged = composer.changedInstance(prefs);
         Object storeAction = composer.rememberedValue();
         if(prefsChanged || storeAction == empty) {
            // The argument order here differs from the ProfileStateInitializer in the editor tab:
            // rememberLogin comes before mtuSize, and prefs sits where killSwitch is there.
            ProfileStateInitializer settingsStoreAction = new ProfileStateInitializer(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.prefs, this.vpnEnabled, this.statusMessage, this.logLevel);
            composer.updateRememberedValue(settingsStoreAction);
            storeAction = settingsStoreAction;
         }

         Function0 onStoreAction = (Function0)storeAction;
         composer.endReplaceGroup();
         AppScreens.HomeScreen(serverHostValue, autoConnectValue, dnsEnabledValue, profile, stats, onConnect, onStoreAction, composer, 0);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }

}
