/*
 * Base for the Robolectric tests. Before each test it starts a StoreServer, points the
 * themechooser.store property at it so XmlParseUtils sends store queries there, clears the static
 * sub-category list, turns the global receive flag back on and installs the sample packages. After
 * each test it stops the server and clears both properties. start builds MainTabActivity with the
 * festive extra and drains the main looper. The static helpers read the grid, its adapter,
 * settings, sent broadcasts and pixel colours.
 */
package com.sec.android.app.themechooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;

import appstore.StoreServer;

import com.sec.android.app.themechooser.fragment.OnLineExpandableListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The host as the start sets it up: the store stand-in and the sample packages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Hosted {
    protected static final String OCEAN = "com.example.theme.ocean";
    protected static final String FOREST = "com.example.theme.forest";
    protected static final String LANTERN = "com.example.festival.lantern";
    /**
     * The package that is restored when the festival in use is removed. Tests also remove it to
     * empty the festival grid.
     */
    static final String DEFAULT_FESTIVAL = ConstantConfig.DEFAULT_FESTIVAL_EFFECT_PACKAGE;
    /**
     * A system property that a test may set. stopHost clears it so the value does not reach the
     * next test.
     */
    static final String SCROLLABLE = "CscFeature_Theme_ScrollablePageSupport";
    /**
     * The package that resetting the theme is expected to move to the background.
     */
    static final String LAUNCHER = "com.sec.android.app.launcher";

    protected final Application app = RuntimeEnvironment.getApplication();
    StoreServer store;

    @Before
    public void startHost() throws Exception {
        store = StoreServer.start();
        // Must be set before any activity starts, because XmlParseUtils reads it on every request
        // and rewrites the store prefix to this address.
        System.setProperty("themechooser.store", store.address());
        // the app's own statics outlive a test in the same sandbox
        OnLineExpandableListFragment.mSubEntities.clear();
        // Set back to true because CustomBroadCastReceiverTest turns it off.
        ConstantConfig.RECEIVE_BORADCAST_GLOBAL = true;
        Host.installSamples();
    }

    @After
    public void stopHost() {
        store.stop();
        System.clearProperty("themechooser.store");
        System.clearProperty(SCROLLABLE);
    }

    ActivityController<MainTabActivity> start(boolean festive) {
        Intent intent = new Intent(app, MainTabActivity.class)
                .putExtra(ConstantConfig.SETTING_START_INTENT_EXTRA_FESTIVE, festive);
        // setup runs the activity through create, start and resume, so the tabs exist. idle then
        // runs whatever the activity posted to the main looper.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        idle();
        return controller;
    }

    MainTabActivity launch(boolean festive) {
        return start(festive).get();
    }

    /** Opens the activity that the given one started last, with that intent. */
    <T extends Activity> T open(Activity from, Class<T> type) {
        idle();
        // getNextStartedActivity removes the intent it returns, so each recorded start can be
        // checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static GridView grid(Activity activity) {
        return (GridView) activity.findViewById(R.id.theme_select_grid);
    }

    static View tile(GridView grid, int position) {
        // Asks the adapter for a fresh view with no convertView, so a tile can be checked without
        // laying out the grid.
        return grid.getAdapter().getView(position, null, grid);
    }

    static List<String> titles(GridView grid) {
        // A copy, so an assertion compares the titles as they were when read.
        return new ArrayList<>(((BaseGridAdapter) grid.getAdapter()).getThemeTitle());
    }

    protected String setting(String key) {
        return Settings.System.getString(app.getContentResolver(), key);
    }

    protected void putSetting(String key, String value) {
        Settings.System.putString(app.getContentResolver(), key, value);
    }

    List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // getBroadcastIntents records each intent sent through the application. Only the actions
        // are kept, and duplicates stay.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /** The colour at the middle of a drawn image, which tells the placeholders apart. */
    public static int colour(Drawable drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return colour(bitmap);
    }

    static int colour(Bitmap bitmap) {
        // For example, a 200x100 bitmap is sampled at pixel (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
