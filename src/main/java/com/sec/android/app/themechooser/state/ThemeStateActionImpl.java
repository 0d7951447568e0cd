/*
 * Supplies the fixed values for the common-theme state: the theme_flag title, the "theme" detail
 * status, STATE_COMMON_THEMES and the category ID shared with the festive state.
 */
package com.sec.android.app.themechooser.state;

import com.sec.android.app.themechooser.ConstantConfig;
import com.sec.android.app.themechooser.R;

public class ThemeStateActionImpl implements IStateAction {
    public final static String TAG = "Theme::ThemeStateActionImpl";
    @Override
    public int getStateTitle() {
        return R.string.theme_flag;
    }

    @Override
    public String getStartDetailStatus() {
        return "theme";
    }

    @Override
    public int getLocalStatus() {
        return ConstantConfig.STATE_COMMON_THEMES;
    }

    @Override
    public String getCategoryID() {
        return "G000011181";
    }
}
