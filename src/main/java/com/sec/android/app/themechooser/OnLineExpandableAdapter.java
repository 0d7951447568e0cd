/*
 * Backs an expandable list with two parallel lists: groupType holds the group titles, and
 * childData holds one list of child labels per group at the same position. setCategoryList and
 * setStatusHint both insert child lists at index 0, and only setCategoryList adds a title, also at
 * index 0, so the newest child list lines up with the first group. reload empties both lists. Rows
 * are recycled by caching their TextView in the view tag. setStatusHint reads
 * OnLineExpandableListFragment's static mEntities list to decide whether a hint row is needed.
 */
package com.sec.android.app.themechooser;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sec.android.app.themechooser.fragment.OnLineExpandableListFragment;

import java.util.ArrayList;
import java.util.List;

public class OnLineExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Must never hold more entries than childData, because getChildrenCount indexes childData by
	 * group position.
	 */
	private ArrayList<String> groupType = new ArrayList<String>();
	private List<List<String>> childData = new ArrayList<List<String>>();
	private String statusHint;

	private Context context;

	public OnLineExpandableAdapter(Context context) {
		super();
		this.context = context;
	}

	private void initRecommenedList() {
		Resources res = context.getResources();
		List<String> recommededList = new ArrayList<String>();
		recommededList.add(res.getString(R.string.child_name_all));
		recommededList.add(res.getString(R.string.child_name_new));
		childData.add(recommededList);
	}

	public Object getChild(int groupPosition, int childPosition) {
		return this.childData.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which shift as lists are inserted at index 0, so they are not
		// reported as stable.
		return childPosition;
	}

	public int getChildrenCount(int groupPosition) {
		return childData.get(groupPosition).size();
	}

	private TextView getTextView(int profile) {
		AbsListView.LayoutParams lp = null;

		lp = new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 80);
		TextView textView = new TextView(this.context);
		textView.setLayoutParams(lp);
		textView.setPadding(16, 0, 0, 0);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		return textView;
	}

	private View includeSubView(View childView,
			ViewGroup.LayoutParams parentLayoutParams) {
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.HORIZONTAL);

		ll.addView(childView, parentLayoutParams);

		return ll;

	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TextView onLineChildTextView;

		// Inflated with a null root. The tag caches the TextView so that recycled rows skip
		// findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.online_child_layout, null);
			onLineChildTextView = (TextView) convertView
					.findViewById(R.id.online_child_textview);
			convertView.setTag(onLineChildTextView);
		} else {
			onLineChildTextView = (TextView) convertView.getTag();
		}

		onLineChildTextView.setText(getChild(groupPosition, childPosition)
				.toString());

		// Only the label is disabled, which changes how it is drawn. isChildSelectable still
		// returns true, so the row stays clickable.
		onLineChildTextView.setEnabled(false);

		return convertView;
	}

	public Object getGroup(int groupPosition) {
		return this.groupType.get(groupPosition);
	}

	public int getGroupCount() {
		return this.groupType.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		TextView onlineGroupTextView;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.online_group_layout, null);
			onlineGroupTextView = (TextView) convertView
					.findViewById(R.id.online_group_textview);
			convertView.setTag(onlineGroupTextView);
		} else {
			onlineGroupTextView = (TextView) convertView.getTag();
		}

		// The icon is looked up on every call because the tag caches only the text view.
		ImageView markIcon = (ImageView) convertView
				.findViewById(R.id.expand_mark_icon);

		// An expanded group shows the close mark and a collapsed group shows the open mark.
		markIcon.setBackgroundResource(isExpanded ? R.drawable.tw_expander_close_01_holo_light
				: R.drawable.tw_expander_open_01_holo_light);

		onlineGroupTextView.setText(getGroup(groupPosition).toString());
		return convertView;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Returns the first child list only when at least two exist, and null otherwise. For example,
	 * after a status hint and then a category list there are two lists, and the category list at
	 * index 0 is returned.
	 */
	public List<String> getCategoryList() {
		List<String> categoryList = null;

		if (childData != null && childData.size() > 1) {
			categoryList = childData.get(0);
		}

		return categoryList;
	}

	/**
	 * Null or empty input is ignored and no refresh happens. A title is added only while at most
	 * one group exists. Starting empty, the first two calls each add a title, and a third call
	 * adds only a child list.
	 */
	public void setCategoryList(ArrayList<String> categoryList) {
		if (categoryList != null && categoryList.size() > 0) {
			childData.add(0, categoryList);
			if (getGroupCount() <= 1) {
				addGroudType();
			}

			notifyDataSetChanged();
		}
	}

	public String getStatusHint() {
		return statusHint;
	}

	public void setStatusHint(String statusHint) {
		this.statusHint = statusHint;

		// The hint list is added only while the fragment's entity list is empty. It goes in at
		// index 0 without a title of its own, so it shows only if group 0 already has a title.
		if (OnLineExpandableListFragment.mEntities.size() <= 0) {
			List<String> statusList = new ArrayList<String>();
			statusList.add(statusHint);
			childData.add(0, statusList);
			notifyDataSetChanged();
		}

	}

	public void addGroudType() {

		// Inserted at index 0 so the new title pairs with the child list that setCategoryList just
		// placed at index 0.
		groupType.add(0, context.getString(R.string.group_name_category));
	}

	/**
	 * Both lists are cleared together so group and child positions stay aligned, then the list is
	 * refreshed.
	 */
	public void reload() {
		if (groupType != null) {
			groupType.clear();
		}

		if (childData != null) {
			childData.clear();
		}

		notifyDataSetChanged();
	}

}
