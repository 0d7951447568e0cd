/*
 * Defines the state-specific behaviour of the theme detail screen: title and apply-popup text for
 * a package and page, showing the detail image, and the preview image name for a position.
 */
package com.sec.android.app.themechooser.state;

import android.content.Context;
import android.view.View;

public interface IDetailViewAction {
    public abstract String getActionBarTitle(Context context,
            String packageName, int currentPage);

    public abstract String getApplyPopup(Context context, String packageName,
            int currentPage);

    public abstract void setVisibility(View view);

    public abstract String getDetailImageName(int position);
}
