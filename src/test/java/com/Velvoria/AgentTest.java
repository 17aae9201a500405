/*
 * Robolectric tests of the agent screens against the ServiceStub that AppTestSupport starts. They
 * cover sign-up, the agent's companies screen and adding a company to the agent's list. Helpers
 * fill and submit the forms, and results that come from background tasks are awaited with waitFor
 * before the test checks toasts, prefs or the stub's records.
 */
package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AgentTest extends AppTestSupport {

	/**
	 * Fills all three boxes before the click because the click handler and SignUpAgent read them
	 * then.
	 */
	static void signUp(SignupActivity screen, String name, String email, String password) {
		((EditText) screen.findViewById(R.id.input_name)).setText(name);
		((EditText) screen.findViewById(R.id.input_email)).setText(email);
		((EditText) screen.findViewById(R.id.input_password)).setText(password);
		screen.findViewById(R.id.btn_signup).performClick();
	}

	/**
	 * Creates an agent straight through the service, skipping the screen, and fails unless the
	 * reply is exactly "1".
	 */
	static void register(String name, String email) {
		assertEquals("1", new HttpHandler().makeServiceCall("http://agents.example/SimTraveller/Add_New_Agent.php?agent_name="
				+ Uri.encode(name) + "&agent_email=" + Uri.encode(email) + "&agent_pass=secret77"));
	}

	/**
	 * The first sign-up takes the "1" branch. The second, with the same email and another name,
	 * takes the "0" branch and must leave the stored name unchanged.
	 */
	@Test
	public void signUpRegistersTheAgentAndOpensItsScreen() throws Exception {
		SignupActivity screen = start(SignupActivity.class);
		assertEquals("Name", ((TextView) screen.findViewById(R.id.nametextview)).getText().toString());
		signUp(screen, "Samira Haddad", "samira@mail.com", "secret77");
		// The next screen is started from a Runnable posted by the background task, so the test
		// idles until an intent appears.
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		started(screen, My_companies_list.class);
		assertEquals("Agent Successfully added", lastToast());
		assertEquals("samira@mail.com", prefs().getString("a_email", null));
		assertEquals("Samira Haddad", stub.agents.get("samira@mail.com")[0]);

		SignupActivity again = start(SignupActivity.class);
		signUp(again, "Samira Other", "samira@mail.com", "secret88");
		waitFor(() -> "This Email is registered in our database".equals(lastToast()));
		assertEquals("Samira Haddad", stub.agents.get("samira@mail.com")[0]);
	}

	/**
	 * Both length checks toast synchronously in the click, so no waiting is needed. A 5-character
	 * name is refused first, then a 6-character password.
	 */
	@Test
	public void signUpLengthRulesAndNoNetwork() {
		setPrefs("language", "French");
		SignupActivity screen = start(SignupActivity.class);
		assertEquals("Prénom", ((TextView) screen.findViewById(R.id.nametextview)).getText().toString());
		signUp(screen, "Abcde", "short@mail.com", "abcdefg");
		assertEquals("Nom: le nombre de caractères doit comporter au moins 5 caractères", lastToast());
		signUp(screen, "Abcdef", "short@mail.com", "abcdef");
		assertEquals("Mot de passe: le nombre de caractères doit comporter au moins 5 caractères", lastToast());
		// Drains any posted work, then confirms that neither refused attempt reached the service.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(stub.agents.get("short@mail.com") == null);

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the connectivity check fails, so the French signal toast from the
		// custom layout is expected even though the lengths pass.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		signUp(screen, "Abcdef", "short@mail.com", "abcdefg");
		assertEquals("Vérifiez votre signal de connexion Internet ... ", lastToast());
	}

	/**
	 * The saved email appears percent-encoded (@ as %40) in the page addresses. The tile labels
	 * are read from the grid adapter.
	 */
	@Test
	public void myCompaniesScreen() {
		setPrefs("a_email", "karim@mail.com");
		My_companies_list screen = start(My_companies_list.class);
		GridView grid = grid(screen);
		assertEquals(List.of("Add a company", "My List", "My Questions"), LanguagesPageTest.labels(grid));
		WebView web = (WebView) screen.findViewById(R.id.webView1);
		assertEquals("http://service.example/app/my_Companies_List.php?userEmail=karim%40mail.com", shadowOf(web).getLastLoadedUrl());
		// Robolectric's WebView does not load pages, so the test reports the finish itself before
		// tapping the tiles.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		tap(grid, "My Questions");
		assertEquals("http://service.example/app/My_Questions.php?userEmail=karim%40mail.com", shadowOf(web).getLastLoadedUrl());
		assertTrue(new HttpHandler().makeServiceCall(shadowOf(web).getLastLoadedUrl()).contains("<form"));
		tap(grid, "Add a company");
		started(screen, Add_Company_Agent.class);
	}

	/**
	 * Tapping an operator opens a confirm dialog, and only the positive button starts the request.
	 */
	static void addToMyList(Add_Company_Agent_p2 screen, String company) {
		tap((ListView) screen.findViewById(R.id.list), company);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to add this company to your list?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void addAnOperatorToMyList() throws Exception {
		// The agent is registered through the service first, so the add request has an existing
		// agent to attach the company to.
		register("Karim Nasser", "karim@mail.com");
		setPrefs("a_email", "karim@mail.com", "code", "leb", "countryname", "Lebanon");
		Add_Company_Agent_p2 screen = start(Add_Company_Agent_p2.class);
		assertEquals(List.of("Alfa", "Touch"), List.of(((ListView) screen.findViewById(R.id.list)).getAdapter().getItem(0),
				((ListView) screen.findViewById(R.id.list)).getAdapter().getItem(1)));
		addToMyList(screen, "Touch");
		waitFor(() -> "Thank you .. Company is successfully added to your list".equals(lastToast()));
		started(screen, My_companies_list.class);
		assertTrue(new HttpHandler().makeServiceCall("http://service.example/app/my_Companies_List.php?userEmail=karim%40mail.com").contains("<li>Touch (leb)</li>"));
		assertTrue(new HttpHandler().makeServiceCall(ShowWebView.companyPage("Agents_List.php", "leb", "Touch")).contains("karim@mail.com"));

		// Adding the same operator again must get the "already in your list" reply instead of a
		// second entry.
		Add_Company_Agent_p2 again = start(Add_Company_Agent_p2.class);
		addToMyList(again, "Touch");
		waitFor(() -> "Sorry, this company is already in your list".equals(lastToast()));

		// The proxy now points at port 1, so the request fails and the screen shows the server
		// error toast. The @After hook restores the port.
		serviceDown();
		addToMyList(start(Add_Company_Agent_p2.class), "Alfa");
		waitFor(() -> lastToast().startsWith("Couldn't get json from server."));
	}
}
