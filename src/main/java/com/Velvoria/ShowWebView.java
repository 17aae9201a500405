package com.Velvoria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the comments page of the company saved in prefs. The other web pages of the service
 * (agents, questions, suggestions) extend it with their own page, layout and back screen.
 */
public class ShowWebView extends Activity {
	public static final String MY_PREFS_NAME = "MyPrefsFile";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(address(prefs.getString("code", ""), prefs.getString("company", "")));
	}

	int layout() {
		return R.layout.show_web_view;
	}

	String address(String code, String company) {
		return companyPage("Comments.php", code, company);
	}

	static String companyPage(String page, String code, String company) {
		return "http://api.example/SimTraveller/" + page + "?concode=" + Uri.encode(code) + "&ccname=" + Uri.encode(company);
	}

	/**
	 * The screen that opened this one finished itself, so back opens it again.
	 */
	Class<?> backScreen() {
		return Arabic_Buttons.class;
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, backScreen()));
		finish();
	}
}
