package com.Velvoria;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls to the web service. HttpURLConnection honours the JVM's proxy settings.
 */
public class HttpHandler {
	private static final String TAG = HttpHandler.class.getSimpleName();

	/**
	 * GETs the address and returns the body exactly as sent, or null when the call fails.
	 */
	public String makeServiceCall(String reqUrl) {
		return request(reqUrl, "GET", null);
	}

	/**
	 * Sends the request, with form as an url-encoded body when it is not null, and returns the
	 * reply body, or null when the call fails or the status is not 2xx.
	 */
	static String request(String reqUrl, String method, String form) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
			conn.setRequestMethod(method);
			if (form != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			if (conn.getResponseCode() / 100 != 2) {
				Log.e(TAG, reqUrl + " answered " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.e(TAG, "Exception: " + e.getMessage());
			return null;
		}
	}
}
