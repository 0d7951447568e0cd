package com.sec.android.app;

/** @hide */
public class CscFeatureTagWifi {
	/** @hide */
	public static final boolean Bool_NoTag = false;
	/** @hide */
	public static final int Int_NoTag = 0;
	/** @hide */
	public static final String Str_NoTag = "";
	
	/**
	 * Clear all previous cached PMKSA data on connect or network setting changed
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CLEARALLPMKSACACHE = "CscFeature_Wifi_ClearAllPmksaCache";
	/**
	 * Configure AP detail info of SETTINGS->WI-FI->WiFi Option Menu - Advanced - AP Details
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGAPDETAILINFO = "CscFeature_Wifi_ConfigApDetailInfo"; 
	/**
	 * Configure how to display auth server rejection message when EAP error code control is enabled<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGAUTHMSGDISPLAYPOLICY = "CscFeature_Wifi_ConfigAuthMsgDisplayPolicy";
	/**
	 * Configure auto connection to hotspot
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGAUTOCONNECTHOTSPOT = "CscFeature_Wifi_ConfigAutoConnectHotspot"; 
	/**
	 * Configure default value of DHCP lease time<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGDHCPLEASETIME = "CscFeature_Wifi_ConfigDhcpLeaseTime";
	/**
	 * Configure AP disconnection threshold
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGDISCONNECTAPTHRESHOLD = "CscFeature_Wifi_ConfigDisconnectApThreshold";
	/**
	 * Configure encoding charset<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGENCODINGCHARSET = "CscFeature_Wifi_ConfigEncodingCharSet";
	/**
	 * Configure hotspot actions depending on SIM status<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGHOTSPOTACTIONFORSIMSTATUS = "CscFeature_Wifi_ConfigHotSpotActionForSimStatus";
	/**
	 * Configure Hotspot 2.0 menu status
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGMENUSTATUSFORHOTSPOT20 = "CscFeature_Wifi_ConfigMenuStatusForHotspot20";
	/**
	 * Configure target HW Rev for MIF lock
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGMIFLOCKFORHWREV = "CscFeature_Wifi_ConfigMifLockForHWRev";
	/**
	 * Configure Operator's Branding
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGOPBRANDING = "CscFeature_Wifi_ConfigOpBranding";
	/**
	 * Configure Operator's Branding for mobile AP
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGOPBRANDINGFORMOBILEAP = "CscFeature_Wifi_ConfigOpBrandingForMobileAp";
	/**
	 * Configure prior AP
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGPRIORAP = "CscFeature_Wifi_ConfigPriorAP";
	/**
	 * Configure SNS status
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGSNSSTATUS = "CscFeature_Wifi_ConfigSnsStatus";
	/**
	 * Configure transfer type for EAPOL-LOGOFF packet<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGTRANSFERFOREAPOLLOGOFFPACKET = "CscFeature_Wifi_ConfigTransferForEapolLogoffPacket";
	/**
	 * Configure Vendor rule based auto connection<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGVENDORRULEAUTOCONNECTION = "CscFeature_Wifi_ConfigVendorRuleAutoConnection";
	/**
	 * Configure the vendor SSID list<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGVENDORSSIDLIST = "CscFeature_Wifi_ConfigVendorSsidList";
	/**
	 * Configure certification type for WFA cerfication<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGWFACERTIFICATION = "CscFeature_Wifi_ConfigWFACertification";
	/**
	 * Configure Wi-Fi Notification style
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONFIGWIFINOTIFICATIONSTYLE = "CscFeature_Wifi_ConfigWifiNotificationStyle";
	/**
	 * Configure captive portal connection during SetupWizard<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_CONNECTCAPTIVEPORTALDURINGSETUPWIZARD = "CscFeature_Wifi_ConnectCaptivePortalDuringSetupWizard";
	/**
	 * Configure default EAP method<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_DEFAULTEAPMETHOD = "CscFeature_Wifi_DefaultEapMethod";
	/**
	 * Configure Default SSID & password
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_DEFAULTSSIDNPWD = "CscFeature_Wifi_DefaultSsidNPwd";
	/**
	 * Configure to disable Passpoint menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_DISABLEMENUPASSPOINT = "CscFeature_Wifi_DisableMenuPasspoint";
	/**
	 * Configure to display SSID Status bar info<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_DISPLAYSSIDSTATUSBARINFO = "CscFeature_Wifi_DisplaySsidStatusBarInfo";
	/**
	 * Configure EAP method setting
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_EAPMETHODSETTING = "CscFeature_Wifi_EapMethodSetting";
	/**
	 * Configure whether to enable to check data traffic<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLECHECKDATATRAFFIC = "CscFeature_Wifi_EnableCheckDataTraffic";
	/**
	 * Configure detail EAP error codes & state<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEDETAILEAPERRORCODESANDSTATE = "CscFeature_Wifi_EnableDetailEapErrorCodesAndState";
	/**
	 * Configure enabling button at APN list<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEDISCBUTTONAPNLIST = "CscFeature_Wifi_EnableDiscButtonApnList";
	/**
	 * Configure to enable DWEP for EAP-SIM<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEDWEP4EAPSIM = "CscFeature_Wifi_EnableDwep4EapSim";
	/**
	 * Configure Auto join menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENUAUTOJOIN = "CscFeature_Wifi_EnableMenuAutoJoin";
	/**
	 * Configure Connection Type menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENUCONNECTIONTYPE = "CscFeature_Wifi_EnableMenuConnectionType";
	/**
	 * Configure Conn priority mode menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENUCONNPRIORITYMODE = "CscFeature_Wifi_EnableMenuConnPriorityMode";
	/**
	 * Configure IWLAN4 menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENUIWLAN4 = "CscFeature_Wifi_EnableMenuIWLAN4";
	/**
	 * Configure Priority menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENUPRIORITY = "CscFeature_Wifi_EnableMenuPriority";
	/**
	 * Configure Reset configuration menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEMENURESETCONFIGURATION = "CscFeature_Wifi_EnableMenuResetConfiguration";
	/**
	 * Configure whether to show Password as default
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLESHOWPASSWORDASDEFAULT = "CscFeature_Wifi_EnableShowPasswordAsDefault"; 
	/**
	 * Configure threshold during connection<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLETHRESHOLDDURINGCONNECTION = "CscFeature_Wifi_EnableThresholdDuringConnection";
	/**
	 * Configure warning pop-up for data/battery usage<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_ENABLEWARNINGPOPUP4DATABATTERYUSAGE = "CscFeature_Wifi_EnableWarningPopup4DataBatteryUsage";
	/**
	 * Configure to hide excluded AP list<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_HIDEEXCLUDEDAPLIST = "CscFeature_Wifi_HideExcludedApList";
	/**
	 * Configure MAX client allowed to be connected for Mobile AP<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_MAXCLIENT4MOBILEAP = "CscFeature_Wifi_MaxClient4MobileAp";
	/**
	 * Configure MAX client allowed to be connected for Mobile AP network extension<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_MAXCLIENT4MOBILEAPNETEXTENSION = "CscFeature_Wifi_MaxClient4MobileApNetExtension";
	/**
	 * Configure Wi-Fi Preferred Band
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_PREFERREDBAND = "CscFeature_Wifi_PreferredBand";
	/**
	 * Configure priority rule
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_PRIORITYRULEAS = "CscFeature_Wifi_PriorityRuleAs";
	/**
	 * Configure to remove default AP
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_REMOVABLEDEFAULTAP = "CscFeature_Wifi_RemovableDefaultAP";
	/**
	 * Configure to send signal during power off<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SENDSIGNALDURINGPOWEROFF = "CscFeature_Wifi_SendSignalDuringPowerOff";
	/**
	 * Configure country information<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SETCOUNTRYINFO = "CscFeature_Wifi_SetCountryInfo";
	/**
	 * Configure the off/on of 'AP Roaming'<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SETOFFAPROAMING = "CscFeature_Wifi_SetOffApRoaming";
	/**
	 * Configure to set off Wi-Fi during roaming<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SETOFFDURINGROAMING = "CscFeature_Wifi_SetOffDuringRoaming";
	/**
	 * Configure to display detailed AP information
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SHOWDETAILEDAPINFO = "CscFeature_Wifi_ShowDetailedApInfo";
	/**
	 * Configure to shut down Wi-Fi during power off<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SHUTDOWNWIFIDURINGPOWEROFF = "CscFeature_Wifi_ShutdownWifiDuringPowerOff";
	/**
	 * Configure to stop Wi-Fi scan for ETWS<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_STOPSCANFORETWS = "CscFeature_Wifi_StopScanForETWS";
	/**
	 * Configure Advanced menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTADVANCEDMENU = "CscFeature_Wifi_SupportAdvancedMenu";
	/**
	 * Configure AT result indication<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTATRESULTIND = "CscFeature_Wifi_SupportAtResultInd";
	/**
	 * Configure EAP connection error for NAK<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTEAPCONNECTIONERRORFORNAK = "CscFeature_Wifi_SupportEapConnectionErrorForNak";
	/**
	 * Configure to support EAP Fast Re-Authentication<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTEAPFASTREAUTH = "CscFeature_Wifi_SupportEapFastReauth";
	/**
	 * Configure to support Mobile AP on trigger<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTMOBILEAPONTRIGGER = "CscFeature_Wifi_SupportMobileApOnTrigger";
	/**
	 * Configure Notification menu
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTNOTIFICATIONMENU = "CscFeature_Wifi_SupportNotificationMenu";
	/**
	 * Configure PPPoE support<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTPPPOE = "CscFeature_Wifi_SupportPppoe";
	/**
	 * Configure prior connection to hotspot 2.0<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTPRIORCONNECTIONTOHOTSPOT20 = "CscFeature_Wifi_SupportPriorConnectionToHotspot20";
	/**
	 * Configure Provider's name for the SIM card profile<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTPROFILESIMPROVIDERNAME = "CscFeature_Wifi_SupportProfileSimProviderName";
	/**
	 * Configure to support reading RSSI value during Vowifi call<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTRSSIREADDURINGVOWIFICALL = "CscFeature_Wifi_SupportRssiReadDuringVoWifiCall";
	/**
	 * Configure to support SIM selection for EAP-SIM/EAP-AKA<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTSIMSELECTIONFOREAPSIMAKA = "CscFeature_Wifi_SupportSimSelectionForEapSimAka";
	/**
	 * Configure to Support WAPI
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_SUPPORTWAPI = "CscFeature_Wifi_SupportWapi";
	/**
	 * Configure Security type as default value<BR>
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_USEDEFAULTSECURITYAS = "CscFeature_Wifi_UseDefaultSecurityAs";
	/**
	 * Configure to use Random 4digit combination as SSID<BR> 
	 * @hide
	 */
	public static final String TAG_CSCFEATURE_WIFI_USERANDOM4DIGITCOMBINATIONASSSID = "CscFeature_Wifi_UseRandom4digitCombinationAsSSID";
	
	
}
