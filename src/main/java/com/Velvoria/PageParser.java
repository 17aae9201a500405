package com.Velvoria;

import android.content.Context;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Posts name/value pairs to a page of the web service as a form.
 */
public class PageParser {

	public PageParser(Context context) {
	}

	/**
	 * Returns the reply body, or null when the call fails.
	 */
	public String getPageContentPOST(String url, ArrayList<NameValuePair> nameValuePairs) {
		return HttpHandler.request(url, "POST", URLEncodedUtils.format(nameValuePairs, "UTF-8"));
	}
}
