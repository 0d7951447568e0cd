/*
 * Setters for a refresh layout's pull, release, refreshing and last-updated labels, its loading
 * drawable and its text typeface.
 */
package com.sec.android.app.themechooser.slidewidget;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface IRefreshLayout {

	public void setLastUpdatedLabel(CharSequence label);
	public void setLoadingDrawable(Drawable imageDrawable);
	public void setPullLabel(CharSequence pullLabel);
	public void setRefreshingLabel(CharSequence refreshingLabel);
	public void setReleaseLabel(CharSequence releaseLabel);
	public void setTextTypeface(Typeface tf);
}
