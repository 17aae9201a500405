package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;


import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import webservice.ServiceStub;

/**
 * Starts the service stand-in once and points the app's addresses at it, and holds the steps the
 * screen tests share.
 */
public abstract class AppTestSupport {
	static ServiceStub stub;

	@BeforeClass
	public static void startStub() throws Exception {
		if (stub == null) {
			stub = new ServiceStub(0, "stubs/companies.tsv");
			System.setProperty("http.proxyHost", "localhost");
			System.setProperty("http.proxyPort", String.valueOf(stub.port()));
		}
	}

	/** Points the app's addresses at a port where nothing listens, as when the service is down. */
	static void serviceDown() {
		System.setProperty("http.proxyPort", "1");
	}

	@After
	public void serviceUp() {
		System.setProperty("http.proxyPort", String.valueOf(stub.port()));
	}

	static SharedPreferences prefs() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
	}

	static void setPrefs(String... keysAndValues) {
		SharedPreferences.Editor editor = prefs().edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static GridView grid(Activity screen) {
		return (GridView) screen.findViewById(R.id.gridView1);
	}

	/** Taps the entry whose adapter item is label. */
	static void tap(AdapterView<?> view, String label) {
		Adapter adapter = view.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (label.equals(adapter.getItem(i))) {
				view.performItemClick(null, i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		fail("no entry " + label);
	}

	/** The screen that activity started last, which must be of class screen. */
	static Intent started(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		if (!intent.getComponent().getClassName().equals(screen.getName())) {
			fail("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
		}
		return intent;
	}

	/** Idles the main looper until condition holds, while background tasks run. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/** The text of the latest toast, also of one shown with the app's custom toast layout. */
	static String lastToast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast.getView() != null) {
			return ((TextView) toast.getView().findViewById(R.id.textToShow)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	/** Casts votes for a company through the service, as the rating screens do. */
	static void vote(String code, String company, int... stars) {
		for (int star : stars) {
			assertEquals("1", new HttpHandler().makeServiceCall("http://api.example/SimTraveller/updateRating.php?concode="
					+ code + "&ccname=" + Uri.encode(company) + "&cvote=" + star));
		}
	}

	/** The company's information as the service gives it now. */
	static JSONObject information(String code, String company) throws Exception {
		return new JSONArray(new HttpHandler().makeServiceCall("http://api.example/SimTraveller/Company_Information_English.php?concode="
				+ code + "&ccname=" + Uri.encode(company))).getJSONObject(0);
	}
}
