/*
 * Shows a grid of 41 countries, each label paired with a flag image, in the language read from the
 * "language" preference, and records the tapped country before opening Add_Company_Agent_p2.
 * onCreate picks the label array and prepareList copies it into listCountry while building a flag
 * list of the same length. Both lists go to a GridviewAdapter that is set on the grid. A tap reads
 * the label back through the adapter and walks a long if/else chain that maps each known Arabic,
 * English or French label to a short code, then writes "code" and "countryname" into MyPrefsFile.
 * Back opens Languages_Page instead of returning to the previous screen.
 */
package com.Velvoria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Country-picking screen that keeps the label and flag lists as fields, so onCreate, prepareList
 * and the click listener all work on the same data.
 */
public class Add_Company_Agent extends Activity {

	/**
	 * Created once in onCreate from listCountry and listFlag; the click listener reads labels back
	 * through getItem, so it has to remain the adapter set on gridView.
	 */
	private GridviewAdapter mAdapter;
	/**
	 * Grid bound to R.id.gridView1; taps on it drive the save-and-navigate logic.
	 */
	private GridView gridView;
	private GridView gridView2;
	/**
	 * Grid labels copied from MOBILE_OS by prepareList; its order decides which label sits at each
	 * position.
	 */
	private ArrayList<String> listCountry;
	/**
	 * Flag drawable ids built by prepareList: 41 ids, the same count as each label array, listed
	 * in the order of the label array they are built for.
	 */
	private ArrayList<Integer> listFlag;
	/**
	 * Preferences file that is read for the language and written with the chosen country; a screen
	 * reading "code" or "countryname" has to open this same name.
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	/**
	 * Set in onCreate, defaulting to "English" when the key is unset; it selects both the label
	 * array and, in prepareList, the flag order.
	 */
	String language;

	/**
	 * Initial label array in Arabic; onCreate reassigns it on every branch before prepareList
	 * copies it, so on the path through onCreate this initializer's contents do not reach the
	 * grid.
	 */
	String[] MOBILE_OS = {

			"الأرجنتين", "الأردن", "الإمارات", "أستراليا", "إسبانيا", "ألمانيا",
			"إيران", "ايطاليا", "البحرين", "البرازيل", "تايلند", "تركيا", "تشاد",
			"تونس", "الجزائر", "جورجيا", "السعودية", "\u0633\u0646\u063a\u0627\ufffd?\u0648\u0631\u0629", "السودان",
			"سويسرا", "الصين", "العراق", "عمان", "\ufffd?\u0631\u0646\u0633\u0627", "قطر", "الكاميرون",
			"كندا", "الكويت", "كوريا الجنوبية", "لبنان", "ليبيا", "ماليزيا",
			"مصر", "المغرب", "المكسيك", "المملكة المتحدة", "الهند", "هولندا",
			"الولايات المتحدة الأمريكية", "اليابان", "اليمن"

	};

	/**
	 * Builds the whole screen in a fixed order: choose the labels by language, build the lists,
	 * show a short prompt toast, bind the adapter and install the tap handler. prepareList reads
	 * both MOBILE_OS and language, so those two have to be settled before it runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view has to be set first so that the findViewById calls below for the grid
		// and the toast root look up views in this layout.
		setContentView(R.layout.add_company_agent);

		// MODE_PRIVATE limits the file to this app; the chosen country is written into the same
		// file later.
		SharedPreferences pref = getSharedPreferences(MY_PREFS_NAME,
				Activity.MODE_PRIVATE);
		// An unset key yields "English", so a first launch shows English labels with the
		// alphabetical flag order.
		language = pref.getString("language", "English");

		// String.matches tests the whole string against a regular expression; "English" has no
		// special characters, so this is an exact, case-sensitive comparison, and a value such as
		// "english" falls through to the final else.
		if (language.matches("English")) {

			// English labels sorted by English name; this order lines up with the else branch of
			// prepareList, where index 0 is the algeria flag and index 40 the yemen flag.
			MOBILE_OS = new String[]

			{ "Algeria", "Argentina", "Australia", "Bahrain", "Brazil",
					"Cameroun", "Canada", "Chad", "China", "Egypt", "France",
					"Georgia", "Germany", "India", "Iran", "Iraq", "Italy",
					"Japan", "Jordan", "Kuwait", "Lebanon", "Libya",
					"Malaysia", "Mexico", "Morocco", "Netherlands", "Oman",
					"Qatar", "Saudi Arabia", "Singapore",
					"South Korea", "Spain", "Sudan", "Switzerland",
					"Thailand", "Tunisia", "Turkey", "United Arab Emirates",
					"United Kingdom", "USA", "Yemen"

			};

		}

		else if (language.matches("French")) {

			// French labels keep the English list's order instead of sorting by French name, so
			// they line up with the same alphabetical flag list; for example, index 12 is
			// "l'Allemagne" and flag 12 is germany.
			MOBILE_OS = new String[]

			{ "l'Algérie", "l'Argentine", "l'Australie", "le Bahreïn",
					"le Brésil", "le Cameroun", "le Canada", "le Tchad",
					"la Chine", "l'Égypte", "la France", "la Géorgie",
					"l'Allemagne", "l'Inde", "l'Iran", "l'Irak", "l'Italie",
					"le Japon", "la Jordanie", "le Koweït", "le Liban",
					"la Libye", "la Malaisie", "le Mexique", "le Maroc",
					"les Pays-Bas", "l'Oman", "le Qatar", "l'Arabie saoudite",
					"le Singapour", "la Corée du Sud", "l'Espagne", "le Soudan",
					"la Suisse", "la Thaïlande", "la Tunisie", "la Turquie",
					"les Émirats arabes unis", "le Royaume-Uni", "les États-Unis",
					"le Yémen"

			};
		} else {
			// Any other stored value, including "العربية", gets the Arabic labels, which are in an
			// order of their own, different from the other two arrays, with the same contents as
			// the field initializer.
			MOBILE_OS = new String[]

			{

			"الأرجنتين", "الأردن", "الإمارات", "أستراليا", "إسبانيا", "ألمانيا",
					"إيران", "ايطاليا", "البحرين", "البرازيل", "تايلند", "تركيا", "تشاد",
					"تونس", "الجزائر", "جورجيا", "السعودية", "\u0633\u0646\u063a\u0627\ufffd?\u0648\u0631\u0629", "السودان",
					"سويسرا", "الصين", "العراق", "عمان", "\ufffd?\u0631\u0646\u0633\u0627", "قطر", "الكاميرون",
					"كندا", "الكويت", "كوريا الجنوبية", "لبنان", "ليبيا", "ماليزيا",
					"مصر", "المغرب", "المكسيك", "المملكة المتحدة", "الهند", "هولندا",
					"الولايات المتحدة الأمريكية", "اليابان", "اليمن"

			};
		}

		// Runs after MOBILE_OS and language are settled and before the adapter is created, since
		// it fills both lists the adapter receives.
		prepareList();
		// set our layout to be inflated..
		LayoutInflater inflater = getLayoutInflater();

		// Inflate the view from a predefined XML layout
		View layout = inflater.inflate(R.layout.my_custom_toast,
				(ViewGroup) findViewById(R.id.custom_toast_layout));

		// now set the text
		TextView text = (TextView) layout.findViewById(R.id.textToShow);
		// The message comes from the escaped literal; onCreate shows this prompt each time the
		// screen is created, including when a configuration change recreates the activity.
		text.setText("\u064a\ufffd?\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u062f\u0648\u0644\u0629");

		// show the toast centred vertically
		Toast toast = new Toast(getApplicationContext());
		// Centres the toast vertically with zero x and y offsets.
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		// The inflated custom layout replaces the standard toast view, so the message shown is the
		// text set on textToShow above.
		toast.setView(layout);
		// show does not block, so the grid below is built and usable while the toast is still
		// visible.
		toast.show();

		// Built from the lists prepareList just created; the click handler relies on
		// getItem(position) returning the label shown at that position.
		mAdapter = new GridviewAdapter(this, listCountry, listFlag);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(mAdapter);

		// Each tap saves a country code and name and then always opens the next screen, whether or
		// not the label matched a branch.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// save the code and name of the chosen country, then move on
				String selectedValue = mAdapter.getItem(position);

				// The chain checks the Arabic labels first, then English, then French; only labels
				// of the active language can appear, and matches compares whole strings, so "Iran"
				// does not hit "l'Iran". Example: in the Arabic grid, index 8 is "البحرين" and its
				// flag is bh, and this branch stores code "bh".
				if (selectedValue.matches("البحرين")) {

					// Each branch opens its own editor on the same MyPrefsFile; putString
					// overwrites any earlier "code" and "countryname", so only the latest choice
					// is kept.
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					// One country gets the same code in every language ("البحرين", "Bahrain" and
					// "le Bahreïn" all store "bh"), while countryname holds the label in the
					// active language.
					editor.putString("code", "bh");
					editor.putString("countryname", "البحرين");
					// commit writes synchronously before startActivity runs below, so the next
					// screen sees the new values when it reads the file.
					editor.commit();

				} else if (selectedValue.matches("الأردن")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jo");
					editor.putString("countryname", "الأردن");
					editor.commit();

				}

				else if (selectedValue.matches("الإمارات")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uae");
					// The stored name differs in spelling from the label that was matched, as it
					// also does in the "spa" and "thai" branches; the code "uae" is the value that
					// stays identical across languages.
					editor.putString("countryname", "الامارات");
					editor.commit();

				} else if (selectedValue.matches("إسبانيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "spa");
					editor.putString("countryname", "اسبانيا");
					editor.commit();

				} else if (selectedValue.matches("تايلند")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "thai");
					editor.putString("countryname", "تايلاند");
					editor.commit();

				} else if (selectedValue.matches("تركيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tur");
					editor.putString("countryname", "تركيا");
					editor.commit();

				} else if (selectedValue.matches("جورجيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "geo");
					editor.putString("countryname", "جورجيا");
					editor.commit();

				} else if (selectedValue.matches("السعودية")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ksa");
					editor.putString("countryname", "السعودية");
					editor.commit();

				} else if (selectedValue.equals("\ufffd?\u0631\u0646\u0633\u0627")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "fra");
					// The same escaped literal is stored as the name, so countryname equals the
					// grid label exactly in this branch.
					editor.putString("countryname", "\ufffd?\u0631\u0646\u0633\u0627");
					editor.commit();

				} else if (selectedValue.matches("قطر")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "qat");
					editor.putString("countryname", "قطر");
					editor.commit();

				} else if (selectedValue.matches("الكويت")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "kw");
					editor.putString("countryname", "الكويت");
					editor.commit();

				} else if (selectedValue.matches("كوريا الجنوبية")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "skor");
					editor.putString("countryname", "كوريا الجنوبية");
					editor.commit();

				} else if (selectedValue.matches("لبنان")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "leb");
					editor.putString("countryname", "لبنان");
					editor.commit();

				} else if (selectedValue.matches("مصر")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "egy");
					editor.putString("countryname", "مصر");
					editor.commit();

				}

				else if (selectedValue.matches("المغرب")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mor");
					editor.putString("countryname", "المغرب");
					editor.commit();

				}

				else if (selectedValue.matches("المملكة المتحدة")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uk");
					editor.putString("countryname", "المملكة المتحدة");
					editor.commit();

				}

				else if (selectedValue.matches("الهند")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ind");
					editor.putString("countryname", "الهند");
					editor.commit();

				}

				else if (selectedValue.matches("الولايات المتحدة الأمريكية")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "usa");
					editor.putString("countryname",
							"الولايات المتحدة الأمريكية");
					editor.commit();

				}

				else if (selectedValue.matches("اليابان")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jap");
					editor.putString("countryname", "اليابان");
					editor.commit();

				} else if (selectedValue.matches("أستراليا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "aust");
					editor.putString("countryname", "أستراليا");
					editor.commit();

				} else if (selectedValue.matches("إيران")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ir");
					editor.putString("countryname", "إيران");
					editor.commit();

				} else if (selectedValue.matches("الصين")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "china");
					editor.putString("countryname", "الصين");
					editor.commit();

				} else if (selectedValue.matches("تونس")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tun");
					editor.putString("countryname", "تونس");
					editor.commit();

				}

				else if (selectedValue.matches("ألمانيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ger");
					editor.putString("countryname", "ألمانيا");
					editor.commit();

				} else if (selectedValue.matches("عمان")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "om");
					editor.putString("countryname", "عمان");
					editor.commit();

				}

				else if (selectedValue.matches("تشاد")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "chad");
					editor.putString("countryname", "تشاد");
					editor.commit();

				} else if (selectedValue.matches("الأرجنتين")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "arg");
					editor.putString("countryname", "الأرجنتين");
					editor.commit();

				} else if (selectedValue.matches("سويسرا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "swiss");
					editor.putString("countryname", "سويسرا");
					editor.commit();

				} else if (selectedValue.matches("العراق")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "iq");
					editor.putString("countryname", "العراق");
					editor.commit();

				} else if (selectedValue.matches("ليبيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "lib");
					editor.putString("countryname", "ليبيا");
					editor.commit();

				} else if (selectedValue.matches("السودان")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "sd");
					editor.putString("countryname", "السودان");
					editor.commit();

				} else if (selectedValue.matches("اليمن")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ye");
					editor.putString("countryname", "اليمن");
					editor.commit();

				} else if (selectedValue.equals("\u0633\u0646\u063a\u0627\ufffd?\u0648\u0631\u0629")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "sg");
					editor.putString("countryname", "\u0633\u0646\u063a\u0627\ufffd?\u0648\u0631\u0629");
					editor.commit();

				} else if (selectedValue.matches("ماليزيا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "my");
					editor.putString("countryname", "ماليزيا");
					editor.commit();

				} else if (selectedValue.matches("الجزائر")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "dz");
					editor.putString("countryname", "الجزائر");
					editor.commit();

				} else if (selectedValue.matches("ايطاليا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "it");
					editor.putString("countryname", "ايطاليا");
					editor.commit();

				} else if (selectedValue.matches("البرازيل")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "br");
					editor.putString("countryname", "البرازيل");
					editor.commit();

				} else if (selectedValue.matches("هولندا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "nl");
					editor.putString("countryname", "هولندا");
					editor.commit();

				} else if (selectedValue.matches("الكاميرون")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "cm");
					editor.putString("countryname", "الكاميرون");
					editor.commit();

				} else if (selectedValue.matches("كندا")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ca");
					editor.putString("countryname", "كندا");
					editor.commit();

				} else if (selectedValue.matches("المكسيك")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mx");
					editor.putString("countryname", "المكسيك");
					editor.commit();

				}

				else if (selectedValue.matches("Bahrain")) {

					// English labels start here; the stored countryname is the English label
					// itself, except in the "cm" branch further down.
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "bh");
					editor.putString("countryname", "Bahrain");
					editor.commit();

				} else if (selectedValue.matches("Jordan")) {

					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jo");
					editor.putString("countryname", "Jordan");
					editor.commit();

				}

				else if (selectedValue.matches("United Arab Emirates")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uae");
					editor.putString("countryname", "United Arab Emirates");
					editor.commit();

				} else if (selectedValue.matches("Spain")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "spa");
					editor.putString("countryname", "Spain");
					editor.commit();

				} else if (selectedValue.matches("Thailand")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "thai");
					editor.putString("countryname", "Thailand");
					editor.commit();

				}

				else if (selectedValue.matches("Turkey")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tur");
					editor.putString("countryname", "Turkey");
					editor.commit();

				}

				else if (selectedValue.matches("Georgia")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "geo");
					editor.putString("countryname", "Georgia");
					editor.commit();

				} else if (selectedValue.matches("Saudi Arabia")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ksa");
					editor.putString("countryname", "Saudi Arabia");
					editor.commit();

				}

				else if (selectedValue.matches("France")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "fra");
					editor.putString("countryname", "France");
					editor.commit();

				} else if (selectedValue.matches("Kuwait")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "kw");
					editor.putString("countryname", "Kuwait");
					editor.commit();

				}

				else if (selectedValue.matches("South Korea")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "skor");
					editor.putString("countryname", "South Korea");
					editor.commit();

				}

				else if (selectedValue.matches("Lebanon")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "leb");
					editor.putString("countryname", "Lebanon");
					editor.commit();

				}

				else if (selectedValue.matches("Egypt")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "egy");
					editor.putString("countryname", "Egypt");
					editor.commit();

				}

				else if (selectedValue.matches("Morocco")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mor");
					editor.putString("countryname", "Morocco");
					editor.commit();

				}

				else if (selectedValue.matches("United Kingdom")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uk");
					editor.putString("countryname", "United Kingdom");
					editor.commit();

				}

				else if (selectedValue.matches("India")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ind");
					editor.putString("countryname", "India");
					editor.commit();

				}

				else if (selectedValue.matches("USA")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					// The short label "USA" still stores code "usa", the same code as the long
					// Arabic and French forms.
					editor.putString("code", "usa");
					editor.putString("countryname", "USA");
					editor.commit();

				}

				else if (selectedValue.matches("Japan")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jap");
					editor.putString("countryname", "Japan");
					editor.commit();

				} else if (selectedValue.matches("Australia")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "aust");
					editor.putString("countryname", "Australia");
					editor.commit();

				} else if (selectedValue.matches("Brazil")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "br");
					editor.putString("countryname", "Brazil");
					editor.commit();

				} else if (selectedValue.matches("Malaysia")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "my");
					editor.putString("countryname", "Malaysia");
					editor.commit();

				}

				else if (selectedValue.matches("Iran")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ir");
					editor.putString("countryname", "Iran");
					editor.commit();

				}

				else if (selectedValue.matches("Iraq")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "iq");
					editor.putString("countryname", "Iraq");
					editor.commit();

				}

				else if (selectedValue.matches("Libya")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "lib");
					editor.putString("countryname", "Libya");
					editor.commit();

				}

				else if (selectedValue.matches("Sudan")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "sd");
					editor.putString("countryname", "Sudan");
					editor.commit();

				}

				else if (selectedValue.matches("Yemen")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ye");
					editor.putString("countryname", "Yemen");
					editor.commit();

				}

				else if (selectedValue.matches("Singapore")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "sg");
					editor.putString("countryname", "Singapore");
					editor.commit();

				}

				else if (selectedValue.matches("Chad")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "chad");
					editor.putString("countryname", "Chad");
					editor.commit();

				} else if (selectedValue.matches("Argentina")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "arg");
					editor.putString("countryname", "Argentina");
					editor.commit();

				}

				else if (selectedValue.matches("Switzerland")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "swiss");
					editor.putString("countryname", "Switzerland");
					editor.commit();

				}

				else if (selectedValue.matches("Algeria")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "dz");
					editor.putString("countryname", "Algeria");
					editor.commit();

				}

				else if (selectedValue.matches("Italy")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "it");
					editor.putString("countryname", "Italy");
					editor.commit();

				}

				else if (selectedValue.matches("Germany")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ger");
					editor.putString("countryname", "Germany");
					editor.commit();

				}

				else if (selectedValue.matches("Oman")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "om");
					editor.putString("countryname", "Oman");
					editor.commit();

				}

				else if (selectedValue.matches("China")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "china");
					editor.putString("countryname", "China");
					editor.commit();

				}

				else if (selectedValue.matches("Tunisia")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tun");
					editor.putString("countryname", "Tunisia");
					editor.commit();

				}

				else if (selectedValue.matches("Qatar")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "qat");
					editor.putString("countryname", "Qatar");
					editor.commit();

				}

				else if (selectedValue.matches("Netherlands")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "nl");
					editor.putString("countryname", "Netherlands");
					editor.commit();

				}

				else if (selectedValue.matches("Cameroun")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "cm");
					// The grid label is "Cameroun" but the stored name is "Cameroon"; the code
					// "cm" is the same one the Arabic and French branches store.
					editor.putString("countryname", "Cameroon");
					editor.commit();

				}

				else if (selectedValue.matches("Canada")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ca");
					editor.putString("countryname", "Canada");
					editor.commit();

				}

				else if (selectedValue.matches("Mexico")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mx");
					editor.putString("countryname", "Mexico");

					editor.commit();

				}

				else if (selectedValue.matches("le Bahreïn")) {

					// French labels start here; matches treats the apostrophes, hyphens and
					// accented letters in these labels as plain characters, so each test is still
					// an exact whole-string comparison.
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "bh");
					editor.putString("countryname", "le Bahreïn");

					editor.commit();

				} else if (selectedValue.matches("l'Australie")) {

					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "aust");
					editor.putString("countryname", "l'Australie");
					editor.commit();

				}

				else if (selectedValue.matches("la Jordanie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jo");
					editor.putString("countryname", "la Jordanie");
					editor.commit();

				}

				else if (selectedValue.matches("les Émirats arabes unis")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uae");
					editor.putString("countryname", "les Émirats arabes unis");
					editor.commit();

				} else if (selectedValue.matches("l'Espagne")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "spa");
					editor.putString("countryname", "l'Espagne");
					editor.commit();

				}

				else if (selectedValue.matches("la Thaïlande")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "thai");
					editor.putString("countryname", "la Thaïlande");
					editor.commit();

				} else if (selectedValue.matches("la Turquie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tur");
					editor.putString("countryname", "la Turquie");
					editor.commit();

				} else if (selectedValue.matches("la Géorgie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "geo");
					editor.putString("countryname", "la Géorgie");
					editor.commit();

				} else if (selectedValue.matches("l'Arabie saoudite")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ksa");
					editor.putString("countryname", "l'Arabie saoudite");
					editor.commit();

				}

				else if (selectedValue.matches("la France")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "fra");
					editor.putString("countryname", "la France");
					editor.commit();

				} else if (selectedValue.matches("le Koweït")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "kw");
					editor.putString("countryname", "le Koweït");
					editor.commit();

				}

				else if (selectedValue.matches("la Corée du Sud")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "skor");
					editor.putString("countryname", "la Corée du Sud");
					editor.commit();

				}

				else if (selectedValue.matches("le Liban")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "leb");
					editor.putString("countryname", "le Liban");
					editor.commit();

				}

				else if (selectedValue.matches("l'Égypte")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "egy");
					editor.putString("countryname", "l'Égypte");
					editor.commit();

				}

				else if (selectedValue.matches("le Maroc")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mor");
					editor.putString("countryname", "le Maroc");
					editor.commit();

				}

				else if (selectedValue.matches("le Royaume-Uni")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "uk");
					editor.putString("countryname", "le Royaume-Uni");
					editor.commit();

				}

				else if (selectedValue.matches("l'Inde")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ind");
					editor.putString("countryname", "l'Inde");
					editor.commit();

				}

				else if (selectedValue.matches("les États-Unis")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "usa");
					editor.putString("countryname", "les États-Unis");
					editor.commit();

				}

				else if (selectedValue.matches("le Japon")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "jap");
					editor.putString("countryname", "le Japon");
					editor.commit();

				} else if (selectedValue.matches("l'Algérie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "dz");
					editor.putString("countryname", "l'Algérie");
					editor.commit();

				} else if (selectedValue.matches("l'Argentine")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "arg");
					editor.putString("countryname", "l'Argentine");
					editor.commit();

				} else if (selectedValue.matches("le Cameroun")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "cm");
					editor.putString("countryname", "le Cameroun");
					editor.commit();

				} else if (selectedValue.matches("le Canada")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ca");
					editor.putString("countryname", "le Canada");
					editor.commit();

				} else if (selectedValue.matches("le Brésil")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "br");
					editor.putString("countryname", "le Brésil");
					editor.commit();

				} else if (selectedValue.matches("la Chine")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "china");
					editor.putString("countryname", "la Chine");
					editor.commit();

				}

				else if (selectedValue.matches("le Tchad")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "chad");
					editor.putString("countryname", "le Tchad");
					editor.commit();

				}

				else if (selectedValue.matches("l'Allemagne")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ger");
					editor.putString("countryname", "l'Allemagne");
					editor.commit();

				}

				else if (selectedValue.matches("l'Iran")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ir");
					editor.putString("countryname", "l'Iran");
					editor.commit();

				}

				else if (selectedValue.matches("l'Irak")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "iq");
					editor.putString("countryname", "l'Irak");
					editor.commit();

				}

				else if (selectedValue.matches("l'Italie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "it");
					editor.putString("countryname", "l'Italie");
					editor.commit();

				}

				else if (selectedValue.matches("la Malaisie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "my");
					editor.putString("countryname", "la Malaisie");
					editor.commit();

				}

				else if (selectedValue.matches("la Libye")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "lib");
					editor.putString("countryname", "la Libye");
					editor.commit();

				}

				else if (selectedValue.matches("le Mexique")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "mx");
					editor.putString("countryname", "le Mexique");

					editor.commit();

				}

				else if (selectedValue.matches("l'Oman")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "om");
					editor.putString("countryname", "l'Oman");
					editor.commit();

				}

				else if (selectedValue.matches("le Qatar")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "qat");
					editor.putString("countryname", "le Qatar");
					editor.commit();

				}

				else if (selectedValue.matches("les Pays-Bas")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "nl");
					editor.putString("countryname", "les Pays-Bas");
					editor.commit();

				}

				else if (selectedValue.matches("le Yémen")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "ye");
					editor.putString("countryname", "le Yémen");
					editor.commit();

				}

				else if (selectedValue.matches("le Singapour")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					// Stores "sg", the same code as the escaped Arabic branch compared with
					// equals, so the next screen gets one code regardless of language.
					editor.putString("code", "sg");
					editor.putString("countryname", "le Singapour");
					editor.commit();

				}

				else if (selectedValue.matches("le Soudan")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "sd");
					editor.putString("countryname", "le Soudan");
					editor.commit();

				}

				else if (selectedValue.matches("la Tunisie")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "tun");
					editor.putString("countryname", "la Tunisie");
					editor.commit();

				}

				else if (selectedValue.matches("la Suisse")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MY_PREFS_NAME, MODE_PRIVATE).edit();

					editor.putString("code", "swiss");
					editor.putString("countryname", "la Suisse");
					editor.commit();

				}

				// Reached after any branch or none; an unmatched label writes nothing, so "code"
				// and "countryname" keep their earlier values, or stay absent on first use, when
				// Add_Company_Agent_p2 opens.
				Intent i = new Intent(Add_Company_Agent.this,
						Add_Company_Agent_p2.class);

				// The intent names the next screen class directly and carries no extras; the
				// selection reaches that screen only through the preferences written above.
				startActivity(i);
				
				// finish removes this screen from the back stack, so Back from the next screen
				// does not come back to the country grid.
				finish();

			}
		});

	}

	/**
	 * Copies MOBILE_OS into a new listCountry and builds listFlag, choosing the flag order from
	 * the language field, so both fields have to be set first. Each call replaces the lists with
	 * new objects rather than clearing the old ones.
	 */
	public void prepareList() {
		listCountry = new ArrayList<String>();
		for (int i = 0; i < MOBILE_OS.length; i++) {
			// toString on a String returns that same string; the loop gives listCountry its own
			// list, so reassigning MOBILE_OS later does not change the grid data.
			listCountry.add(MOBILE_OS[i].toString());
		}

		// Only the exact value "العربية" selects the flag order that follows the Arabic labels;
		// "English", "French" and every other value take the alphabetical order in the else
		// branch.
		if (language.matches("العربية")) {
			listFlag = new ArrayList<Integer>();

			// The order follows the Arabic label array entry by entry: index 0 is argentina for
			// "الأرجنتين", index 2 is uae for "الإمارات", and index 8 is bh for "البحرين".
			listFlag.add(R.drawable.argentina);
			listFlag.add(R.drawable.jordan);
			listFlag.add(R.drawable.uae);
			listFlag.add(R.drawable.australia);
			listFlag.add(R.drawable.spain);
			listFlag.add(R.drawable.germany);
			listFlag.add(R.drawable.iran);
			listFlag.add(R.drawable.italy);
			listFlag.add(R.drawable.bh);
			listFlag.add(R.drawable.brazil);
			listFlag.add(R.drawable.thai);
			listFlag.add(R.drawable.turkey);
			listFlag.add(R.drawable.chad);
			listFlag.add(R.drawable.tunisia);
			listFlag.add(R.drawable.algeria);
			listFlag.add(R.drawable.georgia);
			listFlag.add(R.drawable.ksa);
			// Index 17 here is the same index as the escaped label in the Arabic array whose tap
			// branch stores "sg".
			listFlag.add(R.drawable.singapore);
			listFlag.add(R.drawable.sudan);
			listFlag.add(R.drawable.switzerland);
			listFlag.add(R.drawable.china);
			listFlag.add(R.drawable.iraq);
			listFlag.add(R.drawable.oman);
			// Index 23 matches the escaped label at index 23 of the Arabic array, whose tap branch
			// stores "fra".
			listFlag.add(R.drawable.france);
			listFlag.add(R.drawable.qatar);
			listFlag.add(R.drawable.cameroon);
			listFlag.add(R.drawable.canada);
			listFlag.add(R.drawable.kw);
			listFlag.add(R.drawable.southkorea);
			listFlag.add(R.drawable.lebanon);
			listFlag.add(R.drawable.libya);
			listFlag.add(R.drawable.malaysia);
			listFlag.add(R.drawable.egypt);
			listFlag.add(R.drawable.morrocco);
			listFlag.add(R.drawable.mexico);
			listFlag.add(R.drawable.uk);
			listFlag.add(R.drawable.india);
			listFlag.add(R.drawable.netherlands);
			listFlag.add(R.drawable.usa);
			listFlag.add(R.drawable.japan);
			listFlag.add(R.drawable.yemen);

		} else {
			// Alphabetical by English name, with 41 ids matching the English and French arrays
			// index for index; adding a country means inserting it at the same position in both of
			// those arrays and in this list.
			listFlag = new ArrayList<Integer>();

			listFlag.add(R.drawable.algeria);
			listFlag.add(R.drawable.argentina);
			listFlag.add(R.drawable.australia);
			listFlag.add(R.drawable.bh);
			listFlag.add(R.drawable.brazil);
			listFlag.add(R.drawable.cameroon);
			listFlag.add(R.drawable.canada);

			listFlag.add(R.drawable.chad);
			listFlag.add(R.drawable.china);
			listFlag.add(R.drawable.egypt);
			listFlag.add(R.drawable.france);

			listFlag.add(R.drawable.georgia);
			listFlag.add(R.drawable.germany);

			listFlag.add(R.drawable.india);

			listFlag.add(R.drawable.iran);
			listFlag.add(R.drawable.iraq);
			listFlag.add(R.drawable.italy);
			listFlag.add(R.drawable.japan);
			listFlag.add(R.drawable.jordan);

			listFlag.add(R.drawable.kw);

			listFlag.add(R.drawable.lebanon);
			listFlag.add(R.drawable.libya);
			listFlag.add(R.drawable.malaysia);
			listFlag.add(R.drawable.mexico);
			listFlag.add(R.drawable.morrocco);
			listFlag.add(R.drawable.netherlands);
			listFlag.add(R.drawable.oman);
			listFlag.add(R.drawable.qatar);
			// ksa sits at index 28, between qatar and singapore, because "Saudi Arabia" sorts
			// there in the English array, not where the drawable name would sort.
			listFlag.add(R.drawable.ksa);
			listFlag.add(R.drawable.singapore);
			listFlag.add(R.drawable.southkorea);
			listFlag.add(R.drawable.spain);
			listFlag.add(R.drawable.sudan);
			listFlag.add(R.drawable.switzerland);
			listFlag.add(R.drawable.thai);
			listFlag.add(R.drawable.tunisia);
			listFlag.add(R.drawable.turkey);
			// uae is at index 37 to match "United Arab Emirates" at index 37 of the English array
			// and "les Émirats arabes unis" in the French one.
			listFlag.add(R.drawable.uae);
			listFlag.add(R.drawable.uk);
			listFlag.add(R.drawable.usa);
			listFlag.add(R.drawable.yemen);

		}

	}

	/**
	 * Replaces the default Back behaviour, which would return to whichever screen started this
	 * one, with an explicit move to Languages_Page.
	 */
	@Override
	public void onBackPressed() {

		Intent i = new Intent(Add_Company_Agent.this, Languages_Page.class);
		startActivity(i);
		// Finishing after the start drops this screen from the back stack, so Back from
		// Languages_Page does not reopen the country grid.
		finish();

	}

}
