package app.ui;

import app.tunnel.ConfigStore;
import app.tunnel.TunnelConfig;
import app.tunnel.VpnStats;
import app.tunnel.ConnectionStatus;
import app.ui2.AppScreens;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * AnimatedContent body that draws one screen for each SettingsTab ordinal: 0 is home, 1 is the
 * profile editor, 2 is the server list and 3 is settings.
 */
public final class SettingsScreenContent implements h3.g_2 {

   public final Context context;
   public final d.e fileStore;
   public final SharedPreferences prefs;
   public final ConfigStore repository;
   public final d.e otherStore;
   public final r3.w_2 navController;
   public final I.g0 serverHost;
   public final I.g0 autoConnect;
   public final I.g0 dnsEnabled;
   public final I.g0 username;
   public final I.g0 password;
   public final I.g0 pin;
   public final I.g0 protocol;
   public final I.g0 portNumber;
   public final I.g0 connectionProfile;
   public final I.g0 language;
   public final I.g0 theme;
   public final I.g0 code;
   public final I.g0 rememberLogin;
   public final I.g0 mtuSize;
   public final I.g0 splitTunnel;
   public final I.g0 logLevel;
   public final I.g0 serverList;
   public final I.g0 vpnEnabled;
   public final I.g0 statusMessage;
   public final I.g0 killSwitch;
   public final I.g0 routeList;
   public final I.g0 dnsServers;
   public final I.g0 bypassList;
   public final I.g0 appList;
   public final I.g0 ipv6Enabled;
   public final I.g0 keepAlive;
   public final I.g0 retryCount;
   public final I.g0 timeout;
   public final I.g0 cipher;
   public final I.g0 tabTitle;
   public final I.g0 tabSubtitle;
   public final I.g0 tabFooter;


   public SettingsScreenContent(I.g0 serverHost, I.g0 autoConnect, I.g0 dnsEnabled, I.g0 username, I.g0 password, I.g0 pin, I.g0 protocol, I.g0 portNumber, I.g0 connectionProfile, I.g0 language, I.g0 theme, I.g0 code, I.g0 rememberLogin, I.g0 mtuSize, I.g0 splitTunnel, I.g0 logLevel, I.g0 serverList, I.g0 vpnEnabled, I.g0 statusMessage, I.g0 killSwitch, I.g0 routeList, I.g0 dnsServers, I.g0 bypassList, I.g0 appList, I.g0 ipv6Enabled, I.g0 keepAlive, I.g0 retryCount, I.g0 timeout, I.g0 cipher, I.g0 tabTitle, I.g0 tabSubtitle, I.g0 tabFooter, ConfigStore repository, Context context, SharedPreferences prefs, d.e fileStore, d.e otherStore, r3.w_2 navController) {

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
   public final Object d(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
      m.k_2 contentScope = (m.k_2)scopeArg;
      SettingsTab tab = (SettingsTab)tabArg;
      I.s_2 composer = (I.s_2)composerArg;
      ((Number)changedArg).intValue();
      i3.j_2.e(contentScope, "$this$AnimatedContent");
      i3.j_2.e(tab, "tab");
      int ordinal = tab.ordinal();
      // Sentinel returned by composer.L() when the slot has never been filled. Every callback
      // below is built only when it sees this sentinel or when a key it depends on has changed.
      I.b0_2 empty = I.l_2.a;
      I.g0 rememberLogin = this.rememberLogin;
      I.g0 mtuSize = this.mtuSize;
      I.g0 code = this.code;
      I.g0 theme = this.theme;
      I.g0 language = this.language;
      I.g0 connectionProfile = this.connectionProfile;
      I.g0 portNumber = this.portNumber;
      I.g0 protocol = this.protocol;
      I.g0 pin = this.pin;
      I.g0 password = this.password;
      I.g0 username = this.username;
      I.e1_2 splitTunnel = this.splitTunnel;
      SharedPreferences prefs = this.prefs;
      Context context = this.context;
      // Any ordinal past 3 closes its group and then throws, so a new tab value needs a branch
      // added here.
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  // Each W(key)/q(false) pair opens and closes a group. The keys have to stay
                  // distinct and the pairs balanced, or the slots remembered between
                  // recompositions become misaligned.
                  composer.W(-507249491);
                  composer.q(false);
                  throw new C2.b_2();
               }

               composer.W(-507092773);
               I.e1_2 tabTitle = this.tabTitle;
               String titleValue = (String)tabTitle.getValue();
               I.g0 tabSubtitle = this.tabSubtitle;
               String subtitleValue = (String)tabSubtitle.getValue();
               I.e1_2 tabFooter = this.tabFooter;
               String footerValue = (String)tabFooter.getValue();
               composer.W(-507087453);
               Object subtitleSetter = composer.L();
               if(subtitleSetter == empty) {
                  subtitleSetter = new ActionCallback(tabSubtitle, 6);
                  composer.g0(subtitleSetter);
               }

               h3.c_2 onSubtitleChange = (h3.c_2)subtitleSetter;
               composer.q(false);
               composer.W(-507085053);
               r3.w_2 navController = this.navController;
               // The title action holds navController, so it is rebuilt when the controller
               // instance changes. A callback that holds only a state holder is built once.
               boolean scopeChanged = composer.h(navController);
               Object titleAction = composer.L();
               if(scopeChanged || titleAction == empty) {
                  titleAction = new I.E0_2(5, navController, tabTitle);
                  composer.g0(titleAction);
               }

               h3.a onTitleAction = (h3.a)titleAction;
               composer.q(false);
               composer.W(-507069306);
               boolean scopeChangedForSubtitle = composer.h(navController);
               Object subtitleAction = composer.L();
               if(scopeChangedForSubtitle || subtitleAction == empty) {
                  subtitleAction = new I.m_2(navController, tabSubtitle, tabFooter, 3);
                  composer.g0(subtitleAction);
               }

               h3.a onSubtitleAction = (h3.a)subtitleAction;
               composer.q(false);
               composer.W(-507044104);
               // These actions hold the Context and are recreated whenever a different Context is
               // supplied.
               boolean contextChanged = composer.h(context);
               Object runnerAction = composer.L();
               if(contextChanged || runnerAction == empty) {
                  runnerAction = new ActionRunner(context, 0);
                  composer.g0(runnerAction);
               }

               h3.a onRunnerAction = (h3.a)runnerAction;
               composer.q(false);
               composer.W(-507036425);
               boolean contextChangedForSupport = composer.h(context);
               Object supportHandler = composer.L();
               if(contextChangedForSupport || supportHandler == empty) {
                  supportHandler = new SupportActionHandler(context, 0);
                  composer.g0(supportHandler);
               }

               h3.c_2 onSupportAction = (h3.c_2)supportHandler;
               composer.q(false);
               composer.W(-507032190);
               boolean contextChangedForSecondRunner = composer.h(context);
               Object secondRunnerAction = composer.L();
               if(contextChangedForSecondRunner || secondRunnerAction == empty) {
                  secondRunnerAction = new ActionRunner(context, 1);
                  composer.g0(secondRunnerAction);
               }

               h3.a onSecondRunnerAction = (h3.a)secondRunnerAction;
               composer.q(false);
               AppScreens.SettingsScreen(titleValue, subtitleValue, footerValue, onSubtitleChange, onTitleAction, onSubtitleAction, onRunnerAction, onSupportAction, onSecondRunnerAction, composer, 3072);
               composer.q(false);
            } else {
               composer.W(-507098605);
               I.g0 serverList = this.serverList;
               List servers = (List)serverList.getValue();
               VpnStats stats = (VpnStats)splitTunnel.getValue();
               composer.W(-507097087);
               Object resetAction = composer.L();
               if(resetAction == empty) {
                  // FlagResetAction is given serverList together with the literal 8; its meaning
                  // is defined in that class.
                  resetAction = new FlagResetAction(serverList, 8);
                  composer.g0(resetAction);
               }

               h3.a onReset = (h3.a)resetAction;
               composer.q(false);
               AppScreens.ServerListScreen(servers, stats, onReset, composer, 384);
               composer.q(false);
            }
         } else {
            composer.W(-507228170);
            I.g0 vpnEnabled = this.vpnEnabled;
            boolean vpnEnabledValue = (Boolean)vpnEnabled.getValue();
            composer.W(-507228732);
            Object vpnEnabledSetter = composer.L();
            if(vpnEnabledSetter == empty) {
               vpnEnabledSetter = new ActionCallback(vpnEnabled, 8);
               composer.g0(vpnEnabledSetter);
            }

            h3.c_2 onVpnEnabledChange = (h3.c_2)vpnEnabledSetter;
            composer.q(false);
            String statusMessageValue = (String)this.statusMessage.getValue();
            composer.W(-507224784);
            // This action captures prefs, so it is rebuilt when the SharedPreferences instance
            // changes.
            boolean prefsChanged = composer.h(prefs);
            Object profileEdit = composer.L();
            if(prefsChanged || profileEdit == empty) {
               profileEdit = new ProfileEditAction(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.vpnEnabled, this.statusMessage);
               composer.g0(profileEdit);
            }

            h3.c_2 onProfileEdit = (h3.c_2)profileEdit;
            composer.q(false);
            String usernameValue = (String)username.getValue();
            composer.W(-507215489);
            Object usernameSetter = composer.L();
            if(usernameSetter == empty) {
               usernameSetter = new ActionCallback(username, 9);
               composer.g0(usernameSetter);
            }

            h3.c_2 onUsernameChange = (h3.c_2)usernameSetter;
            composer.q(false);
            String passwordValue = (String)password.getValue();
            composer.W(-507211487);
            Object passwordSetter = composer.L();
            if(passwordSetter == empty) {
               passwordSetter = new ActionCallback(password, 10);
               composer.g0(passwordSetter);
            }

            h3.c_2 onPasswordChange = (h3.c_2)passwordSetter;
            composer.q(false);
            String pinValue = (String)pin.getValue();
            composer.W(-507208266);
            Object pinSetter = composer.L();
            if(pinSetter == empty) {
               // The PIN setter is kind 11, which keeps digits only and caps them at five.
               pinSetter = new ActionCallback(pin, 11);
               composer.g0(pinSetter);
            }

            h3.c_2 onPinChange = (h3.c_2)pinSetter;
            composer.q(false);
            String protocolValue = (String)protocol.getValue();
            composer.W(-507204036);
            Object protocolSetter = composer.L();
            if(protocolSetter == empty) {
               protocolSetter = new ActionCallback(protocol, 12);
               composer.g0(protocolSetter);
            }

            h3.c_2 onProtocolChange = (h3.c_2)protocolSetter;
            composer.q(false);
            String portNumberValue = (String)portNumber.getValue();
            composer.W(-507200612);
            Object portNumberSetter = composer.L();
            if(portNumberSetter == empty) {
               portNumberSetter = new ActionCallback(portNumber, 14);
               composer.g0(portNumberSetter);
            }

            h3.c_2 onPortNumberChange = (h3.c_2)portNumberSetter;
            composer.q(false);
            // The connectionProfile holder is read as a ConnectionStatus here and written with
            // kind 15, which expects that same type.
            ConnectionStatus connectionProfileValue = (ConnectionStatus)connectionProfile.getValue();
            composer.W(-507196733);
            Object connectionProfileSetter = composer.L();
            if(connectionProfileSetter == empty) {
               connectionProfileSetter = new ActionCallback(connectionProfile, 15);
               composer.g0(connectionProfileSetter);
            }

            h3.c_2 onConnectionProfileChange = (h3.c_2)connectionProfileSetter;
            composer.q(false);
            String languageValue = (String)language.getValue();
            composer.W(-507193480);
            Object languageSetter = composer.L();
            if(languageSetter == empty) {
               languageSetter = new ActionCallback(language, 7);
               composer.g0(languageSetter);
            }

            h3.c_2 onLanguageChange = (h3.c_2)languageSetter;
            composer.q(false);
            String themeValue = (String)theme.getValue();
            composer.W(-507190568);
            Object themeSetter = composer.L();
            if(themeSetter == empty) {
               themeSetter = new ActionCallback(theme, 13);
               composer.g0(themeSetter);
            }

            h3.c_2 onThemeChange = (h3.c_2)themeSetter;
            composer.q(false);
            String codeValue = (String)code.getValue();
            composer.W(-507187723);
            Object codeSetter = composer.L();
            if(codeSetter == empty) {
               // The code setter is kind 16, which keeps digits only and caps them at four.
               codeSetter = new ActionCallback(code, 16);
               composer.g0(codeSetter);
            }

            h3.c_2 onCodeChange = (h3.c_2)codeSetter;
            composer.q(false);
            String mtuSizeValue = (String)mtuSize.getValue();
            composer.W(-507183681);
            Object mtuSizeSetter = composer.L();
            if(mtuSizeSetter == empty) {
               mtuSizeSetter = new ActionCallback(mtuSize, 17);
               composer.g0(mtuSizeSetter);
            }

            h3.c_2 onMtuSizeChange = (h3.c_2)mtuSizeSetter;
            composer.q(false);
            boolean rememberLoginValue = (Boolean)rememberLogin.getValue();
            composer.W(-507179873);
            Object rememberLoginSetter = composer.L();
            if(rememberLoginSetter == empty) {
               rememberLoginSetter = new ActionCallback(rememberLogin, 18);
               composer.g0(rememberLoginSetter);
            }

            h3.c_2 onRememberLoginChange = (h3.c_2)rememberLoginSetter;
            composer.q(false);
            I.g0 killSwitch = this.killSwitch;
            boolean killSwitchValue = (Boolean)killSwitch.getValue();
            composer.W(-507175483);
            Object killSwitchSetter = composer.L();
            if(killSwitchSetter == empty) {
               // Kind 19 is beyond the last explicit case and goes to the default Boolean branch.
               killSwitchSetter = new ActionCallback(killSwitch, 19);
               composer.g0(killSwitchSetter);
            }

            h3.c_2 onKillSwitchChange = (h3.c_2)killSwitchSetter;
            composer.q(false);
            I.e1_2 routeList = this.routeList;
            List routes = (List)routeList.getValue();
            composer.W(-507171487);
            Object storeAction = composer.L();
            // Built once only, with no key check. It keeps whatever holders it captured the first
            // time.
            if(storeAction == empty) {
               storeAction = new SettingsStoreAction(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.killSwitch, this.vpnEnabled, this.statusMessage, this.logLevel);
               composer.g0(storeAction);
            }

            h3.a onSave = (h3.a)storeAction;
            composer.q(false);
            composer.W(-507168887);
            // Non-short-circuit | so that composer.h runs for both keys on every pass, keeping the
            // changed-key checks in a fixed sequence.
            boolean editorChanged = composer.h(prefs) | composer.h(context);
            Object editor = composer.L();
            if(editorChanged || editor == empty) {
               SettingsScreenEditor screenEditor = new SettingsScreenEditor(this.context, this.dnsServers, this.bypassList, this.appList, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.logLevel);
               composer.g0(screenEditor);
               editor = screenEditor;
            }

            h3.c_2 onEditorAction = (h3.c_2)editor;
            composer.q(false);
            composer.W(-507149520);
            ConfigStore repository = this.repository;
            boolean repositoryChanged = composer.h(repository);
            Object dispatcher = composer.L();
            if(repositoryChanged || dispatcher == empty) {
               // Rebuilt when the repository changes. It captures routeList, so route actions act
               // on the live list.
               dispatcher = new I.D0_2(3, repository, routeList);
               composer.g0(dispatcher);
            }

            h3.c_2 onRouteAction = (h3.c_2)dispatcher;
            // q1.a.g ends the current group, starts the next one and returns its remembered value.
            Object profileSetter = q1.a.g(composer, false, -507142986);
            if(profileSetter == empty) {
               // ipv6Enabled is written with kind 5, which casts the value to TunnelConfig, so
               // this holder stores a profile object.
               profileSetter = new ActionCallback(this.ipv6Enabled, 5);
               composer.g0(profileSetter);
            }

            h3.c_2 onProfileSelected = (h3.c_2)profileSetter;
            Object selectAction = q1.a.g(composer, false, -507139995);
            if(selectAction == empty) {
               selectAction = new ProfileSelectAction(this.killSwitch, this.keepAlive, this.bypassList, this.retryCount, this.timeout);
               composer.g0(selectAction);
            }

            h3.a onSelect = (h3.a)selectAction;
            Object combinedSetter = q1.a.g(composer, false, -507128568);
            if(combinedSetter == empty) {
               CombinedStateSetter setter = new CombinedStateSetter(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.ipv6Enabled);
               composer.g0(setter);
               combinedSetter = setter;
            }

            h3.a onCombinedSet = (h3.a)combinedSetter;
            composer.q(false);
            composer.W(-507124290);
            d.e otherStore = this.otherStore;
            boolean otherStoreChanged = composer.h(otherStore);
            Object launchAction = composer.L();
            if(otherStoreChanged || launchAction == empty) {
               launchAction = new I.C0_2(4, otherStore);
               composer.g0(launchAction);
            }

            h3.a onLaunch = (h3.a)launchAction;
            composer.q(false);
            composer.W(-507119805);
            boolean contextChanged = composer.h(context);
            // All three composer.h calls are evaluated every time; a change in prefs, context or
            // repository makes a new owner.
            boolean ownerChanged = composer.h(prefs) | contextChanged | composer.h(repository);
            Object storeOwner = composer.L();
            if(ownerChanged || storeOwner == empty) {
               SettingsStoreOwner owner = new SettingsStoreOwner(this.context, this.repository, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, mtuSize, rememberLogin, this.prefs, this.routeList, this.vpnEnabled, this.logLevel, this.dnsServers, this.bypassList, this.appList);
               composer.g0(owner);
               storeOwner = owner;
            }

            h3.a onApply = (h3.a)storeOwner;
            Object cipherAction = q1.a.g(composer, false, -507104719);
            if(cipherAction == empty) {
               cipherAction = new I.E0_2(4, this.dnsServers, this.cipher);
               composer.g0(cipherAction);
            }

            h3.a onCipherAction = (h3.a)cipherAction;
            composer.q(false);
            // The final int is the packed changed/stability flags for the generated call, not a
            // value from the screen.
            AppScreens.ProfileEditorScreen(vpnEnabledValue, onVpnEnabledChange, statusMessageValue, onProfileEdit, usernameValue, onUsernameChange, passwordValue, onPasswordChange, pinValue, onPinChange, protocolValue, onProtocolChange, portNumberValue, onPortNumberChange, connectionProfileValue, onConnectionProfileChange, languageValue, onLanguageChange, themeValue, onThemeChange, codeValue, onCodeChange, mtuSizeValue, onMtuSizeChange, rememberLoginValue, onRememberLoginChange, killSwitchValue, onKillSwitchChange, routes, onSave, onEditorAction, onRouteAction, onProfileSelected, onSelect, onCombinedSet, onLaunch, onApply, onCipherAction, composer, 818085936);
            composer.q(false);
         }
      } else {
         composer.W(-507254701);
         String serverHostValue = (String)this.serverHost.getValue();
         I.g0 autoConnect = this.autoConnect;
         boolean autoConnectValue = (Boolean)autoConnect.getValue();
         I.g0 dnsEnabled = this.dnsEnabled;
         boolean dnsEnabledValue = (Boolean)dnsEnabled.getValue();
         // The profile is built again from the individual field holders on every recomposition of
         // this tab.
         TunnelConfig profile = AppScreens.buildProfile(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize);
         VpnStats stats = (VpnStats)splitTunnel.getValue();
         composer.W(-507245749);
         // Keyed on context and fileStore only. Changes to the state holders do not rebuild the
         // action, because it reads their current values through the holders.
         boolean connectChanged = composer.h(context) | composer.h(this.fileStore);
         Object connect = composer.L();
         if(connectChanged || connect == empty) {
            ConnectAction connectAction = new ConnectAction(autoConnect, dnsEnabled, this.context, this.serverHost, username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.logLevel, this.fileStore, this.serverList);
            composer.g0(connectAction);
            connect = connectAction;
         }

         h3.a onConnect = (h3.a)connect;
         composer.q(false);
         composer.W(-507242168);
         boolean prefsChanged = composer.h(prefs);
         Object storeAction = composer.L();
         if(prefsChanged || storeAction == empty) {
            // The argument order here differs from the SettingsStoreAction in the editor tab:
            // rememberLogin comes before mtuSize, and prefs sits where killSwitch is there.
            SettingsStoreAction settingsStoreAction = new SettingsStoreAction(username, password, pin, protocol, portNumber, connectionProfile, language, theme, code, rememberLogin, mtuSize, this.prefs, this.vpnEnabled, this.statusMessage, this.logLevel);
            composer.g0(settingsStoreAction);
            storeAction = settingsStoreAction;
         }

         h3.a onStoreAction = (h3.a)storeAction;
         composer.q(false);
         AppScreens.HomeScreen(serverHostValue, autoConnectValue, dnsEnabledValue, profile, stats, onConnect, onStoreAction, composer, 0);
         composer.q(false);
      }

      return U2.m_2.a;
   }

}
