package com.Velvoria;

/**
 * Shows the agents who list the company saved in prefs.
 */
public class Agents_List extends ShowWebView {

	@Override
	int layout() {
		return R.layout.agents_web_view;
	}

	@Override
	String address(String code, String company) {
		return companyPage("Agents_List.php", code, company);
	}
}
