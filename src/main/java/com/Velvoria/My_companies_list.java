/*
 * Shows a three-item menu grid above a WebView that loads the current user's company list or
 * question list from a web service. onCreate picks the menu labels from the saved language
 * preference, builds the parallel label and icon lists in prepareList, and feeds them to
 * GridviewAdapter2. The saved email is URL-encoded into every request, and startWebView is reused
 * for the first page and for each later grid choice. The grid's add item and the back key both
 * leave this screen for another activity and finish this one.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class My_companies_list extends Activity {
	/**
	 * Grid labels; index-aligned with listFlag, so both must keep the same length and order.
	 */
	private ArrayList<String> listCountry;
    private ArrayList<Integer> listFlag;
    private GridviewAdapter2 mAdapter;
    private GridView gridView;
	/**
	 * Placeholder only: onCreate always replaces this array before prepareList reads it.
	 */
	String[] MOBILE_OS= new String[] {
			"\u0623\u0636\ufffd? \u0634\u0631\u0643\u0629","قائمتي","الأسئلة الخاصة بي"};
	WebView webView;
	String emailAddress="";
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_companies_list);
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		String Slagnuage=prefs.getString("language","English");
		// A missing preference reads as "English"; any value other than English or French,
		// including Arabic, gets the Arabic labels.
		if(Slagnuage.matches("English")){
			MOBILE_OS= new String[] {
			"Add a company","My List","My Questions"};
		}else if(Slagnuage.matches("French")){
			MOBILE_OS= new String[] {
			"Ajouter une entreprise","Ma liste","Mes questions"};
		}
		else{
			MOBILE_OS= new String[] {
			"\u0623\u0636\ufffd? \u0634\u0631\u0643\u0629","قائمتي","الأسئلة الخاصة بي"};
		}
		// Must run after MOBILE_OS is chosen and before the adapter is built, because it copies
		// the labels at that moment.
		prepareList();
		String url ="";
        webView =   (WebView)findViewById(R.id.webView1);
		// Without a saved email the literal "noemail" is sent; Uri.encode escapes characters such
		// as '@' so the address survives as one query value.
		emailAddress=prefs.getString("a_email", "noemail");
		url="http://service.example/app/my_Companies_List.php?userEmail="+Uri.encode(emailAddress);
         startWebView(url);
		 mAdapter = new GridviewAdapter2(this, listCountry, listFlag);

        // Set adapter to gridview
        gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                    int position, long id) {
                String SelectedValue=mAdapter.getItem(position);
				// Clicks are routed by label text rather than position, so each language's labels
				// must match these strings exactly.
				if(SelectedValue.matches("My List")||SelectedValue.matches("Ma liste")||SelectedValue.matches("قائمتي")){
					 String url1="http://service.example/app/my_Companies_List.php?userEmail="+Uri.encode(emailAddress);
					 startWebView(url1);
				}else if(SelectedValue.matches("My Questions")||SelectedValue.matches("Mes questions")||SelectedValue.matches("الأسئلة الخاصة بي")){
					 String url1="http://service.example/app/My_Questions.php?userEmail="+Uri.encode(emailAddress);
					 startWebView(url1);
				}else{
					Intent back = new Intent(My_companies_list.this, Add_Company_Agent.class);
					startActivity(back);
					finish();
				}
            }

        });
	}
	public void prepareList() {
        listCountry = new ArrayList<String>();
        for (int i = 0; i < MOBILE_OS.length; i++) {
            listCountry.add(MOBILE_OS[i].toString());
        }

        // Icons in label order: add, list, questions.
        listFlag = new ArrayList<Integer>();
        listFlag.add(R.drawable.plus_icon);
        listFlag.add(R.drawable.list_icon);
		listFlag.add(R.drawable.questions_icon);
    }
	private void startWebView(String url) {

        //Create new webview Client to show progress dialog
        //When opening a url or click on link

	webView.setWebViewClient(new WebViewClient() {
			// Each startWebView call installs a new client, so this dialog state starts at null
			// for every menu choice.
			ProgressDialog progressDialog;

		//If you will not use this method url links are opeen in new brower not in webview
			public boolean shouldOverrideUrlLoading(WebView view, String url) {                 
                view.loadUrl(url);
                return true;
            }

		//Show loader on url load
            public void onLoadResource (WebView view, String url) {
            // onLoadResource fires for every resource on a page, so the null check keeps it to one
            // dialog per load.
            if (progressDialog == null) {
				progressDialog = new ProgressDialog(My_companies_list.this);
				progressDialog.setMessage("Loading...");
				progressDialog.show();
			}
			}
			public void onPageFinished(WebView view, String url) {               
			try {
			// Clearing the field lets the next page load show a fresh dialog.
			if (progressDialog != null) {
				progressDialog.dismiss();
					progressDialog = null;
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			}


			// On a load error the page is replaced by the bundled error page instead of the
			// server's content.
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
               webView.loadUrl("file:///android_asset/error_page.html");
            }


        });

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.loadUrl(url);
    }
	@Override
	public void onBackPressed()
	{
		// Back goes to the language screen and removes this one from the stack.
		Intent back = new Intent(this, Languages_Page.class);
				startActivity(back);
				finish();		
	}
}
