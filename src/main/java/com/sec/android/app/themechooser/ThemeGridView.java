/*
 * A GridView that measures itself at the full height of all its rows instead of a bounded
 * scrolling height, and writes that height into its layout params.
 */
package com.sec.android.app.themechooser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ThemeGridView extends GridView{

	public ThemeGridView(Context context) {
		super(context);
	}

	public ThemeGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ThemeGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams lp = this.getLayoutParams();
		// Integer.MAX_VALUE >> 7 is 16,777,215 px; as an AT_MOST limit it lets the grid take as
		// much height as its rows need.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
		lp.height = getMeasuredHeight();
	}
}
