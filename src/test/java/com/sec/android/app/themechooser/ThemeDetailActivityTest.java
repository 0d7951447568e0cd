/*
 * Drives ThemeDetailActivity from the grid of a launched MainTabActivity and checks what it shows
 * and what applying writes: system settings, home and lock wallpapers, broadcasts, the launcher
 * force-stop, the home intent, toasts and the result handed back to the grid. The scrollable tests
 * set the SCROLLABLE property, which swaps the single preview for a ViewPager of pages and a
 * full-screen pager. Colours are compared as ARGB ints read from drawables and bitmaps.
 * assertClose lets a JPEG-stored wallpaper differ slightly in each channel.
 */
package com.sec.android.app.themechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The detail screen opened from the grid: preview, apply, and the scrollable preview. */
public class ThemeDetailActivityTest extends Hosted {
    /**
     * A fourth theme package, installed only by the scrollable-preview test so that it shows at
     * grid position 1.
     */
    static final String KANTHA = "com.sec.android.theme.kantha";

    /**
     * performItemClick is given no view and uses the position as the id as well; open then builds
     * whichever activity the click started.
     */
    private ThemeDetailActivity tap(MainTabActivity activity, int position) {
        grid(activity).performItemClick(null, position, position);
        return open(activity, ThemeDetailActivity.class);
    }

    /**
     * Apply counts as available only when the button is both enabled and fully opaque; for the
     * theme in use the button is disabled and drawn at alpha 0.4.
     */
    private static boolean applyEnabled(Activity detail) {
        View apply = detail.findViewById(R.id.applyButton);
        return apply.isEnabled() && apply.getAlpha() == 1.0f;
    }

    @Test
    public void tappedThemeShowsItsTitleAndPreviewAndCancelGoesBack() {
        // With the samples installed, position 1 is Ocean and position 0 is Basic, the theme in
        // use when nothing is set.
        ThemeDetailActivity detail = tap(launch(false), 1);

        assertEquals("Ocean", detail.getActionBar().getTitle());
        assertEquals(0xFFD81B60, colour(detail.findViewById(R.id.detail_image).getBackground()));
        assertTrue(applyEnabled(detail));
        detail.findViewById(R.id.cancelButton).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theThemeInUseCannotBeAppliedAgainAndTheUpArrowGoesBack() {
        ThemeDetailActivity detail = tap(launch(false), 0);

        assertEquals("Basic", detail.getActionBar().getTitle());
        assertEquals(0xFF00897B, colour(detail.findViewById(R.id.detail_image).getBackground()));
        assertFalse(detail.findViewById(R.id.applyButton).isEnabled());
        assertEquals(0.4f, detail.findViewById(R.id.applyButton).getAlpha(), 0.001f);
        // android.R.id.home is the item id that the action bar's up arrow sends.
        detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void applyingAThemeWritesItsSettingsAndWallpapersAndRestartsTheLauncher() throws IOException {
        ThemeDetailActivity detail = tap(launch(false), 1);
        detail.findViewById(R.id.applyButton).performClick();
        idle();

        assertEquals(OCEAN, setting("current_sec_theme_package"));
        assertEquals(OCEAN, setting("current_sec_appicon_theme_package"));
        // A theme without a lock animation sets mode "1" and stores its lock image as a JPEG in
        // the app's files directory.
        assertEquals("1", setting("lockscreen_wallpaper"));
        assertEquals(0xFF880E4F, colour(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        File lock = new File(setting("lockscreen_wallpaper_path"));
        assertEquals(new File(app.getFilesDir(), "lockscreen_wallpaper.jpg"), lock);
        // The lock image passes through JPEG, so its colour is checked within a tolerance rather
        // than exactly.
        assertClose(0xFF4A148C, colour(decode(lock.getPath())));
        assertTrue(broadcasts().contains(ConstantConfig.HOME_THEME_CHANGED));
        // Force-stopping the launcher package and then starting a HOME-category intent together
        // restart the home screen.
        assertTrue(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isPackageForceStopped(LAUNCHER));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals("Ocean applied", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aThemeWithALockAnimationKeepsTheLockWallpaperAndTheBasicThemeUsesTheAppsOwn() throws IOException {
        tap(launch(false), 2).findViewById(R.id.applyButton).performClick();
        // A theme with a lock animation sets mode "3" and writes no lock wallpaper path.
        assertEquals("3", setting("lockscreen_wallpaper"));
        assertEquals(0xFF33691E, colour(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertNull(setting("lockscreen_wallpaper_path"));

        tap(launch(false), 0).findViewById(R.id.applyButton).performClick();
        // Basic is stored as an empty package name, and its wallpapers come from the app's own
        // resources rather than from a theme package.
        assertEquals("", setting("current_sec_theme_package"));
        assertEquals("1", setting("lockscreen_wallpaper"));
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.home_wallpaper));
        assertClose(0xFF283593, colour(decode(setting("lockscreen_wallpaper_path"))));
    }

    @Test
    public void applyingAFestivalWritesItsSettingAndTheGridMarksItOnReturn() {
        MainTabActivity activity = launch(true);
        grid(activity).performItemClick(null, 1, 1);
        // peek leaves the started intent queued so open can still take it, and request is kept so
        // the result can be handed back later.
        Intent request = shadowOf(activity).peekNextStartedActivity();
        ThemeDetailActivity detail = open(activity, ThemeDetailActivity.class);
        assertEquals("Lantern festival", detail.getActionBar().getTitle());
        assertEquals(0xFFFF7043, colour(detail.findViewById(R.id.detail_image).getBackground()));

        detail.findViewById(R.id.applyButton).performClick();
        assertEquals(LANTERN, setting(ConstantConfig.CURRENT_FESTIVAL_EFFECT_PACKAGE));
        assertTrue(broadcasts().contains("android.intent.action.FESTIVAL_EFFECT_CHANGED"));
        assertEquals("Lantern festival is applied", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        GridView grid = grid(activity);
        // Tile 1 shows no marker until the detail's RESULT_OK and result intent are delivered
        // through receiveResult; after that the grid marks the lantern festival as current.
        assertEquals(View.GONE, tile(grid, 1).findViewById(R.id.current_stage_view).getVisibility());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, tile(grid, 1).findViewById(R.id.current_stage_view).getVisibility());
    }

    @Test
    public void scrollablePreviewPagesWithDotsAndAppliesAfterConfirmingWithProgress() throws Exception {
        System.setProperty(SCROLLABLE, "true");
        // Kantha is installed before launch so the grid lists it at position 1.
        Host.install("theme", KANTHA, "Kantha", null);
        MainTabActivity activity = launch(false);
        grid(activity).performItemClick(null, 1, 1);
        // The controller is kept so the detail screen can be paused and resumed after the apply.
        ActivityController<ThemeDetailActivity> controller =
                Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ThemeDetailActivity detail = controller.get();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);

        // In scrollable mode there are four preview pages and no cancel button.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.cancelButton).getVisibility());
        pager.setCurrentItem(2);
        idle();
        // Page 2 is the third page, so imageView3 takes the highlight colour and imageView1 stays
        // grey.
        assertEquals(0xFFBDBDBD, colour(((ImageView) detail.findViewById(R.id.imageView1)).getDrawable()));
        assertEquals(0xFF1565C0, colour(((ImageView) detail.findViewById(R.id.imageView3)).getDrawable()));

        detail.findViewById(R.id.applyButton).performClick();
        // Here apply asks first, naming the theme and warning that the home screen restarts.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Apply Kantha? Your home screen will restart.", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApplyThemeProgress progress = open(detail, ApplyThemeProgress.class);
        assertEquals("Kantha", ((TextView) progress.findViewById(R.id.applyThemeText)).getText().toString());
        // Confirming opens the progress screen, but the setting is still unset; it is written only
        // after idleFor moves the main looper clock forward 1500 ms.
        assertNull(setting("current_sec_theme_package"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(KANTHA, setting("current_sec_theme_package"));

        // Pausing and resuming makes the detail screen recheck its state; Kantha is now current,
        // so apply is disabled.
        controller.pause().resume();
        assertFalse(applyEnabled(detail));
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.progress);
        // The bar is polled through Host.waitFor instead of being asserted at once.
        assertTrue(Host.waitFor(() -> bar.getProgress() == 100));
        assertEquals("100 %", ((TextView) progress.findViewById(R.id.progress_state)).getText().toString());
    }

    @Test
    public void aTappedPreviewPageOpensTheFullScreenPreviewAtThatPage() {
        System.setProperty(SCROLLABLE, "true");
        // The detail screen is built straight from extras rather than through the grid, with
        // tapPosition 1 and status "theme".
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra("targetPackageName", OCEAN)
                .putExtra("startMode", 0).putExtra("tapPosition", 1).putExtra("status", "theme");
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        idle();
        // instantiateItem hands back the fragment the adapter holds for page 2, so its view can be
        // read and clicked.
        ThemePreviewFragment page = (ThemePreviewFragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, 2);
        View image = page.getView().findViewById(R.id.detail_image);
        assertEquals(0xFFEF6C00, colour(image.getBackground()));

        image.performClick();
        FullScreenPreview full = open(detail, FullScreenPreview.class);
        ViewPager pages = (ViewPager) full.findViewById(R.id.full_screen_pager);
        assertEquals(4, pages.getAdapter().getCount());
        // The full-screen pager has the same four pages and opens on page 2, the page that was
        // tapped.
        assertEquals(2, pages.getCurrentItem());
        pages.setCurrentItem(3);
        idle();
        // The pager keeps neighbouring pages as children, so every child's colour is collected and
        // the expected one is looked up in that set; child order is not relied on.
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown.add(colour(pages.getChildAt(i).getBackground()));
        }
        assertEquals(3, pages.getCurrentItem());
        assertTrue(shown.contains(0xFFF4511E));
    }

    /**
     * BitmapFactory.decodeStream returns null for a file it cannot decode, and colour would then
     * receive null.
     */
    private static Bitmap decode(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Shifts 0, 8 and 16 compare the blue, green and red bytes and ignore alpha; each may differ
     * by at most 7. For example, 0xFF4A148C against 0xFF4C128A differs by 2 in each channel and
     * passes.
     */
    private static void assertClose(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) < 8);
        }
    }
}
