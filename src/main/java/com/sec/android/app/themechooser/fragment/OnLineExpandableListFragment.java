/*
 * Shows online theme subcategories in an expandable list. On view creation it sets an
 * OnLineExpandableAdapter on the list held by a PTRExpandableListView, then fills it either from
 * the static mSubEntities cache or by fetching and parsing subcategory XML in GetCommonDataTask.
 * The cache is used only when the state action's local status equals the status saved in
 * preference "saved_subEntity_statue_type" at the last non-empty fetch. Child clicks open the
 * category app list for the tapped subcategory, and configuration changes re-place the group
 * indicators and, on a locale change, refill the list.
 */
package com.sec.android.app.themechooser.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.sec.android.app.themechooser.MainTabActivity;
import com.sec.android.app.themechooser.OnLineExpandableAdapter;
import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.slidewidget.PTRBase;
import com.sec.android.app.themechooser.slidewidget.PTRExpandableListView;
import com.sec.android.app.themechooser.state.IStateAction;
import com.sec.android.app.themechooser.state.ThemeStateActionImpl;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;
import com.sec.android.app.themechooser.utils.UrlUtils;
import com.sec.android.app.themechooser.xmlparser.OnLineCategoryEntity;
import com.sec.android.app.themechooser.xmlparser.XmlParseUtils;

import java.util.ArrayList;

public class OnLineExpandableListFragment extends Fragment {
	private final String TAG = "Theme::OnLineExpandableListFragment";
	private final boolean DEBUG = true;

	ExpandableListView.OnChildClickListener mChildClickListener;
	DisplayMetrics dm;
	OnLineExpandableAdapter mAdapter = null;
	/**
	 * Static, so it is shared by every instance; within this class it is only read, in
	 * startFirstLoad.
	 */
	public static ArrayList<OnLineCategoryEntity> mEntities = new ArrayList<OnLineCategoryEntity>();
	/**
	 * Static cache of parsed subcategories; it outlives this fragment, so a recreated fragment can
	 * skip the network fetch.
	 */
	public static ArrayList<OnLineCategoryEntity> mSubEntities = new ArrayList<OnLineCategoryEntity>();
	PTRExpandableListView mExpandListView;
	ExpandableListView mActualExpandListView;
	IStateAction mStateAction;

	public OnLineExpandableListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be MainTabActivity, or this cast throws ClassCastException.
		mStateAction = ((MainTabActivity) getActivity()).getStateAction();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_online_layout, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run first: adjustIndicator and setListener dereference mActualExpandListView, which
		// showExpandList assigns.
		showExpandList(view);
		adjustIndicator();
		setListener();
		checkNetworkEnvInit();
	}

	private void checkNetworkEnvInit() {
		int showtime = 500;
		boolean isNetworkAvailable = checkNetworkAvailable(getActivity());
		// Only the toast depends on this check; a fetch that showExpandList already started keeps
		// running.
		if (!isNetworkAvailable) {
			Toast toast;
			// Devices without mobile data support get the WLAN message; all others get the generic
			// one.
			if (isWifiOnlyModel(getActivity())) {
				toast = Toast.makeText(getActivity(), getResources().getString(R.string.wlan_connection_required), showtime);
			} else {
				toast = Toast.makeText(getActivity(), getResources().getString(R.string.network_not_available), showtime);
			}
			toast.show();
		} else {
			startFirstLoad();
		}
	}

	private void startFirstLoad() {
		if (mEntities.size() <= 0) {
		}
	}

	private void setListener() {
		// The listener is built once per instance and reused when the view is recreated.
		if (mChildClickListener == null) {
			mChildClickListener = new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
					switch (groupPosition) {
					case 0:
					case 1:
						// Both groups index the same mSubEntities by child position; with 3
						// subcategories, childPosition 3 is ignored.
						if (mSubEntities != null && mSubEntities.size() > childPosition) {
							ThemeInfoUtil.invokeCategoryAppList(getActivity(), mSubEntities.get(childPosition).getContentId(), ((MainTabActivity) getActivity()).mUseOnlineTab);
						}
						break;
					default:
					}
					// Returning false reports the click as not consumed.
					return false;
				}
			};
		}
		mActualExpandListView.setOnChildClickListener(mChildClickListener);
	}

	private void showExpandList(View view) {
		mExpandListView = (PTRExpandableListView) view.findViewById(R.id.list);
		mActualExpandListView = mExpandListView.getRefreshableView();
		mAdapter = initOnLineData(getActivity(), mActualExpandListView);
		// A missing preference reads as 0, so if status 1 was saved and getLocalStatus() now
		// returns 2, the cache is skipped and a fresh fetch starts.
		if ((mSubEntities != null) && (mSubEntities.size() != 0)
				&& (mStateAction.getLocalStatus() == ThemeInfoUtil.getIntPreference(getActivity(), "saved_subEntity_statue_type", 0))) {
			mAdapter.setCategoryList(ThemeInfoUtil.convertEntityToString(mSubEntities));
			mActualExpandListView.expandGroup(0);
		} else {
			new GetCommonDataTask().execute();
		}

		mExpandListView.setMode(PTRBase.Mode.DISABLED);
		mActualExpandListView.setDivider(getResources().getDrawable(R.drawable.tw_expander_list_line_holo_light));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (DEBUG) Log.d(TAG, "OnLineFragment onConfigurationChanged start");
		// Rotation changes the screen width, so the indicator bounds are recomputed.
		adjustIndicator();
		if (((MainTabActivity) getActivity()).isChangeLocale()) {
			changeLocale();
		}
	}

	public void changeLocale() {
		if (DEBUG) Log.d(TAG, "OnLineFragment changeLocale");
		if (mAdapter != null) {
			// If mAdapter is still null, as before onViewCreated, nothing is reloaded; with no
			// cached subcategories only reload runs.
			mAdapter.reload();
			if (mSubEntities != null && mSubEntities.size() > 0) {
				mAdapter.setCategoryList(ThemeInfoUtil.convertEntityToString(mSubEntities));
				mActualExpandListView.expandGroup(0);
			}

		}
	}

	private void checkScreenAttr() {
		if (dm == null) {
			dm = new DisplayMetrics();
		}
		// The same DisplayMetrics is refilled on every call, so widthPixels follows the current
		// orientation.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
	}

	private void adjustIndicator() {
		checkScreenAttr();

		if (DEBUG) Log.d(TAG, "adjustIndicator set screenLenght is " + dm.widthPixels);
		// With a width of 1080 the bounds become 1180 to 1190, past the right edge, so the group
		// indicator is drawn off screen. Up to JELLY_BEAN_MR2 absolute bounds are used; later
		// versions use start/end-relative bounds.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			mActualExpandListView.setIndicatorBounds(dm.widthPixels + 100, dm.widthPixels + 110);
		} else {
			mActualExpandListView.setIndicatorBoundsRelative(dm.widthPixels + 100, dm.widthPixels + 110);
		}
	}

	/**
	 * Runs on the AsyncTask worker thread. mSubEntities is replaced by a newly parsed list, so the
	 * one that the UI thread reads is never emptied under it.
	 */
	private ArrayList<String> refreshSubCategory(String urlTheme) {
		mSubEntities = XmlParseUtils.parseSubCategoryXmlFromUrl(urlTheme, new ArrayList<OnLineCategoryEntity>());
		if ((mSubEntities != null) && (mSubEntities.size() > 0)) {
			// The status is saved only for a non-empty result, so the cache check in
			// showExpandList matches only data that was actually fetched.
			ThemeInfoUtil.putIntPreference(getActivity(), "saved_subEntity_statue_type", mStateAction.getLocalStatus());
		}
		// These strings are the ones onPostExecute hands to the adapter.
		return ThemeInfoUtil.convertEntityToString(mSubEntities);
	}

	private OnLineExpandableAdapter initOnLineData(Context context, View view) {
		OnLineExpandableAdapter adapter = null;
		// A null context, a null view or a view that is not an ExpandableListView yields null and
		// an error log.
		if (context != null && view != null && view instanceof ExpandableListView) {
			ExpandableListView eView = (ExpandableListView) view;
			adapter = (OnLineExpandableAdapter) eView.getAdapter();
			if (adapter == null) {
				adapter = new OnLineExpandableAdapter(context);
			}

			eView.setAdapter(adapter);
			// Every group starts expanded.
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				eView.expandGroup(i);
			}
		} else {
			if (DEBUG) Log.e(TAG, "initLocalData fail: param check fail");
		}

		return adapter;
	}

	/**
	 * Returns true only when an active network exists and is connected; any exception, such as one
	 * from a null context, gives false.
	 */
	public boolean checkNetworkAvailable(Context mContext) {
		try {
			ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean isWifiOnlyModel(Context pContext) {
		if (pContext != null) {
			ConnectivityManager cm = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A device that does not support the mobile network type is treated as WLAN-only; a
			// null context gives false.
			if (!cm.isNetworkSupported(ConnectivityManager.TYPE_MOBILE)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	private class GetCommonDataTask extends AsyncTask<Void, Void, ArrayList<String>> {
		@Override
		protected ArrayList<String> doInBackground(Void... params) {

			String wallPaperSub;
			// The two URLs differ only in categoryId, chosen by the concrete type of the state
			// action.
			if (mStateAction instanceof ThemeStateActionImpl) {
				wallPaperSub = "https://apps.store.example/vas/wearable/subCategoryList.as?categoryId=G000034391&mcc=460&mnc=00&csc=CHN&deviceId=SM-N9106W&sdkVer=16";
			} else {
				wallPaperSub = "https://apps.store.example/vas/wearable/subCategoryList.as?categoryId=G000034393&mcc=460&mnc=00&csc=CHN&deviceId=SM-N9106W&sdkVer=16";
			}
			// The device model in the query string is swapped for UrlUtils.getDeviceId().
			wallPaperSub = wallPaperSub.replace("SM-N9106W", UrlUtils.getDeviceId());

			return refreshSubCategory(wallPaperSub);
		}
		
		@Override
		protected void onPostExecute(ArrayList<String> result) {
			// Runs on the UI thread after doInBackground, so the adapter can be updated here.
			handleOnRefreshComplete(result);
			super.onPostExecute(result);
		}

		private void handleOnRefreshComplete(ArrayList<String> result) {
			// A null result or a missing adapter leaves the list unchanged; otherwise group 0 is
			// expanded to show the new entries.
			if ((result != null) && (mAdapter != null)) {
				mAdapter.setCategoryList(result);
				mActualExpandListView.expandGroup(0);
			}

		}
	}

	
}
