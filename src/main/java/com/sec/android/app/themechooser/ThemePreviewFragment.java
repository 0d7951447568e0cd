/*
 * One page of the swipeable theme preview: it shows the drawable the theme strategy names for its
 * position in the given theme package, and a tap opens FullScreenPreview for that same position
 * and package. initialize must be called after setArguments and before the view is created, since
 * it builds the strategy and copies the package name and position from the arguments; without
 * arguments they stay empty and 0.
 */
package com.sec.android.app.themechooser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sec.android.app.themechooser.state.IDetailViewAction;
import com.sec.android.app.themechooser.state.ThemeDetailViewActionImpl;
import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

public class ThemePreviewFragment extends Fragment {
	public static final String TAG = "ThemePreviewFragment";
	IDetailViewAction mDetailViewAction;
	ImageView mDetailImage;
	String mThemePackageName = "";
	int pos = 0;
	private static final int HOMESCREEN_PREVIEW = 0;
	private static final int LOCKSCREEN_PREVIEW = 1;
	private static final int PHONE_PREVIEW = 2;
	private static final int MESSAGE_PREVIEW = 3;	
	
	public void initialize() {
        mDetailViewAction = new ThemeDetailViewActionImpl();
		Bundle bundle = getArguments();
		if(bundle != null) {
			mThemePackageName = bundle.getString("themePackageName", "");
			pos = bundle.getInt("position", 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		ViewGroup detailView = (ViewGroup)inflater.inflate(R.layout.theme_page_view_detail, container, false);
		mDetailImage = (ImageView)detailView.findViewById(R.id.detail_image);
		// pos picks which image name the strategy returns for this page.
		mDetailImage.setBackground(ThemeInfoUtil.getDrawableByPackageName(getActivity().getApplicationContext(), mThemePackageName, mDetailViewAction.getDetailImageName(pos)));
		mDetailImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getActivity().getApplicationContext(), FullScreenPreview.class);
		        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		        i.putExtra("fullscreen_view", pos);
		        i.putExtra("package_name", mThemePackageName);
		        startActivity(i);
			}
		});
		// Keeps this fragment instance across configuration changes, so the fields set by
		// initialize survive rotation.
		setRetainInstance(true);
		return detailView;
    }

}
