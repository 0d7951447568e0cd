/*
 * Finds installed theme and festival-effect packages by querying activities for a category,
 * filters them by a fixed package list and a CSC feature flag, and orders them through
 * sortThemePackage. Title lists and package-name lists built from the same query line up index by
 * index. The theme lists carry an extra slot for the built-in default theme: an empty package name
 * in the name list and the basic title string in the title list, placed according to the
 * ro.product.name system property. Other helpers read and write the Settings.System keys holding
 * the current theme, app-icon theme and festival effect. They also briefly repoint the theme key
 * to load another package's resources through SThemeManager, keep flags in a private
 * SharedPreferences file, and open store pages by URI.
 */
package com.sec.android.app.themechooser.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;

import com.samsung.android.theme.SThemeManager;
import com.sec.android.app.CscFeature;
import com.sec.android.app.themechooser.ConstantConfig;
import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.xmlparser.OnLineCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class keeps no per-instance state.
 */
public class ThemeInfoUtil {

    private static final String TAG = "ThemeInfoUtil";

    /**
     * Read once when the class loads. getThemeTitle and getThemePackageName compare it with two
     * exact product names to decide where the default-theme slot goes; any other value, including
     * an empty property, puts that slot first.
     */
    static String mProductName = SystemProperties.get("ro.product.name");

    /**
     * Fixed set of eight packages that getAppList uses to split query results: with the
     * scrollable-page feature on only these packages are listed, and with it off exactly these are
     * left out.
     */
    private static List<String> mIndianThemePackageName = new ArrayList<>();

    static {
        mIndianThemePackageName.add("com.sec.android.theme.florafauna");
        mIndianThemePackageName.add("com.sec.android.theme.heritage");
        mIndianThemePackageName.add("com.sec.android.theme.humour");
        mIndianThemePackageName.add("com.sec.android.theme.meditation");
        mIndianThemePackageName.add("com.sec.android.theme.playfulindia");
        mIndianThemePackageName.add("com.sec.android.theme.desiswag");
        mIndianThemePackageName.add("com.sec.android.theme.kantha");
        mIndianThemePackageName.add("com.sec.android.theme.motorcyclediaries");
    }

    /**
     * Returns activities that declare ACTION_MAIN plus category_type, kept in PackageManager's
     * order. Each result goes to one of two fresh lists by its application package name, and the
     * CSC flag decides which list is returned, so the two sets never mix. Returning a new list
     * matters because sortThemePackage removes entries from the list it is given.
     */
    private static List<ResolveInfo> getAppList(Context context, String category_type) {
        PackageManager mPackageManager = context.getPackageManager();
        List<ResolveInfo> mSupportedIndianThemes = new ArrayList<>();
        List<ResolveInfo> mSupportedOtherThemes = new ArrayList<>();

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(category_type);
        List<ResolveInfo> mAllApps = mPackageManager.queryIntentActivities(mainIntent, 0);
        int count = mAllApps.size();
        for (int i = 0; i < count; i++) {
            ResolveInfo info = mAllApps.get(i);
            String PackageName = info.activityInfo.applicationInfo.packageName;
            if (mIndianThemePackageName.contains(PackageName)) {
                mSupportedIndianThemes.add(info);
            } else {
                mSupportedOtherThemes.add(info);
            }
        }
        // When the feature is off, the listed-package results are dropped and the rest are
        // returned; when it is on, the rest are dropped. Example: with heritage and one unlisted
        // package installed, the result is [heritage] with the feature on and [the unlisted one]
        // with it off.
        if (!ConstantConfig.CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT()) {
            mSupportedIndianThemes = mSupportedOtherThemes;
        }
        return mSupportedIndianThemes;
    }
    /**
     * Builds the theme titles shown to the user, one entry per slot of getThemePackageName at the
     * same index, with the basic title string standing for the default theme. If no theme activity
     * is found, sortThemePackage returns null and the result is an empty list, without even the
     * default title. Returns null only for a null context.
     */
    public static ArrayList<String> getThemeTitle(Context context) {
        if (context == null) {
            Log.e(TAG, "getTitleByPackageName fail,context is null");
            return null;
        }
        String title = null;
        ArrayList<String> mTitleList = new ArrayList<String>();
        PackageManager mPackageManager = context.getPackageManager();
        List<ResolveInfo> mAllApps = sortThemePackage(context,
                getAppList(context, "android.intent.category.STHEME"));

        if (mAllApps != null) {
            int count = mAllApps.size();
            // Default slot second: sorted apps [A, B, C] give titles [A, basic, B, C]. The loop
            // runs count + 1 times and reads index i - 1 after the inserted slot to make up for
            // it.
            if ("philippeltezm".equals(mProductName)) {
                for (int i = 0; i < count + 1; i++) {
                    ResolveInfo info = null;
                    if (i == 0) {
                        info = mAllApps.get(i);
                    } else if (i == 1) {
                        title = context.getString(R.string.samsung_basic_title);
                        mTitleList.add(title);
                        continue;
                    } else {
                        info = mAllApps.get(i - 1);
                    }
                    title = (String) info.loadLabel(mPackageManager);
                    mTitleList.add(title);
                }
            } else if ("royceltectc".equals(mProductName)) {
                // Default slot third, after the first two sorted apps, which swap places when the
                // CSC default theme name is GoldenGemstone. [A, B, C] gives [B, A, basic, C] in
                // that case and [A, B, basic, C] otherwise. Both of the first two positions read
                // indexes 0 and 1, so this branch needs at least two sorted apps.
                String defaultThemeName = CscFeature.getInstance().getString("CscFeature_Setting_DefaultThemeName");
                for (int i = 0; i < count + 1; i++) {
                    ResolveInfo info = null;
                    if (i < 2) {
                        if ("GoldenGemstone".equals(defaultThemeName)) {
                            if (i == 0) {
                                info = mAllApps.get(1);
                            } else {
                                info = mAllApps.get(0);
                            }
                        } else {
                            info = mAllApps.get(i);
                        }
                    } else if (i == 2) {
                        title = context.getString(R.string.samsung_basic_title);
                        mTitleList.add(title);
                        continue;
                    } else {
                        info = mAllApps.get(i - 1);
                    }
                    title = (String) info.loadLabel(mPackageManager);
                    mTitleList.add(title);
                }
            } else {
                // Every other product puts the default title first, then each sorted app in order.
                title = context.getString(R.string.samsung_basic_title);
                mTitleList.add(title);
                for (int i = 0; i < count; i++) {
                    ResolveInfo info = mAllApps.get(i);
                    title = (String) info.loadLabel(mPackageManager);
                    mTitleList.add(title);
                }
            }
        }
        return mTitleList;
    }
    /**
     * Festival titles, sorted through sortThemePackage like getFestivePackageName, so the two
     * lists line up by index.
     */
    public static ArrayList<String> getFestiveTitle(Context context) {
        if (context == null) {
            Log.e(TAG, "getFestiveTitle fail,context is null");
            return null;
        }
        String title = null;
        ArrayList<String> mTitleList = new ArrayList<String>();
        PackageManager mPackageManager = context.getPackageManager();

        // Unlike the theme lists, no default slot is added, so an empty query gives an empty list.
        List<ResolveInfo> mAllApps = sortThemePackage(context,
                getAppList(context, "android.intent.category.FESTIVALEFFECT"));

        if (mAllApps != null) {
            int count = mAllApps.size();
            for (int i = 0; i < count; i++) {
                ResolveInfo info = mAllApps.get(i);
                title = (String) info.loadLabel(mPackageManager);
                mTitleList.add(title);
            }
        }
        return mTitleList;
    }

    /**
     * Package-name counterpart of getThemeTitle, using the same query, sort and per-product slot
     * layout, with an empty string in the default slot so that isDefaultTheme recognises it.
     * Callers pair the two lists by index, so the two branch structures must stay identical.
     */
    public static ArrayList<String> getThemePackageName(Context context) {
        if (context == null) {
            Log.e(TAG, "getThemePackageName fail,context is null");
            return null;
        }
        String PackageName = null;
        List<ResolveInfo> mAllApps = sortThemePackage(context,
                getAppList(context, "android.intent.category.STHEME"));
        ArrayList<String> mPackageName = new ArrayList<String>();
        if (mAllApps != null) {
            int count = mAllApps.size();
            if ("philippeltezm".equals(mProductName)) {
                for (int i = 0; i < count + 1; i++) {
                    ResolveInfo info = null;
                    if (i == 0) {
                        info = mAllApps.get(i);
                    } else if (i == 1) {
                        // The empty string marks the default theme, matching the basic title at
                        // index 1 of getThemeTitle.
                        PackageName = "";
                        mPackageName.add(PackageName);
                        continue;
                    } else {
                        info = mAllApps.get(i - 1);
                    }
                    PackageName = info.activityInfo.applicationInfo.packageName;
                    mPackageName.add(PackageName);
                }
            } else if ("royceltectc".equals(mProductName)) {
                String defaultThemeName = CscFeature.getInstance().getString("CscFeature_Setting_DefaultThemeName");

                for (int i = 0; i < count + 1; i++) {
                    ResolveInfo info = null;
                    if (i < 2) {
                        if ("GoldenGemstone".equals(defaultThemeName)) {
                            if (i == 0) {
                                info = mAllApps.get(1);
                            } else {
                                info = mAllApps.get(0);
                            }
                        } else {
                            info = mAllApps.get(i);
                        }
                    } else if (i == 2) {
                        // The empty string marks the default theme, matching the basic title at
                        // index 2 of getThemeTitle's branch for this product.
                        PackageName = "";
                        mPackageName.add(PackageName);
                        continue;
                    } else {
                        info = mAllApps.get(i - 1);
                    }
                    PackageName = info.activityInfo.applicationInfo.packageName;
                    mPackageName.add(PackageName);
                }
            } else {
                // Default slot first, matching the first entry of getThemeTitle's default layout.
                PackageName = "";
                mPackageName.add(PackageName);
                for (int i = 0; i < count; i++) {
                    ResolveInfo info = mAllApps.get(i);
                    PackageName = info.activityInfo.applicationInfo.packageName;
                    mPackageName.add(PackageName);
                }
            }
        }
        return mPackageName;
    }

    /**
     * Festival package names in the same order as getFestiveTitle, with no default slot.
     */
    public static ArrayList<String> getFestivePackageName(Context context) {
        if (context == null) {
            Log.e(TAG, "getThemePackageName fail,context is null");
            return null;
        }
        String PackageName = null;
        List<ResolveInfo> mAllApps = sortThemePackage(context,
                getAppList(context, "android.intent.category.FESTIVALEFFECT"));
        ArrayList<String> mPackageName = new ArrayList<String>();
        if (mAllApps != null) {
            int count = mAllApps.size();
            for (int i = 0; i < count; i++) {
                ResolveInfo info = mAllApps.get(i);
                PackageName = info.activityInfo.applicationInfo.packageName;
                mPackageName.add(PackageName);
            }
        }
        return mPackageName;
    }

/**
 * To obtain resolveInfo having spcified value,
 * get list for theme and festival apk
 * @param context
 * @param currentResolveList
 * @return
 */
    public static List<ResolveInfo> sortThemePackage(Context context, List<ResolveInfo> currentResolveList){
        Log.d("ThemeInfoUtil", "sortThemePackage start");
        // Orders entries so that packages named in config_SuggestionAppList come first, in the
        // order of that array, followed by the rest in their original order. Example: config [B,
        // A] and input [A, C, B] give [B, A, C]. Matched entries are removed from
        // currentResolveList itself, so the caller's list is left holding only the unmatched ones.
        String[] cust_app_list = context.getResources().getStringArray(R.array.config_SuggestionAppList);
        List<ResolveInfo> suggestionResolveInfos = null;

        // A null or empty input yields null, not an empty list, which is why every caller checks
        // the result for null.
        if(currentResolveList != null && currentResolveList.size() > 0){
            suggestionResolveInfos = new ArrayList<ResolveInfo>();

            for(String str : cust_app_list){
                for(int i=0; i < currentResolveList.size(); i++){
                    ResolveInfo ds = currentResolveList.get(i);
                    if(str.equals(ds.activityInfo.packageName)){
                        suggestionResolveInfos.add(ds);
                        currentResolveList.remove(i);
                    }
                }
            }

            //Append theme/festival apk which are not defined in config_SuggestionAppList
            for(int i=0; i < currentResolveList.size(); i++){
                ResolveInfo ds = currentResolveList.get(i);
                suggestionResolveInfos.add(ds);
            }
        }
        // Debug listing of the final order; each log line joins the index and the package name
        // with no separator.
        if(suggestionResolveInfos != null && suggestionResolveInfos.size() > 0){
            for(int i=0; i < suggestionResolveInfos.size(); i++){
                ResolveInfo ds = suggestionResolveInfos.get(i);
                Log.d("ThemeInfoUtil", "suggestionResolveInfos " + i + ds.activityInfo.packageName);
            }
        }
        return suggestionResolveInfos;
    }

    /**
     * Returns the entry after selectedPkgName in the getThemePackageName order, matched
     * case-insensitively, or null when it is the last entry or absent. Passing the empty
     * default-theme name returns the theme in the next slot, for example index 1 in the default
     * layout. The loop stops one short of the end so that i + 1 is always in range.
     */
    public static String getNextPackageName(Context context, String selectedPkgName) {
        if (context == null || selectedPkgName == null) {
            Log.e(TAG, "getNextPackageName fail!");
            return null;
        }

        ArrayList<String> mPackageName = getThemePackageName(context);
        for (int i = 0; i < mPackageName.size() - 1; i++) {
            if (mPackageName.get(i).equalsIgnoreCase(selectedPkgName)) {
                return mPackageName.get(i + 1);
            }
        }

        return null;
    }

    /**
     * Finds the label for one package. The empty name gives the basic title. Otherwise the
     * category is guessed from whether the name contains theme, and the other category is tried if
     * that lookup finds nothing. Because getAppList filters by the CSC flag, a package hidden by
     * that filter is not found in either category and the result is null.
     */
    public static String getTitleByPackageName(Context context, String packageName) {
        if (context == null) {
            Log.e(TAG, "getTitleByPackageName fail,context is null");
            return null;
        }
        String title = null;
        List<ResolveInfo> mAllApps = null;
        PackageManager mPackageManager = null;
        if (isDefaultTheme(packageName)) {
            title = context.getString(R.string.samsung_basic_title);
        } else {
            if (packageName.contains("theme")) {
                mAllApps = getAppList(context, "android.intent.category.STHEME");
            } else {
                mAllApps = getAppList(context, "android.intent.category.FESTIVALEFFECT");
            }
            mPackageManager = context.getPackageManager();
            title = setTargetTitle(mAllApps, mPackageManager, packageName);
            // Falls back to the other category, so a wrong guess from the name costs a second
            // query but still finds the package.
            if (title == null) {
                if (packageName.contains("theme")) {
                    mAllApps = getAppList(context, "android.intent.category.FESTIVALEFFECT");
                } else {
                    mAllApps = getAppList(context, "android.intent.category.STHEME");
                }
                title = setTargetTitle(mAllApps, mPackageManager, packageName);
            }
        }
        return title;
    }

    /**
     * Linear, case-insensitive search for the first entry whose application package matches.
     * Returns that entry's label, or null when there is no match or mAllApps is null.
     */
    public static String setTargetTitle(List<ResolveInfo> mAllApps, PackageManager mPackageManager, String packageName) {
        String title = null;
        if (mAllApps != null) {
            int count = mAllApps.size();
            for (int i = 0; i < count; i++) {
                ResolveInfo info = mAllApps.get(i);
                String pkgName = info.activityInfo.applicationInfo.packageName;
                if (pkgName.equalsIgnoreCase(packageName)) {
                    title = (String) info.loadLabel(mPackageManager);
                    break;
                }
            }
        }
        return title;
    }

    /**
     * Returns a preview image of the requested type. The default theme uses drawables bundled in
     * this app, chosen by type name case-insensitively, with null for an unknown type. Any other
     * package is read through SThemeManager while the theme key briefly names it.
     */
    public static Drawable getDrawableByPackageName(Context context, String packageName, String type) {
        if (context == null || packageName == null || type == null) {
            Log.e(TAG, "getDrawableByPackageName fail");
            return null;
        }
        Drawable preview = null;
        String default_theme_saved = null;
        if (isDefaultTheme(packageName)) {
            if (type.equalsIgnoreCase("theme_preview")) {
                preview = context.getResources().getDrawable(R.drawable.theme_preview);
            } else if (type.equalsIgnoreCase("theme_grid_preview")) {
                // With the scrollable-page feature on, the yuva variant is preferred, and the
                // plain grid preview is used only if that lookup gives null.
                if (ConstantConfig.CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT()) {
                    preview = context.getResources().getDrawable(R.drawable.theme_grid_preview_yuva);
                    if (preview != null) {
                        return preview;
                    }
                }
                preview = context.getResources().getDrawable(R.drawable.theme_grid_preview);
            } else if (type.equalsIgnoreCase("theme_preview_homescreen")) {
                preview = context.getResources().getDrawable(R.drawable.theme_preview_homescreen);
            } else if (type.equalsIgnoreCase("theme_preview_lockscreen")) {
                preview = context.getResources().getDrawable(R.drawable.theme_preview_lockscreen);
            } else if (type.equalsIgnoreCase("theme_preview_phone")) {
                preview = context.getResources().getDrawable(R.drawable.theme_preview_phone);
            } else if (type.equalsIgnoreCase("theme_preview_message")) {
                preview = context.getResources().getDrawable(R.drawable.theme_preview_message);
            } else if (type.equalsIgnoreCase("theme_apply_image")) {
                preview = context.getResources().getDrawable(R.drawable.theme_apply_image);
            }
        } else {
            // Saved before being overwritten. It is null when the key has never been written, and
            // that null is what gets written back afterwards.
            default_theme_saved = Settings.System.getString(context.getContentResolver(),
                    "current_sec_theme_package");
            Settings.System.putString(context.getContentResolver(), "current_sec_theme_package", packageName);
            // The preview is read while current_sec_theme_package temporarily names the requested
            // package, and the saved value is written back right after, even if the read throws.
            // Keep these three steps together and in this order, or the device is left pointing at
            // the previewed theme.
            SThemeManager mSthemeManager = new SThemeManager(context);
            try {
                preview = mSthemeManager.getItemDrawable(type);
            } finally {
                Settings.System.putString(context.getContentResolver(),
                        "current_sec_theme_package", default_theme_saved);
            }
        }
        return preview;
    }

    public static void putDialogPreference(Context context, String key, boolean value) {
        if (context == null || key == null) {
            Log.e(TAG, "putDialogPreference fail");
            return;
        }
        // All four preference helpers share the private pref_name file. commit() writes
        // synchronously, so the value is stored by the time this returns.
        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Returns defValue both for a missing key and for a null context or key.
     */
    public static boolean getDialogPreference(Context context, String key, boolean defValue) {
        if (context == null || key == null) {
            Log.e(TAG, "getDialogPreference fail");
            return defValue;
        }
        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Uses the same file as the boolean helpers. Reading a key stored as a boolean through
     * getIntPreference makes SharedPreferences throw ClassCastException.
     */
    public static void putIntPreference(Context context, String key, int value) {
        if (context == null || key == null) {
            Log.e(TAG, "putIntPreference fail");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).commit();
    }

    public static int getIntPreference(Context context, String key, int defValue) {
        if (context == null || key == null) {
            Log.e(TAG, "getIntPreference fail");
            return defValue;
        }
        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    /**
     * Brings the app-icon theme key in line with the theme key: when both are set and differ, the
     * theme package is copied over. Nothing happens if either key is null, so a device with only
     * one of them set keeps it unchanged.
     */
    public static void updateCurrentOpenTheme(Context context){
        if (context == null) {
            return;
        }
        String currentThemeName = getCurrentThemeName(context);
        String currentOpenThemeName = getCurrentOpenThemeName(context);
        if (currentThemeName != null && currentOpenThemeName != null && !currentOpenThemeName.equals(currentThemeName)) {
            Settings.System.putString(context.getContentResolver(),
                        "current_sec_appicon_theme_package", currentThemeName);
        }
    }

    /**
     * A package counts as current if it equals either the theme key or the app-icon theme key, so
     * it can be current under one key while the other names a different package.
     */
    public static boolean isCurrentTheme(Context context, String packageName) {
        if (context == null || packageName == null) {
            Log.d("ThemeInfoUtil", "isCurrentTheme = " + false);
            return false;
        }
        boolean ret = false;
        String currentThemeName = getCurrentThemeName(context);
        String currentOpenThemeName = getCurrentOpenThemeName(context);

        // An empty package name stands for the default theme when no theme has been set
        if ((packageName.equals("") && currentThemeName == null && currentOpenThemeName == null) ||
            packageName.equals(currentThemeName) || packageName.equals(currentOpenThemeName)) {
            ret = true;
        }
        Log.d("ThemeInfoUtil", "isCurrentTheme = " + ret);
        return ret;
    }
    /**
     * Has no null check on context. Returns null when the key has never been written.
     */
    public static String getCurrentThemeName(Context context) {
        String currentThemeName = Settings.System.getString(context.getContentResolver(),
                "current_sec_theme_package");
        Log.d(TAG, "getCurrentThemeName is [" + currentThemeName +"]");
        return currentThemeName;
    }

    public static String getCurrentOpenThemeName(Context context) {
        String currentThemeName = Settings.System.getString(context.getContentResolver(),
                "current_sec_appicon_theme_package");
        Log.d(TAG, "getCurrentOpenThemeName is [" + currentThemeName +"]");
        return currentThemeName;
    }

    /**
     * Exact, case-sensitive match against the festival effect key; returns false when that key is
     * unset.
     */
    public static boolean isCurrentFestival(Context context, String packageName) {
        if (context == null || packageName == null) {
            Log.d(TAG, "isCurrentFestival = " + false);
            return false;
        }
        boolean ret = false;
        String currentThemeName = getCurrentFestivalName(context);
        if (currentThemeName != null && packageName.equals(currentThemeName)) {
            ret = true;
        }
        Log.d(TAG, "isCurrentFestival = " + ret);
        return ret;
    }

    public static String getCurrentFestivalName(Context context) {
        String currentThemeName = Settings.System.getString(context.getContentResolver(),
                "current_festival_effect_package");
        Log.d(TAG, "getCurrentFestivalName is [" + currentThemeName +"]");
        return currentThemeName;
    }

    /**
     * True only when the package is installed with FLAG_SYSTEM set. A package that is not
     * installed logs the NameNotFoundException and returns false.
     */
    public static boolean isSystemApk(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        boolean ret = false;
        try {
            ApplicationInfo mInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if ((mInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Only the empty string marks the default theme, matching the empty slot from
     * getThemePackageName. A null argument throws from isEmpty.
     */
    public static boolean isDefaultTheme(String packageName) {
        if (packageName.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the store's ProductDetail page for the package. NEW_TASK lets this start from a
     * context that is not an activity. Nothing checks for a handler, so an
     * ActivityNotFoundException from startActivity reaches the caller.
     */
    public static void invokeDetailPage(Context context, String packageName) {
        if (context == null || packageName == null) {
            Log.e(TAG, "invokeDetailPage fail");
            return;
        }
        Uri uri;
        uri = Uri.parse("samsungapps://ProductDetail/"+packageName);
        Intent intent = new Intent();
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.startActivity(intent);
    }

    /**
     * Same launch pattern as invokeDetailPage, but for a CategoryList URI. isFree adds the extra
     * type=onlyfree; without it, no type extra is sent.
     */
    public static void invokeCategoryAppList(Context context, String categoryID, boolean isFree) {
        if (context == null || categoryID == null) {
            Log.e(TAG, "invokeDetailPage fail");
            return;
        }
        Intent intent = new Intent();
        Uri uri = Uri.parse("samsungapps://CategoryList/"+categoryID);
        intent.setData(uri);
        if (isFree) {
            intent.putExtra("type", "onlyfree");
        }
        Log.d(TAG, "invokeCategoryAppList categoryID  :" + categoryID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.startActivity(intent);
    }

    /**
     * Maps entities to their titles in order. Null or empty input returns null rather than an
     * empty list, so the second size check always passes.
     */
    public static ArrayList<String> convertEntityToString(ArrayList<OnLineCategoryEntity> mEntities) {
        if (mEntities == null || mEntities.size() <= 0) {
            Log.e(TAG, "convertEntityToString fail");
            return null;
        }
        ArrayList<String> mStrings = new ArrayList<String>();
        if (mEntities != null && mEntities.size() > 0) {
            for (OnLineCategoryEntity onLineCategoryEntity : mEntities) {
                mStrings.add(onLineCategoryEntity.getTitle());
            }
        }
        return mStrings;
    }

    /**
     * Only logs a warning and changes no state.
     */
    public static void warnDeprecation(String deprecated, String replacement) {
        Log.w(
            TAG,
            "You're using the deprecated " + deprecated + " attr, please switch over to " + replacement);
    }

    /**
     * Reports whether the given theme package supplies an XML item named attrName, using the same
     * save, switch and restore of the theme key as getDrawableByPackageName. The empty package
     * name is rejected up front, so the default theme always gives false.
     */
    public static boolean judgeIfLockscrennXMLExist(Context context, String packageName, String attrName){
        boolean exists = false;
        if (context == null || packageName == null || attrName == null || packageName.equalsIgnoreCase("")) {
            Log.e(TAG, "judgeIfLockscrennXMLExist fail");
            return exists;
        }

        XmlResourceParser parser = null;
        String default_theme_saved = Settings.System.getString(context.getContentResolver(),
            "current_sec_theme_package");
        try {
            Settings.System.putString(context.getContentResolver(),
                "current_sec_theme_package", packageName);

            SThemeManager mSthemeManager = new SThemeManager(context);
            parser = mSthemeManager.getItemXml(attrName);
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Restored even when getItemXml throws.
            Settings.System.putString(context.getContentResolver(),
                "current_sec_theme_package", default_theme_saved);
        }
        // Only the presence of a parser counts as success. The parser is never read, only closed.
        exists = (parser != null);
        if (parser != null) {
            parser.close();
        }
        return exists;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast, which rounds positive results to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28. The cast truncates toward zero, so negative inputs round differently: -10 at
     * density 1.5 gives -14.5, cast to -14.
     */
    public static int GetPixByDensity(Context context, int dipvalue){
        final float scale = context.getResources().getDisplayMetrics().density;
        int pixel= (int) (dipvalue * scale + 0.5f);
        return pixel;
    }

    public static void setDefaultFestival(Context context){
        // Restore the preloaded festival effect and notify listeners
        Settings.System.putString(context.getContentResolver(),
                "current_festival_effect_package", "com.bst.festivalrespreload2");
        // Sent after the setting is written, so receivers that read
        // current_festival_effect_package see the new value. The broadcast carries no extras.
        Intent intent_festival = new Intent("android.intent.action.FESTIVAL_EFFECT_CHANGED");
        context.sendBroadcast(intent_festival);
    }
}
