/*
 * Shows a grid of actions for one mobile carrier company in one country, with the company, country
 * code, country name and interface language read from shared preferences. When online, onCreate
 * starts GetContacts, which fetches the company record on a background thread. Its onPostExecute
 * copies the first record into the link and vote fields that the grid's click handler reads, then
 * sets the average-rating text, star image and title. Grid taps open links, start other activities
 * or show dialogs. The rate dialog checks an email and runs submitRating, which then restarts this
 * activity so the average is fetched again. Without a connection the activity returns to the
 * company list for the current language.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Arabic_Buttons extends Activity {
	
	/**
	 * Loaded from preferences in onCreate, falling back to Bahrain, "bh", Viva and English; ccode
	 * and ccompany are also sent to the server as query parameters.
	 */
	String Countryname,ccode,ccompany,language;
	/**
	 * The link and vote fields stay null until GetContacts has stored a record, which is why the
	 * click handler checks them for null before use. rating_value and VoteEmail are set by the
	 * rate dialog and read when submitRating builds its URL.
	 */
	String C_cover_mapX,VoteEmail,C_WebsiteX,C_ServicesX,C_BranchesX,v_1X,v_2X,v_3X,v_4X,v_5X,rating_value,Avergae_TEXT_GRIDVIEW;
	EditText AnotherEmail;
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	/**
	 * Parallel lists filled by prepareList: the label at index i is shown with the icon at index
	 * i.
	 */
	private ArrayList<String> listCountry;
	private ArrayList<Integer> listFlag;
	private GridviewAdapter mAdapter;
	private GridView gridView;
	private Button Servicesbutton,branchesbutton,commentsbutton,votesbutton,websitebutton;
	private ListView lv;
	private TextView v1,v2,v3,v4,v5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both layouts must contain every view id looked up below, because the rest of the code
		// does not depend on orientation.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			setContentView(R.layout.main2buttons);
		}
		else
		{
			setContentView(R.layout.main2buttons_landscape);	
		}
		// These views are looked up before the fetch starts, because GetContacts.onPostExecute
		// writes into them.
		AverageText = (TextView) findViewById(R.id.averagetext);
		Title = (TextView) findViewById(R.id.companytitle);
		// The list must exist before GetContacts runs, since doInBackground appends records to it.
		contactList = new ArrayList<>();
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		ccode = prefs.getString("code", "bh");
		ccompany = prefs.getString("company", "Viva");
		Countryname = prefs.getString("countryname", "Bahrain");
		language = prefs.getString("language", "English");
		// When offline, the fetch is skipped and the user is sent back to a company list for the
		// current language.
		if(CheckNetwork.isInternetAvailable(this))
		{
			new GetContacts().execute();
		}
		else
		{
			// matches() compares against a regex of the whole string; these labels contain no
			// regex metacharacters, so it acts as an equality test. Arabic goes to the Arabic
			// list, English to the English one, and French or any other value to the English list
			// through the final else.
			if(language.matches("العربية"))
			{
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
				TextView text = (TextView) layout.findViewById(R.id.textToShow);
				text.setText("يُرجى التأكد من الاتصال في شبكة الانترنت"); 
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();
				Intent intent = new Intent(this, Image_ARABIC_Companies.class);
				startActivity(intent);
				// finish() only asks for the activity to close, so onCreate continues and still
				// builds the grid below.
				finish();
			}
			else if(language.matches("English"))
			{
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
				TextView text = (TextView) layout.findViewById(R.id.textToShow);
				text.setText("Please check your internet connection signal ... "); 
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();
				Intent intent = new Intent(this, Image_ENGLISH_Companies.class);
				startActivity(intent);
				finish();
			}
			else
			{
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
				TextView text = (TextView) layout.findViewById(R.id.textToShow);
				text.setText("Vérifiez votre signal de connexion Internet ... "); 
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();
				Intent intent = new Intent(this, Image_ENGLISH_Companies.class);
				startActivity(intent);
				finish();	
			}
		}
		
		// Must run before the adapter is created, because it assigns listCountry and listFlag.
		prepareList();
		Avergae_TEXT_GRIDVIEW = " متوسط التقييم: "+String.format("%.2f", Average)+"/5";
		mAdapter = new GridviewAdapter(this, listCountry, listFlag);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					// Items are told apart by label text, not position, so each branch names the
					// label in every language. French reuses the English website and services
					// labels, so those two branches need no French text. "Rating Details" and its
					// translations match no branch and fall through to the final else.
					String selectedValue = mAdapter.getItem(position);
					if (selectedValue.matches("الموقع الالكتروني") || selectedValue.matches("Company Website")) {
						if (C_WebsiteX == null) return; // the company information has not come
						// ACTION_VIEW with the server-supplied URL lets the system choose an app
						// for it, such as a browser.
						Uri uri = Uri.parse(C_WebsiteX);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
						} else if (selectedValue.matches("الخدمات") || selectedValue.matches("Services & Plans")) {
							if (C_ServicesX == null) return;
							Uri uri = Uri.parse(C_ServicesX);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} else if (selectedValue.matches("الفروع") || selectedValue.matches("Store Locatore") || selectedValue.matches("Trouver une boutique")) {
							if (C_BranchesX == null) return;
							Uri uri = Uri.parse(C_BranchesX);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
						} else if (selectedValue.matches("التعليقات") || selectedValue.matches("Comments") || selectedValue.matches("Commentaires")) {
							Intent intent = new Intent(Arabic_Buttons.this, ShowWebView.class);
							startActivity(intent);
							// This activity is closed after starting the next one, so it is not
							// kept beneath it.
							finish(); 
						} else if (selectedValue.matches("إسأل أحد العملاء") || selectedValue.matches("Ask an Agent") || selectedValue.matches("Demander à un agent")) {
							Intent intent = new Intent(Arabic_Buttons.this, Agents_List.class);
							startActivity(intent);
							finish(); 
						}else if (selectedValue.matches("تواصل معنا") || selectedValue.matches("Live Chat") || selectedValue.matches("Discussion en temps réel")) {
							// Live Chat only shows a notice; nothing else is started.
							AlertDialog.Builder viewDetail = new AlertDialog.Builder(
									Arabic_Buttons.this);
							String Button_Text;
							// Only English gets English text here; French and Arabic both get the
							// Arabic notice.
							if (language.matches("English")) {
								viewDetail.setTitle("Note");
								viewDetail.setMessage("Sorry!! This service will be added soon");
								Button_Text = "Close";
							} else {
								viewDetail.setTitle("تنبيه");
								viewDetail.setMessage("سوف يتم إضافة هذه الخاصية قريباً");
								Button_Text = "إغلاق";
							}
								viewDetail.setNegativeButton(Button_Text,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
								viewDetail.create();
								viewDetail.show();
							}else if (selectedValue.matches("إطرح سؤالك") || selectedValue.matches("Ask a Question") || selectedValue.matches("poser une question")) {
							Intent intent = new Intent(Arabic_Buttons.this, Public_Questions_webview.class);
							startActivity(intent);
							finish();
						}
						else if (selectedValue.matches("خريطة التغطية") || selectedValue.matches("Coverage Map") || selectedValue.matches("Couverture réseau")) {
							if (C_cover_mapX == null) return;
							// The server sends the string "not provided" when there is no map;
							// that case shows a notice instead of opening a URL.
							if(C_cover_mapX.matches("not provided"))
							{
								AlertDialog.Builder viewDetail = new AlertDialog.Builder(
										Arabic_Buttons.this);
								String Button_Text;
								if (language.matches("English")) {
									viewDetail.setTitle("Note");
									viewDetail.setMessage("Sorry!! "+ccompany+" does not provide this service");
									Button_Text = "Close";
								} else {
									viewDetail.setTitle("تنبيه");
									viewDetail.setMessage("نرجو المعذرة  ... شركة "+ccompany+"لا توفر هذه الخدمة ");
									Button_Text = "إغلاق";
								}
								viewDetail.setNegativeButton(Button_Text,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
								viewDetail.create();
								viewDetail.show();
							}
							else
							{
							Uri uri = Uri.parse(C_cover_mapX);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(intent);
							}
						}
						else if (selectedValue.matches("إضافة تقييم") || selectedValue.matches("Rate") || selectedValue.matches("évaluez nous")) {
						// The rate dialog holds a RatingBar, an email field and a submit button;
						// its listener below reads them when the button is pressed.
						final Dialog dialog = new Dialog(Arabic_Buttons.this);
							dialog.setContentView(R.layout.rating_dialog);
							// English and French titles show company and country as they are; any
							// other language adds the Arabic word for company.
							if(language.matches("English") || language.matches("French")){
							dialog.setTitle(ccompany+" - "+Countryname);
							}
							else
							{
								dialog.setTitle("شركة "+ccompany+" - "+Countryname);	
							}
							dialog.setCancelable(true);
							Button Submit_rate = (Button) dialog.findViewById(R.id.btnSubmit);
							Submit_rate.setOnClickListener(new View.OnClickListener() 
							{
							@Override
							public void onClick(View v) {
								final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
								// getRating returns a float, so a rating of three and a half stars
								// becomes "3.5"; this and VoteEmail must be set before
								// submitRating runs, because its URL reads both fields.
								rating_value = String.valueOf(ratingBar.getRating());
								// If the language is none of the three handled below, both
								// messages stay empty and the toasts show no text.
								String fill_email_msg="";
								String else_email_msg="";
								if(language.matches("English"))
								{
									fill_email_msg = "Please fill Email field"; 
									else_email_msg = "Please enter a correct email"; 
								}
								else if(language.matches("French"))
								{
									fill_email_msg = "Veuillez remplir le champ Email";
									else_email_msg = "Entrez un courriel correct";
								}
								else if(language.matches("العربية"))
								{
									fill_email_msg = "يُرجى تعبئة حقل البريد الالكتروني"; 
									else_email_msg = "يُرجى ادخال بريد الكتروني صحيح"; 
								}
								AnotherEmail = (EditText) dialog.findViewById(R.id.Emailedittext);
								VoteEmail = AnotherEmail.getText().toString();
								// Connectivity is checked again at submit time, because it may
								// have dropped since onCreate.
								if(CheckNetwork.isInternetAvailable(Arabic_Buttons.this))
								{
									if (VoteEmail.matches("")){
									LayoutInflater inflater = getLayoutInflater();
									View layout = inflater.inflate(R.layout.my_custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
									TextView text = (TextView) layout.findViewById(R.id.textToShow);
									text.setText(fill_email_msg); 
									Toast toast = new Toast(getApplicationContext());
									toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
									toast.setDuration(Toast.LENGTH_SHORT);
									toast.setView(layout);//setting the view of custom toast layout
									toast.show();
									return; // the dialog stays open for the email
									}else if(!isEmailValid(VoteEmail)){
									LayoutInflater inflater = getLayoutInflater();
									View layout = inflater.inflate(R.layout.my_custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
									TextView text = (TextView) layout.findViewById(R.id.textToShow);
									text.setText(else_email_msg); 
									Toast toast = new Toast(getApplicationContext());
									toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
									toast.setDuration(Toast.LENGTH_SHORT);
									toast.setView(layout);
									toast.show();
									return;
									}else{
										// Only a non-empty, well-formed email reaches the server
										// request.
										new submitRating().execute();
									}
								}
								else
								{
									// With no connection, the same language-based return to the
									// company list as in onCreate is used.
									if(language.matches("العربية"))
									{
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
										TextView text = (TextView) layout.findViewById(R.id.textToShow);
										text.setText("يُرجى التأكد من الاتصال في شبكة الانترنت"); 
										Toast toast = new Toast(getApplicationContext());
										toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
										toast.setDuration(Toast.LENGTH_SHORT);
										toast.setView(layout);
										toast.show();
										Intent intent = new Intent(Arabic_Buttons.this, Image_ARABIC_Companies.class);
										startActivity(intent);
										finish();
									}
									else if(language.matches("English"))
									{
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
										TextView text = (TextView) layout.findViewById(R.id.textToShow);
										text.setText("Please check your internet connection signal ... "); 
										Toast toast = new Toast(getApplicationContext());
										toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
										toast.setDuration(Toast.LENGTH_SHORT);
										toast.setView(layout);
										toast.show();
										Intent intent = new Intent(Arabic_Buttons.this, Image_ENGLISH_Companies.class);
										startActivity(intent);
										finish();
									}
									else
									{
										LayoutInflater inflater = getLayoutInflater();
										View layout = inflater.inflate(R.layout.my_custom_signal_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
										TextView text = (TextView) layout.findViewById(R.id.textToShow);
										text.setText("Vérifiez votre signal de connexion Internet ... "); 
										Toast toast = new Toast(getApplicationContext());
										toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
										toast.setDuration(Toast.LENGTH_SHORT);
										toast.setView(layout);
										toast.show();
										Intent intent = new Intent(Arabic_Buttons.this, Image_ENGLISH_Companies.class);
										startActivity(intent);
										finish();	
									}
								}
								// Reached after the request starts or after the offline redirect;
								// the two early returns above skip it.
								dialog.dismiss();
							}
							});
							dialog.show();
						}
						else {
							// Any other item shows the rating details
							final Dialog details_dialog = new Dialog(Arabic_Buttons.this);
							// The details dialog shows the five vote fields from the fetched
							// record as plain text; before a fetch succeeds they are still null.
							details_dialog.setContentView(R.layout.rating_details_dialog);
							if(language.matches("English") || language.matches("French")){
								details_dialog.setTitle(ccompany+" - "+Countryname);
							}
							else
							{
								details_dialog.setTitle("شركة "+ccompany+" - "+Countryname);
							}
								details_dialog.setCancelable(true);
								String Button_Text;
								// The close label follows the same English/French versus Arabic
								// split as the title.
								if(language.matches("English") || language.matches("French")){
									Button_Text = "Close";
								}
								else
								{
									Button_Text = "إغلاق";
								}
								Button close_dialoge = (Button)details_dialog.findViewById(R.id.btnSubmit);
								close_dialoge.setText(Button_Text);
								TextView rate1 = (TextView) details_dialog.findViewById(R.id.rating1text);
								TextView rate2 = (TextView) details_dialog.findViewById(R.id.rating2text);
								TextView rate3 = (TextView) details_dialog.findViewById(R.id.rating3text);
								TextView rate4 = (TextView) details_dialog.findViewById(R.id.rating4text);
								TextView rate5 = (TextView) details_dialog.findViewById(R.id.rating5text);
								rate1.setText(v_1X);
								rate2.setText(v_2X);
								rate3.setText(v_3X);
								rate4.setText(v_4X);
								rate5.setText(v_5X);
								close_dialoge.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										details_dialog.dismiss();
									}
								});
								details_dialog.show();	
						}
			}
		}); 
	}

	/**
	 * Shared by both tasks: each onPreExecute replaces it with a new dialog, and each
	 * onPostExecute dismisses whichever one is current.
	 */
	private ProgressDialog pDialog;
	private TextView AverageText;
	ArrayList<HashMap<String, String>> contactList;
	private TextView Title; 
	private String TAG;
	/**
	 * Fetches the company record. Its onPostExecute runs on the UI thread and is where the fields
	 * read by the click handler get their values.
	 */
	private class GetContacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Arabic_Buttons.this);
			pDialog.setMessage("Loading ... ");
			pDialog.setIndeterminate(false);
			// The dialog is cancelable, so the user can close it while the request is still
			// running.
			pDialog.setCancelable(true);
			pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler(); 
			SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
			// The language is read again here to choose which endpoint to call.
			language = prefs.getString("language", "English");
			String url;
			// English and French share the English endpoint; Arabic and any other value use the
			// other endpoint.
			if(language.contentEquals("English") || language.contentEquals("French"))
			{
				// The company name is URI-encoded so that spaces and non-ASCII letters survive in
				// the query string.
				url = "http://api.example/SimTraveller/Company_Information_English.php?concode="+ccode+"&ccname="+Uri.encode(ccompany);
			}
			else
			{
				url = "http://api.example/SimTraveller/Company_Information.php?concode="+ccode+"&ccname="+Uri.encode(ccompany);
			}      
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url);
			Log.e(TAG, "Response from url: " + jsonStr);
			// A null response is treated as a failed request. The toast is posted with
			// runOnUiThread because doInBackground runs off the UI thread.
			if (jsonStr != null) {
				try {
					// The response must be a JSON array of objects. getString throws if a key is
					// missing, which ends the loop, but objects added before the bad one stay in
					// contactList.
					JSONArray jsonObj = new JSONArray(jsonStr);
					// Getting JSON Array node 
					for (int i = 0; i < jsonObj.length(); i++) {
						JSONObject c = jsonObj.getJSONObject(i);
						String C_Website = c.getString("C_Website");
						String C_Branches = c.getString("C_Branches");
						String C_Services = c.getString("C_Services");
						String v_1 = c.getString("v_1");
						String v_2 = c.getString("v_2");
						String v_3  = c.getString("v_3");
						String v_4 = c.getString("v_4");
						String v_5 = c.getString("v_5");
						String cover_map = c.getString("cover_map");
					// tmp hash map for single contact
						HashMap<String, String> contact = new HashMap<>();
					// adding each child node to HashMap key => value
						contact.put("C_Website", C_Website);
						contact.put("C_Services", C_Services);
						contact.put("C_Branches", C_Branches);
						contact.put("v_1", v_1);
						contact.put("v_2", v_2);
						contact.put("v_3", v_3);
						contact.put("v_4", v_4);
						contact.put("v_5", v_5);
						contact.put("cover_map", cover_map);
					// adding contact to contact list
						contactList.add(contact);
					}
				} catch (final JSONException e) {
					Log.e(TAG, "Json parsing error: " + e.getMessage());
					// Toasts must be shown on the UI thread, so the parse error is posted there.
					runOnUiThread(new Runnable() {
					@Override
					public void run() {
					Toast.makeText(getApplicationContext(),
					"Json parsing error: " + e.getMessage(),
					Toast.LENGTH_LONG)
					.show();
						}
					});
				}
			} else {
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
		if (contactList.isEmpty()) { // no reply, or no such company: the links stay closed
			pDialog.dismiss();
			return;
		}
		// Only the first record is used; any further records in the array are collected but
		// ignored.
		C_WebsiteX = contactList.get(0).get("C_Website").toString();
		C_ServicesX = contactList.get(0).get("C_Services").toString();
		C_BranchesX = contactList.get(0).get("C_Branches").toString();
		v_1X = contactList.get(0).get("v_1").toString();
		v_2X = contactList.get(0).get("v_2").toString();
		v_3X = contactList.get(0).get("v_3").toString();
		v_4X = contactList.get(0).get("v_4").toString();
		v_5X = contactList.get(0).get("v_5").toString();
		C_cover_mapX = contactList.get(0).get("cover_map").toString();
		// The vote fields must be numeric strings; a non-numeric value makes parseDouble throw
		// NumberFormatException here.
		Double vr1 = Double.parseDouble(v_1X);
		Double vr2 = Double.parseDouble(v_2X);
		Double vr3 = Double.parseDouble(v_3X);
		Double vr4 = Double.parseDouble(v_4X);
		Double vr5 = Double.parseDouble(v_5X);
		// With all five at zero the weighted mean below would be 0/0 (NaN), so the average is set
		// to 1.0 instead. The non-short-circuit & evaluates all five comparisons, which gives the
		// same result here.
		if((vr1 == 0) & (vr2==0) & (vr3==0) & (vr4==0) & (vr5==0))
		{
			Average = 1.0;
		}
		else
		{
			// This is a mean with weights 1 to 5. For example, v_1=2, v_4=1 and v_5=1 give
			// (2+4+5)/4 = 2.75, which the bands below show as secondhalfrating.
			Average = (1*vr1 + 2*vr2 + 3*vr3 + 4*vr4 + 5*vr5)/(vr1+vr2+vr3+vr4+vr5);
		}
	if(language.matches("English") || language.matches("French"))
	{
	// The average is shown with one decimal, so 2.75 displays as "2.8/5.0" in the default locale.
	AverageText.setText("Average Rating: "+String.format("%.1f", Average)+"/5.0");
	}else{AverageText.setText(" متوسط التقييم: "+String.format("%.1f", Average)+"/5.0");} 
	ImageView avgImage = (ImageView) findViewById(R.id.average_rating);
	// Bands are half a star wide, except the top one, which starts at 4.9. So 4.6 shows
	// fourthhalfrating and 4.95 shows firating. A NaN average matches no band and leaves the image
	// unchanged.
	if (Average>=0.0 && Average<1.5){
		avgImage.setImageResource(R.drawable.frating);
    }else if (Average>=1.5 && Average<2.0){
		avgImage.setImageResource(R.drawable.firsthalfrating);
    }else if (Average>=2.0 && Average<2.5){
		avgImage.setImageResource(R.drawable.srating);
    }
    else if (Average>=2.5 && Average<3.0){
		avgImage.setImageResource(R.drawable.secondhalfrating);
    }
    else if (Average>=3.0 && Average<3.5){
		avgImage.setImageResource(R.drawable.trating);
    }
    else if (Average>=3.5 && Average<4.0){
		avgImage.setImageResource(R.drawable.thirdhalfrating);
    }else if (Average>=4.0 && Average<4.5){
		avgImage.setImageResource(R.drawable.forating);
    }
    else if (Average>=4.5 && Average<4.9){
		avgImage.setImageResource(R.drawable.fourthhalfrating);
    }
    else if (Average>=4.9){
		avgImage.setImageResource(R.drawable.firating);
    }
	if(language.matches("English") || language.matches("French")){
	Title.setText(ccompany+" - "+Countryname);
	}
	else
	{
		Title.setText("شركة "+ccompany+" - "+Countryname);
	}
		// Dismiss the progress dialog
	if (pDialog.isShowing())
	{pDialog.dismiss();}
	}
	}
	/**
	 * A connectivity check shared by onCreate and the rate dialog; it reports only whether an
	 * active network is connected, not whether the server can be reached.
	 */
	static class CheckNetwork {
		 private static final String TAG = CheckNetwork.class.getSimpleName();
	public static boolean isInternetAvailable(Context context)
	{
		 // getActiveNetworkInfo returns null when there is no default network.
		 NetworkInfo info = ((ConnectivityManager) context
		.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		 if (info == null) {
		Log.d(TAG, "no internet connection");
			 return false;
		 }else{
		// A network that exists but is still connecting or has disconnected counts as unavailable.
		if(info.isConnected()) {
		 Log.d(TAG, " internet connection available...");
			 return true;
		}else {
		 Log.d(TAG, " internet connection");
			 return false;
		 }
		}
		 	}
		 	}

			/**
			 * Sends one vote to the server. It is started only from the rate dialog, after the
			 * email has been checked.
			 */
			private class submitRating extends AsyncTask<Void, Void, Void> {
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// Showing progress dialog
					pDialog = new ProgressDialog(Arabic_Buttons.this);
					pDialog.setMessage("Loading ... ");
					pDialog.setIndeterminate(false);
					pDialog.setCancelable(true);
					pDialog.show();
				}
				@Override
				protected Void doInBackground(Void... arg0) {
					HttpHandler sh = new HttpHandler(); 
					// Making a request to url and getting response
					String url = "http://api.example/SimTraveller/updateRating.php?concode="+ccode+"&ccname="+Uri.encode(ccompany)+"&cvote="+rating_value+"&userEmail="+VoteEmail;
					String jsonStr = sh.makeServiceCall(url);
					Log.e(TAG, "Response from url: " + jsonStr);
					// Only a missing response is reported; the body of a reply is not checked.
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
				// Restarting this activity runs onCreate again, so GetContacts refetches the
				// record and the average includes the new vote. This happens whether or not the
				// request succeeded.
				Intent intent = new Intent(Arabic_Buttons.this, Arabic_Buttons.class);
				startActivity(intent);
				finish();
				// The dialog is dismissed after finish(), while this activity's window still
				// exists.
				if (pDialog.isShowing())
				{pDialog.dismiss();}
			}
			}
			/**
			 * Builds the ten labels in a fixed order matching the ten icons below: index 5, for
			 * example, pairs the coverage-map label with signal_power. Reordering one list without
			 * the other mismatches labels and icons.
			 */
			public void prepareList() {
				listCountry = new ArrayList<>();
				SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
				String language = prefs.getString("language", "English");
				// For a language other than these three, listCountry stays empty while listFlag
				// still gets ten icons.
				if(language.matches("العربية"))
				{
					listCountry.add("الموقع الالكتروني");
					listCountry.add("الخدمات");
					listCountry.add("الفروع");
					listCountry.add("التعليقات");
					listCountry.add("عرض التقييمات");
					listCountry.add("خريطة التغطية");
					listCountry.add("إضافة تقييم");
					listCountry.add("إطرح سؤالك");
					listCountry.add("تواصل معنا");
					listCountry.add("إسأل أحد العملاء");
				}
				else
				{
				 if(language.matches("English")){
					listCountry.add("Company Website");
					listCountry.add("Services & Plans");
					listCountry.add("Store Locatore");
					listCountry.add("Comments");
					listCountry.add("Rating Details");
					listCountry.add("Coverage Map");
					listCountry.add("Rate");
					listCountry.add("Ask a Question");
					listCountry.add("Live Chat");
					listCountry.add("Ask an Agent");
				}
				
				else if(language.matches("French")){
					listCountry.add("Company Website");
					listCountry.add("Services & Plans");
					listCountry.add("Trouver une boutique");
					listCountry.add("Commentaires");
					listCountry.add("Détails de classement");
					listCountry.add("Couverture réseau");
					listCountry.add("évaluez nous");
					listCountry.add("poser une question");
					listCountry.add("Discussion en temps réel");
					listCountry.add("Demander à un agent");
				}
				}
				// The icon order is the same for every language.
				listFlag = new ArrayList<>();
				listFlag.add(R.drawable.domain_names);
				listFlag.add(R.drawable.services_icon);
				listFlag.add(R.drawable.gps);
				listFlag.add(R.drawable.comments_icon);
				listFlag.add(R.drawable.rating_stars);
				listFlag.add(R.drawable.signal_power);
				listFlag.add(R.drawable.rate_icon);
				listFlag.add(R.drawable.question_mark);
				listFlag.add(R.drawable.icon_support);
				listFlag.add(R.drawable.threeagents);
			}

			Double Average;
			public static boolean isEmailValid(String email)
			{
			//set the email pattern string
			Pattern p = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
			//match the given string with the pattern
			Matcher m = p.matcher(email);
			return m.matches();
			}
			
		    @Override  
			public void onBackPressed() {
		    	// English and French return to the English company list and Arabic to the Arabic
		    	// one; for any other language, back does nothing.
		    	if(language.matches("English")){
					Intent intent = new Intent(Arabic_Buttons.this, Image_ENGLISH_Companies.class);
					startActivity(intent);
					finish();
					}else if(language.matches("French")){
						Intent intent = new Intent(Arabic_Buttons.this, Image_ENGLISH_Companies.class);
						startActivity(intent);
						finish();
					}
					else if(language.matches("العربية"))
					{
						Intent intent = new Intent(Arabic_Buttons.this, Image_ARABIC_Companies.class);
						startActivity(intent);
						finish();
					}
		    }
}
