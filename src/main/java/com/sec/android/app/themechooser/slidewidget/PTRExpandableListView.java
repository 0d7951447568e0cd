/*
 * Supplies PTRBase with an ExpandableListView built from the same context and layout attributes,
 * so that list fills the holder and getRefreshableView returns it.
 */
package com.sec.android.app.themechooser.slidewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Holds an ExpandableListView built from the layout's attributes.
 */
public class PTRExpandableListView extends PTRBase<ExpandableListView> {

	public PTRExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ExpandableListView(context, attrs);
	}
}
