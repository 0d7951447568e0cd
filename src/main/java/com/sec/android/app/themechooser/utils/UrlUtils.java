package com.sec.android.app.themechooser.utils;

import android.os.Build;

/**
 * Values that the store queries carry about this device.
 */
public class UrlUtils {

	/**
	 * This device's model, as the store's deviceId.
	 */
	public static String getDeviceId() {
		return Build.MODEL;
	}
}
