/*
 * Checks ThemeInfoUtil's static rules against the installed samples: the order of queried
 * packages, the title and package lists for each product, which theme and festival count as
 * current, the package that follows a given one, and reading items from a theme package. The
 * product name is a static field and the default theme name a system property, so the test that
 * changes them restores both in finally.
 */
package com.sec.android.app.themechooser.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;

import com.sec.android.app.themechooser.Hosted;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules the grids and the detail screen rest on. */
public class ThemeInfoUtilTest extends Hosted {
    /**
     * Only the package name is filled in, and that is the field the sorted list is checked by.
     */
    private static ResolveInfo resolve(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        return info;
    }

    @Test
    public void suggestedPackagesComeFirstThenTheRestInQueryOrder() {
        List<ResolveInfo> sorted = ThemeInfoUtil.sortThemePackage(app, new ArrayList<>(asList(
                resolve("a"), resolve("com.bst.festivalrespreload2"), resolve("b"))));
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : sorted) {
            names.add(info.activityInfo.packageName);
        }
        // The suggested package moves to the front while the rest keep their query order; an empty
        // list gives null rather than an empty list.
        assertEquals(asList("com.bst.festivalrespreload2", "a", "b"), names);
        assertNull(ThemeInfoUtil.sortThemePackage(app, new ArrayList<>()));
    }

    @Test
    public void productLayoutsKeepTitlesAndPackagesAligned() {
        String product = ThemeInfoUtil.mProductName;
        try {
            // For this product Basic, whose package is "", sits second; titles and packages must
            // line up index for index.
            ThemeInfoUtil.mProductName = "philippeltezm";
            assertEquals(asList("Ocean", "Basic", "Forest"), ThemeInfoUtil.getThemeTitle(app));
            assertEquals(asList(OCEAN, "", FOREST), ThemeInfoUtil.getThemePackageName(app));

            ThemeInfoUtil.mProductName = "royceltectc";
            assertEquals(asList("Ocean", "Forest", "Basic"), ThemeInfoUtil.getThemeTitle(app));
            assertEquals(asList(OCEAN, FOREST, ""), ThemeInfoUtil.getThemePackageName(app));

            // Setting a default theme name reorders the lists again, here putting Forest first and
            // keeping both lists aligned.
            System.setProperty("CscFeature_Setting_DefaultThemeName", "GoldenGemstone");
            assertEquals(asList("Forest", "Ocean", "Basic"), ThemeInfoUtil.getThemeTitle(app));
            assertEquals(asList(FOREST, OCEAN, ""), ThemeInfoUtil.getThemePackageName(app));
        } finally {
            ThemeInfoUtil.mProductName = product;
            System.clearProperty("CscFeature_Setting_DefaultThemeName");
        }
    }

    @Test
    public void unsetSettingsMeanTheBasicThemeAndNoFestival() {
        assertTrue(ThemeInfoUtil.isCurrentTheme(app, ""));
        assertFalse(ThemeInfoUtil.isCurrentTheme(app, OCEAN));
        assertFalse(ThemeInfoUtil.isCurrentFestival(app, "com.bst.festivalrespreload2"));

        putSetting("current_sec_appicon_theme_package", OCEAN);
        assertTrue(ThemeInfoUtil.isCurrentTheme(app, OCEAN));
        assertFalse(ThemeInfoUtil.isCurrentTheme(app, ""));
    }

    @Test
    public void theLastThemeHasNoNextOne() {
        // The theme after "" is Ocean; the last theme, Forest, and an unknown package both give
        // null.
        assertEquals(OCEAN, ThemeInfoUtil.getNextPackageName(app, ""));
        assertNull(ThemeInfoUtil.getNextPackageName(app, FOREST));
        assertNull(ThemeInfoUtil.getNextPackageName(app, "com.example.unknown"));
    }

    @Test
    public void readingAThemesItemsPutsTheThemeInUseBack() {
        // SThemeManager reads items from whichever package current_sec_theme_package names, so
        // reading Ocean's items must leave that setting as it was; the last assertion checks that
        // it still names Forest.
        putSetting("current_sec_theme_package", FOREST);
        BitmapDrawable preview = (BitmapDrawable) ThemeInfoUtil.getDrawableByPackageName(app, OCEAN, "theme_preview");
        assertEquals(0xFFD81B60, colour(preview));
        assertTrue(ThemeInfoUtil.judgeIfLockscrennXMLExist(app, FOREST, "lock_wallpaper_animation"));
        assertFalse(ThemeInfoUtil.judgeIfLockscrennXMLExist(app, OCEAN, "lock_wallpaper_animation"));
        // The empty package (Basic) has no lock animation xml.
        assertFalse(ThemeInfoUtil.judgeIfLockscrennXMLExist(app, "", "lock_wallpaper_animation"));
        assertEquals(FOREST, setting("current_sec_theme_package"));
    }
}
