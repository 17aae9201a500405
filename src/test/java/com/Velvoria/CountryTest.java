/*
 * Drives the country pickers and company lists under Robolectric: each test starts a screen
 * through the AppTestSupport helpers, taps a row by its label, then checks what was saved in
 * preferences and which activity was started next. The image and text helpers read a row's
 * drawable resource id and label, so the checks compare resource ids and strings rather than
 * bitmaps. Several tests store language, code or country name before starting a screen, because
 * the screens under test show or save values that depend on them.
 */
package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Velvoria.android.adaptor.MobileArrayAdapter_ARABIC;
import com.Velvoria.android.adaptor.MobileArrayAdapter_FRENCH;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryTest extends AppTestSupport {

	/**
	 * Asks Robolectric's drawable shadow which resource the ImageView was created from, so a flag
	 * or logo compares as an R.drawable id; a missing view ends in a NullPointerException at
	 * getDrawable.
	 */
	static int image(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void pickACountry() {
		ListCountries_English english = start(ListCountries_English.class);
		// The English grid holds 43 tiles, the same number the next test expects as distinct codes
		// across all grids.
		assertEquals(43, grid(english).getAdapter().getCount());
		tap(grid(english), "Bahrain");
		assertEquals("bh", prefs().getString("code", null));
		assertEquals("Bahrain", prefs().getString("countryname", null));
		// Bahrain saves code bh and its display name, then opens the English company list.
		started(english, Image_ENGLISH_Companies.class);

		ListCountries_FRENCH french = start(ListCountries_FRENCH.class);
		tap(grid(french), "le Japon");
		assertEquals("jap", prefs().getString("code", null));
		// The French grid also opens the English company list; only the Arabic grid opens the
		// Arabic one.
		started(french, Image_ENGLISH_Companies.class);

		ListCountries_ARABIC arabic = start(ListCountries_ARABIC.class);
		tap(grid(arabic), "مصر");
		assertEquals("egy", prefs().getString("code", null));
		started(arabic, Image_ARABIC_Companies.class);
		// Back from the Arabic grid starts Languages_Page.
		arabic.onBackPressed();
		started(arabic, Languages_Page.class);
	}

	/**
	 * Every grid pairs names and flags by position: each country code a tile saves must come with
	 * the same flag in all of them, and no two codes share a flag.
	 */
	@Test
	public void everyCountryTileSavesTheCodeOfItsFlag() {
		// These maps check the flag and code pairing both ways: computeIfAbsent records the first
		// pairing seen, and each later tile must match it, so a flag reused for another code, or a
		// code shown with a different flag, fails with the screen and label in the message.
		Map<String, Integer> flagOfCode = new HashMap<>();
		Map<Integer, String> codeOfFlag = new HashMap<>();
		String[] languages = {"English", "French", "العربية"};
		for (String language : languages) {
			// Each of the three languages is stored before the screens start, so all four grids
			// are checked under all three.
			setPrefs("language", language);
			for (Class<? extends Activity> screen : java.util.List.of(ListCountries_English.class, ListCountries_FRENCH.class,
					ListCountries_ARABIC.class, Add_Company_Agent.class)) {
				GridView grid = grid(start(screen));
				Adapter adapter = grid.getAdapter();
				for (int i = 0; i < adapter.getCount(); i++) {
					// Tapping the adapter's own label saves that tile's code; the flag is then
					// read from a newly built row at the same position.
					tap(grid, (String) adapter.getItem(i));
					String code = prefs().getString("code", null);
					int flag = image(adapter.getView(i, null, grid), R.id.imageView1);
					String where = screen.getSimpleName() + " " + adapter.getItem(i);
					assertEquals(where, flagOfCode.computeIfAbsent(code, c -> flag), (Integer) flag);
					assertEquals(where, codeOfFlag.computeIfAbsent(flag, f -> code), code);
				}
			}
		}
		// For example, Bahrain's tile stores bh and shows R.drawable.bh; across every grid there
		// must be 43 distinct codes, the size of the English grid.
		assertEquals((Integer) R.drawable.bh, flagOfCode.get("bh"));
		assertEquals(43, flagOfCode.size());
	}

	@Test
	public void companyListRows() {
		// The list is started after code and name are stored, since its rows show the stored
		// country name.
		setPrefs("code", "bh", "countryname", "Bahrain");
		Image_ENGLISH_Companies companies = start(Image_ENGLISH_Companies.class);
		ListView list = (ListView) companies.findViewById(R.id.list);
		String[] names = {"Batelco", "Zain", "Viva"};
		int[] logos = {R.drawable.batelco_bh, R.drawable.zain_bh, R.drawable.viva_bh};
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], text(row, R.id.item));
			assertEquals(logos[i], image(row, R.id.icon));
			assertEquals(R.drawable.firsthalfrating, image(row, R.id.icon2));
			assertEquals("Bahrain", text(row, R.id.textView1));
			// Row backgrounds alternate by position: opaque white on even indexes and light grey
			// on odd ones, so Zain at index 1 is 0xFFDFDFDF.
			int colour = ((ColorDrawable) row.findViewById(R.id.listmainlayout).getBackground()).getColor();
			assertEquals(i % 2 == 0 ? 0xFFFFFFFF : 0xFFDFDFDF, colour);
		}
		// Tapping a company stores its label under company and opens Arabic_Buttons, from the
		// English list as from the Arabic one.
		tap(list, "Zain");
		assertEquals("Zain", prefs().getString("company", null));
		started(companies, Arabic_Buttons.class);

		Image_ARABIC_Companies arabic = start(Image_ARABIC_Companies.class);
		list = (ListView) arabic.findViewById(R.id.list);
		assertEquals("بتلكو", text(list.getAdapter().getView(0, null, list), R.id.item));
		tap(list, "فيفا");
		assertEquals("فيفا", prefs().getString("company", null));
		started(arabic, Arabic_Buttons.class);
	}

	@Test
	public void aCodeWithNoBranchKeepsTheFallbackRow() {
		// A code that matches no country still leaves one row in each list, and in the Arabic list
		// it is the same label the test above taps in the Bahrain list.
		setPrefs("code", "xx");
		ListView list = (ListView) start(Image_ARABIC_Companies.class).findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("فيفا", list.getAdapter().getItem(0));
		list = (ListView) start(Image_ENGLISH_Companies.class).findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void addACompanyCountry() {
		setPrefs("language", "French");
		Add_Company_Agent agent = start(Add_Company_Agent.class);
		// The agent grid has 41 countries, two fewer than the pickers, and its labels follow the
		// stored language, here French.
		assertEquals(41, grid(agent).getAdapter().getCount());
		tap(grid(agent), "le Canada");
		assertEquals("ca", prefs().getString("code", null));
		assertEquals("le Canada", prefs().getString("countryname", null));
		started(agent, Add_Company_Agent_p2.class);
	}

	@Test
	public void listCountriesToastsTheName() {
		ListCountries countries = start(ListCountries.class);
		ListView list = countries.getListView();
		// The older list screen has 18 rows; row 5 is Japan with the japan drawable, and a tap
		// toasts the row's name.
		assertEquals(18, list.getAdapter().getCount());
		View row = list.getAdapter().getView(5, null, list);
		assertEquals("Japan", text(row, R.id.label));
		assertEquals(R.drawable.japan, image(row, R.id.logo));
		tap(list, "Japan");
		assertEquals("Japan", lastToast());
	}

	@Test
	public void frenchAndArabicRowsShowTheirFlags() {
		// The adapters choose a flag from the label text: an unknown label such as Atlantis gets
		// the bh flag, as the check on row 1 shows.
		ArrayAdapter<String> french = new MobileArrayAdapter_FRENCH(RuntimeEnvironment.getApplication(), new String[] {"le Japon", "Atlantis"});
		ArrayAdapter<String> arabic = new MobileArrayAdapter_ARABIC(RuntimeEnvironment.getApplication(), new String[] {"اليابان", "Atlantis"});
		for (ArrayAdapter<String> adapter : java.util.List.of(french, arabic)) {
			ListView parent = new ListView(RuntimeEnvironment.getApplication());
			View row = adapter.getView(0, null, parent);
			assertEquals(adapter.getItem(0), text(row, R.id.label));
			assertEquals(R.drawable.japan, image(row, R.id.logo));
			assertEquals(R.drawable.bh, image(adapter.getView(1, null, parent), R.id.logo));
		}
		// One more Arabic label is checked separately, against the france drawable.
		ArrayAdapter<String> france = new MobileArrayAdapter_ARABIC(RuntimeEnvironment.getApplication(), new String[] {"فرنسا"});
		assertEquals(R.drawable.france, image(france.getView(0, null, new ListView(RuntimeEnvironment.getApplication())), R.id.logo));
	}
}
