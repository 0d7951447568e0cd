/*
 * Supplies the detail screen's text and preview images for ordinary themes, choosing by page or
 * position. The action bar shows a fixed basic-theme string on page 0 and the package's title on
 * other pages. The apply popup formats the package title into the theme_applied string.
 */
package com.sec.android.app.themechooser.state;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class ThemeDetailViewActionImpl implements IDetailViewAction {
    static final String SPACE = " ";

    @Override
    public String getActionBarTitle(Context context, String packageName,
            int currentPage) {
        Resources resource = context.getResources();
        String title = null;
        // Page 0 always gets the fixed title, whatever packageName is. For example, currentPage 2
        // looks up the title for packageName.
        if (currentPage == 0) {
            title = resource.getString(R.string.samsung_basic_ab);
        } else {
			title = ThemeInfoUtil.getTitleByPackageName(context, packageName);
        }
        return title;
    }

    @Override
    public String getApplyPopup(Context context, String packageName,
            int currentPage) {
        Resources resource = context.getResources();
        String title = ThemeInfoUtil.getTitleByPackageName(context, packageName);
        String popToast = resource.getString(R.string.theme_applied, title);
        return popToast;
    }

    @Override
    public void setVisibility(View view) {
        // A null view is ignored without logging, unlike the festive variant.
        if (view != null) {
            ImageView img = (ImageView) view.findViewById(R.id.detail_image);
            if (img != null) {
                img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getDetailImageName(int position) {
        String detailName = null;

        // Position 100 selects the combined preview and positions 0 to 3 select per-screen
        // previews. Any other value, for example 7 or -1, falls back to the home-screen preview,
        // the same as 0.
        switch (position) {
        case 100:
            detailName = "theme_preview";
            break;
        case 0:
            detailName = "theme_preview_homescreen";
            break;
        case 1:
            detailName = "theme_preview_lockscreen";
            break;
        case 2:
        	detailName = "theme_preview_phone";
        	break;
        case 3:
        	detailName = "theme_preview_message";
        	break;
		default:
			detailName = "theme_preview_homescreen";
            break;
        }
        return detailName;
    }
}
