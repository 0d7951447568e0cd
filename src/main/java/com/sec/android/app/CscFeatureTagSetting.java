/*
 * Holds the lookup keys for one group of feature tags as public string constants, each value
 * starting with "CscFeature_Setting_", plus three fallback constants of type boolean, int and
 * String. No method here reads or interprets a key; other code names these fields when it asks for
 * a feature value, so the class supplies shared names rather than logic. Every field is static and
 * there is no instance state, so no setup or call order is needed. Each field is a compile-time
 * constant, so javac copies its value into the calling class, and a caller compiled against an
 * earlier value keeps that old text until it is recompiled too.
 */
package com.sec.android.app;

/**
 * The class is neither final nor abstract and its constructor is public, so it can be instantiated
 * or extended, but an instance carries nothing beyond what the static fields already give.
 */
public class CscFeatureTagSetting {
    /**
     * Bool_NoTag, Int_NoTag and Str_NoTag are not keys like the TAG_ fields but typed fallback
     * values, one each for boolean, int and String, so a caller can name a default through this
     * class instead of writing a literal.
     */
    public static final boolean Bool_NoTag = false;
    /**
     * As a compile-time int constant, Int_NoTag can serve as a case label in a switch, which a
     * non-final field could not.
     */
    public static final int Int_NoTag = 0;
    /**
     * Str_NoTag is the String counterpart of the two fallbacks above; like them it is inlined at
     * each use site, so changing it takes effect only in classes recompiled afterwards.
     */
    public static final String Str_NoTag = "";
    /**
     * Each TAG_ field name here is "TAG_" followed by its value with letters upper-cased:
     * "CscFeature_Setting_BlockToSelectDunApnType" upper-cases to
     * "CSCFEATURE_SETTING_BLOCKTOSELECTDUNAPNTYPE", giving the name on this line. A lookup matches
     * the value, not the name, so editing a value points every recompiled caller at a different
     * key while the field name still compiles unchanged.
     */
    public static final String TAG_CSCFEATURE_SETTING_BLOCKTOSELECTDUNAPNTYPE = "CscFeature_Setting_BlockToSelectDunApnType";
    public static final String TAG_CSCFEATURE_SETTING_CHANGEAPPROVEDMODEMVERSION = "CscFeature_Setting_ChangeApprovedModemVersion";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGACTIVATIONMODEFORPRELOADINSTALLER = "CscFeature_Setting_ConfigActivationModeForPreloadInstaller";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGAIRVIEW = "CscFeature_Setting_ConfigAirView";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGAPKLISTFORPRELOADINSTALLER = "CscFeature_Setting_ConfigApkListForPreloadInstaller";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGAUTOMATICBRIGHTNESSDETAIL = "CscFeature_Setting_ConfigAutomaticBrightnessDetail";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGBLOCKNOTIAPPLIST = "CscFeature_Setting_ConfigBlockNotiAppList";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGBRIGHTNESSTOSPECIFICAPP = "CscFeature_Setting_ConfigBrightnessToSpecificApp";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGDEFPERSONALMSG = "CscFeature_Setting_ConfigDefPersonalMsg";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGDEVICEINFO = "CscFeature_Setting_ConfigDeviceInfo";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGEDITINGIPVERSIONTYPE = "CscFeature_Setting_ConfigEditingIpVersionType";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGEXCEPTIONDATAROAMINGNOTI = "CscFeature_Setting_ConfigExceptionDataRoamingNoti";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGFORBIDAPPDISABLEBUTTON = "CscFeature_Setting_ConfigForbidAppDisableButton";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGMODELNUMBER = "CscFeature_Setting_ConfigModelNumber";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGOPEARTORHOMEMODE = "CscFeature_Setting_ConfigOpeartorHomeMode";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGOPERATORCALLSERVICE = "CscFeature_Setting_ConfigOperatorCallService";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGOPERATORPHONEAPPDURINGSETUPWIZARD = "CscFeature_Setting_ConfigOperatorPhoneAppDuringSetupWizard";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGOPRNGTONELINK = "CscFeature_Setting_ConfigOpRngToneLink";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGQUICKSETTIGS = "CscFeature_Setting_ConfigQuickSettigs";
    public static final String TAG_CSCFEATURE_SETTING_CONFIGTYPEFACTORYRESET = "CscFeature_Setting_ConfigTypeFactoryReset";
    public static final String TAG_CSCFEATURE_SETTING_CUSTNETWORKSELMENU4 = "CscFeature_Setting_CustNetworkSelMenu4";
    public static final String TAG_CSCFEATURE_SETTING_DATAROAMINGOPTION = "CscFeature_Setting_DataRoamingOption";
    public static final String TAG_CSCFEATURE_SETTING_DEFAULTTHEMENAME = "CscFeature_Setting_DefaultThemeName";
    public static final String TAG_CSCFEATURE_SETTING_DEFCONFIGFINGERAIRVIEW = "CscFeature_Setting_DefConfigFingerAirView";
    public static final String TAG_CSCFEATURE_SETTING_DEFCONFIGFORLOCKSCREENMULTIPLEWIDGET = "CscFeature_Setting_DefConfigForLockScreenMultipleWidget";
    public static final String TAG_CSCFEATURE_SETTING_DEFCONFIGFORLOCKSCREENWIDGET = "CscFeature_Setting_DefConfigForLockScreenWidget";
    public static final String TAG_CSCFEATURE_SETTING_DEFDIALINGKEYPADTONE = "CscFeature_Setting_DefDialingKeypadTone";
    public static final String TAG_CSCFEATURE_SETTING_DEFQUICKPANELORDER = "CscFeature_Setting_DefQuickPanelOrder";
    public static final String TAG_CSCFEATURE_SETTING_DEFSCREENLOCKTYPE = "CscFeature_Setting_DefScreenLockType";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEISRAELCOUNTRY = "CscFeature_Setting_DisableIsraelCountry";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEMENUBEARERINAPNEDIT = "CscFeature_Setting_DisableMenuBearerInApnEdit";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEMENUFINDMYMOBILE = "CscFeature_Setting_DisableMenuFindMyMobile";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEMENUINTERNETCALLSETTING = "CscFeature_Setting_DisableMenuInternetCallSetting";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEMENUSOFTWAREUPDATE = "CscFeature_Setting_DisableMenuSoftwareUpdate";
    public static final String TAG_CSCFEATURE_SETTING_DISABLENETWORKMODE = "CscFeature_Setting_DisableNetworkMode";
    public static final String TAG_CSCFEATURE_SETTING_DISABLEPAGEBUDDY = "CscFeature_Setting_DisablePageBuddy";
    public static final String TAG_CSCFEATURE_SETTING_EDITOPTION4APNTYPE = "CscFeature_Setting_EditOption4ApnType";
    /**
     * Digits and existing capitals pass through upper-casing untouched, so the 4 and the capitals
     * in MEID and ESN appear the same in both the field name and the value.
     */
    public static final String TAG_CSCFEATURE_SETTING_ENABLECONVERSION4MEIDANDESN = "CscFeature_Setting_EnableConversion4MEIDAndESN";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEDATAROAMINGBUTTONINQUICKPANEL = "CscFeature_Setting_EnableDataRoamingButtonInQuickPanel";
    /**
     * The fields run alphabetically by name, which is why ENABLEDATAROAMINGBUTTONINQUICKPANEL
     * comes before ENABLEDATAROAMINGMENUINDETAIL: after the shared prefix, B sorts before M.
     * Putting a new tag at its sorted place keeps the list easy to search.
     */
    public static final String TAG_CSCFEATURE_SETTING_ENABLEDATAROAMINGMENUINDETAIL = "CscFeature_Setting_EnableDataRoamingMenuInDetail";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEDATASERVICEPOPUP = "CscFeature_Setting_EnableDataServicePopup";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEDEVICEINFO4VZW = "CscFeature_Setting_EnableDeviceInfo4Vzw";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEEDITINGIPVERSIONTYPE = "CscFeature_Setting_EnableEditingIpVersionType";
    /**
     * One key can extend another, as this value adds "Roaming" to the end of the previous one; the
     * two are distinct strings, so String.equals on one never matches the other.
     */
    public static final String TAG_CSCFEATURE_SETTING_ENABLEEDITINGIPVERSIONTYPEROAMING = "CscFeature_Setting_EnableEditingIpVersionTypeRoaming";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEFACTORYRESETPASSWORDWHENNOSIM = "CscFeature_Setting_EnableFactoryResetPasswordWhenNoSIM";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEHWVERSIONDISPLAY = "CscFeature_Setting_EnableHwVersionDisplay";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEMENUBLOCKCALLMSG = "CscFeature_Setting_EnableMenuBlockCallMsg";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEMENUDOWNLOADCONTENTS = "CscFeature_Setting_EnableMenuDownloadContents";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEMENUNETWORKMODE = "CscFeature_Setting_EnableMenuNetworkMode";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEMODEMRESETDURINGFACTORYRESET = "CscFeature_Setting_EnableModemResetDuringFactoryReset";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEMULTIPLESWUPDATE = "CscFeature_Setting_EnableMultipleSWUpdate";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEPROMPTPOPUPWHENACTIVATINGDATACONNECTION = "CscFeature_Setting_EnablePromptPopupWhenActivatingDataConnection";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEPROMPTWHENSELECTLTEONLYNETMODE = "CscFeature_Setting_EnablePromptWhenSelectLTEOnlyNetMode";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEROAMINGMENU = "CscFeature_Setting_EnableRoamingMenu";
    public static final String TAG_CSCFEATURE_SETTING_ENABLESEPARATESILENTMODEFROMVOLUMECONTROL = "CscFeature_Setting_EnableSeparateSilentModeFromVolumeControl";
    public static final String TAG_CSCFEATURE_SETTING_ENABLESIMCHANGEALERTONLY4FINDMOBILE = "CscFeature_Setting_EnableSimChangeAlertOnly4FindMobile";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEUSM = "CscFeature_Setting_EnableUSM";
    public static final String TAG_CSCFEATURE_SETTING_ENABLEWARNINGFORUSINGTETHERING = "CscFeature_Setting_EnableWarningForUsingTethering";
    public static final String TAG_CSCFEATURE_SETTING_FIXAPN4SPECIFICMCCMNC = "CscFeature_Setting_FixApn4SpecificMccMnc";
    public static final String TAG_CSCFEATURE_SETTING_HIDEAPNLIST = "CscFeature_Setting_HideApnList";
    public static final String TAG_CSCFEATURE_SETTING_INCLUDEAPN4SWUPDATE = "CscFeature_Setting_IncludeApn4SwUpdate";
    public static final String TAG_CSCFEATURE_SETTING_LOCKAPNDURINGTETHERING = "CscFeature_Setting_LockApnDuringTethering";
    public static final String TAG_CSCFEATURE_SETTING_MANUALSEARCHLISTWITHDETAILSTATUS = "CscFeature_Setting_ManualSearchListWithDetailStatus";
    public static final String TAG_CSCFEATURE_SETTING_NOTILTEAVAILABLESTATUS = "CscFeature_Setting_NotiLteAvailableStatus";
    public static final String TAG_CSCFEATURE_SETTING_OPERATORSPECIFICPRECONFIGKEYSTRING = "CscFeature_Setting_OperatorSpecificPreConfigKeyString";
    public static final String TAG_CSCFEATURE_SETTING_PAGEBUDDYDEFVALUE = "CscFeature_Setting_PageBuddyDefValue";
    public static final String TAG_CSCFEATURE_SETTING_REMOVEDISABLEBUTTONINAPPMGR = "CscFeature_Setting_RemoveDisableButtonInAppMgr";
    public static final String TAG_CSCFEATURE_SETTING_REMOVEMENUINLOCKSCREENTICKER = "CscFeature_Setting_RemoveMenuInLockScreenTicker";
    public static final String TAG_CSCFEATURE_SETTING_REPLACELABEL4DEVELOPEROPTIONAS = "CscFeature_Setting_ReplaceLabel4DeveloperOptionAs";
    public static final String TAG_CSCFEATURE_SETTING_REPLACELABEL4DUALSIM = "CscFeature_Setting_ReplaceLabel4DualSim";
    /**
     * REPLACELABELLTE follows REPLACELABEL4DUALSIM because the digit 4 sorts before the letter L
     * in character order.
     */
    public static final String TAG_CSCFEATURE_SETTING_REPLACELABELLTE = "CscFeature_Setting_ReplaceLabelLte";
    public static final String TAG_CSCFEATURE_SETTING_REPLACEMENULOCKAUTOAS = "CscFeature_Setting_ReplaceMenuLockAutoAs";
    public static final String TAG_CSCFEATURE_SETTING_REPLACESHORTCUTCUSTHWKEYAS = "CscFeature_Setting_ReplaceShortCutCustHwKeyAs";
    public static final String TAG_CSCFEATURE_SETTING_SENDTERMINATESETUPWIZARDBROADCAST = "CscFeature_Setting_SendTerminateSetupWizardBroadCast";
    public static final String TAG_CSCFEATURE_SETTING_SETLOCKSCREENCOMPONENT = "CscFeature_Setting_SetLockScreenComponent";
    /**
     * Mixed case in a value is kept exactly: "SetupwizardLinkToApk" has a lower-case w, and since
     * String.equals is case-sensitive, the same text with a capital W would be a different string.
     */
    public static final String TAG_CSCFEATURE_SETTING_SETUPWIZARDLINKTOAPK = "CscFeature_Setting_SetupwizardLinkToApk";
    public static final String TAG_CSCFEATURE_SETTING_SHORTCUTLISTINLOCKSCREEN = "CscFeature_Setting_ShortcutListInLockScreen";
    public static final String TAG_CSCFEATURE_SETTING_SIMSLOTCONFIGFORDATA = "CscFeature_Setting_SimSlotConfigForData";
    public static final String TAG_CSCFEATURE_SETTING_SKIPSTEPSDURINGSAMSUNGSETUPWIZARD = "CscFeature_Setting_SkipStepsDuringSamsungSetupWizard";
    public static final String TAG_CSCFEATURE_SETTING_SKIPWIFIACTVDURINGSETUPWIZARD = "CscFeature_Setting_SkipWifiActvDuringSetupWizard";
    public static final String TAG_CSCFEATURE_SETTING_SUPPORTHAC = "CscFeature_Setting_SupportHAC";
    public static final String TAG_CSCFEATURE_SETTING_SUPPORTMENUIMEIBARCODE = "CscFeature_Setting_SupportMenuImeiBarCode";
    public static final String TAG_CSCFEATURE_SETTING_SUPPORTREGULATORYINFO = "CscFeature_Setting_SupportRegulatoryInfo";
    public static final String TAG_CSCFEATURE_SETTING_SUPPORTWIFICALL = "CscFeature_Setting_SupportWifiCall";
    public static final String TAG_CSCFEATURE_SETTING_UNINSTALLABLEPACKAGELISTINHIDDEN = "CscFeature_Setting_UninstallablePackageListInHidden";
    public static final String TAG_CSCFEATURE_SETTING_USEDEFAULTTTSENGINEAS = "CscFeature_Setting_UseDefaultTtsEngineAs";

    /**
     * The constructor does nothing; with no instance fields, creating an object changes no state,
     * and the constants are reached through the class name.
     */
    public CscFeatureTagSetting() {
    }
}
