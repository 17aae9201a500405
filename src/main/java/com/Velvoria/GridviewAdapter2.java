package com.Velvoria;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The agent's tiles: GridviewAdapter with the gridview_row2 row.
 */
public class GridviewAdapter2 extends GridviewAdapter {
	public GridviewAdapter2(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag) {
		super(activity, listCountry, listFlag, R.layout.gridview_row2);
	}
}
