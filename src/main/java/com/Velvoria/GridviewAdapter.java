/*
 * Feeds a grid from two parallel lists, labels and image resource ids. getCount follows the label
 * list, getView puts the image and label at the same position into a row inflated from rowLayout,
 * and getItem hands back the label. Subclasses pick another row layout through the package-private
 * constructor, which the public one calls with gridview_row.
 */
package com.Velvoria;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid tiles: label i is shown with image i, so both lists must keep the same order. getItem
 * returns the label, which the screens' click handlers dispatch on.
 */
public class GridviewAdapter extends BaseAdapter {
	private final Activity activity;
	private final ArrayList<String> listCountry;
	private final ArrayList<Integer> listFlag;
	private final int rowLayout;

	public GridviewAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag) {
		this(activity, listCountry, listFlag, R.layout.gridview_row);
	}

	GridviewAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag, int rowLayout) {
		this.activity = activity;
		this.listCountry = listCountry;
		this.listFlag = listFlag;
		this.rowLayout = rowLayout;
	}

	@Override
	public int getCount() {
		return listCountry.size();
	}

	@Override
	public String getItem(int position) {
		return listCountry.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row the grid passes back when it scrolls is reused, so only rows not yet made are
		// inflated. Both the image and the text are set again on every call, so a reused row never
		// keeps the previous tile's content.
		View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(rowLayout, parent, false);
		((ImageView) row.findViewById(R.id.imageView1)).setImageResource(listFlag.get(position));
		((TextView) row.findViewById(R.id.textView1)).setText(listCountry.get(position));
		return row;
	}
}
