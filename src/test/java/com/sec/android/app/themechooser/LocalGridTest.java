/*
 * Tests the local tab by launching MainTabActivity in theme or festival mode and working on its
 * grid through Hosted's helpers, calling the long-click listener directly. It covers titles and
 * order, the mark on the entry in use as read from Settings.System, uninstall dialog wording and
 * its outcome, grid updates on package broadcasts, and what follows when the theme or festival in
 * use is removed. It also covers the store button's link, and the column count and texts after
 * configuration changes. Each test starts with Hosted's samples, and some install EXTRA first.
 */
package com.sec.android.app.themechooser;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The local tab: MainTabActivity's grid of installed themes or festival effects. */
public class LocalGridTest extends Hosted {
    /**
     * Installed as a fourth theme after Basic, Ocean and Forest, so its grid position is 3.
     */
    static final String EXTRA = "com.example.theme.extra";

    @Test
    public void themeGridListsTheBasicThemeThenTheInstalledOnesAndTicksTheOneInUse() {
        MainTabActivity activity = launch(false);
        GridView grid = grid(activity);

        assertEquals("Themes", activity.getTitle());
        // Basic leads, and the installed themes follow in host order.
        assertEquals(asList("Basic", "Ocean", "Forest"), titles(grid));
        View ocean = tile(grid, 1);
        assertEquals(0xFFE53935, colour(((ImageView) ocean.findViewById(R.id.preview_image)).getDrawable()));
        // With no theme setting stored, the tick is on Basic.
        assertEquals(View.VISIBLE, tile(grid, 0).findViewById(R.id.current_theme_check).getVisibility());
        assertEquals(View.GONE, ocean.findViewById(R.id.current_theme_check).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.local_empty_view).getVisibility());
        // A new adapter that is never attached to a grid or loaded reports no items.
        assertEquals(0, new BaseGridAdapter(activity).getCount());
    }

    @Test
    public void festivalGridListsTheSuggestedFestivalFirstWithEachTitleBesideItsPackageAndMarksTheOneInUse() {
        putSetting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE, LANTERN);
        MainTabActivity activity = launch(true);
        GridView grid = grid(activity);

        assertEquals("Festival effects", activity.getTitle());
        // the host queries the lantern first; config_SuggestionAppList puts the default first
        assertEquals(asList("Spring festival", "Lantern festival"), titles(grid));
        // The package names run parallel to the titles, so reordering keeps each title with its
        // package.
        assertEquals(asList(DEFAULT_FESTIVAL, LANTERN), ((BaseGridAdapter) grid.getAdapter()).getThemePackageName());
        View lantern = tile(grid, 1);
        assertEquals(0xFFFFB300, colour(((ImageView) lantern.findViewById(R.id.preview_image)).getDrawable()));
        // The stage mark follows the setting written before launch.
        assertEquals(View.VISIBLE, lantern.findViewById(R.id.current_stage_view).getVisibility());
        assertEquals(View.GONE, tile(grid, 0).findViewById(R.id.current_stage_view).getVisibility());
    }

    @Test
    public void longPressUninstallsAThemeThroughThePackageManagerOnceConfirmed() {
        Host.install("theme", EXTRA, "Extra", null);
        GridView grid = grid(launch(false));

        // Position 3 is EXTRA, the first entry past the three leading themes.
        assertTrue(longPress(grid, 3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Extra will be uninstalled.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Robolectric holds uninstall results until this call, which delivers them to the app.
        packages.doPendingUninstallCallbacks();

        assertTrue(packages.getDeletedPackages().contains(EXTRA));
        // No toast means the app took the uninstall as a success.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void onlyItemsPastTheLeadingOnesCanBeUninstalledWithTheWordingForTheOneInUse() {
        Host.install("theme", EXTRA, "Extra", null);
        // Marking EXTRA in use switches the dialog to the in-use wording.
        putSetting("current_sec_theme_package", EXTRA);
        GridView themes = grid(launch(false));
        // The first three theme positions, Ocean and Forest included, refuse a long press.
        assertFalse(longPress(themes, 0) || longPress(themes, 1) || longPress(themes, 2));
        assertTrue(longPress(themes, 3));
        assertEquals("Extra is in use. It will be uninstalled and the default restored.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Host.install("festival", "com.example.festival.moon", "Moon festival", null);
        GridView festivals = grid(launch(true));
        // In the festival grid only the first two refuse, so the number of leading entries depends
        // on the kind.
        assertFalse(longPress(festivals, 0) || longPress(festivals, 1));
        assertTrue(longPress(festivals, 2));
        assertEquals("Moon festival will be uninstalled.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aFailedUninstallIsToasted() {
        Host.install("theme", EXTRA, "Extra", null);
        GridView grid = grid(launch(false));
        longPress(grid, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // With the package already gone, the pending uninstall finds nothing to delete and reports
        // failure.
        packages.removePackage(EXTRA);
        packages.doPendingUninstallCallbacks();
        idle();

        assertEquals("uninstall failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedAndRemovedThemesUpdateTheGridAndRemovingTheOneInUseRestoresTheBasicTheme() throws Exception {
        putSetting("current_sec_theme_package", OCEAN);
        MainTabActivity activity = launch(false);
        Host.install("theme", EXTRA, "Extra", null);
        // Sent by hand because Host.install sends no broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + EXTRA)));
        idle();
        assertEquals(asList("Basic", "Ocean", "Forest", "Extra"), titles(grid(activity)));
        // EXTRA_REPLACING marks an update, so Ocean stays the setting and the activity stays open.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + OCEAN))
                .putExtra(Intent.EXTRA_REPLACING, true));
        idle();
        assertEquals(OCEAN, setting("current_sec_theme_package"));
        assertFalse(activity.isFinishing());

        Host.remove("theme", OCEAN);

        assertEquals(asList("Basic", "Forest", "Extra"), titles(grid(activity)));
        assertEquals("", setting("current_sec_theme_package"));
        assertEquals("1", setting("lockscreen_wallpaper"));
        assertTrue(broadcasts().contains(ConstantConfig.HOME_THEME_CHANGED));
        assertEquals(LAUNCHER, shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertTrue(activity.isFinishing());
        // Polled rather than asserted at once. Host.waitFor gives up after ten seconds and returns
        // false.
        assertTrue(Host.waitFor(() -> WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.home_wallpaper)
                && setting("lockscreen_wallpaper_path") != null));
    }

    @Test
    public void removingTheFestivalInUseRestoresTheDefaultAndTheEmptyViewShowsWhenNoneIsLeft() {
        putSetting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE, LANTERN);
        MainTabActivity activity = launch(true);

        Host.remove("festival", LANTERN);
        assertEquals(DEFAULT_FESTIVAL, setting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE));
        assertTrue(broadcasts().contains("android.intent.action.FESTIVAL_EFFECT_CHANGED"));
        // After the reset, the default festival, first in the grid, carries the stage mark.
        assertEquals(View.VISIBLE, tile(grid(activity), 0).findViewById(R.id.current_stage_view).getVisibility());
        // Unlike the theme reset, the festival reset does not finish the activity.
        assertFalse(activity.isFinishing());

        Host.remove("festival", DEFAULT_FESTIVAL);
        assertEquals(0, grid(activity).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.local_empty_view).getVisibility());
    }

    @Test
    public void storeButtonOpensTheStoreCategoryOfTheCurrentKind() {
        MainTabActivity themes = launch(false);
        themes.findViewById(R.id.galaxy_apps_button).performClick();
        Intent intent = shadowOf(themes).getNextStartedActivity();
        // The theme and festival links differ only in the category id that goToGalaxyApps picks
        // from the state.
        assertEquals("samsungapps://CategoryList/0000004256", intent.getDataString());
        assertEquals("onlyfree", intent.getStringExtra("type"));

        MainTabActivity festivals = launch(true);
        festivals.findViewById(R.id.galaxy_apps_button).performClick();
        assertEquals("samsungapps://CategoryList/0000004266", shadowOf(festivals).getNextStartedActivity().getDataString());
    }

    @Test
    public void gridColumnsFollowTheOrientationAndTextsFollowTheLanguage() {
        ActivityController<MainTabActivity> controller = start(false);
        MainTabActivity activity = controller.get();
        // setQualifiers only changes the configuration. configurationChange then delivers it to
        // the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // At a 1000-pixel width, landscape gives five columns and portrait three.
        assertEquals(5, columns(grid(activity)));
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(3, columns(grid(activity)));
        // Orientation changes keep the locale, so the flag stays false.
        assertFalse(activity.isChangeLocale());

        // EXTRA is installed with no broadcast, so its title after the change shows that the
        // language switch reloaded the grid.
        Host.install("theme", EXTRA, "Extra", null);
        TextView store = (TextView) activity.findViewById(R.id.galaxy_apps_text);
        // The texts are blanked so the assertions prove they are set again rather than left over.
        store.setText("");
        activity.setTitle("");
        activity.getActionBar().getTabAt(0).setText("");
        RuntimeEnvironment.setQualifiers("+fr");
        controller.configurationChange();

        assertTrue(activity.isChangeLocale());
        assertEquals(asList("Basic", "Ocean", "Forest", "Extra"), titles(grid(activity)));
        assertEquals("Get more from the store", store.getText().toString());
        assertEquals("Themes", activity.getTitle());
        assertEquals("Installed", activity.getActionBar().getTabAt(0).getText());
    }

    private static int columns(GridView grid) {
        // The width is exact and the height only a cap, so the column count depends on the width
        // and the orientation's resources.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        return grid.getNumColumns();
    }

    private static boolean longPress(GridView grid, int position) {
        // Calls the listener directly, with a null view and the position as the id. The return
        // value says whether the item accepted the press.
        boolean handled = grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        idle();
        return handled;
    }
}
