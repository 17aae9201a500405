package com.Velvoria;

/**
 * Shows the service's suggestions page; back returns to the start screen.
 */
public class Suggestions_web_view extends ShowWebView {

	@Override
	String address(String code, String company) {
		return "http://api.example/SimTraveller/Suggestions.php";
	}

	@Override
	Class<?> backScreen() {
		return Languages_Page.class;
	}
}
