/*
 * Holds the shared constants for the theme chooser: category ids, intent categories and extras,
 * preference keys, mode codes, resource names looked up inside theme packages, and test query
 * strings. Nearly every value is a compile-time constant. The scrollable-page feature flag is the
 * only value loaded at run time, and it reads false until initializeFeatureVariables has been
 * called, so that call must come before the accessor is used. RECEIVE_BORADCAST_GLOBAL is a
 * mutable static that CustomBroadCastReceiver checks before reacting to a package removal.
 */
package com.sec.android.app.themechooser;

import com.sec.android.app.CscFeature;

public class ConstantConfig {

	public static final String SAMSUNGAPPS_PRODUCT_CATEGORY_ID_THEME = "G000034391";
	public static final String SAMSUNGAPPS_CONTENT_CATEGORY_ID_THEME = "0000004256";
	public static final String SAMSUNGAPPS_PRODUCT_CATEGORY_ID_FESTIVAL = "G000034393";
	public static final String SAMSUNGAPPS_CONTENT_CATEGORY_ID_FESTIVAL = "0000004266";

	public static final String DEFAULT_FESTIVAL_EFFECT_PACKAGE = "com.bst.festivalrespreload2";
	public static final String CURRENT_FESTIVAL_EFFECT_PACKAGE = "current_festival_effect_package";
	public static final boolean DEVELOPER_MODE = false;
	public static final String HOME_THEME_CHANGED = "com.sec.android.app.themechooser.HOME_THEME_CHANGED";

	public static final int GRID_CLIENT_DETAIL = 2;
	public static final int GRID_CLIENT_LOCAL = 1;
	public static final String FESTIVE_INTENT_CATEGORY = "android.intent.category.FESTIVALEFFECT";
	public static final String THEME_INTENT_CATEGORY = "android.intent.category.STHEME";
	public static final boolean SHOW_DEMO = false;

	public static final String KEY_DIALOG_PREFERENCE_ON_INIT = "dialog_init";
	public static final String KEY_DIALOG_PREFERENCE_ON_ADD_THEME = "dialog_add_theme";
	/**
	 * Mode codes 0 to 3 are compared by value, so a new mode needs a number none of these use.
	 */
	public static final int MODE_ON_ENTRY_APP = 0;
	public static final int MODE_ON_ADD_THEME = 1;
	public static final int MODE_ON_UNINSTALL_CONFIRM = 2;
	public static final int MODE_ON_UNINSTALL_CURRENTSET_CONFIRM = 3;

	public static final String SETTING_ANIMATION_LOCK_XMLNAME = "lock_wallpaper_animation";

	public static final String SETTING_START_INTENT_EXTRA_FESTIVE = "Festive";
	public static final String SETTING_START_INTENT_EXTRA_THEME = "Theme";

	public static final String DETAIL_ACTION = "detail_action";
	public static final int DETAIL_START_FROM_MAIN = 0;
	public static final int DETAIL_START_FROM_DOWNLOAD = 1;
	public static final int TEXT_ONLINE_ITEM_SIZE = 19;
	public static final int TEXT_ONLINE_TAG_SIZE = 14;

	/**
	 * These names are resolved inside the theme package's own resources, as FullScreenPreview does
	 * through ThemeInfoUtil.getDrawableByPackageName. They must match the drawable names that
	 * theme packages ship.
	 */
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_PREVIEW = "theme_preview";
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_APPLY = "theme_apply_image";
	public static final String DETAIL_VIEW_RESOURCE_NAME_FESTIVE = "lockscreen_anim_preview";
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_HOMESCREEN = "theme_preview_homescreen";
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_LOCKSCREEN = "theme_preview_lockscreen";
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_PHONE = "theme_preview_phone";
	public static final String DETAIL_VIEW_RESOURCE_NAME_THEME_MESSAGE = "theme_preview_message";

	public static final String LOCAL_VIEW_RESOURCE_NAME_THEME = "theme_grid_preview";
	public static final String LOCAL_VIEW_RESOURCE_NAME_FESTIVE = "lockscreen_anim_thumbnail";

	/**
	 * The full-screen preview pager reports this many pages and maps positions 0 to 3 to the
	 * homescreen, lockscreen, phone and message previews. If the count is raised without new cases
	 * there, the extra pages fall to the default branch and repeat the homescreen image.
	 */
	public static final int NUM_PREVIEW_PAGES = 4;

	/**
	 * This is not final because CustomBroadCastReceiver reads it on every broadcast. Setting it
	 * false stops the fallback to the default festival effect when a package is removed.
	 */
	public static boolean RECEIVE_BORADCAST_GLOBAL = true;

	public static final String PACKAGE_NAME = "package_name";

	public static final String PKGNAME_DEFAULT = "";

	public static final String SAVED_SUBCATEGORY_STATE = "saved_subEntity_statue_type";
	public static final int STATE_COMMON_THEMES = 1;
	public static final int STATE_FESTIVE_THEMES = 2;

	public static final String FULLSCREEN_VIEW = "fullscreen_view";

	/**
	 * Cached flag value; it stays false until initializeFeatureVariables runs.
	 */
	private static boolean CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT = false;

	/**
	 * Returns the cached flag rather than a fresh lookup, so a changed CSC setting is seen only
	 * after initializeFeatureVariables runs again.
	 */
	public static boolean CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT() {
		return CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT;
	}

	/**
	 * Reads the named feature once from CscFeature and stores it for the accessor above.
	 */
	public static void initializeFeatureVariables() {
		CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT = CscFeature.getInstance()
				.getEnableStatus("CscFeature_Theme_ScrollablePageSupport");

	}

	public static final int NUM_PRELOAD_THEME_APK = 3;
	public static final int NUM_PRELOAD_FESTIVAL_APK = 2;

	public static final int MODE_ENTRY_APP_ACTIVITY = 0;
	public static final int MODE_ENTRY_APP_DIALOG = 1;
	public static final int MODE_DOWNLOAD_ACTIVITY = 2;

	public static final int LIST_CHECK_POSITION_OFFSET = 0;

	public static final String SETTING_SET_ANIMATION_LOCK = "lockscreen_wallpaper";

	/**
	 * Each test query is built by concatenating fixed parameters: categoryId, mcc, mnc, csc,
	 * deviceId and sdkVer. This one and THEME2 differ only in category id and device id, and
	 * THEME2 uses the same id as the theme product category above.
	 */
	public static final String XML_SUB_CATEGORY_HTTP_TEST_THEME1 = "http://apps.samsung.cn/vas/wearable/subCategoryList.as?"
			+ "categoryId="
			+ "G000014652"
			+ "&mcc="
			+ "460"
			+ "&mnc="
			+ "00"
			+ "&csc="
			+ "CHN"
			+ "&deviceId="
			+ "GT-I9505" 
			+ "&sdkVer=" + "16";

	public static final String XML_SUB_CATEGORY_HTTP_TEST_THEME2 = "http://apps.samsung.cn/vas/wearable/subCategoryList.as?"
			+ "categoryId="
			+ "G000034391"
			+ "&mcc="
			+ "460"
			+ "&mnc="
			+ "00"
			+ "&csc="
			+ "CHN"
			+ "&deviceId="
			+ "SM-N9106W" 
			+ "&sdkVer=" + "16";

	/**
	 * Unlike the sub-category queries, this one adds paging parameters: pageNumber starts at 0 and
	 * itemsPerPage is 5.
	 */
	public static final String XML_CATEGORY_HTTP_TEST = "http://apps.samsung.cn/vas/mercury/wearable/categoryAppList.as?"
			+ "categoryId="
			+ "G000011181"
			+ "&mcc="
			+ "505"
			+ "&mnc="
			+ "00"
			+ "&csc="
			+ "DBT"
			+ "&deviceId="
			+ "SM-G9008V" 
			+ "&sdkVer=" + "19" + "&pageNumber=" + "0" + "&itemsPerPage=" + "5";

	public static final String XML_SUB_CATEGORY_HTTP_TEST_FESTIVAL = "http://apps.samsung.cn/vas/wearable/subCategoryList.as?"
			+ "categoryId="
			+ "G000034393"
			+ "&mcc="
			+ "460"
			+ "&mnc="
			+ "00"
			+ "&csc="
			+ "CHN"
			+ "&deviceId="
			+ "SM-N9106W" 
			+ "&sdkVer=" + "16";

	/**
	 * Page size for category queries. Keep it equal to the itemsPerPage value written into
	 * XML_CATEGORY_HTTP_TEST.
	 */
	public static final int XML_CATEGORY_NUMBER_PERPAGE = 5;

}
