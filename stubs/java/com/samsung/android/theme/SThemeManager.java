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

    public SThemeManager(Context context) {
        mContext = context;
    }

    public Drawable getItemDrawable(String name) {
        Resources res = themeResources();
        int id = identifier(res, name, "drawable");
        return id == 0 ? null : res.getDrawable(id, null);
    }

    public Bitmap getItemBitmap(String name) {
        Resources res = themeResources();
        int id = identifier(res, name, "drawable");
        return id == 0 ? null : BitmapFactory.decodeResource(res, id);
    }

    public XmlResourceParser getItemXml(String name) {
        Resources res = themeResources();
        int id = identifier(res, name, "xml");
        return id == 0 ? null : res.getXml(id);
    }

    private String themePackage() {
        return Settings.System.getString(mContext.getContentResolver(), "current_sec_theme_package");
    }

    private Resources themeResources() {
        String pkg = themePackage();
        if (pkg == null || pkg.isEmpty()) {
            return null;
        }
        try {
            return mContext.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private int identifier(Resources res, String name, String type) {
        return res == null ? 0 : res.getIdentifier(name, type, themePackage());
    }
}
