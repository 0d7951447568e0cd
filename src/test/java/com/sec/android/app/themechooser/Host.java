package com.sec.android.app.themechooser;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sec.android.app.themechooser.slidewidget.PTRExpandableListView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part, for the start and the tests: the sample packages of stubs/packages.txt given to
 * Robolectric's package manager, as the device's package manager would hold them.
 */
public final class Host {
    public static final String PACKAGES = "stubs/packages.txt";

    /** Installs every sample package, in the file's order. */
    public static void installSamples() throws Exception {
        for (String line : Files.readAllLines(Paths.get(PACKAGES), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] cells = line.split("\t");
                install(cells[0], cells[1], cells[2], cells[3].equals("-") ? null : cells[3]);
            }
        }
    }

    /**
     * Installs one package: a theme or festival answers its category's query, the store answers
     * samsungapps:// links; an apk's resources become the package's own.
     */
    public static void install(String kind, String packageName, String title, String apk) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        application.nonLocalizedLabel = title;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Main";
        activity.applicationInfo = application;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        pm.installPackage(info);
        if (kind.equals("store")) {
            ComponentName component = new ComponentName(packageName, activity.name);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("samsungapps");
            pm.addActivityIfNotPresent(component);
            pm.addIntentFilterForActivity(component, filter);
        } else {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = activity;
            resolve.nonLocalizedLabel = title;
            pm.addResolveInfoForIntent(query(kind), resolve);
        }
        if (apk != null) {
            AssetManager assets = new AssetManager();
            assets.addAssetPath(new File(apk).getAbsolutePath());
            Resources own = app.getResources();
            ShadowPackageManager.resources.put(packageName,
                    new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));
        }
    }

    /** Uninstalls a package as the system does: it leaves the queries and PACKAGE_REMOVED goes out. */
    public static void remove(String kind, String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.removeResolveInfosForIntent(query(kind), packageName);
        pm.removePackage(packageName);
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName));
        app.sendBroadcast(removed);
        // Robolectric registers the manifest's receivers by action alone, which no package: intent
        // matches; the system would deliver to those that the package manager resolves
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(removed, 0)) {
            app.sendBroadcast(new Intent(removed).setClassName(app, receiver.activityInfo.name));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent query(String kind) {
        return new Intent(Intent.ACTION_MAIN).addCategory(kind.equals("theme")
                ? ConstantConfig.THEME_INTENT_CATEGORY : ConstantConfig.FESTIVE_INTENT_CATEGORY);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Selects the online tab and waits for its list to fill; returns the list. */
    public static ExpandableListView online(MainTabActivity activity) throws InterruptedException {
        ActionBar actionBar = activity.getActionBar();
        actionBar.selectTab(actionBar.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = ((PTRExpandableListView) activity.findViewById(R.id.list)).getRefreshableView();
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    /** The texts of the shown TextViews below the view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
