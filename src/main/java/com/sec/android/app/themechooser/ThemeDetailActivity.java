/*
 * Shows a detail screen for one theme package passed in by intent, either as a single preview
 * image or as a four-page swipeable preview, and lets the user apply it. onCreate runs init, which
 * builds the layout and calls getTargetThemeInfo to read the intent extras, pick the detail-view
 * strategy and set up the apply button, before showDetail draws the single image. Applying a
 * normal theme writes the package to system settings, sets wallpapers, broadcasts a change and
 * restarts the launcher; applying a festive theme only writes its setting and broadcasts. Fields
 * such as mState, mThemePackageName and isScrollablePreviewAvailable are set once early and steer
 * every later branch.
 */
package com.sec.android.app.themechooser;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.sec.android.app.themechooser.state.FestiveDetailViewActionImpl;
import com.sec.android.app.themechooser.state.IDetailViewAction;
import com.sec.android.app.themechooser.state.ThemeDetailViewActionImpl;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;
import com.sec.android.app.themechooser.utils.WallpaperSetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThemeDetailActivity extends FragmentActivity implements View.OnClickListener {
	private static final String ANDROID_INTERNAL_PKGNAME = "com.android.internal.app";
	private static final boolean DEBUGGABLE = true;
	private static final int MENU_ID_APPLY = 3;
	private static final int MENU_ID_CANCEL = 2;
	private static final int NORMAL_MODE = 1;
	static final String SPACE = " ";
	public static final String TAG = "ThemeDetailActivity";
	private Button applyButton;
	private Button cancelButton;
	ActionBar mActionBar;
	private ImageView mDetailImage;
	IDetailViewAction mDetailViewAction;
	MenuItem mMenuApply;
	MenuItem mMenuCancel;
	private ViewPager mPager;
	private PagerAdapter mPagerAdapter;
	/**
	 * Tap position from the intent; showDetail needs it non-negative, and the apply toast receives
	 * it.
	 */
	int mCheckPosition = 0;
	private String mThemePackageName;
	/**
	 * Only 0 lets the apply button act; any other start mode makes the button do nothing.
	 */
	int mStartMode = 0;
	/**
	 * 1 for a normal theme, 2 for a festive one, set from the status extra; 0 until
	 * getTargetThemeInfo runs.
	 */
	int mState = 0;
	private ArrayList<ImageView> pageIndicator;
	private boolean isScrollablePreviewAvailable = false;
	/**
	 * Set when the apply dialog is shown in pager mode, so onResume disables the apply button on
	 * returning to this screen.
	 */
	private boolean mThemeApplied = false;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Read before init, because init chooses the layout, the cancel button handling and the
    	// page indicators from this flag.
    	isScrollablePreviewAvailable = ConstantConfig.CSCFEATURE_THEME_SCROLLABLEPAGESUPPORT();
    	// init must run first: it sets mState, the package name and mDetailViewAction, which
    	// showDetail reads.
    	init();
    	showDetail();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    	// Screens at least 600dp on their smallest side may rotate freely; smaller ones are fixed
    	// to portrait.
    	if(getResources().getConfiguration().smallestScreenWidthDp >= 600){
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    	}else{
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
    }
	
	 private void init(){
		 if(!isScrollablePreviewAvailable){
			 setContentView(R.layout.theme_detail);
			 mDetailImage = (ImageView)findViewById(R.id.detail_image);
		}else{
			setContentView(R.layout.theme_view_pager);
			mPager = (ViewPager) findViewById(R.id.pager);
			mPagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
			mPager.setAdapter(mPagerAdapter);
			// Keeps up to two pages on each side alive, so from page 1 or 2 all four pages stay
			// built.
			mPager.setOffscreenPageLimit(2);
			mPager.setClipToPadding(false);
			// A negative margin of 90dp, converted to pixels for this display, pulls neighbouring
			// pages under the current one; with clipToPadding off their edges remain visible.
			mPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -90, getResources().getDisplayMetrics()));
			mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int arg0) {} 
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {}
				
				@Override
				public void onPageSelected(int position) {
					Log.i(TAG,"Inside ViewPagerAdapter position" + position);
					// The bound must match getCount and the four indicator views added in
					// getTargetThemeInfo; the selected dot gets the selected image and the other
					// three the normal one.
					for(int i=0; i<ConstantConfig.NUM_PREVIEW_PAGES; i++) {
						if(i == position) 
							pageIndicator.get(position).setImageResource(R.drawable.themes_ic_page_selected);
						else
							pageIndicator.get(i).setImageResource(R.drawable.themes_ic_page_normal);
					}
				}
			});
		}
		
	    
		applyButton = (Button) findViewById(R.id.applyButton); 
		cancelButton = (Button) findViewById(R.id.cancelButton);
		// In pager mode the cancel button is hidden and never wired; otherwise a tap on it acts as
		// back.
		if(isScrollablePreviewAvailable)
			cancelButton.setVisibility(View.GONE);
		else
			cancelButton.setOnClickListener(this);
		applyButton.setOnClickListener(this);		
		// Runs before setActionBar because the title is looked up from mThemePackageName.
		getTargetThemeInfo();
		setActionBar();
	 }
	 
	 private void setActionBar(){
	    	mActionBar = getActionBar();
	    	if (mActionBar != null) {		 
	    		String popToast;
	   	        // Tests substrings of the full locale string, e.g. "ru_RU" contains "ru". Only uk,
	   	        // tg and ru use the generic theme string; every other branch uses the theme title
	   	        // looked up from its package.
	   	        if(Locale.getDefault().toString().contains("vi")||Locale.getDefault().toString().contains("km")||Locale.getDefault().toString().contains("iw")||Locale.getDefault().toString().contains("fr")||Locale.getDefault().toString().contains("pt")||Locale.getDefault().toString().contains("es")) {
	   	        	popToast = ThemeInfoUtil.getTitleByPackageName(getApplicationContext(), mThemePackageName);
	   	        }else if(Locale.getDefault().toString().contains("uk")||Locale.getDefault().toString().contains("tg")||Locale.getDefault().toString().contains("ru")) {
	   	        	popToast = getString(R.string.theme);
	   	        }else if(Locale.getDefault().toString().contains("da")||Locale.getDefault().toString().contains("nb")||Locale.getDefault().toString().contains("sv")) {
	   	        	popToast = ThemeInfoUtil.getTitleByPackageName(getApplicationContext(), mThemePackageName);
	   	        }else {
	   	        	popToast = ThemeInfoUtil.getTitleByPackageName(getApplicationContext(), mThemePackageName);
	   	        }
	    		
	    		mActionBar.setTitle(popToast);
	    		mActionBar.setDisplayShowTitleEnabled(true);
	    		mActionBar.setDisplayHomeAsUpEnabled(true);
	    		mActionBar.setDisplayShowHomeEnabled(false);
	    	}
	    	
	 }
	 
	 private void getTargetThemeInfo(){
	    	Intent receiveIntent = getIntent();
	    	mThemePackageName = receiveIntent.getStringExtra("targetPackageName");
			mCheckPosition = receiveIntent.getIntExtra("tapPosition", 0);
			mStartMode = receiveIntent.getIntExtra("startMode", 0);
			
	    	String Status = receiveIntent.getStringExtra("status");
	    	mState =  Status.equalsIgnoreCase("theme") ? ConstantConfig.STATE_COMMON_THEMES : ConstantConfig.STATE_FESTIVE_THEMES;
	    	// The strategy must exist before setVisibility, and later before showDetail and
	    	// showApplyToast use it.
	    	setDetailViewAction();
	    	mDetailViewAction.setVisibility(findViewById(android.R.id.content));
	    	
	      	Log.d(TAG,"getTargetThemeInfo " + mThemePackageName +" "+ ThemeInfoUtil.isCurrentTheme(this, mThemePackageName));
	    	// The theme already in use cannot be applied again, so its button is disabled and
	    	// dimmed to 40% opacity.
	    	if(ThemeInfoUtil.isCurrentTheme(this, mThemePackageName)){
	    		applyButton.setEnabled(false);
	    		applyButton.setAlpha(0.4F);
	    	}else{
	    		applyButton.setEnabled(true);
	    		applyButton.setAlpha(1.0F);
	    	}
	    	// Four indicator dots, one per pager page, in page order; onPageSelected indexes them
	    	// 0 to 3.
	    	if(isScrollablePreviewAvailable) {
	    		pageIndicator = new ArrayList<ImageView>();
	    		pageIndicator.add((ImageView) findViewById(R.id.imageView1));
	    		pageIndicator.add((ImageView) findViewById(R.id.imageView2));
	    		pageIndicator.add((ImageView) findViewById(R.id.imageView3));
	    		pageIndicator.add((ImageView) findViewById(R.id.imageView4));
	    	}
	 }
	 private void setDetailViewAction(){		 
		// getTargetThemeInfo only ever sets the theme or the festive state, so one of the two
		// strategies is always chosen.
		switch(mState){
		 	case ConstantConfig.STATE_COMMON_THEMES :
		 		mDetailViewAction = new ThemeDetailViewActionImpl();
		 		break;
		 	case ConstantConfig.STATE_FESTIVE_THEMES : mDetailViewAction = new FestiveDetailViewActionImpl();		
		}
	 }
	 
	 private void showDetail(){
			switch(mState){
				// Both states share one path: the single image is drawn only outside pager mode,
				// from the drawable the strategy names for index 100 in the theme package; in
				// pager mode each fragment draws its own page.
				case ConstantConfig.STATE_COMMON_THEMES :
				case ConstantConfig.STATE_FESTIVE_THEMES :
					if((mThemePackageName != null) && (mCheckPosition >= 0) && !isScrollablePreviewAvailable){
						mDetailImage.setBackground(ThemeInfoUtil.getDrawableByPackageName(getApplicationContext(), mThemePackageName, mDetailViewAction.getDetailImageName(100)));
					}
					break;
				default:
					break;		 	
			}
	 }

	@Override
	protected void onResume() {
		super.onResume();
		// Once the apply dialog has been shown in pager mode, coming back here keeps the button
		// disabled.
		if(mThemeApplied && isScrollablePreviewAvailable) {
			applyButton.setEnabled(false);
			applyButton.setAlpha(0.4F);
		}
	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
	}
    
   	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
		 switch (item.getItemId()) {
         // The action bar's up arrow behaves like back; the call still falls through to the
         // superclass.
         case android.R.id.home:
        	 onBackPressed();
             break;
		}
	    return super.onOptionsItemSelected(item);
    }

    /**
     * When opt is true each item shows as an action with its text if there is room; when false its
     * icon is cleared and only the if-room flag kept. Items still null are skipped.
     */
    private void updateOptionsMenuIcon(boolean opt) {
    	if(mMenuCancel != null){
    		if(opt){
    			mMenuCancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    		}else{
        		mMenuCancel.setIcon(null);
        		mMenuCancel.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    		}
    	}
    	
    	if(mMenuApply != null){
    		if(opt){
        		mMenuApply.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    		}else{
        		mMenuApply.setIcon(null);
        		mMenuApply.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);	
    		}
    	}
    	
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig){
    	super.onConfigurationChanged(newConfig);	    	
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
	   	return super.onCreateOptionsMenu(menu);
    }
    
    public void setTheme(){
    	
    	// With no package name nothing is written, nothing restarts and no toast is shown.
    	if(mThemePackageName != null) {
        	// Both the theme key and the app-icon theme key take the same package.
        	Settings.System.putString(getContentResolver(), "current_sec_theme_package", mThemePackageName);
    		Settings.System.putString(getContentResolver(), "current_sec_appicon_theme_package", mThemePackageName);
    		
    		Log.d(TAG, "setTheme : package is " + mThemePackageName);
    		boolean isLockAnimation = false;
    		
    		// A lock-screen animation resource in the theme package sets lockscreen_wallpaper to 3
    		// and tells the wallpaper step to take it into account.
    		if(ThemeInfoUtil.judgeIfLockscrennXMLExist(getApplicationContext(), mThemePackageName, "lock_wallpaper_animation")){
    			Settings.System.putInt(getContentResolver(), "lockscreen_wallpaper", 3);
    			isLockAnimation = true;
    		}
    		
	        WallpaperSetUtil wallpaper = new WallpaperSetUtil(getApplicationContext());
	        wallpaper.setThemeWallpaper(ThemeInfoUtil.isDefaultTheme(mThemePackageName), isLockAnimation, mThemePackageName);

	        // Receivers registered for this action learn that the home theme changed.
	        Intent intent = new Intent("com.sec.android.app.themechooser.HOME_THEME_CHANGED");
	        sendBroadcast(intent);

	    	// The launcher is force-stopped and then started again as home, after settings and
	    	// wallpaper are written, so the restarted launcher starts with the new values.
	    	ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
	        am.forceStopPackage("com.sec.android.app.launcher");
	        
            startLauncher(getApplicationContext());
	        Log.d(TAG, mThemePackageName+" applied!");
   		}
      }
	 
    private void startLauncher(Context context) {
        // NEW_TASK is needed because the intent is started from the application context, not an
        // activity.
        Intent launcherIntent = new Intent();
        launcherIntent.setAction("android.intent.action.MAIN");
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.addCategory("android.intent.category.HOME");
        
        try {
            context.startActivity(launcherIntent);
            // The toast shows only if the home activity was started; on ActivityNotFoundException
            // the trace is printed and nothing is shown.
            showApplyToast();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Resolves the HOME intent and looks only at the first match: true when its class name
     * contains com.android.internal.app, otherwise false.
     */
    private boolean isKnoxmode(){
       	boolean result = false;
       	Intent intentToResolve = new Intent(Intent.ACTION_MAIN);
    	intentToResolve.addCategory(Intent.CATEGORY_HOME);
    	List<ResolveInfo> ris = getApplicationContext().getPackageManager().queryIntentActivities(intentToResolve, 0);
    	ResolveInfo HomeReceiver = ris.get(0);
    	
    	if(HomeReceiver != null && HomeReceiver.activityInfo.name.contains(ANDROID_INTERNAL_PKGNAME)){
    		Log.d(TAG, "isKnoxmode(), Knox mode. Return true");
    		result = true;
    	}
       	return result;
    }

	private void showApplyToast() {
		// The text comes from the detail-view strategy, built from the package name and tap
		// position.
		Toast.makeText(this, mDetailViewAction.getApplyPopup(getApplicationContext(), mThemePackageName, mCheckPosition), Toast.LENGTH_SHORT).show();
	}
	    
    /**
     * Unlike setTheme, this only records the festive package and broadcasts the change; launcher
     * and wallpaper are left alone.
     */
    private void setFestive(){
    	Settings.System.putString (getContentResolver(), "current_festival_effect_package", mThemePackageName);
		Intent intent = new Intent("android.intent.action.FESTIVAL_EFFECT_CHANGED");
		sendBroadcast(intent);
    }

   @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Whatever text the views added is replaced by the action bar title alone, so
        // accessibility announces just that title.
        boolean result = super.dispatchPopulateAccessibilityEvent(event);
        List<CharSequence> text = event.getText();
        text.clear();
        text.add(mActionBar.getTitle());
        return result;
    }

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.cancelButton :
			onBackPressed();
			break;
		case R.id.applyButton : 
				// Apply paths: normal theme without pager calls setTheme then finishAffinity;
				// normal theme with pager only shows the confirm dialog and stays; festive without
				// pager applies, toasts and finishes with RESULT_OK; festive with pager applies
				// and toasts but stays open.
				if(mStartMode == 0){
					if(mState == ConstantConfig.STATE_COMMON_THEMES){
    					if(isScrollablePreviewAvailable) {
    						mThemeApplied = true;
    						showApplyThemeDialog();
    					} else
    						setTheme();
					}else{
    					setFestive();
    					showApplyToast();
					}
						
					if((mState == ConstantConfig.STATE_COMMON_THEMES) && !isScrollablePreviewAvailable){
						finishAffinity();
					}else if(!isScrollablePreviewAvailable){
						Intent returnIntent = new Intent();
						setResult(RESULT_OK, returnIntent);
						finish();
					}
				}
			break;
		}
	}
	
	/**
	 * Supplies exactly four preview pages; each page gets the package name and its position, and
	 * initialize runs right after setArguments because it copies those arguments into the
	 * fragment's fields.
	 */
	private class ThemePagerAdapter extends FragmentStatePagerAdapter {
		public ThemePagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			bundle.putString("themePackageName", mThemePackageName);
			bundle.putInt("detailViewAction", 0);
			bundle.putInt("position",position);
			
			ThemePreviewFragment themePreviewFragment = new ThemePreviewFragment();
			themePreviewFragment.setArguments(bundle);
			themePreviewFragment.initialize();
			return themePreviewFragment;
		}
	
		@Override
		public int getCount() {
			return ConstantConfig.NUM_PREVIEW_PAGES;
		}
	}
	
	private void showApplyThemeDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		String currentTitle = ThemeInfoUtil.getTitleByPackageName(getApplicationContext(), mThemePackageName);
		alertDialogBuilder.setTitle(currentTitle);
		String dialogMsg = String.format(getString(R.string.dlg_apply_msg), currentTitle);
		alertDialogBuilder
				.setMessage(dialogMsg)
				.setCancelable(true)
				.setPositiveButton(getString(R.string.apply),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						boolean success = false;
						try {
		                    // The progress screen starts first; setTheme is posted 1500 ms later
		                    // on this thread's handler, so the launcher restart follows the
		                    // progress screen.
		                    Intent i = new Intent(getApplicationContext(), ApplyThemeProgress.class);
		                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		                    i.putExtra("package_name", mThemePackageName);
		                    startActivity(i);
		                    Handler h = new Handler();
		                    h.postDelayed(new Runnable() {
								@Override
								public void run() {
									setTheme();
								}
							}, 1500L);
		            } catch (Exception e) {
		            }
					if(success)
						finishAffinity();
					}
				})
				.setNegativeButton(getString(R.string.cancel),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Cancel only closes the dialog; mThemeApplied was set before the dialog
						// appeared, so onResume still disables the button.
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
}
