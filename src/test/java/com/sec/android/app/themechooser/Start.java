/*
 * Starts a local HTTP store server, puts its address in the themechooser.store system property,
 * installs the sample packages and builds MainTabActivity under Robolectric with the festive
 * extra. After the main looper idles, show prints the texts under the window's decor view and
 * renders that view into a PNG. A second capture follows Host.online only when the action bar has
 * more than one tab. The server is stopped in finally, so a failing step still releases its port.
 */
package com.sec.android.app.themechooser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import appstore.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: the store stand-in, the sample packages, then MainTabActivity as the launcher starts
 * it (with the "Festive" extra under -Dfestive=true). Prints what each tab shows and writes its
 * screenshot under target/. Run with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StoreServer store = StoreServer.start();
        // The property is set before the activity is built, so the store address is already in
        // place when the activity comes up.
        System.setProperty("themechooser.store", store.address());
        try {
            Host.installSamples();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                    .putExtra(ConstantConfig.SETTING_START_INTENT_EXTRA_FESTIVE, Boolean.getBoolean("festive"));
            MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
            // Running the posted work first lets the tabs lay out before the decor view is
            // measured and drawn.
            ShadowLooper.idleMainLooper();
            show(activity, "target/start.png");
            // With a single tab, Host.online is not called and only target/start.png is written.
            if (activity.getActionBar().getTabCount() > 1) {
                Host.online(activity);
                show(activity, "target/start-online.png");
            }
        } finally {
            store.stop();
        }
    }

    private static void show(MainTabActivity activity, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("On screen: " + String.join(" | ", Host.texts(decor)));
        // The bitmap takes the decor's laid-out size; a width or height of zero would make
        // createBitmap throw, which is why the looper is idled before show runs.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
