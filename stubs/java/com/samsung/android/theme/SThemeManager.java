/*
 * Stand-in for the vendor's theme manager, absent from the public framework. It reads the items
 * of the theme package that the system setting current_sec_theme_package names, from that
 * package's own resources; an item or a package that is missing gives null.
 */
package com.samsung.android.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

public class SThemeManager {
    private final Context mContext;
    /** The resources of the theme that the last lookup read. */
    private Resources mResources;

    public SThemeManager(Context context) {
        mContext = context;
    }

    public Drawable getItemDrawable(String name) {
        int id = find(name, "drawable");
        return id == 0 ? null : mResources.getDrawable(id, null);
    }

    public Bitmap getItemBitmap(String name) {
        int id = find(name, "drawable");
        return id == 0 ? null : BitmapFactory.decodeResource(mResources, id);
    }

    public XmlResourceParser getItemXml(String name) {
        int id = find(name, "xml");
        return id == 0 ? null : mResources.getXml(id);
    }

    /** The item's id in the current theme's resources, 0 when the theme or the item is missing. */
    private int find(String name, String type) {
        String pkg = Settings.System.getString(mContext.getContentResolver(), "current_sec_theme_package");
        if (pkg == null || pkg.isEmpty()) {
            return 0;
        }
        try {
            mResources = mContext.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        return mResources.getIdentifier(name, type, pkg);
    }
}
