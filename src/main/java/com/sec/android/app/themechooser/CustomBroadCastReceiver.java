package com.sec.android.app.themechooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sec.android.app.themechooser.utils.ThemeInfoUtil;

/**
 * Listens for package removals so the festival effect is never left pointing at an uninstalled
 * package.
 */
public class CustomBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Fall back to the default festival effect when the current one is uninstalled, not when it
		// is only being replaced by an update
		if (ConstantConfig.RECEIVE_BORADCAST_GLOBAL && intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
				&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			// For package broadcasts, the data URI carries the package name as its scheme-specific
			// part.
			String packageName = intent.getData().getSchemeSpecificPart();
			if (ThemeInfoUtil.isCurrentFestival(context, packageName)) {
				ThemeInfoUtil.setDefaultFestival(context);
			}
		}
	}
}
