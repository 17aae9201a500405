/*
 * Covers the start menu, Languages_Page, and the screens its five tiles open. Each test stores a
 * language or leaves it unset, starts the page, taps a tile by its label, and then inspects the
 * next started intent, the dialog or the loaded page. Labels are read from the grid adapter's
 * items through labels, so the checks see the same strings that are tapped. Some tests build the
 * next activity from the intent the page started, so that screen can be checked too, and then
 * press back to see where it leads.
 */
package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguagesPageTest extends AppTestSupport {

	/**
	 * Collects the adapter's items in position order; the cast requires an adapter that holds
	 * strings.
	 */
	static List<String> labels(GridView grid) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			labels.add((String) grid.getAdapter().getItem(i));
		}
		return labels;
	}

	/** Also the README's start command: it prints what the start screen shows. */
	@Test
	public void startScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher activity is resolved from the manifest instead of being named, so
		// asSubclass throws ClassCastException if the launch entry is not Languages_Page or a
		// subclass of it.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> screen = Class.forName(launch.getComponent().getClassName());
		Languages_Page page = (Languages_Page) Robolectric.buildActivity(screen.asSubclass(Languages_Page.class), launch).setup().get();
		List<String> tiles = labels(grid(page));
		Spinner spinner = (Spinner) page.findViewById(R.id.spinner1);
		List<String> entries = new ArrayList<>();
		for (int i = 0; i < spinner.getCount(); i++) {
			entries.add(spinner.getItemAtPosition(i).toString());
		}
		// These lines are printed so that running this one test shows the start screen's contents
		// without a device.
		System.out.println("Start screen tiles: " + tiles);
		System.out.println("Language spinner: " + entries);
		assertEquals(List.of("Enter", "About", "Suggestions", "Be an Agent", "Exit"), tiles);
		// The spinner's first entry is a prompt, so English is at position 1 and French at 2.
		assertEquals(List.of("Language", "English", "French", "العربية"), entries);
		// getChildAt works here because setup() has laid out the grid; child 0 is the Enter tile.
		ImageView firstImage = (ImageView) grid(page).getChildAt(0).findViewById(R.id.imageView1);
		assertEquals(R.drawable.enter, shadowOf(firstImage.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void labelsFollowTheStoredLanguage() {
		setPrefs("language", "French");
		assertEquals(List.of("Enter", "à propos de nous", "Suggestions", "Être un agent", "Sortie"), labels(grid(start(Languages_Page.class))));
		List<String> arabic = List.of("دخول", "عن البرنامج", "الاقتراحات", "كُن عميلا", "خروج");
		setPrefs("language", "العربية");
		assertEquals(arabic, labels(grid(start(Languages_Page.class))));
		// A language the page does not know gets the Arabic labels, like العربية, while an unset
		// language gives English, as startScreen shows.
		setPrefs("language", "German");
		assertEquals(arabic, labels(grid(start(Languages_Page.class))));
	}

	@Test
	public void spinnerSwitchesLanguageAndItsFirstSelectionChangesNothing() {
		Languages_Page page = start(Languages_Page.class);
		// Idling the main looper delivers the spinner's initial selection; the asserts show that
		// this first call saves nothing and neither finishes nor restarts the page.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(page.isFinishing());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(prefs().contains("language"));

		((Spinner) page.findViewById(R.id.spinner1)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("French", prefs().getString("language", null));
		assertTrue(page.isFinishing());
		Intent reload = started(page, Languages_Page.class);
		Languages_Page reloaded = Robolectric.buildActivity(Languages_Page.class, reload).setup().get();
		assertEquals("Sortie", labels(grid(reloaded)).get(4));
		((Spinner) reloaded.findViewById(R.id.spinner1)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(reloaded.isFinishing());
	}

	@Test
	public void enterOpensTheCountryGridOfTheLanguage() {
		Languages_Page page = start(Languages_Page.class);
		tap(grid(page), "Enter");
		started(page, ListCountries_English.class);
		setPrefs("language", "French");
		page = start(Languages_Page.class);
		tap(grid(page), "Enter");
		started(page, ListCountries_FRENCH.class);
		setPrefs("language", "العربية");
		page = start(Languages_Page.class);
		// Under Arabic the first tile is tapped by its Arabic adapter label.
		tap(grid(page), "دخول");
		started(page, ListCountries_ARABIC.class);
	}

	@Test
	public void aboutShowsThreeImagesAndBackReturns() {
		Languages_Page page = start(Languages_Page.class);
		tap(grid(page), "About");
		About_Page about = Robolectric.buildActivity(About_Page.class, started(page, About_Page.class)).setup().get();
		int[] images = {R.id.image1, R.id.image2, R.id.image3};
		// With no language stored, the About screen shows the eng_ drawables, in order.
		int[] art = {R.drawable.eng_about1, R.drawable.eng_about2, R.drawable.eng_about3};
		for (int i = 0; i < 3; i++) {
			ImageView image = (ImageView) about.findViewById(images[i]);
			assertEquals(art[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		about.onBackPressed();
		started(about, Languages_Page.class);
	}

	@Test
	public void suggestionsLoadsTheServicePage() {
		Languages_Page page = start(Languages_Page.class);
		tap(grid(page), "Suggestions");
		Suggestions_web_view web = Robolectric.buildActivity(Suggestions_web_view.class, started(page, Suggestions_web_view.class)).setup().get();
		// Reads the URL the WebView last loaded; HttpHandler then fetches the same URL, and the
		// reply must contain the posting form.
		String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl();
		assertEquals("http://api.example/SimTraveller/Suggestions.php", url);
		assertTrue(new HttpHandler().makeServiceCall(url).contains("<form"));
		web.onBackPressed();
		started(web, Languages_Page.class);
	}

	@Test
	public void beAnAgentAsksThenOpensSignUp() {
		setPrefs("language", "French");
		Languages_Page page = start(Languages_Page.class);
		tap(grid(page), "Être un agent");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Cette fonctionnalité"));
		// Negative dismisses the dialog without starting anything, so a second tap has to bring
		// the dialog up again.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(page).getNextStartedActivity());

		tap(grid(page), "Être un agent");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button reads Continue even with French stored, and it opens SignupActivity.
		assertEquals("Continue", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		started(page, SignupActivity.class);
	}

	@Test
	public void exitAndBackGoHome() {
		Languages_Page page = start(Languages_Page.class);
		tap(grid(page), "Exit");
		// Exit starts a home-category intent; back does the same with ACTION_MAIN rather than
		// returning to an earlier screen.
		Intent home = shadowOf(page).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		page.onBackPressed();
		home = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
