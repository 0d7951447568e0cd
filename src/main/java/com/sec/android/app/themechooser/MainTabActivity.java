/*
 * Picks a state object from the start intent's festive flag, takes the title from it, and probes
 * the package manager for an activity that answers the samsungapps CategoryList link. It then adds
 * a local tab and, only when that probe succeeds, an online tab. Each tab owns a
 * FragmentTabListener that puts a fresh fragment into the content area. setState must run before
 * getStateAction or goToGalaxyApps is used. onConfigurationChanged compares the new locale with
 * the stored one and sets the title and tab labels again from resources.
 */
package com.sec.android.app.themechooser;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.sec.android.app.themechooser.fragment.LocalGridFragment;
import com.sec.android.app.themechooser.fragment.OnLineExpandableListFragment;
import com.sec.android.app.themechooser.state.FestiveStateActionImpl;
import com.sec.android.app.themechooser.state.IStateAction;
import com.sec.android.app.themechooser.state.ThemeStateActionImpl;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

import java.util.Locale;

/**
 * Launcher screen: a local tab with the installed themes or festival effects and, when the store
 * app is installed, an online tab with the store's categories. The state (theme or festival)
 * comes from the start intent.
 */
public class MainTabActivity extends Activity {
	public static final String TAG = "Theme::MainTabActivity";
	/** The store app is installed. */
	public boolean mSupporotOnline;
	/** The online tab is shown. */
	public boolean mUseOnlineTab;
	/**
	 * Set only by setState, so it is null until onCreate has run.
	 */
	IStateAction mStateAction;
	/**
	 * Stays false until the first configuration change. After that it is true only when the latest
	 * change brought a different locale, so a later rotation with the same locale turns it back to
	 * false.
	 */
	private boolean mChangeLocale;
	private Locale mLocale;
	/**
	 * mOnlineTab stays null when no store activity resolves, which onConfigurationChanged checks.
	 */
	private ActionBar.Tab mLocalTab, mOnlineTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConstantConfig.initializeFeatureVariables();
		// Must come before setTitle, because getStateAction returns null until the state is set.
		setState();
		setTitle(getStateAction().getStateTitle());
		mLocale = getResources().getConfiguration().locale;
		Intent store = new Intent();
		store.setData(Uri.parse("samsungapps://CategoryList/"));
		// resolveActivity returns null when nothing handles the store link, and then the online
		// tab is never added.
		mSupporotOnline = getPackageManager().resolveActivity(store, 0) != null;
		mUseOnlineTab = mSupporotOnline;

		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// The local tab is added first, at index 0. The online tab, when present, is index 1,
		// which the tests reach with getTabAt(1).
		mLocalTab = actionBar.newTab().setText(R.string.label_local)
				.setTabListener(new FragmentTabListener(LocalGridFragment.class));
		actionBar.addTab(mLocalTab);
		if (mUseOnlineTab) {
			mOnlineTab = actionBar.newTab().setText(R.string.label_online)
					.setTabListener(new FragmentTabListener(OnLineExpandableListFragment.class));
			actionBar.addTab(mOnlineTab);
		}
	}

	public void setState() {
		if (getIntent().getBooleanExtra(ConstantConfig.SETTING_START_INTENT_EXTRA_FESTIVE, false)) {
			mStateAction = new FestiveStateActionImpl();
		} else {
			mStateAction = new ThemeStateActionImpl();
		}
	}

	public IStateAction getStateAction() {
		return mStateAction;
	}

	public boolean getOnlineSupport() {
		return mSupporotOnline;
	}

	public boolean isChangeLocale() {
		return mChangeLocale;
	}

	public void goToGalaxyApps() {
		// Sends the festival category id when the state is festive, otherwise the theme one,
		// together with mUseOnlineTab.
		ThemeInfoUtil.invokeCategoryAppList(this,
				mStateAction instanceof FestiveStateActionImpl ? ConstantConfig.SAMSUNGAPPS_CONTENT_CATEGORY_ID_FESTIVAL
						: ConstantConfig.SAMSUNGAPPS_CONTENT_CATEGORY_ID_THEME, mUseOnlineTab);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Compared before mLocale is overwritten. For example, en then fr gives true, and a later
		// rotation still in fr gives false.
		mChangeLocale = !newConfig.locale.equals(mLocale);
		mLocale = newConfig.locale;
		Log.d(TAG, "onConfigurationChanged, locale changed: " + mChangeLocale);
		super.onConfigurationChanged(newConfig);
		// The title and tab labels were resolved under the old configuration, so they are set
		// again to follow the new language.
		setTitle(getStateAction().getStateTitle());
		mLocalTab.setText(R.string.label_local);
		if (mOnlineTab != null) {
			mOnlineTab.setText(R.string.label_online);
		}
	}

	/** Puts a new instance of its fragment in the content area each time its tab is selected. */
	private class FragmentTabListener implements ActionBar.TabListener {
		private final Class<? extends Fragment> mFragmentClass;

		FragmentTabListener(Class<? extends Fragment> fragmentClass) {
			mFragmentClass = fragmentClass;
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			// Fragment.instantiate builds a new fragment by class name on each selection, so a tab
			// never gets back its earlier fragment. replace removes the previous fragment, which
			// is why onTabUnselected does nothing.
			ft.replace(android.R.id.content, Fragment.instantiate(MainTabActivity.this, mFragmentClass.getName()));
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}
	}
}
