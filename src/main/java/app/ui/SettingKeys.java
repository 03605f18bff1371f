package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda entry per settings or action element, each pairing a fixed integer with the
 * matching ActionContent or SettingsContentLambda member. Every entry passes false as its tracked
 * argument.
 */
public abstract class SettingKeys {
   /**
    * The integers are only used as given here. Keep each one distinct and unchanged, because
    * nothing in this class derives or checks them.
    */
   public static final ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(669214156, false, ActionContent.header);
   public static final ComposableLambda divider = ComposableLambdaKt.composableLambdaInstance(-280633489, false, ActionContent.divider);
   public static final ComposableLambda hyperUdp = ComposableLambdaKt.composableLambdaInstance(-263660255, false, ActionContent.hyperUdp);
   public static final ComposableLambda profilesIcon = ComposableLambdaKt.composableLambdaInstance(-40336177, false, ActionContent.profilesIcon);
   /**
    * Entries built from SettingsContentLambda sit among those built from ActionContent. Keep the
    * source class the same when moving or renaming an entry.
    */
   public static final ComposableLambda spacerItem8 = ComposableLambdaKt.composableLambdaInstance(902599020, false, SettingsContentLambda.spacerItem8);
   public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1437265707, false, ActionContent.settingsIcon);
   public static final ComposableLambda noteItem = ComposableLambdaKt.composableLambdaInstance(822551719, false, SettingsContentLambda.noteItem);
   public static final ComposableLambda spacerItemBeforeEmpty = ComposableLambdaKt.composableLambdaInstance(-217740120, false, SettingsContentLambda.spacerItemBeforeEmpty);
   public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1300997769, false, ActionContent.backIcon);
   public static final ComposableLambda udpModeItem = ComposableLambdaKt.composableLambdaInstance(1443041650, false, SettingsContentLambda.udpModeItem);
   public static final ComposableLambda networkOptionsItem = ComposableLambdaKt.composableLambdaInstance(1892268720, false, SettingsContentLambda.networkOptionsItem);
   public static final ComposableLambda profileOptionsItem = ComposableLambdaKt.composableLambdaInstance(-1953471506, false, SettingsContentLambda.profileOptionsItem);
   public static final ComposableLambda configNote = ComposableLambdaKt.composableLambdaInstance(-1845802190, false, ActionContent.configNote);
   public static final ComposableLambda shareExportButton = ComposableLambdaKt.composableLambdaInstance(-338610751, false, SettingsContentLambda.shareExportButton);
   public static final ComposableLambda spacerItem42 = ComposableLambdaKt.composableLambdaInstance(867852747, false, SettingsContentLambda.spacerItem42);
   public static final ComposableLambda importButton = ComposableLambdaKt.composableLambdaInstance(1081982247, false, SettingsContentLambda.importButton);
   public static final ComposableLambda sectionHeaderItem = ComposableLambdaKt.composableLambdaInstance(-2103479808, false, SettingsContentLambda.sectionHeaderItem);
   public static final ComposableLambda spacerItem80 = ComposableLambdaKt.composableLambdaInstance(-1960669276, false, SettingsContentLambda.spacerItem80);
   public static final ComposableLambda newProfile = ComposableLambdaKt.composableLambdaInstance(1955432653, false, ActionContent.newProfile);
   public static final ComposableLambda clearButton = ComposableLambdaKt.composableLambdaInstance(720194616, false, SettingsContentLambda.clearButton);
   public static final ComposableLambda waitingEventsItem = ComposableLambdaKt.composableLambdaInstance(83067189, false, SettingsContentLambda.waitingEventsItem);
   public static final ComposableLambda spacerItemBeforeSupport = ComposableLambdaKt.composableLambdaInstance(850420512, false, SettingsContentLambda.spacerItemBeforeSupport);
   public static final ComposableLambda supportUsItem = ComposableLambdaKt.composableLambdaInstance(-921743491, false, SettingsContentLambda.supportUsItem);
   public static final ComposableLambda networkToolsItem = ComposableLambdaKt.composableLambdaInstance(888851269, false, SettingsContentLambda.networkToolsItem);
   public static final ComposableLambda hostToIpButton = ComposableLambdaKt.composableLambdaInstance(193729156, false, SettingsContentLambda.hostToIpButton);
   public static final ComposableLambda serverHelpItem = ComposableLambdaKt.composableLambdaInstance(-1185169533, false, SettingsContentLambda.serverHelpItem);
   public static final ComposableLambda udpCompatibilityItem = ComposableLambdaKt.composableLambdaInstance(1035776961, false, SettingsContentLambda.udpCompatibilityItem);
   public static final ComposableLambda udpModeCard = ComposableLambdaKt.composableLambdaInstance(-225891568, false, SettingsContentLambda.udpModeCard);
   /**
    * This integer is a small negative value, unlike most others. Copy it exactly, with its sign,
    * when editing.
    */
   public static final ComposableLambda profileListItem = ComposableLambdaKt.composableLambdaInstance(-1233440, false, SettingsContentLambda.profileListItem);
   public static final ComposableLambda spacerItemBeforeClose = ComposableLambdaKt.composableLambdaInstance(-1038243841, false, SettingsContentLambda.spacerItemBeforeClose);
   public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(-794441533, false, ActionContent.editIcon);
   public static final ComposableLambda shareButton = ComposableLambdaKt.composableLambdaInstance(-153325204, false, ActionContent.shareButton);
   public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(-496209013, false, ActionContent.deleteIcon);
   public static final ComposableLambda placeholder = ComposableLambdaKt.composableLambdaInstance(1934968345, false, ActionContent.placeholder);
   public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(607961530, false, SettingsContentLambda.closeButton);
   public static final ComposableLambda shareProfile = ComposableLambdaKt.composableLambdaInstance(555305365, false, ActionContent.shareProfile);
   public static final ComposableLambda continueButton = ComposableLambdaKt.composableLambdaInstance(-1606006556, false, SettingsContentLambda.continueButton);
   public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(2128886195, false, SettingsContentLambda.cancelButton);
   public static final ComposableLambda lockPassword = ComposableLambdaKt.composableLambdaInstance(568510793, false, ActionContent.lockPassword);
   public static final ComposableLambda actionSlot = ComposableLambdaKt.composableLambdaInstance(1068713351, false, ActionContent.actionSlot);
   public static final ComposableLambda importDialogButton = ComposableLambdaKt.composableLambdaInstance(-559619995, false, SettingsContentLambda.importDialogButton);
   public static final ComposableLambda cancelTextButton = ComposableLambdaKt.composableLambdaInstance(-801047882, false, SettingsContentLambda.cancelTextButton);
   public static final ComposableLambda pasteConfig = ComposableLambdaKt.composableLambdaInstance(1287286481, false, ActionContent.pasteConfig);
   public static final ComposableLambda configText = ComposableLambdaKt.composableLambdaInstance(-1485542816, false, ActionContent.configText);
   public static final ComposableLambda saveButton = ComposableLambdaKt.composableLambdaInstance(1785159991, false, SettingsContentLambda.saveButton);
   public static final ComposableLambda cancelDialogButton = ComposableLambdaKt.composableLambdaInstance(-1404137210, false, SettingsContentLambda.cancelDialogButton);
   public static final ComposableLambda saveProfile = ComposableLambdaKt.composableLambdaInstance(-1090281397, false, ActionContent.saveProfile);
   public static final ComposableLambda profileName = ComposableLambdaKt.composableLambdaInstance(-1148643684, false, ActionContent.profileName);
   /**
    * Every field is static final, so all entries are built once when the class loads. A failure in
    * either content class at that point would stop the whole class from loading.
    */
   public static final ComposableLambda logo = ComposableLambdaKt.composableLambdaInstance(755019994, false, ActionContent.logo);
}
