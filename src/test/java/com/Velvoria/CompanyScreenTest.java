/*
 * Robolectric tests of the company screen Arabic_Buttons and the pages it opens, run against the
 * ServiceStub set up by AppTestSupport. Votes are cast through the service first, then a screen is
 * opened from saved prefs or an intent, and open waits until the background load fills the average
 * text. The tests then check titles, the average and star image, links, dialogs, rating, back
 * navigation, and the no-network and service-down paths.
 */
package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CompanyScreenTest extends AppTestSupport {

	/**
	 * An empty averagetext means the company data has not arrived yet, so returning earlier would
	 * read blank fields.
	 */
	static Arabic_Buttons open(Intent intent) throws Exception {
		Arabic_Buttons screen = Robolectric.buildActivity(Arabic_Buttons.class, intent).setup().get();
		waitFor(() -> text(screen, R.id.averagetext).length() > 0);
		return screen;
	}

	/**
	 * Prefs are saved before the screen starts because Arabic_Buttons reads the language, code,
	 * country and company from them in onCreate.
	 */
	static Arabic_Buttons open(String language, String code, String country, String company) throws Exception {
		setPrefs("language", language, "code", code, "countryname", country, "company", company);
		return open(new Intent(RuntimeEnvironment.getApplication(), Arabic_Buttons.class));
	}

	static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id the average_rating drawable was made from, so tests can compare it
	 * with R.drawable values.
	 */
	static int stars(Arabic_Buttons screen) {
		return shadowOf(((ImageView) screen.findViewById(R.id.average_rating)).getDrawable()).getCreatedFromResId();
	}

	static void tap(Arabic_Buttons screen, String label) {
		tap(grid(screen), label);
	}

	@Test
	public void companyInformationFollowsTheVotes() throws Exception {
		// Votes 5, 5, 5 and 3 sum to 18 over 4 votes, an average of 4.5, which shows as "4.5/5.0"
		// with the fourthhalfrating image.
		vote("usa", "AT&T", 5, 5, 5, 3);
		Arabic_Buttons screen = open("English", "usa", "USA", "AT&T");
		assertEquals("AT&T - USA", text(screen, R.id.companytitle));
		assertEquals("Average Rating: 4.5/5.0", text(screen, R.id.averagetext));
		assertEquals(R.drawable.fourthhalfrating, stars(screen));
	}

	/**
	 * Each row gives an operator, its votes and the expected image. {1, 2} averages 1.5, giving
	 * firsthalfrating. Nine 5s and a 4 average 4.9, giving firating, while eight 5s and a 4
	 * average 44/9, about 4.89, giving fourthhalfrating, so the boundary lies between those two
	 * values. With no votes the average shows as 1.0 with frating.
	 */
	@Test
	public void averageAndStarsPerRange() throws Exception {
		Object[][] cases = {
				{"Boost", new int[] {}, R.drawable.frating},
				{"C Spire Wireless", new int[] {1, 2}, R.drawable.firsthalfrating},
				{"Cellular One", new int[] {2}, R.drawable.srating},
				{"Cricket", new int[] {2, 3}, R.drawable.secondhalfrating},
				{"DTC Wireless", new int[] {3}, R.drawable.trating},
				{"i wireless", new int[] {3, 4}, R.drawable.thirdhalfrating},
				{"Indigo Wireless", new int[] {4}, R.drawable.forating},
				{"Sprint", new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 4}, R.drawable.firating},
				{"Verizon", new int[] {5, 5, 5, 5, 5, 5, 5, 5, 4}, R.drawable.fourthhalfrating}};
		for (Object[] c : cases) {
			vote("usa", (String) c[0], (int[]) c[1]);
			// The operator name is passed as the assertion message, so a failure names the row
			// that broke.
			assertEquals((String) c[0], c[2], stars(open("English", "usa", "USA", (String) c[0])));
		}
		assertEquals("Average Rating: 1.0/5.0", text(open("English", "usa", "USA", "Boost"), R.id.averagetext));
	}

	/**
	 * Each tap must start an ACTION_VIEW intent. getNextStartedActivity consumes it, so every loop
	 * pass checks only its own link.
	 */
	@Test
	public void linksOpenTheServiceAddresses() throws Exception {
		Arabic_Buttons screen = open("English", "ca", "Canada", "Bell");
		String[][] links = {{"Company Website", ""}, {"Services & Plans", "plans"}, {"Store Locatore", "stores"}, {"Coverage Map", "coverage"}};
		for (String[] link : links) {
			tap(screen, link[0]);
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://bell.ca.example/" + link[1], view.getDataString());
		}
	}

	@Test
	public void coverageMapNotProvided() throws Exception {
		// This operator has no coverage address, so the tap shows a dialog and starts nothing.
		Arabic_Buttons screen = open("English", "ca", "Canada", "EastLink");
		tap(screen, "Coverage Map");
		assertEquals("Sorry!! EastLink does not provide this service", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void ratingDetailsShowTheFiveCounts() throws Exception {
		// Votes 1, 1, 2 and 5 give counts 2, 1, 0, 0 and 1 for the five star levels in the details
		// dialog.
		vote("ca", "Rogers", 1, 1, 2, 5);
		Arabic_Buttons screen = open("English", "ca", "Canada", "Rogers");
		tap(screen, "Rating Details");
		Dialog details = ShadowDialog.getLatestDialog();
		int[] counts = {R.id.rating1text, R.id.rating2text, R.id.rating3text, R.id.rating4text, R.id.rating5text};
		String[] expected = {"2", "1", "0", "0", "1"};
		for (int i = 0; i < 5; i++) {
			assertEquals(expected[i], ((TextView) details.findViewById(counts[i])).getText().toString());
		}
	}

	/**
	 * Sets the stars and the email in the Rate dialog, then submits.
	 */
	static void rate(Arabic_Buttons screen, int stars, String email) {
		tap(screen, "Rate");
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
		((EditText) dialog.findViewById(R.id.Emailedittext)).setText(email);
		dialog.findViewById(R.id.btnSubmit).performClick();
	}

	/**
	 * An empty email and one without a dot after @ are both refused locally, so v_3 stays 0. The
	 * valid email adds one 3-star vote, and the screen restarts itself. The reloaded average is
	 * (5+3)/2 = 4.0.
	 */
	@Test
	public void rateRefusesBadEmailsAndCountsAGoodVote() throws Exception {
		vote("uk", "O2", 5);
		Arabic_Buttons screen = open("English", "uk", "United Kingdom", "O2");
		rate(screen, 3, "");
		assertEquals("Please fill Email field", lastToast());
		rate(screen, 3, "someone@mail");
		assertEquals("Please enter a correct email", lastToast());
		assertEquals(0, information("uk", "O2").getInt("v_3"));

		rate(screen, 3, "someone@mail.com");
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(1, information("uk", "O2").getInt("v_3"));
		Arabic_Buttons reloaded = open(started(screen, Arabic_Buttons.class));
		assertEquals("Average Rating: 4.0/5.0", text(reloaded, R.id.averagetext));
	}

	@Test
	public void emailCheck() {
		// The cases show that a two-letter last part is accepted in any case, while one letter,
		// seven letters, a space, no dot after @ or an empty local part are refused.
		assertTrue(Arabic_Buttons.isEmailValid("first.last-x@mail.example.com"));
		assertTrue(Arabic_Buttons.isEmailValid("A@B.CO"));
		assertFalse(Arabic_Buttons.isEmailValid("someone@mail"));
		assertFalse(Arabic_Buttons.isEmailValid("some one@mail.com"));
		assertFalse(Arabic_Buttons.isEmailValid("someone@mail.c"));
		assertFalse(Arabic_Buttons.isEmailValid("someone@mail.example"));
		assertFalse(Arabic_Buttons.isEmailValid("@mail.com"));
	}

	@Test
	public void webPagesOfTheCompanyAndBack() throws Exception {
		// Each row gives a tile label, the page class it opens and the PHP page that class loads.
		Object[][] pages = {{"Comments", ShowWebView.class, "Comments.php"}, {"Ask an Agent", Agents_List.class, "Agents_List.php"},
				{"Ask a Question", Public_Questions_webview.class, "Public_Questions.php"}};
		for (Object[] page : pages) {
			Arabic_Buttons screen = open("English", "fra", "France", "Free mobile");
			tap(screen, (String) page[0]);
			// The company screen finishes itself when it opens a page, which is why the page's
			// back handler starts it again.
			assertTrue(screen.isFinishing());
			ShowWebView web = (ShowWebView) Robolectric.buildActivity((Class<? extends ShowWebView>) page[1], started(screen, (Class<?>) page[1])).setup().get();
			String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl();
			// The space in the company name is sent as %20 because companyPage encodes both
			// values.
			assertEquals("http://api.example/SimTraveller/" + page[2] + "?concode=fra&ccname=Free%20mobile", url);
			assertTrue(new HttpHandler().makeServiceCall(url).startsWith("<html>"));
			web.onBackPressed();
			started(web, Arabic_Buttons.class);
		}
	}

	@Test
	public void liveChatIsComingSoon() throws Exception {
		// Checks the coming-soon dialog for the English tile label and for the French one, pinning
		// the exact text each screen shows.
		tap(open("English", "ca", "Canada", "Bell"), "Live Chat");
		assertEquals("Sorry!! This service will be added soon", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		tap(open("French", "ca", "le Canada", "Bell"), "Discussion en temps réel");
		assertEquals("سوف يتم إضافة هذه الخاصية قريباً", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void noNetworkReopensTheCompanyList() {
		// Clearing the active network makes the screen report no connection. The company list it
		// then opens depends on the saved language, and French opens the English list.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		setPrefs("language", "French", "code", "ca", "company", "Bell");
		Arabic_Buttons screen = start(Arabic_Buttons.class);
		assertEquals("Vérifiez votre signal de connexion Internet ... ", lastToast());
		started(screen, Image_ENGLISH_Companies.class);
		setPrefs("language", "العربية");
		screen = start(Arabic_Buttons.class);
		assertEquals("يُرجى التأكد من الاتصال في شبكة الانترنت", lastToast());
		started(screen, Image_ARABIC_Companies.class);
		setPrefs("language", "English");
		// A network that is present but disconnected is treated the same as none.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		screen = start(Arabic_Buttons.class);
		assertEquals("Please check your internet connection signal ... ", lastToast());
		started(screen, Image_ENGLISH_Companies.class);
	}

	@Test
	public void serviceDownLeavesTheLinksIdle() throws Exception {
		// With the service unreachable, the loading dialog still closes and an error toast
		// appears. Link taps then start nothing because no addresses were loaded.
		serviceDown();
		setPrefs("language", "English", "code", "ca", "company", "Bell");
		Arabic_Buttons screen = start(Arabic_Buttons.class);
		Dialog loading = ShadowDialog.getLatestDialog();
		waitFor(() -> !loading.isShowing());
		assertTrue(lastToast().startsWith("Couldn't get json from server."));
		tap(screen, "Company Website");
		tap(screen, "Coverage Map");
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backOpensTheCompanyListOfTheLanguage() throws Exception {
		// Back goes to the company list for the saved language, and French again maps to the
		// English list.
		Arabic_Buttons screen = open("French", "ca", "le Canada", "Bell");
		screen.onBackPressed();
		started(screen, Image_ENGLISH_Companies.class);
		screen = open("العربية", "ca", "كندا", "بيل");
		screen.onBackPressed();
		started(screen, Image_ARABIC_Companies.class);
	}

	@Test
	public void ratingPageSendsTheStars() throws Exception {
		setPrefs("code", "uk", "company", "Vodafone", "countryname", "United Kingdom");
		// The title combines the company and the country read from prefs. Submitting 4 stars
		// restarts Arabic_Buttons and raises v_4 to 1.
		RatingPage page = start(RatingPage.class);
		assertEquals("شركة Vodafone - United Kingdom", text(page, R.id.lblRateMe));
		((RatingBar) page.findViewById(R.id.ratingBar)).setRating(4);
		page.findViewById(R.id.btnSubmit).performClick();
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		started(page, Arabic_Buttons.class);
		assertEquals(1, information("uk", "Vodafone").getInt("v_4"));
	}
}
