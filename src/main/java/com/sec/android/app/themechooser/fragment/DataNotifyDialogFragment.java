/*
 * Shows a confirmation or notice alert dialog whose title, message, buttons and optional custom
 * view come from an action object chosen by a mode. The static show methods store the mode, and
 * optionally a package name, in static fields. They then dismiss any dialog already under the same
 * tag and show a fresh instance. onCreateDialog calls setDialogAction to turn the mode into an
 * action and builds an AlertDialog from that action's string resource ids and view. For the
 * uninstall modes, the positive button goes through onUninstallButtonPressed to the package
 * helper. Because mode and package name are static, every instance shares them, and they must be
 * set before the dialog is created.
 */
package com.sec.android.app.themechooser.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.sec.android.app.themechooser.ConstantConfig;
import com.sec.android.app.themechooser.R;
import com.sec.android.app.themechooser.utils.PackageMangerHelper;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class DataNotifyDialogFragment extends DialogFragment {

	/**
	 * Serves both as the log tag and as the fragment tag that show uses to find a dialog already
	 * on screen.
	 */
	public static final String TAG = "DataNotifyDialogFragment";
	private static final boolean DEBUGGABLE = true;
	private static final String KEY_CHECKED = "ischecked";
	private CommonDialogAction mDialogAction;
	/**
	 * Static because the framework creates the instance with no arguments, so onCreateDialog can
	 * only learn the mode that show set from here.
	 */
	private static int mode ;
	private boolean mChecked;
	/**
	 * Feeds both the uninstall message and the uninstall action; it is set only by the
	 * five-argument show and keeps its value across later calls that pass nothing.
	 */
	private static String uninstallPkgName ;

	/**
	 * A dialog already registered under TAG is dismissed first, so only one is shown at a time. An
	 * IllegalStateException from the transaction, such as one thrown after the activity has saved
	 * its state, is printed and not rethrown, and so is a NullPointerException.
	 */
	public static void show(FragmentManager fm, Context context, int mode, boolean checked) {
		if(DEBUGGABLE) Log.d(TAG, "DataNotifyDialogFragment show!");
		DataNotifyDialogFragment.mode = mode;
		final DataNotifyDialogFragment dataNotifyDialog = new DataNotifyDialogFragment();
		try{
			DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(TAG);
			if (dialog != null) {
				dialog.dismissAllowingStateLoss();
				if(DEBUGGABLE) Log.d(TAG, "DataNotifyDialogFragment is already added!");
			}
			dataNotifyDialog.show(fm, TAG);
		}catch(IllegalStateException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
	}
	/**
	 * Only a String argument updates uninstallPkgName; null or any other type leaves the earlier
	 * value in place.
	 */
	public static void show(FragmentManager fm, Context context, int mode, boolean checked,Object object) {
		if(object != null && object instanceof String)
			DataNotifyDialogFragment.uninstallPkgName = (String) object;
		show(fm, context, mode, checked);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(DEBUGGABLE) Log.d(TAG,"onCreateDialog start");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Must run before any builder call below, since every one of them reads mDialogAction.
		setDialogAction();

		builder.setTitle(mDialogAction.getDialogTitle());
		// createView returns null for every action except the add-theme one, so most dialogs have
		// only a title, a message and buttons.
		View view = mDialogAction.createView(getActivity());
		builder.setView(view);

		// A message id of 0 means no message. The uninstall messages are format strings, filled
		// with the theme title looked up from uninstallPkgName.
		if(mDialogAction.getMessage() != 0)
			builder.setMessage(getActivity().getResources().getString(
					mDialogAction.getMessage(), ThemeInfoUtil.getTitleByPackageName(getActivity(),uninstallPkgName)));	


		builder.setPositiveButton(mDialogAction.getPositiveBtnString(),	new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mDialogAction.performPositiveAction();
			}
		});

		builder.setNegativeButton(mDialogAction.getNegativeBtnString(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mDialogAction.performNegativeAction();
			}
		});
		
		AlertDialog dialog = builder.create();
		return dialog;
	}

	/**
	 * Maps the static mode to one of four action types; a mode matching no case leaves
	 * mDialogAction unchanged.
	 */
	private void setDialogAction() {
		switch (mode) {
		case ConstantConfig.MODE_ON_ENTRY_APP:
			mDialogAction = new EntryDialogAction();
			break;
		case ConstantConfig.MODE_ON_ADD_THEME:
			mDialogAction = new AddThemeDialogAction();
			break;
		case ConstantConfig.MODE_ON_UNINSTALL_CONFIRM:
			mDialogAction = new UninstallConfirmDialogAction();			
			break;
		// The current-set variant behaves exactly like the plain uninstall confirmation and only
		// swaps the message.
		case ConstantConfig.MODE_ON_UNINSTALL_CURRENTSET_CONFIRM:
			mDialogAction = new UninstallCurrentSetConfirmDialogAction();
			break;
		default:
			break;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_CHECKED, mChecked);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Runtime.getRuntime().gc();
	}

	public void onUninstallButtonPressed(String pkgName) {		
		new PackageMangerHelper(getActivity()).uninstallApkDefaul(getActivity(), pkgName);
	}
	
	/**
	 * Strategy for one dialog variant. The getters return string resource ids, and createView may
	 * return null for no custom view.
	 */
	abstract class CommonDialogAction {
		BaseAdapter mThemeDialogAdapter;
		/**
		 * Set by the entry and add-theme constructors to their own mode constant.
		 */
		int mDialogType;
		abstract int getDialogTitle();

		abstract int getMessage();

		abstract int getPositiveBtnString();

		abstract int getNegativeBtnString();

		abstract void performPositiveAction();

		abstract void performNegativeAction();

		abstract void performNeturalAction();

		abstract View createView(Context context);

		abstract View.OnClickListener setCheckBoxListener();

		public void setDialogType(int type) {
			mDialogType = type;
		}

		public int getDialogType() {
			return mDialogType;
		}
	}

	class UninstallCurrentSetConfirmDialogAction extends UninstallConfirmDialogAction{
		int getMessage() {
			return  R.string.uninstall_current_set_dialog_text;
		}
	}
	
	class UninstallConfirmDialogAction extends CommonDialogAction {
		int getDialogTitle() {
			return R.string.uninstall_dialog_title;
		}

		int getMessage() {
			return R.string.uninstall_dialog_text;
		}

		int getPositiveBtnString() {
			return R.string.ok;
		}

		int getNegativeBtnString() {
			return R.string.cancel;
		}

		/**
		 * Does nothing when no package name has been stored.
		 */
		void performPositiveAction(){
			if(uninstallPkgName != null){
				onUninstallButtonPressed(uninstallPkgName);
			}
		}

		void performNegativeAction() {

		}
		void performNeturalAction() {
		}
		View.OnClickListener setCheckBoxListener() {
			return null;
		}
		View createView(Context context) {
			return null;
		}
	}

	/**
	 * Entry notice with no message and no custom view; its buttons run no code, and clicking them
	 * only closes the dialog.
	 */
	class EntryDialogAction extends CommonDialogAction {
		public EntryDialogAction(){
			setDialogType(ConstantConfig.MODE_ON_ENTRY_APP);
		}
		int getDialogTitle() {
			return R.string.attention;
		}

		int getMessage() {
			return 0;
		};		

		int getPositiveBtnString() {
			return R.string.ok;
		}

		int getNegativeBtnString() {
			return R.string.go_to_download;
		}

		void performPositiveAction() {
		}

		void performNegativeAction() {
		}

		void performNeturalAction() {}

		/**
		 * Toggles the checkbox in the clicked row and stores the inverse of its new state under
		 * "dialog_init". If the box becomes checked, false is stored.
		 */
		View.OnClickListener setCheckBoxListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox setAsDefaultCheckBox = ((CheckBox) v
							.findViewById(R.id.set_primary_cb));
					setAsDefaultCheckBox.toggle();
					ThemeInfoUtil.putDialogPreference(getActivity(),
							"dialog_init",
							!setAsDefaultCheckBox.isChecked());
				}
			};
		};

		View createView(Context context) {
			return null;
		};
	}

	class AddThemeDialogAction extends CommonDialogAction {
		public AddThemeDialogAction(){
			setDialogType(ConstantConfig.MODE_ON_ADD_THEME);
		}
		int getDialogTitle() {
			return R.string.noti_of_charges;
		}

		int getMessage() {
			return 0;
		};

		int getPositiveBtnString() {
			return R.string.ok;
		}

		int getNegativeBtnString() {
			return R.string.cancel;
		}

		void performPositiveAction() {
		}

		void performNegativeAction() {
		}

		void performNeturalAction() {
		}

		/**
		 * Same toggle as the entry action, but it writes the inverse under "dialog_add_theme".
		 */
		View.OnClickListener setCheckBoxListener() {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox setAsDefaultCheckBox = ((CheckBox) v
							.findViewById(R.id.set_primary_cb));
					setAsDefaultCheckBox.toggle();
					ThemeInfoUtil.putDialogPreference(getActivity(),
							"dialog_add_theme",
							!setAsDefaultCheckBox.isChecked());
				}
			};
		};

		/**
		 * Inflates the shared layout, sets the top text and hides the grid. The whole check row is
		 * made clickable, so a tap anywhere on it flips the checkbox through setCheckBoxListener.
		 */
		View createView(Context context) {
			View dialogLayout = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.data_notify_dialog_fragment, null);
			((TextView) dialogLayout.findViewById(R.id.top_text))
					.setText(R.string.download_more_theme);
			GridView mThemeDialogGrid = ((GridView) dialogLayout
					.findViewById(R.id.theme_dialog_grid));
			if (mThemeDialogGrid != null) {
				// GONE rather than INVISIBLE, so the hidden grid takes no space in the dialog.
				mThemeDialogGrid.setVisibility(View.GONE);
			}
			dialogLayout.findViewById(R.id.check_primary_layout)
					.setOnClickListener(setCheckBoxListener());
			return dialogLayout;
		};
	}

}
