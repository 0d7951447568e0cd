/*
 * Supplies the detail screen's text and preview choice for festive themes. Titles come from
 * ThemeInfoUtil by package name, and the apply popup formats that title into the theme_is_applied
 * string. The same preview image is named for every page, and currentPage is never read.
 */
package com.sec.android.app.themechooser.state;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class FestiveDetailViewActionImpl implements IDetailViewAction {
    public final static String TAG = "Theme::FestiveDetailViewActionImpl";

    @Override
    public String getActionBarTitle(Context context, String packageName, int currentPage) {
        // Stays null and is returned as null when context or packageName is missing, so callers
        // must handle a null title.
        String title = null;
        if (context != null && packageName != null) {
            title = ThemeInfoUtil.getTitleByPackageName(context, packageName);
        } else {
            Log.e(TAG, "GetActionBarTitle fail");
        }
        return title;
    }

    @Override
    public String getApplyPopup(Context context, String packageName, int currentPage) {
        // Requires a non-null context, since its resources are read below.
        String title = ThemeInfoUtil.getTitleByPackageName(context, packageName);
        Resources resource = context.getResources();
        return resource.getString(R.string.theme_is_applied, title);
    }

    @Override
    public void setVisibility(View view) {
        if (view == null) {
            Log.e(TAG, "setVisibility fail");
        } else {
            ImageView img = (ImageView) view.findViewById(R.id.detail_image);
            if (img != null) {
                img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getDetailImageName(int position) {
        // The position argument is ignored, so every page shows this one preview.
        return "lockscreen_anim_preview";
    }
}
