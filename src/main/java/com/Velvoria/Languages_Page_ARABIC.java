/*
 * Shows an Arabic-labelled menu page: a spinner switches or records the language, and a grid of
 * four labelled icons leads on to Image_ARABIC_Companies. prepareList fills two parallel lists
 * that the grid adapter reads, so it runs before the adapter is built in onCreate. Choices are
 * written to the shared preferences file MY_PREFS_NAME under the keys language, code and
 * countryname, where other pages can read them.
 */
package com.Velvoria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Languages_Page_ARABIC extends Activity {

	Spinner languagesspinner;
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	String language;

	private GridviewAdapter mAdapter;
	private GridView gridView;
	/**
	 * Labels and icon ids are paired by index, so listCountry and listFlag must keep the same
	 * length and order, four entries each.
	 */
	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	/**
	 * Grid labels in display order; the icon for entry i is the i-th drawable added in
	 * prepareList.
	 */
	static String[] MOBILE_OS = { "دخول",
			"\ufffd?\u0639\u0646 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c",
			"الاقتراحات", "خروج" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.languagespage);

		// Spinner implementation
		prepareList();
		languagesspinner = (Spinner) findViewById(R.id.spinner1);
		languagesspinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Reads the label from the spinner rather than from the position argument.
						// String.matches needs the whole label to fit the pattern, so with plain
						// text it acts as an equality test.
						String CurrentValue = languagesspinner
								.getSelectedItem().toString();
						SharedPreferences prefs;
						SharedPreferences.Editor editor;
						if (CurrentValue.matches("English")) {
							Intent intent = new Intent(
									Languages_Page_ARABIC.this,
									Languages_Page.class);
							startActivity(intent);
							finish();

						}
						// Only saves the language; this page stays open.
						if (CurrentValue.matches("French")) {
							prefs = getSharedPreferences(MY_PREFS_NAME,
									Context.MODE_PRIVATE);
							editor = prefs.edit();
							editor.putString("language", "French");
							editor.commit();
						}
						if (CurrentValue.matches("العربية")) {
							// Builds the toast from the my_custom_toast layout instead of
							// Toast.makeText, so the message appears in that custom view.
							LayoutInflater inflater = getLayoutInflater();
							View layout = inflater.inflate(
									R.layout.my_custom_toast,
									(ViewGroup) findViewById(R.id.custom_toast_layout));

							TextView text = (TextView) layout
									.findViewById(R.id.textToShow);
							text.setText("\u0647\u0630\u0647 \u0647\u064a \u0635\ufffd?\u062d\u0629 \u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629");
							Toast toast = new Toast(getApplicationContext());
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.setDuration(Toast.LENGTH_SHORT);
							toast.setView(layout);

							toast.show();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// listCountry and listFlag must already be filled by prepareList at this point, because
		// the adapter is built from both lists.
		mAdapter = new GridviewAdapter(this, listCountry, listFlag);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				String selectedValue = mAdapter.getItem(position);
				SharedPreferences prefs;
				SharedPreferences.Editor editor;

				if (selectedValue.matches("Enter")) {

					Intent intent = new Intent(Languages_Page_ARABIC.this,
							Image_ARABIC_Companies.class);
					startActivity(intent);
					finish();

				}

				// Stores the country code and name together, and commit writes them synchronously
				// before the next page starts.
				if (selectedValue.matches("الأردن")) {

					prefs = getSharedPreferences(MY_PREFS_NAME,
							Context.MODE_PRIVATE);
					editor = prefs.edit();
					editor.putString("code", "jo");
					editor.putString("countryname", "الأردن");
					editor.commit();

				}

				// Whatever was clicked, the click handler ends by opening Image_ARABIC_Companies
				// and closing this page.
				Intent intent = new Intent(Languages_Page_ARABIC.this,
						Image_ARABIC_Companies.class);
				startActivity(intent);
				finish();

			}
		});

	}

	public void prepareList() {

		listCountry = new ArrayList<String>();
		for (int i = 0; i < MOBILE_OS.length; i++) {
			listCountry.add(MOBILE_OS[i].toString());
		}

		listFlag = new ArrayList<Integer>();
		listFlag.add(R.drawable.enter);
		listFlag.add(R.drawable.contact);
		listFlag.add(R.drawable.light);
		listFlag.add(R.drawable.exit);

	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Languages_Page.class);
		startActivity(intent);
		finish();
	}

}
