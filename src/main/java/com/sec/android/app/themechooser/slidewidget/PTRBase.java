package com.sec.android.app.themechooser.slidewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A layout that creates and holds one refreshable view, filling it. Only the disabled mode is
 * used, which leaves the view as it is, with no pull gesture.
 */
public abstract class PTRBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED
	}

	private final T mRefreshableView;

	public PTRBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return mRefreshableView;
	}

	/**
	 * DISABLED, the only mode, leaves the refreshable view as it is.
	 */
	public void setMode(Mode mode) {
	}
}
