/*
 * Lets the user rate the company saved in preferences and sends the score to a web service. Setup
 * reads the company code, name and country from preferences and shows them in a label; the submit
 * button then starts the submitRating task. That task shows a progress dialog, makes a GET request
 * on a background thread, and afterwards returns to Arabic_Buttons unless the activity is already
 * finishing.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

public class RatingPage extends Activity {

    private Button btnSubmit;
    private RatingBar ratingBar;
    private TextView txtRatingValue,companyinfo;
	private ProgressDialog pDialog;
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	String ccode, ccompany, Countryname;
	/**
	 * Log lines are tagged with Arabic_Buttons' simple name, not this class's.
	 */
	private String TAG = Arabic_Buttons.class.getSimpleName();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arabicrating);
		addListenerOnRatingBar();
		addListenerOnButton();

	}
	
	 public void addListenerOnRatingBar() {
		        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
                companyinfo=(TextView)findViewById(R.id.lblRateMe);
                SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
                // Missing keys read as null; these values are reused later by the request URL.
                ccode=prefs.getString( "code",null);
		ccompany=prefs.getString( "company",null);
		Countryname=prefs.getString("countryname",null);
		// Label combines a fixed Arabic prefix, the company name and the country name.
		companyinfo.setText("شركة "+ccompany+" - "+Countryname);
		 
          }
	 
	 
         public void addListenerOnButton() {
	        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
	        btnSubmit = (Button) findViewById(R.id.btnSubmit);

              btnSubmit.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) {
	        			// Echoes the raw rating first; a half-star of 3.5 shows "3.5", four stars
	        			// "4.0".
	        			Toast.makeText(RatingPage.this,String.valueOf(ratingBar.getRating()), Toast.LENGTH_SHORT).show();
                                         new submitRating().execute();
	        }
               });
	   }
	
	/**
	 * Holds no result; its only outputs are the error toast and the navigation in onPostExecute.
	 */
	private class submitRating extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog			
			pDialog = new ProgressDialog(RatingPage.this);
			pDialog.setMessage("\u062c\u0627\u0631\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\ufffd?\u062d\u0629 ... ");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Code and company are encoded into the query, and the rating is sent as its float
			// text, e.g. cvote=4.0.
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			String url = "http://service.example/app/updateRating.php?concode="+Uri.encode(ccode)+"&ccname="+Uri.encode(ccompany)+"&cvote="+String.valueOf(ratingBar.getRating());
                        
			String jsonStr = sh.makeServiceCall(url);

			Log.e(TAG, "Response from url: " + jsonStr);

			// A null response only triggers a toast, posted to the UI thread because this runs in
			// the background.
			if (jsonStr == null) {
				Log.e(TAG, "Couldn't get json from server.");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),
								"Couldn't get json from server. Check LogCat for possible errors!",
								Toast.LENGTH_LONG)
								.show();
					}
				});

			}

			return null;
		}

				@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Back already navigated away, so opening Arabic_Buttons again here would stack a
			// second copy.
			if (isFinishing()) { // back has already opened Arabic_Buttons
				return;
			}
			// Navigation happens whether or not the request succeeded.
			Intent back = new Intent(RatingPage.this, Arabic_Buttons.class);
			startActivity(back);
			finish();
			// Dismiss the progress dialog
			pDialog.dismiss();
		}

	}
	@Override
	public void onBackPressed()
	{
					// Back always returns to Arabic_Buttons and finishes this screen, even while a
					// submission is running.
					Intent back = new Intent(this, Arabic_Buttons.class);
			startActivity(back);
			finish();

	}
}
