/*
 * Shows a fixed list of names chosen by a country code, stores the tapped name and moves on to the
 * next screen. onCreate first shows a toast with a custom layout. It then reads the code from the
 * preferences file and binds the matching static array to the list. onListItemClick writes the
 * chosen string back to the same file under "company". The back key goes to the country list.
 */
package com.Velvoria;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Companies_ARABIC extends ListActivity { 

	/**
	 * This class only reads the key "code" from this file and only writes the key "company".
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	/**
	 * One array per country code; rows appear in array order, and the tapped string itself is what
	 * gets stored.
	 */
	static final String[] bahrainCompanies = new String[] {"بتلكو","زين","\ufffd?\u064a\ufffd?\u0627"};
	static final String[] jordanCompanies = new String[] {"أمنية","أورانج","زين"};
	static final String[] uaeCompanies = new String[] {"اتصالات","الثريا","دو"};
	static final String[] egyptCompanies = new String[] {"اتصالات","اوراسكوم","\ufffd?\u0648\u062f\u0627\ufffd?\u0648\u0646","المصرية"};



	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.my_custom_toast,
		                               (ViewGroup) findViewById(R.id.custom_toast_layout));
		// set a message
		TextView text = (TextView) layout.findViewById(R.id.textToShow);
		// The toast's text view gets a fixed message.
		text.setText("\u064a\ufffd?\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0634\u0631\u0643\u0629");
		 
		// Toast...
		Toast toast = new Toast(getApplicationContext());
		// Zero offsets with CENTER_VERTICAL place the toast in the middle of the screen.
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
	
		String code=prefs.getString("code", null);	
		// Starting at "0" means a missing "code" key matches none of the branches below, so no
		// adapter is set and the list stays empty.
		String countryCodeRestored="0";
		if(code != null)
		{	
		countryCodeRestored = prefs.getString("code", "No name defined");
		}	


		// matches() tests the whole string against the literal as a pattern, so only exactly "bh"
		// picks this list; "bh2" would not.
		if(countryCodeRestored.matches("bh"))
		{
		//set the local adapter with bahrain companies
		setListAdapter(new ArrayAdapter<String>(this, R.layout.companies,R.id.label, bahrainCompanies)); 

		}
		else if(countryCodeRestored.matches("uae"))
		{
		setListAdapter(new ArrayAdapter<String>(this, R.layout.companies, R.id.label, uaeCompanies)); 
		
		}

		else if(countryCodeRestored.matches("jo"))
		{
		setListAdapter(new ArrayAdapter<String>(this, R.layout.companies, R.id.label, jordanCompanies)); 
		}

		else if(countryCodeRestored.matches("egy"))
		{
		setListAdapter(new ArrayAdapter<String>(this, R.layout.companies, R.id.label, egyptCompanies)); 
		}
	} 

	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id) { 
		// The adapter is backed by the selected array, so this is the same string shown in the
		// tapped row.
		String selectedValue = (String) getListAdapter().getItem(position); 


// We need an Editor object to make preference changes.
SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
	editor.putString("company", selectedValue);
	// commit() writes synchronously and finishes before the next screen is started.
	editor.commit();
		Intent nextScreen = new Intent(this, Arabic_Buttons.class);
		startActivity(nextScreen);

	} 
	@Override
    public void onBackPressed() {
		// Back opens the country list explicitly, and finish() removes this screen from the back
		// stack.
		Intent intent = new Intent(Companies_ARABIC.this, ListCountries_ARABIC.class);
		startActivity(intent);
    	finish();
    }

}
