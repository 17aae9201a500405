/*
 * Builds the start menu: five actions shown in a grid in the stored language, plus a spinner that
 * switches that language. onCreate reads "language" from the shared preferences file, picks the
 * labels for it into the static MOBILE_OS, and calls prepareList. prepareList turns those labels
 * and five fixed icons into the two lists the grid adapter receives. A spinner choice that differs
 * from the stored language writes it and relaunches the screen, which rebuilds the grid with new
 * labels. A grid tap is routed by the text of the tapped label, so the label strings must match
 * the ones the click handler tests.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;

import java.util.ArrayList;

public class Languages_Page extends Activity {
	
	/**
	 * Same file name as the other screens, so the language written here is what they read.
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	private GridView gridView;
  private GridviewAdapter mAdapter;
  private ArrayList<String> listCountry;
  private ArrayList<Integer> listFlag;
  String CurrentValue;
  String language;
  /**
   * Static, so one array is shared by every instance. onCreate overwrites it before prepareList
   * reads it, and every language keeps the same action at each of the five positions.
   */
  static String[] MOBILE_OS ={"Enter", "About", "Suggestions", "Be an Agent", "Exit"};
  Spinner languagesspinner;
 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languagespage);
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		 // Defaults to "English". Any value other than "English" or "French" selects the Arabic
		 // labels.
		 language = prefs.getString("language", "English");
		 //getting the current language
		if(language.matches("English"))
		{
			MOBILE_OS = new String[]{"Enter", "About", "Suggestions", "Be an Agent", "Exit"};
			prepareList();
			
		}
		else if(language.matches("French"))
		{
			MOBILE_OS = new String[]{"Enter", "à propos de nous", "Suggestions", "Être un agent", "Sortie"};
			prepareList();
		}
		else
		{
			MOBILE_OS = new String[]{"دخول", "عن البرنامج", "الاقتراحات", "كُن عميلا", "خروج"};
			prepareList();
		}
		languagesspinner = (Spinner)findViewById(R.id.spinner1);
		languagesspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		    	// The selected text is compared with the stored language. A different choice
		    	// writes the preference and relaunches the screen; choosing the language already
		    	// stored does nothing, so this handler does not relaunch the screen over and over.
		    	CurrentValue= languagesspinner.getSelectedItem().toString();
		        if(CurrentValue.matches("English"))
		        {
		        	if(!CurrentValue.matches(language))
		        	{
		        		
		        		SharedPreferences.Editor editor;
		    			editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
		    			editor.putString("language", "English");
		    			// commit runs before finish and the relaunch, so the new onCreate reads
		    			// the new language. getIntent starts this same screen again with its
		    			// original intent.
		    			editor.commit();
		    			finish();
		    			startActivity(getIntent());
		        	}
		        }
		        else if(CurrentValue.matches("French"))
		        {
		        	if(!CurrentValue.matches(language))
		        	{

		    		SharedPreferences.Editor editor;
	    			editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
	    			editor.putString("language", "French");
	    			editor.commit();
	    			finish();
	    			startActivity(getIntent());
		        	}
		        }
		        else if(CurrentValue.matches("العربية"))
		        {
		        	if(!CurrentValue.matches(language))
		        	{
		        		
		        		SharedPreferences.Editor editor;
		    			editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
		    			editor.putString("language", "العربية");
		    			editor.commit();
		    			finish();
		    			startActivity(getIntent());
		        	}
		        }
		        
		    }
		    @Override
		    public void onNothingSelected(AdapterView<?> parentView) {
		    }

		});
		 
	        
     // listCountry and listFlag are set by prepareList in each branch above. That call must come
     // before this line, or the adapter would receive null lists.
     mAdapter = new GridviewAdapter(this, listCountry, listFlag);
     gridView = (GridView) findViewById(R.id.gridView1);
     gridView.setAdapter(mAdapter);
     
     gridView.setOnItemClickListener(
    		    new AdapterView.OnItemClickListener() {
    		 @Override
    		 public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    					// Routing uses the label text, not the position. "Enter" is the label in
    					// both English and French, so that branch chooses the country list by the
    					// stored language: "English" opens the English list, and anything else
    					// opens the French list.
    					String selectedValue = mAdapter.getItem(position);
    				if(selectedValue.matches("Enter"))
    				{
    					 Intent intent;
    					if(language.matches("English"))
    					{
    						 intent = new Intent(Languages_Page.this, ListCountries_English.class);
    						
    					}
    					else
    					{
    						 intent = new Intent(Languages_Page.this, ListCountries_FRENCH.class);
    					}
    					startActivity(intent);
                    	finish();
    				}
    				else if(selectedValue.matches("دخول"))
    				{
    					Intent intent = new Intent(Languages_Page.this, ListCountries_ARABIC.class);
    					startActivity(intent);
                    	finish();
    				}
    				else if(selectedValue.matches("Exit")||selectedValue.matches("خروج")||selectedValue.matches("Sortie"))
    				{
    					 // Exit brings up the home screen in a new task. This activity is not
    					 // finished, so it stays on the back stack.
    					 Intent backtoHome = new Intent(Intent.ACTION_MAIN);
    					    backtoHome.addCategory(Intent.CATEGORY_HOME);
    					    backtoHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    					    startActivity(backtoHome);
    				}
    				else if(selectedValue.matches("Suggestions")||selectedValue.matches("الاقتراحات"))
    				{
    					Intent intent = new Intent(Languages_Page.this, Suggestions_web_view.class);
    					startActivity(intent);
                    	finish();
    				}
    				else if(selectedValue.matches("Be an Agent")||selectedValue.matches("Être un agent")||selectedValue.matches("كُن عميلا"))
    				{
    					String cancel_text;
                        String positive_text;
                        String msg_text;
                        if(language.matches("English"))
                        {
                        	cancel_text = "Cancel";
                        	positive_text = "Continue";
                        	msg_text = "This feature allows you to have an account that contains a list of the companies you have used and be able to receive messages from other users to give them answers about these companies";
                        }
                        else if(language.matches("French"))
                        {
                        	cancel_text = "Annuler";
                        	positive_text = "Continue";
                            msg_text = "Cette fonctionnalité vous permet d'avoir un compte qui contient une liste des entreprises que vous avez essayé et de recevoir des messages d'autres utilisateurs pour leur donner des réponses sur ces entreprises";
                        }
                        else if(language.matches("العربية"))
                        {
                        	cancel_text = "إلغاء";
                            positive_text = "متابعة";
                            msg_text = "تتيح لك هذه الخاصية أن يكون لك حسابا يحتوي على الشركات التي قمت بتجربتها و تكون قادرا على استقبال الرسائل من المستخدمين الآخرين لإعطائهم أجوبة بخصوص هذه الشركات";
                        }
                        else
                        {
                        	// A stored language that matches none of the three above falls back to
                        	// the English texts.
                        	cancel_text = "Cancel";
                        	positive_text = "Continue";
                            msg_text = "This feature allows you to have an account that contains a list of the companies you have used and be able to receive messages from other users to give them answers about these companies";
                        }
						// setCancelable(false) below means the dialog closes only through its
						// buttons. The title is the label that was tapped.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Languages_Page.this);
						alertDialogBuilder.setTitle(selectedValue);
						alertDialogBuilder
								.setMessage(msg_text)
								.setCancelable(false)
								.setPositiveButton(positive_text,new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int id) {
										// Only Continue leaves this screen for sign-up; Cancel
										// just dismisses the dialog and the grid stays as it was.
										Intent intent = new Intent(Languages_Page.this, SignupActivity.class);
										startActivity(intent);
                                    	finish();
									}
								  })
								.setNegativeButton(cancel_text,new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int id) {
										dialog.cancel();
									}
								});
						AlertDialog alertDialog = alertDialogBuilder.create();
						alertDialog.show();
    				}
    				else
    				{
    					// Reached only by the second label in each language, because that is the
    					// one label no branch above tests. A new grid entry needs its own branch,
    					// or tapping it would open this page too.
    					Intent intent = new Intent(Languages_Page.this, About_Page.class);
    					startActivity(intent);
                    	finish();
    				}
    				
    		 }
    		});
     
    }
 /**
  * Rebuilds both lists from scratch on each call. The five icons are added in the same order as
  * the labels, so index i of listCountry and listFlag describe the same cell.
  */
 public void prepareList() {
	 listCountry = new ArrayList<String>();
     for (int i = 0; i < MOBILE_OS.length; i++) {
     	listCountry.add(MOBILE_OS[i].toString());
     }
     listFlag = new ArrayList<Integer>();
     listFlag.add(R.drawable.enter);
     listFlag.add(R.drawable.contact);
     listFlag.add(R.drawable.light);
     listFlag.add(R.drawable.agent);
     listFlag.add(R.drawable.exit);
}
 @Override
 public void onBackPressed() {
     // Back opens the home screen in a new task instead of closing this screen, so the activity is
     // not finished.
     Intent backtoHome = new Intent(Intent.ACTION_MAIN);
     backtoHome.addCategory(Intent.CATEGORY_HOME);
     backtoHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     startActivity(backtoHome);
 
 }

	
}
