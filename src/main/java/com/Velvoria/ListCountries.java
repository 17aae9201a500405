/*
 * Lists eighteen country names through MobileArrayAdapter, and a tap only echoes the chosen name
 * in a short toast, with nothing saved or opened. A long toast shown on creation asks the user to
 * pick a country. Pressing back starts Languages_Page and closes this screen.
 */
package com.Velvoria;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.Velvoria.android.adaptor.MobileArrayAdapter;

public class ListCountries extends ListActivity {
	static final String[] MOBILE_OS = new String[] { "Bahrain", "Egypt",
			"France", "georgia", "India", "Japan", "Jordan", "Saudi Arabia",
			"Lebanon", "Morocco", "Kuwait", "South Korea", "Spain",
			"Thailand", "Turkey", "United Arab Emirates", "United Kingdom",
			"USA" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(ListCountries.this, "Please Select a country",
				Toast.LENGTH_LONG).show();
		setListAdapter(new MobileArrayAdapter(this, MOBILE_OS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The cast relies on the adapter's items being the MOBILE_OS strings it was built from.
		String selectedValue = (String) getListAdapter().getItem(position);
		Toast.makeText(this, selectedValue, Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Languages_Page.class);
		startActivity(intent);
		finish();
	}
}
