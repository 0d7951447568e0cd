/*
 * Lets callers set an empty view, through a public or an internal setter.
 */
package com.sec.android.app.themechooser.slidewidget;

import android.view.View;

public interface EmptyViewMethodAccessor {
	public void setEmptyViewInternal(View emptyView);
	public void setEmptyView(View emptyView);
}
