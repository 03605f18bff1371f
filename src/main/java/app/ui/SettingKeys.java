/*
 * Creates, once per class initialization, the shared composable lambda objects that UI code refers
 * to, each wrapping a body from ActionContent or SettingsContentLambda under an integer key. The
 * fields are static and final, so every reference yields the same object and Compose sees one
 * lambda instance across recompositions. Java initializes them in textual order the first time any
 * field here is read. The class is abstract with only static members, so it serves as a holder and
 * is not instantiated.
 */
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
    * The integer becomes the lambda's key and the third argument its body. Reading
    * ActionContent.mainScreen here initializes ActionContent before this field is assigned.
    */
   public static final ComposableLambda mainScreen = ComposableLambdaKt.composableLambdaInstance(669214156, false, ActionContent.mainScreen);
   /**
    * Negative keys are accepted, since the key is a plain int.
    */
   public static final ComposableLambda appContent = ComposableLambdaKt.composableLambdaInstance(-280633489, false, ActionContent.appContent);
   public static final ComposableLambda topBarTitle = ComposableLambdaKt.composableLambdaInstance(-263660255, false, ActionContent.topBarTitle);
   public static final ComposableLambda profilesIcon = ComposableLambdaKt.composableLambdaInstance(-40336177, false, ActionContent.profilesIcon);
   /**
    * The first read of SettingsContentLambda initializes that class as well, so touching any
    * SettingKeys field loads both source classes.
    */
   public static final ComposableLambda spacerItem8 = ComposableLambdaKt.composableLambdaInstance(902599020, false, SettingsContentLambda.spacerItem8);
   public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1437265707, false, ActionContent.settingsIcon);
   /**
    * If an initializer in ActionContent or SettingsContentLambda read a SettingKeys field, it
    * would get null, because this class would still be partway through initialization.
    */
   public static final ComposableLambda nativeAdItem = ComposableLambdaKt.composableLambdaInstance(822551719, false, SettingsContentLambda.nativeAdItem);
   public static final ComposableLambda emptyProfilesContent = ComposableLambdaKt.composableLambdaInstance(-217740120, false, SettingsContentLambda.emptyProfilesContent);
   public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1300997769, false, ActionContent.backIcon);
   public static final ComposableLambda udpModeItem = ComposableLambdaKt.composableLambdaInstance(1443041650, false, SettingsContentLambda.udpModeItem);
   public static final ComposableLambda networkOptionsItem = ComposableLambdaKt.composableLambdaInstance(1892268720, false, SettingsContentLambda.networkOptionsItem);
   public static final ComposableLambda profileOptionsItem = ComposableLambdaKt.composableLambdaInstance(-1953471506, false, SettingsContentLambda.profileOptionsItem);
   public static final ComposableLambda configNoteLabel = ComposableLambdaKt.composableLambdaInstance(-1845802190, false, ActionContent.configNoteLabel);
   /**
    * The 20 ActionContent entries and the 29 SettingsContentLambda entries are interleaved rather
    * than grouped, so the source of each entry has to be read from its third argument.
    */
   public static final ComposableLambda shareExportButton = ComposableLambdaKt.composableLambdaInstance(-338610751, false, SettingsContentLambda.shareExportButton);
   public static final ComposableLambda spacerItem42 = ComposableLambdaKt.composableLambdaInstance(867852747, false, SettingsContentLambda.spacerItem42);
   public static final ComposableLambda importButton = ComposableLambdaKt.composableLambdaInstance(1081982247, false, SettingsContentLambda.importButton);
   public static final ComposableLambda emptyProfilesItem = ComposableLambdaKt.composableLambdaInstance(-2103479808, false, SettingsContentLambda.emptyProfilesItem);
   public static final ComposableLambda spacerItem80 = ComposableLambdaKt.composableLambdaInstance(-1960669276, false, SettingsContentLambda.spacerItem80);
   public static final ComposableLambda newProfileIcon = ComposableLambdaKt.composableLambdaInstance(1955432653, false, ActionContent.newProfileIcon);
   /**
    * Every entry here reads only its own source member and no other SettingKeys field, so their
    * order decides when each is built, not what it holds.
    */
   public static final ComposableLambda clearButton = ComposableLambdaKt.composableLambdaInstance(720194616, false, SettingsContentLambda.clearButton);
   public static final ComposableLambda waitingEventsItem = ComposableLambdaKt.composableLambdaInstance(83067189, false, SettingsContentLambda.waitingEventsItem);
   public static final ComposableLambda telemetryEndSpacer = ComposableLambdaKt.composableLambdaInstance(850420512, false, SettingsContentLambda.telemetryEndSpacer);
   public static final ComposableLambda supportUsItem = ComposableLambdaKt.composableLambdaInstance(-921743491, false, SettingsContentLambda.supportUsItem);
   public static final ComposableLambda networkToolsItem = ComposableLambdaKt.composableLambdaInstance(888851269, false, SettingsContentLambda.networkToolsItem);
   /**
    * Changing a key alters only the key this wrapper carries; the body stays the member named in
    * the third argument.
    */
   public static final ComposableLambda hostToIpButton = ComposableLambdaKt.composableLambdaInstance(193729156, false, SettingsContentLambda.hostToIpButton);
   public static final ComposableLambda serverHelpItem = ComposableLambdaKt.composableLambdaInstance(-1185169533, false, SettingsContentLambda.serverHelpItem);
   public static final ComposableLambda udpCompatibilityItem = ComposableLambdaKt.composableLambdaInstance(1035776961, false, SettingsContentLambda.udpCompatibilityItem);
   public static final ComposableLambda udpModeCard = ComposableLambdaKt.composableLambdaInstance(-225891568, false, SettingsContentLambda.udpModeCard);
   public static final ComposableLambda udpModesItem = ComposableLambdaKt.composableLambdaInstance(-1233440, false, SettingsContentLambda.udpModesItem);
   /**
    * Each wrapper reads its source member once, at initialization, so a source member assigned
    * later would not be picked up here.
    */
   public static final ComposableLambda settingsEndSpacer = ComposableLambdaKt.composableLambdaInstance(-1038243841, false, SettingsContentLambda.settingsEndSpacer);
   public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(-794441533, false, ActionContent.editIcon);
   public static final ComposableLambda shareIcon = ComposableLambdaKt.composableLambdaInstance(-153325204, false, ActionContent.shareIcon);
   public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(-496209013, false, ActionContent.deleteIcon);
   /**
    * Being final, no field can be pointed at a different body at runtime; a new body means a new
    * member in a source class and a new entry here.
    */
   public static final ComposableLambda placeholder = ComposableLambdaKt.composableLambdaInstance(1934968345, false, ActionContent.placeholder);
   public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(607961530, false, SettingsContentLambda.closeButton);
   public static final ComposableLambda shareProfileTitle = ComposableLambdaKt.composableLambdaInstance(555305365, false, ActionContent.shareProfileTitle);
   public static final ComposableLambda continueButton = ComposableLambdaKt.composableLambdaInstance(-1606006556, false, SettingsContentLambda.continueButton);
   public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(2128886195, false, SettingsContentLambda.cancelButton);
   public static final ComposableLambda lockPasswordLabel = ComposableLambdaKt.composableLambdaInstance(568510793, false, ActionContent.lockPasswordLabel);
   public static final ComposableLambda keyIcon = ComposableLambdaKt.composableLambdaInstance(1068713351, false, ActionContent.keyIcon);
   /**
    * A new entry follows the same pattern: an integer key, the same second argument as the rest,
    * and an existing member of one of the two source classes.
    */
   public static final ComposableLambda importDialogButton = ComposableLambdaKt.composableLambdaInstance(-559619995, false, SettingsContentLambda.importDialogButton);
   public static final ComposableLambda cancelTextButton = ComposableLambdaKt.composableLambdaInstance(-801047882, false, SettingsContentLambda.cancelTextButton);
   public static final ComposableLambda pasteConfigTitle = ComposableLambdaKt.composableLambdaInstance(1287286481, false, ActionContent.pasteConfigTitle);
   public static final ComposableLambda configTextLabel = ComposableLambdaKt.composableLambdaInstance(-1485542816, false, ActionContent.configTextLabel);
   public static final ComposableLambda saveButton = ComposableLambdaKt.composableLambdaInstance(1785159991, false, SettingsContentLambda.saveButton);
   public static final ComposableLambda cancelDialogButton = ComposableLambdaKt.composableLambdaInstance(-1404137210, false, SettingsContentLambda.cancelDialogButton);
   public static final ComposableLambda saveProfileTitle = ComposableLambdaKt.composableLambdaInstance(-1090281397, false, ActionContent.saveProfileTitle);
   public static final ComposableLambda profileNameLabel = ComposableLambdaKt.composableLambdaInstance(-1148643684, false, ActionContent.profileNameLabel);
   /**
    * Once this last field is assigned, initialization is complete and every field in the class
    * refers to a lambda object.
    */
   public static final ComposableLambda badgeIcon = ComposableLambdaKt.composableLambdaInstance(755019994, false, ActionContent.badgeIcon);
}
