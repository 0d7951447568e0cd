/*
 * Feeds a grid of theme previews whose contents depend on mState: the common-theme state and the
 * festive state each load a title list and a package-name list from ThemeInfoUtil, plus one
 * preview drawable per package at the same index. bindData clears and reloads the three parallel
 * lists and then refreshes. The overridden notifyDataSetChanged first works out which index
 * matches the package stored in the "current_festival_effect_package" system setting. getView
 * recycles cells through a ViewHolder and marks the current common theme or the applied festive
 * package.
 */
package com.sec.android.app.themechooser;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

import java.util.ArrayList;

public class BaseGridAdapter extends BaseAdapter {
    
    /**
     * Chooses which lists getListContent loads and which marking branch getView runs; a value that
     * is neither ConstantConfig state leaves the lists empty and skips marking.
     */
    int mState;
    /**
     * GRID_CLIENT_DETAIL hides titles in both states; any other value shows them.
     */
    int mClient;
    Context context;
    /**
     * These three lists are parallel by index. getListContent replaces the title and package lists
     * with the ones ThemeInfoUtil returns, while mDrawables is only cleared and refilled.
     */
    ArrayList<String> mThemePackageName = new ArrayList<String>();
    ArrayList<String> mThemeTitle = new ArrayList<String>();
    ArrayList<Drawable> mDrawables = new ArrayList<Drawable>();
    /**
     * -1 means no grid entry matches the applied festive package.
     */
    int currentApplyPosition = -1;

    public BaseGridAdapter(Context c) {
        this(c, 0, 0);
    }

    public BaseGridAdapter(Context c, int state) {
        this(c, state, 0);
    }

    /**
     * Loads the data right away, so getCount is correct before the grid first asks for it.
     */
    public BaseGridAdapter(Context c, int state, int client) {
        super();
        context = c;
        mState = state;
        mClient = client;
        bindData();
    }

    public void notifyDataSetChanged() {
        // Settings.System.getString may return null; equalsIgnoreCase(null) is false, so no entry
        // matches and the index stays -1.
        String currentApplyPkg = Settings.System.getString(context.getContentResolver(), "current_festival_effect_package");
        // Recomputes the highlighted index from the stored setting before each refresh; a match
        // keeps the last matching index, and with no match it is reset to -1.
        currentApplyPosition = -1;
        for (int i = 0; i < mThemePackageName.size(); i++) {
            if (mThemePackageName.get(i).equalsIgnoreCase(currentApplyPkg)) {
                currentApplyPosition = i;
            }
        }
        super.notifyDataSetChanged();
    }

    public int getCount() {
        // The row count follows the title list, while getView checks the position against the
        // package list.
        return mThemeTitle.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not a theme, so callers must look up the lists by index.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the four child views on the cell's tag so a recycled cell skips findViewById.
     */
    private class ViewHolder { 
        public ImageView image; 
        public TextView title; 
        ImageView currentstage;
        ImageView currenttheme;
    } 

    public View getView(int position, View view, ViewGroup group) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
             // Passing false inflates with the parent's layout params without attaching, since the
             // grid adds the returned view itself.
             view = LayoutInflater.from(context).inflate(R.layout.theme_grid_item_t, group, false );
            holder.image=(ImageView) view.findViewById(R.id.preview_image);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.currentstage = (ImageView) view.findViewById(R.id.current_stage_view);
            holder.currenttheme = (ImageView) view.findViewById(R.id.current_theme_check);
            view.setTag(holder); 
         } else 	{
            holder = (ViewHolder) view.getTag();
         }
        
        if (position < mThemePackageName.size()) {
            holder.image.setImageDrawable(mDrawables.get(position));
            holder.title.setText(mThemeTitle.get(position));
            view.setContentDescription(mThemeTitle.get(position));
        } else {
            holder.image.setBackgroundResource(R.drawable.selector_add_theme);
            holder.title.setVisibility(View.GONE);
        }
        switch (mState) {
            case ConstantConfig.STATE_COMMON_THEMES:
                // The detail client shows no titles
                if (mClient == ConstantConfig.GRID_CLIENT_DETAIL) {
                    holder.title.setVisibility(View.GONE);
                 } else {
                    holder.title.setVisibility(View.VISIBLE);
                 }

                // When ThemeInfoUtil reports neither a current theme nor a current open theme, the
                // first entry is marked as current.
                if (position == 0 && ThemeInfoUtil.getCurrentThemeName(context) == null
                        && ThemeInfoUtil.getCurrentOpenThemeName(context) == null) {
                    holder.title.setTextColor(context.getResources().getColor(R.color.selected_theme_text_color));
                    holder.currenttheme.setVisibility(View.VISIBLE);
                } else if (ThemeInfoUtil.isCurrentTheme(context, mThemePackageName.get(position))) {
                    holder.currenttheme.setVisibility(View.VISIBLE);
                    holder.title.setTextColor(context.getResources().getColor(R.color.selected_theme_text_color));
                   } else {
                              holder.currenttheme.setVisibility(View.GONE);
                              holder.title.setTextColor(context.getResources().getColor(R.color.grid_item_name_textcolor));
                       }
                break;
            case ConstantConfig.STATE_FESTIVE_THEMES:
                // The detail client shows no titles
                if (mClient == ConstantConfig.GRID_CLIENT_DETAIL) {
                    holder.title.setVisibility(View.GONE);
                 } else {
                    holder.title.setVisibility(View.VISIBLE);
                 }

                // The festive state strips padding from the preview frame and its foreground so the image
                // fills the cell, then marks the frame selected only for the applied package.
                FrameLayout ll = (FrameLayout) view.findViewById(R.id.preview_image_layout);

                setThemeItemPaddingToZero(ll);

                // The else branch clears the stage icon and selected state that a recycled cell
                // may still hold.
                if (currentApplyPosition >= 0 && currentApplyPosition == position) {
                    holder.currentstage.setVisibility(View.VISIBLE);
                    ll.setSelected(true);
                   } else  {
                               holder.currentstage.setVisibility(View.GONE);
                               ll.setSelected(false);
                          }
                break;
            }
            return view;
    } 

    public void bindData() {
        // Clearing must come first: mDrawables is filled with add(i, ...), so without it an old
        // list of 3 would get the new drawable inserted at 0 and push the stale ones to indexes 1
        // to 3. The final notifyDataSetChanged then recomputes currentApplyPosition and redraws.
        clearData();
        getListContent();
        this.notifyDataSetChanged();
    }
    
    private void clearData(){
        // The lists may be replaced by whatever ThemeInfoUtil returns, hence the null checks
        // before clearing.
        if (mThemeTitle != null) {
            mThemeTitle.clear();
        }
        if (mThemePackageName != null) {
            mThemePackageName.clear();
        }
        if (mDrawables != null) {
            mDrawables.clear();
        }
    }

    /**
     * For a state other than the theme or festive one the lists are left empty.
     */
    public void getListContent() {
        switch (mState) {
            case ConstantConfig.STATE_COMMON_THEMES: {
                mThemeTitle = ThemeInfoUtil.getThemeTitle(context);
                mThemePackageName = ThemeInfoUtil.getThemePackageName(context);
                break;
            }
            case ConstantConfig.STATE_FESTIVE_THEMES: {
                mThemeTitle = ThemeInfoUtil.getFestiveTitle(context);
                mThemePackageName = ThemeInfoUtil.getFestivePackageName(context);
                break;
            }
        }
        // This loop only sets currentApplyPosition on a match and never resets it; the
        // notifyDataSetChanged call in bindData recomputes it afterwards.
        String currentApplyPkg = Settings.System.getString(context.getContentResolver(),
                "current_festival_effect_package");
        for (int i = 0; i < mThemePackageName.size(); i++) {
            // The theme state loads "theme_grid_preview" images and every other state loads
            // "lockscreen_anim_thumbnail", one drawable per package at the same index.
            mDrawables.add(i,
                    ThemeInfoUtil.getDrawableByPackageName(context, mThemePackageName.get(i),
                            mState == ConstantConfig.STATE_COMMON_THEMES ? "theme_grid_preview" : "lockscreen_anim_thumbnail"));
            if (mThemePackageName.get(i).equalsIgnoreCase(currentApplyPkg)) {
                currentApplyPosition = i;
            }
        }
    }

    public int getState() {
        return mState;
    }

    public void setState(int mState) {
        // Changing the state does not reload the lists; bindData has to run for the grid to show
        // the other state's themes.
        this.mState = mState;
    }

    public ArrayList<String> getThemeTitle() {
        // Returns the adapter's own list, so changes by the caller show up in the grid on the next
        // refresh.
        return mThemeTitle;
    }

    public ArrayList<String> getThemePackageName() {
        return mThemePackageName;
    }

    public int getClient() {
        return mClient;
    }

    public void setClient(int mClient) {
        this.mClient = mClient;
    }
    /**
     * Clears the frame's own padding and wraps its foreground so that it also reports zero
     * padding, letting the preview fill the whole cell.
     */
    void setThemeItemPaddingToZero(FrameLayout frameLayout) {
        frameLayout.setPadding(0, 0, 0, 0);

        Drawable d = frameLayout.getForeground();

        if (d != null) {
            frameLayout.setForeground(new ZeroPaddingDrawable(d));
        }
    }


    /**
     * A level list with a single entry covering level 0 only, so setLevel(0) always shows the
     * wrapped drawable, and getPadding reports zero insets instead of the wrapped drawable's
     * padding.
     */
    class ZeroPaddingDrawable extends LevelListDrawable {

        public ZeroPaddingDrawable(Drawable d) {
            addLevel(0, 0, d);
            setLevel(0);
        }

        @Override
        public boolean getPadding(Rect padding) {
            padding.set(0, 0, 0, 0);
            return true;
        }
    }

}
