package app.ui;

/**
 * Holds one Q.e entry per settings or action element, each pairing a fixed integer with the
 * matching ActionContent or SettingsContentLambda member. Every entry passes false as its third
 * argument.
 */
public abstract class SettingKeys {
   /**
    * The integers are only used as given here. Keep each one distinct and unchanged, because
    * nothing in this class derives or checks them.
    */
   public static final Q.e header = new Q.e(669214156, ActionContent.header, false);
   public static final Q.e divider = new Q.e(-280633489, ActionContent.divider, false);
   public static final Q.e hyperUdp = new Q.e(-263660255, ActionContent.hyperUdp, false);
   public static final Q.e profilesIcon = new Q.e(-40336177, ActionContent.profilesIcon, false);
   /**
    * Entries built from SettingsContentLambda sit among those built from ActionContent. Keep the
    * source class the same when moving or renaming an entry.
    */
   public static final Q.e spacerItem8 = new Q.e(902599020, SettingsContentLambda.spacerItem8, false);
   public static final Q.e settingsIcon = new Q.e(-1437265707, ActionContent.settingsIcon, false);
   public static final Q.e noteItem = new Q.e(822551719, SettingsContentLambda.noteItem, false);
   public static final Q.e spacerItemBeforeEmpty = new Q.e(-217740120, SettingsContentLambda.spacerItemBeforeEmpty, false);
   public static final Q.e backIcon = new Q.e(1300997769, ActionContent.backIcon, false);
   public static final Q.e udpModeItem = new Q.e(1443041650, SettingsContentLambda.udpModeItem, false);
   public static final Q.e networkOptionsItem = new Q.e(1892268720, SettingsContentLambda.networkOptionsItem, false);
   public static final Q.e profileOptionsItem = new Q.e(-1953471506, SettingsContentLambda.profileOptionsItem, false);
   public static final Q.e configNote = new Q.e(-1845802190, ActionContent.configNote, false);
   public static final Q.e shareExportButton = new Q.e(-338610751, SettingsContentLambda.shareExportButton, false);
   public static final Q.e spacerItem42 = new Q.e(867852747, SettingsContentLambda.spacerItem42, false);
   public static final Q.e importButton = new Q.e(1081982247, SettingsContentLambda.importButton, false);
   public static final Q.e sectionHeaderItem = new Q.e(-2103479808, SettingsContentLambda.sectionHeaderItem, false);
   public static final Q.e spacerItem80 = new Q.e(-1960669276, SettingsContentLambda.spacerItem80, false);
   public static final Q.e newProfile = new Q.e(1955432653, ActionContent.newProfile, false);
   public static final Q.e clearButton = new Q.e(720194616, SettingsContentLambda.clearButton, false);
   public static final Q.e waitingEventsItem = new Q.e(83067189, SettingsContentLambda.waitingEventsItem, false);
   public static final Q.e spacerItemBeforeSupport = new Q.e(850420512, SettingsContentLambda.spacerItemBeforeSupport, false);
   public static final Q.e supportUsItem = new Q.e(-921743491, SettingsContentLambda.supportUsItem, false);
   public static final Q.e networkToolsItem = new Q.e(888851269, SettingsContentLambda.networkToolsItem, false);
   public static final Q.e hostToIpButton = new Q.e(193729156, SettingsContentLambda.hostToIpButton, false);
   public static final Q.e serverHelpItem = new Q.e(-1185169533, SettingsContentLambda.serverHelpItem, false);
   public static final Q.e udpCompatibilityItem = new Q.e(1035776961, SettingsContentLambda.udpCompatibilityItem, false);
   public static final Q.e udpModeCard = new Q.e(-225891568, SettingsContentLambda.udpModeCard, false);
   /**
    * This integer is a small negative value, unlike most others. Copy it exactly, with its sign,
    * when editing.
    */
   public static final Q.e profileListItem = new Q.e(-1233440, SettingsContentLambda.profileListItem, false);
   public static final Q.e spacerItemBeforeClose = new Q.e(-1038243841, SettingsContentLambda.spacerItemBeforeClose, false);
   public static final Q.e editIcon = new Q.e(-794441533, ActionContent.editIcon, false);
   public static final Q.e shareButton = new Q.e(-153325204, ActionContent.shareButton, false);
   public static final Q.e deleteIcon = new Q.e(-496209013, ActionContent.deleteIcon, false);
   public static final Q.e placeholder = new Q.e(1934968345, ActionContent.placeholder, false);
   public static final Q.e closeButton = new Q.e(607961530, SettingsContentLambda.closeButton, false);
   public static final Q.e shareProfile = new Q.e(555305365, ActionContent.shareProfile, false);
   public static final Q.e continueButton = new Q.e(-1606006556, SettingsContentLambda.continueButton, false);
   public static final Q.e cancelButton = new Q.e(2128886195, SettingsContentLambda.cancelButton, false);
   public static final Q.e lockPassword = new Q.e(568510793, ActionContent.lockPassword, false);
   public static final Q.e actionSlot = new Q.e(1068713351, ActionContent.actionSlot, false);
   public static final Q.e importDialogButton = new Q.e(-559619995, SettingsContentLambda.importDialogButton, false);
   public static final Q.e cancelTextButton = new Q.e(-801047882, SettingsContentLambda.cancelTextButton, false);
   public static final Q.e pasteConfig = new Q.e(1287286481, ActionContent.pasteConfig, false);
   public static final Q.e configText = new Q.e(-1485542816, ActionContent.configText, false);
   public static final Q.e saveButton = new Q.e(1785159991, SettingsContentLambda.saveButton, false);
   public static final Q.e cancelDialogButton = new Q.e(-1404137210, SettingsContentLambda.cancelDialogButton, false);
   public static final Q.e saveProfile = new Q.e(-1090281397, ActionContent.saveProfile, false);
   public static final Q.e profileName = new Q.e(-1148643684, ActionContent.profileName, false);
   /**
    * Every field is static final, so all entries are built once when the class loads. A failure in
    * either content class at that point would stop the whole class from loading.
    */
   public static final Q.e logo = new Q.e(755019994, ActionContent.logo, false);
}
