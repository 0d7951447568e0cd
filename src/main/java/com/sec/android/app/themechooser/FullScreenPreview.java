/*
 * Shows a theme package's four preview images full screen in a swipeable pager. onCreate reads the
 * package name and a start page from the launching intent. The inner adapter builds each page on
 * demand, loading a drawable by resource name from that package through ThemeInfoUtil. The start
 * page is applied without animation, and orientation is locked to portrait unless the smallest
 * screen width is at least 600dp. On back, RESULT_OK is set only when pageSelected is true.
 */
package com.sec.android.app.themechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class FullScreenPreview extends Activity {
	private String themePackageName;
	private boolean pageSelected = false;
	private int index;
	private int mCurrentPage = 0;
	private ViewPager vp;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_screen_preview);
		// The keys match ConstantConfig.PACKAGE_NAME and FULLSCREEN_VIEW. Callers must send
		// extras, because getExtras() returns null when there are none and this line would then
		// throw. A missing page index reads as 0, which opens the homescreen preview.
		themePackageName = getIntent().getExtras().getString("package_name");
		index = getIntent().getExtras().getInt("fullscreen_view");

		PreviewAdapter adapter = new PreviewAdapter(getApplicationContext());
		vp = (ViewPager) findViewById(R.id.full_screen_pager);
		vp.setAdapter(adapter);

		// Passing false jumps straight to the requested page instead of animating the scroll from
		// page 0.
		vp.setCurrentItem(index, false);
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				
			}

		});
		// 600dp smallest width is the tablet threshold here. For example, a 360dp phone is held in
		// portrait, while a 600dp tablet may rotate freely.
		if (getResources().getConfiguration().smallestScreenWidthDp >= 600)
			// tablet
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		else
			// phone
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onBackPressed() {
		// The result intent carries no extras, so the caller learns only the RESULT_OK code.
		if (pageSelected) {
			Intent data = new Intent();
			setResult(RESULT_OK, data);
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/**
	 * The page count comes from ConstantConfig. The ViewPager calls instantiateItem and
	 * destroyItem as pages enter and leave its offscreen window.
	 */
	private class PreviewAdapter extends PagerAdapter {

		LayoutInflater inflater;
		Context mContext;

		public PreviewAdapter(Context context) {
			this.mContext = context;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return ConstantConfig.NUM_PREVIEW_PAGES;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv = (ImageView) inflater.inflate(R.layout.full_screen_image_view,
					container, false);

			// Positions 0 to 3 select the homescreen, lockscreen, phone and message previews; any
			// other position repeats the homescreen.
			switch (position) {
			case 0:
				iv.setBackground(ThemeInfoUtil.getDrawableByPackageName(mContext,
						themePackageName, ConstantConfig.DETAIL_VIEW_RESOURCE_NAME_THEME_HOMESCREEN));
				break;

			case 1:
				iv.setBackground(ThemeInfoUtil.getDrawableByPackageName(mContext,
						themePackageName, ConstantConfig.DETAIL_VIEW_RESOURCE_NAME_THEME_LOCKSCREEN));

				break;
			case 2:
				iv.setBackground(ThemeInfoUtil.getDrawableByPackageName(mContext,
						themePackageName, ConstantConfig.DETAIL_VIEW_RESOURCE_NAME_THEME_PHONE));
				break;
			case 3:
				iv.setBackground(ThemeInfoUtil.getDrawableByPackageName(mContext,
						themePackageName, ConstantConfig.DETAIL_VIEW_RESOURCE_NAME_THEME_MESSAGE));
				break;
			default:
				iv.setBackground(ThemeInfoUtil.getDrawableByPackageName(mContext,
						themePackageName, ConstantConfig.DETAIL_VIEW_RESOURCE_NAME_THEME_HOMESCREEN));
				break;

			}
			iv.setVisibility(View.VISIBLE);
			// ViewPager expects instantiateItem to attach the view itself. Returning that same
			// view as the key lets isViewFromObject match it by identity.
			container.addView(iv);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The object is the ImageView returned by instantiateItem, so the cast holds.
			container.removeView(((ImageView) object));
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}
	}
}
