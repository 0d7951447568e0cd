/*
 * Shows the locally installed themes or festival effects in a grid, depending on the state action
 * obtained from the hosting MainTabActivity. onViewCreated calls init, which finds the views and
 * reads the saved position from the SettingInfo preferences. It then fills the grid through
 * initLocalData with a BaseGridAdapter, sets the column count, wires the listeners, updates the
 * empty view and registers a package receiver. A tap opens ThemeDetailActivity. A long press, when
 * online support is on, opens the uninstall confirmation in DataNotifyDialogFragment. The receiver
 * reloads the grid when packages are added or removed, and it resets to defaults when the theme or
 * festival in use is removed. Every host access casts to MainTabActivity, so the fragment works
 * only inside that activity.
 */
package com.sec.android.app.themechooser.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.sec.android.app.themechooser.BaseGridAdapter;
import com.sec.android.app.themechooser.ConstantConfig;
import com.sec.android.app.themechooser.MainTabActivity;
import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.ThemeDetailActivity;
import com.sec.android.app.themechooser.state.FestiveStateActionImpl;
import com.sec.android.app.themechooser.state.IStateAction;
import com.sec.android.app.themechooser.state.ThemeStateActionImpl;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;
import com.sec.android.app.themechooser.utils.WallpaperSetUtil;

public class LocalGridFragment extends Fragment {
	public static final String TAG = "Theme::LocalGridFragment";
	private static final boolean DEBUGGABLE = true;
	/**
	 * Selects between the theme and festival behaviours. It is taken from the host in onCreate, or
	 * obtained lazily in initLocalData if it was still null.
	 */
	IStateAction mStateAction;
	GridView mThemeList;
	/**
	 * The store button and scroll view are looked up only in the online layout, so they stay null
	 * otherwise.
	 */
	View mGalaxyApps , mEmptyView, mScrollView;
	TextView mGalaxyAppsText,mGalaxyAppsDisc;
	BroadcastReceiver mInstalledReceiver;
	/**
	 * Assigned only in setEmptyView, from whatever adapter the grid holds; the long-press and
	 * receiver code read it.
	 */
	BaseGridAdapter mAdapter;
	/**
	 * Loaded from the "used_themeId" preference, defaulting to 0, in both init and onStart, and
	 * written to the saved state bundle.
	 */
	int mCheckPosition;
	boolean mShowDialog;
	private static final String KEY_CHECKPOSITION = "checkPosition";
	private static final String KEY_THEMETITLE = "themeTitle";
	private static final String KEY_ISSHOWDIALOG = "isShowDialog";
	private static final String SETTING_INFO = "SettingInfo";
	/**
	 * Used only for festival detail screens, so that onActivityResult knows to refresh the grid.
	 */
	private static final int REQUEST_FESTIVAL = 100;
	/**
	 * When the feature flag is on, onStart reloads the saved position and rebinds the grid each
	 * time the fragment becomes visible.
	 */
	boolean isScrollablePreviewAvailable = false;

	AdapterView.OnItemClickListener mThemeListClickListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(DEBUGGABLE) Log.d(TAG, "onCreate");	
		mStateAction = (((MainTabActivity)getActivity()).getStateAction());
		isScrollablePreviewAvailable = ConstantConfig.CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT();
	}	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(DEBUGGABLE) Log.d(TAG, "onCreateView");
		View v = null;
		// The online layout adds the store button, its texts and a scroll view, which init looks
		// up only in this case.
		if(((MainTabActivity)getActivity()).mSupporotOnline == true){
			v = inflater.inflate(R.layout.theme_grid_online, container, false);
		}else{
			v = inflater.inflate(R.layout.theme_grid, container, false);			
		}
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init(view);
		if(DEBUGGABLE) Log.d(TAG,"onViewCreated");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(DEBUGGABLE) Log.d(TAG, "LocalGridFragment onConfigurationChanged");
		// Three columns in portrait and five in landscape; other orientations keep the current
		// count.
		setColumnByOrientation(newConfig);
		if(((MainTabActivity)getActivity()).isChangeLocale()){
			changeLocale();
		}
	}

	/**
	 * Rebinding the adapter reloads the item data for the new locale. The store texts are set
	 * again because they were bound to the old locale's strings.
	 */
	public void changeLocale() {
		if(DEBUGGABLE) Log.d(TAG,"LocalGrid changeLocale");
		if(mAdapter != null){
			mAdapter.bindData();
		}
		if(((MainTabActivity)getActivity()).mSupporotOnline){
			if(mGalaxyAppsText != null){
				mGalaxyAppsText.setText(getActivity().getString(R.string.galaxy_apps));
			}
			if(mGalaxyAppsDisc != null){
				mGalaxyAppsDisc.setText(getActivity().getString(R.string.galaxy_apps_discription));
			}
		}
	}

	/**
	 * Restores only keys that are present, so a bundle without them leaves the current values
	 * unchanged.
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if(DEBUGGABLE) Log.d(TAG,"onRestoreInstanceState start!");
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(KEY_CHECKPOSITION))
				mCheckPosition = savedInstanceState.getInt(KEY_CHECKPOSITION);
			if (savedInstanceState.containsKey(KEY_ISSHOWDIALOG))
				mShowDialog = savedInstanceState.getBoolean(KEY_ISSHOWDIALOG);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if(DEBUGGABLE) Log.d(TAG, "onSaveInstanceState start!");
		outState.putInt(KEY_CHECKPOSITION, mCheckPosition);
		outState.putBoolean(KEY_ISSHOWDIALOG, mShowDialog);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		if(isScrollablePreviewAvailable){
			SharedPreferences mSetting = getActivity().getSharedPreferences(SETTING_INFO, Context.MODE_PRIVATE);
			mCheckPosition = mSetting.getInt("used_themeId", 0);
			initLocalData(mThemeList);
		}
	}

	private void init(View v) {
		mThemeList = (GridView) v.findViewById(R.id.theme_select_grid);
		mEmptyView = v.findViewById(R.id.local_empty_view);
		if(((MainTabActivity)getActivity()).mSupporotOnline == true){
			mGalaxyApps = v.findViewById(R.id.galaxy_apps_button);
			if(mGalaxyApps !=  null){
				mGalaxyApps.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						((MainTabActivity)getActivity()).goToGalaxyApps();
					}
				});
			}
			mScrollView = v.findViewById(R.id.scroll_view);
			mGalaxyAppsText  = (TextView)v.findViewById(R.id.galaxy_apps_text);
			mGalaxyAppsDisc  = (TextView) v.findViewById(R.id.apps_discription);
		}
		// Default 0 applies when the preference was never written.
		SharedPreferences mSetting = getActivity().getSharedPreferences(SETTING_INFO, Context.MODE_PRIVATE);
		mCheckPosition = mSetting.getInt("used_themeId", 0);
		// The grid is filled before the receiver is registered, so the receiver's first rebind
		// finds an adapter in place.
		initUI();
		setBroadCastReceiver();
	}

	private void initUI() {
		// Updates the current theme record before the adapter is built from the local status.
		ThemeInfoUtil.updateCurrentOpenTheme(getActivity());
		initLocalData(mThemeList);
		setColumnByOrientation(getResources().getConfiguration());
		setLocalListener(mThemeList);
		setEmptyView();
	}
	/**
	 * Copies the grid's adapter into mAdapter and shows the empty view only when it has zero
	 * items.
	 */
	private void setEmptyView() {
		if(mThemeList != null){
			mAdapter = (BaseGridAdapter)mThemeList.getAdapter();
			mEmptyView.setVisibility(mAdapter.getCount() > 0 ? View.GONE:View.VISIBLE);
		}
	}
	/**
	 * Creates the adapter on the first call and only rebinds it on later calls. If creation
	 * throws, the exception is printed and localTheme stays null, so the grid is given no adapter.
	 */
	public void initLocalData(GridView gView) {		
		if (gView == null)
		{
			if(DEBUGGABLE) Log.e(TAG, "initLocalData fail: param check fail");
			return ;
		}
		Adapter localTheme = gView.getAdapter();

		try {
			if (localTheme == null) {
				if(DEBUGGABLE) Log.d(TAG, "mAdapter is null,Create one");
				// The host may not have had a state action when onCreate ran, so it is asked to
				// create one and the result is fetched again.
				if(mStateAction == null){
					Log.d(TAG, "Create actoin object by local grid fragment.");
					((MainTabActivity) getActivity()).setState();
					mStateAction = ((MainTabActivity) getActivity()).getStateAction();
				}
				localTheme = new BaseGridAdapter(getActivity(), mStateAction.getLocalStatus());
			} else {
				if(DEBUGGABLE) Log.d(TAG, "mAdapter is not null,bindData");
				((BaseGridAdapter)localTheme).bindData();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		gView.setAdapter((BaseGridAdapter)localTheme);
	}
	private void setColumnByOrientation(Configuration config) {
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT
				&&  mThemeList != null) {
			mThemeList.setNumColumns(3);
		} else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE
				&&  mThemeList != null) {
			mThemeList.setNumColumns(5);
		}
	}
	private void setLocalListener(final GridView gView) {
		if (gView == null)
		{
			if(DEBUGGABLE) Log.e(TAG, "setLocalListener fail: param check fail");
			return ;
		}		
		gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View view, int position,	long arg) {
				// Only taps inside the adapter's range start the detail screen.
				if (position >= 0 && position < gView.getCount()) {
					Intent localThemeDetailIntent = new Intent(getActivity(),	ThemeDetailActivity.class);
					// The package at the tapped position is the target. The position and the state
					// action's detail status are passed with it, and startMode is fixed at 0.
					localThemeDetailIntent.putExtra("targetPackageName",((BaseGridAdapter) gView.getAdapter()).getThemePackageName().get(position));
					localThemeDetailIntent.putExtra("startMode", 0);
					localThemeDetailIntent.putExtra("tapPosition", position);
					localThemeDetailIntent.putExtra("status", mStateAction.getStartDetailStatus());
					// Festival details are started for a result so that REQUEST_FESTIVAL can
					// refresh the grid on return; theme details are started plainly.
					if(mStateAction instanceof FestiveStateActionImpl){
						startActivityForResult(localThemeDetailIntent,REQUEST_FESTIVAL);							
					}else{						
						startActivity(localThemeDetailIntent);
					}
				} else if(position == gView.getCount() - 1){

				}
			}
		});
		// Long-press uninstall is wired up only when the host reports online support.
		if (((MainTabActivity)getActivity()).getOnlineSupport() == true) {
			gView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				public boolean onItemLongClick(AdapterView<?> a,
						View view, int position, long arg) {
					// The leading built-in entries cannot be uninstalled
					if(position < ConstantConfig.NUM_PRELOAD_THEME_APK && mStateAction instanceof ThemeStateActionImpl){
						return false;
					}else if(position < ConstantConfig.NUM_PRELOAD_FESTIVAL_APK && mStateAction instanceof FestiveStateActionImpl){
						return false;
					}
					// The index works because mAdapter is the same adapter the grid shows, so
					// positions match.
					String packName = mAdapter.getThemePackageName().get(position);
					int dialogMode;
					// Any state action that is not the theme one is checked against the festival
					// in use.
					if(mStateAction instanceof ThemeStateActionImpl){
						if(ThemeInfoUtil.isCurrentTheme(getActivity(), packName)){
							// The current-set mode warns that the package being removed is the one
							// currently in use; the other is the normal uninstall prompt.
							dialogMode = ConstantConfig.MODE_ON_UNINSTALL_CURRENTSET_CONFIRM;
						}else{
							dialogMode = ConstantConfig.MODE_ON_UNINSTALL_CONFIRM;
						}
					}else{
						if(ThemeInfoUtil.isCurrentFestival(getActivity(), packName)){
							dialogMode = ConstantConfig.MODE_ON_UNINSTALL_CURRENTSET_CONFIRM;
						}else{
							dialogMode = ConstantConfig.MODE_ON_UNINSTALL_CONFIRM;
						}
					}
					// The package name is passed as the extra argument, so the dialog stores it
					// for both the message and the uninstall.
					DataNotifyDialogFragment.show(getFragmentManager(), getActivity(), dialogMode, false,packName);
					return true;
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		if(DEBUGGABLE) Log.i(TAG, "onDestory--->");
		super.onDestroy();
		// Removes the receiver registered in setBroadCastReceiver and sets the global flag back to
		// true, reversing what registration did.
		getActivity().unregisterReceiver(mInstalledReceiver);
		ConstantConfig.RECEIVE_BORADCAST_GLOBAL = true;
	}

	@Override
	public void onDetach() {
		super.onDetach();		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from a festival detail screen refreshes the grid.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_FESTIVAL:
				if(mAdapter != null){
					if(DEBUGGABLE) Log.i(TAG, "onActivityResult-resultCode : " + resultCode + "requestCode : "+ requestCode);
					mAdapter.notifyDataSetChanged();
				}
				break;				
			}
		}
	}

	class PkgMgrBroadCastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) ||
					intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
				// Strip the "package:" scheme prefix
				String pkgNames = intent.getDataString().substring(8);
				// For data "package:a.b", the substring gives "a.b", which is compared below with
				// the theme and festival in use. Either action rebinds the grid and recomputes the
				// empty view.
				if ( mAdapter != null
						&& mAdapter instanceof BaseGridAdapter) {
					mAdapter.bindData();
					setEmptyView();
				}
				if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
						&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)){
					// If the theme in use is removed, the defaults are applied and the activity
					// closes; a removed festival is reset and the grid is redrawn. An update that
					// replaces the package keeps it.
					if(ThemeInfoUtil.isCurrentTheme(getActivity(), pkgNames)){
						// Defaults are applied before finish, while getActivity still returns the
						// activity.
						setDefaultTheme();
						getActivity().finish();
					}else if(ThemeInfoUtil.isCurrentFestival(getActivity(), pkgNames)){
						setDefaultFestival();
						if ( mAdapter != null){
							mAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	private void setBroadCastReceiver() {
		// The view may be created again while the fragment lives on, so an earlier receiver goes first.
		if (mInstalledReceiver != null) {
			getActivity().unregisterReceiver(mInstalledReceiver);
		}
		mInstalledReceiver = new PkgMgrBroadCastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry a package: URI, so without this scheme the filter would match
		// none of them.
		filter.addDataScheme("package");
		getActivity().registerReceiver(mInstalledReceiver, filter);
		// Stays false while this fragment's own receiver is registered; onDestroy restores it.
		ConstantConfig.RECEIVE_BORADCAST_GLOBAL = false;
	}

	/**
	 * Sets the default theme.
	 */
	private void setDefaultTheme() {
		Settings.System.putString(getActivity().getContentResolver(),
				"current_sec_theme_package", "");
		Settings.System.putInt(getActivity().getContentResolver(),
				"lockscreen_wallpaper",
				1);
		// The wallpaper is set on a separate thread so the receiver callback does not block on it.
		// The activity is taken here, as getActivity() gives null once it is gone.
		final Activity activity = getActivity();
		Thread thread = new Thread(new Runnable() {
			@Override
			public void  run() {
				WallpaperSetUtil wallpaperUtil = new WallpaperSetUtil(activity);
				wallpaperUtil.setThemeWallpaper(true);
			}
		});
		thread.setName("setWallpaperThread");
		thread.start();
		// Announces the theme change by broadcast, then calls killBackgroundProcesses on the
		// launcher package. The system applies this only to processes that are in the background.
		Intent intent = new Intent(
				"com.sec.android.app.themechooser.HOME_THEME_CHANGED");
		getActivity().sendBroadcast(intent);
		ActivityManager activityManager = (ActivityManager) getActivity()
				.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager
				.killBackgroundProcesses("com.sec.android.app.launcher");
	}
	private void setDefaultFestival(){
		// Resets the festival setting to a fixed package and broadcasts the change so listeners
		// can reload it.
		Settings.System.putString(getActivity().getContentResolver(),"current_festival_effect_package", "com.bst.festivalrespreload2");
		Intent intent = new Intent("android.intent.action.FESTIVAL_EFFECT_CHANGED");
		getActivity().sendBroadcast(intent);
	}
}
