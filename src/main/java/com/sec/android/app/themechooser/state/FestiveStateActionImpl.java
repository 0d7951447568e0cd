/*
 * Supplies the fixed values that mark the festive-theme state: its title resource, the "festive"
 * detail status, the festive local state constant and a category ID.
 */
package com.sec.android.app.themechooser.state;

import com.sec.android.app.themechooser.ConstantConfig;
import com.sec.android.app.themechooser.R;

public class FestiveStateActionImpl implements IStateAction {
    public final static String TAG = "Theme::FestiveStateActionImpl";

    @Override
    public int getStateTitle() {
        return R.string.festive_falg;
    }

    @Override
    public String getStartDetailStatus() {
        return "festive";
    }

    @Override
    public int getLocalStatus() {
        return ConstantConfig.STATE_FESTIVE_THEMES;
    }

    @Override
    public String getCategoryID() {
        // This is the same category ID that ThemeStateActionImpl returns.
        return "G000011181";
    }

}
