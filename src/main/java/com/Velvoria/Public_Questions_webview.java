package com.Velvoria;

/**
 * Shows the public questions about the company saved in prefs.
 */
public class Public_Questions_webview extends ShowWebView {

	@Override
	String address(String code, String company) {
		return companyPage("Public_Questions.php", code, company);
	}
}
