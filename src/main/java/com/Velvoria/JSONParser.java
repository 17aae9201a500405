package com.Velvoria;

import android.util.Log;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends params to the web service, as a form body for POST and as the query for GET, and parses
 * the reply as a JSON object.
 */
public class JSONParser {

	/**
	 * Returns the reply as a JSONObject, or null when the call fails or the reply is not JSON.
	 */
	public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		String form = URLEncodedUtils.format(params, "UTF-8");
		String reply;
		if (method.equals("POST")) {
			reply = HttpHandler.request(url, "POST", form);
		} else {
			reply = HttpHandler.request(url + (url.contains("?") ? "&" : "?") + form, "GET", null);
		}
		if (reply == null) {
			return null;
		}
		try {
			return new JSONObject(reply);
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
			return null;
		}
	}
}
