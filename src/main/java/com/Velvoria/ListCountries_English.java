/*
 * Shows a grid of 43 countries, each paired with a flag image, and records which one the user
 * taps. onCreate first calls prepareList to fill two parallel lists, then shows a centred custom
 * toast prompt, hands both lists to GridviewAdapter and attaches a click listener to the grid. A
 * tap reads the tapped name back from the adapter and writes a short code and a country name into
 * the private preferences file under the keys "code" and "countryname". It then replaces this
 * screen with Image_ENGLISH_Companies, while Back replaces it with Languages_Page.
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
 * State lives in the adapter and the two lists, all set once during onCreate and only read
 * afterwards by the click listener.
 */
public class ListCountries_English extends Activity {

	/**
	 * Public so other classes can open the same preferences file that the click handler writes to.
	 * It is opened with MODE_PRIVATE, so only this app can read it.
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	/**
	 * Grid labels in display order. Index i here must line up with the i-th drawable added in
	 * prepareList; for example, index 4 "Bahrain" pairs with R.drawable.bh. Adding a name
	 * therefore means adding its flag at the same position and adding an else-if branch in the
	 * click handler. Without that branch, a tap still opens the next screen but leaves the saved
	 * country unchanged.
	 */
	static final String[] MOBILE_OS = new String[] {   "Algeria",
		   "Argentina",
		   "Australia",
		   "Azerbaijan",
		   "Bahrain",
		   "Brazil",
		   "Bosnia and Herzegovina",
		   "Cameroun",
		   "Canada",
		   "Chad",
		   "China",
		   "Egypt",
		   "France",
		   "Georgia",
		   "Germany",
		   "India",
		   "Iran",
		   "Iraq",
		   "Italy",
		   "Japan",
		   "Jordan",
		   "Kuwait",
		   "Lebanon",
		   "Libya",
		   "Malaysia",
		   "Mexico",
		   "Morocco",
		   "Netherlands",
		   "Oman",
		   "Qatar",
		   "Saudi Arabia",
		   "Singapore",
		   "South Korea",
		   "Spain",
		   "Sudan",
		   "Switzerland",
		   "Thailand",
		   "Tunisia",
		   "Turkey",
		   "United Arab Emirates",
		   "United Kingdom",
		   "USA",
		   "Yemen"};
	
	/**
	 * Created in onCreate from listCountry and listFlag. The click handler asks it for the name at
	 * the tapped position.
	 */
	private GridviewAdapter mAdapter;
	private GridView gridView;
	/**
	 * Drawable resource ids, one per country, in the same order as listCountry.
	 */
	private ArrayList<Integer> listFlag;
	/**
	 * List copy of MOBILE_OS, built by prepareList.
	 */
	private ArrayList<String> listCountry;
	

    /**
     * Order matters here: prepareList must run before the adapter is built, because until then
     * listCountry and listFlag are still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.main);

        // Generate data of countries
        prepareList();
        
        
        
        // Inflates the my_custom_toast layout so the prompt can use its own view instead of the
        // plain text toast.
        LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.my_custom_toast,
		                               (ViewGroup) findViewById(R.id.custom_toast_layout));
		
		// The text view is looked up inside the inflated toast layout, not in the activity's
		// layout, which is why layout.findViewById is used.
		TextView text = (TextView) layout.findViewById(R.id.textToShow);
		
		text.setText("Please select a country");
		
		// Because the view is supplied with setView rather than through makeText, the gravity,
		// duration and view all have to be set by hand before show.
		Toast toast = new Toast(getApplicationContext());
		// CENTER_VERTICAL with zero x and y offsets places the toast at the vertical middle of the
		// screen.
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

        // Both lists have 43 entries, so each grid position has both a name and a flag id.
        mAdapter = new GridviewAdapter(this, listCountry, listFlag);

        gridView = (GridView) findViewById(R.id.gridView1);

        // The adapter must be set before the listener below can be of use, since onItemClick reads
        // names from mAdapter.
        gridView.setAdapter(mAdapter);

    

        // React on the clicking of each item in the grid
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The if-else chain compares with String.matches, which tests the whole string against
            // a regular expression. Every name here contains only letters and spaces, so the test
            // behaves like exact equality: "Iran" does not match "Iraq", and "Oman" matches only
            // "Oman". Only the first matching branch runs.
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            	
            	// The position is the grid index, so position 4 gives "Bahrain" if the adapter
            	// returns items in list order.
            	String selectedValue = mAdapter.getItem(position);
           
            	if(selectedValue.matches("Bahrain")){
            		// Every branch follows the same steps: open the same file, write both keys,
            		// then commit. commit writes synchronously and returns a boolean that is
            		// ignored here. Because it finishes before startActivity below, the values are
            		// already stored when the next screen starts. Both keys are written together,
            		// so after any match they describe the same country.
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "bh");
            		editor.putString("countryname", "Bahrain");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Jordan")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "jo");
            		editor.putString("countryname", "Jordan");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("United Arab Emirates")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		// Codes are not of a fixed form. They range from two letters ("bh", "jo") to
            		// longer words ("uae", "swiss", "china"), so the exact string stored here is
            		// the value other code will see.
            		editor.putString("code", "uae");
            		editor.putString("countryname", "United Arab Emirates");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Spain")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "spa");
            		editor.putString("countryname", "Spain");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Thailand")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "thai");
            		editor.putString("countryname", "Thailand");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Turkey")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "tur");
            		editor.putString("countryname", "Turkey");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Georgia")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "geo");
            		editor.putString("countryname", "Georgia");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Saudi Arabia")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		// Saudi Arabia is saved as "ksa", the same name its flag drawable uses.
            		editor.putString("code", "ksa");
            		editor.putString("countryname", "Saudi Arabia");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("France")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "fra");
            		editor.putString("countryname", "France");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Kuwait")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "kw");
            		editor.putString("countryname", "Kuwait");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("South Korea")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		// The code "skor" differs from the drawable name southkorea. Codes and
            		// drawable names are kept separately, so changing one does not change the
            		// other.
            		editor.putString("code", "skor");
            		editor.putString("countryname", "South Korea");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Lebanon")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "leb");
            		editor.putString("countryname", "Lebanon");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Egypt")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "egy");
            		editor.putString("countryname", "Egypt");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Morocco")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "mor");
            		editor.putString("countryname", "Morocco");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("United Kingdom")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "uk");
            		editor.putString("countryname", "United Kingdom");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("India")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ind");
            		editor.putString("countryname", "India");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("USA")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "usa");
            		editor.putString("countryname", "USA");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Japan")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "jap");
            		editor.putString("countryname", "Japan");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Australia")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "aust");
            		editor.putString("countryname", "Australia");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Brazil")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "br");
            		editor.putString("countryname", "Brazil");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Malaysia")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "my");
            		editor.putString("countryname", "Malaysia");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Iran")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ir");
            		editor.putString("countryname", "Iran");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Iraq")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "iq");
            		editor.putString("countryname", "Iraq");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Libya")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "lib");
            		editor.putString("countryname", "Libya");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Sudan")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "sd");
            		editor.putString("countryname", "Sudan");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Yemen")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ye");
            		editor.putString("countryname", "Yemen");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Singapore")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "sg");
            		editor.putString("countryname", "Singapore");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Chad")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		// Some codes are just the lower-case country name, as here with "chad".
            		editor.putString("code", "chad");
            		editor.putString("countryname", "Chad");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Argentina")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "arg");
            		editor.putString("countryname", "Argentina");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Switzerland")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "swiss");
            		editor.putString("countryname", "Switzerland");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Algeria")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "dz");
            		editor.putString("countryname", "Algeria");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Italy")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "it");
            		editor.putString("countryname", "Italy");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Germany")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ger");
            		editor.putString("countryname", "Germany");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Oman")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "om");
            		editor.putString("countryname", "Oman");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("China")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "china");
            		editor.putString("countryname", "China");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Tunisia")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "tun");
            		editor.putString("countryname", "Tunisia");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Qatar")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "qat");
            		editor.putString("countryname", "Qatar");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Netherlands")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "nl");
            		editor.putString("countryname", "Netherlands");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Cameroun")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "cm");
            		// The stored countryname is "Cameroon", while the grid label and the text
            		// matched above are "Cameroun". The saved name therefore differs from what the
            		// user tapped.
            		editor.putString("countryname", "Cameroon");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Canada")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ca");
            		editor.putString("countryname", "Canada");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Mexico")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "mx");
            		editor.putString("countryname", "Mexico");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Azerbaijan")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "az");
            		editor.putString("countryname", "Azerbaijan");
            		editor.commit();
            	}
            	else	if(selectedValue.matches("Bosnia and Herzegovina")){
            		SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            		editor.putString("code", "ba");
            		editor.putString("countryname", "Bosnia and Herzegovina");
            		editor.commit();
            	}
            	// Navigation runs on every tap, whether or not a branch matched.
            	Intent intent = new Intent(ListCountries_English.this, Image_ENGLISH_Companies.class);
                startActivity(intent);
                // Ends this activity, so it is not left running beneath the companies screen.
                finish();
            	
            }
    });
 
    }
    /**
     * Rebuilds both lists from scratch on each call, so calling it again replaces rather than
     * appends. It is called from onCreate before the adapter exists.
     */
    public void prepareList() {
  	  

  	  listCountry = new ArrayList<String>();
  	  // Copies names in array order, which fixes the grid order and the index pairing with
  	  // listFlag.
  	  for (int i = 0; i < MOBILE_OS.length; i++) {
  		  listCountry.add(MOBILE_OS[i].toString());
  	   }

  	  // Flags must be added in exactly the same order as MOBILE_OS. A shift of one here would show
  	  // each country with its neighbour's flag.
  	  listFlag = new ArrayList<Integer>();
  	   listFlag.add(R.drawable.algeria);
	   listFlag.add(R.drawable.argentina);
	   listFlag.add(R.drawable.australia);
	   listFlag.add(R.drawable.azerbaijan);
	   // Bahrain's flag, fifth in the list to match index 4 in MOBILE_OS.
	   listFlag.add(R.drawable.bh);
	   // Brazil comes before Bosnia here because the names array lists "Brazil" before "Bosnia and
	   // Herzegovina". Pairing follows that array, not alphabetical order.
	   listFlag.add(R.drawable.brazil);
	   listFlag.add(R.drawable.bosnia);
	   // The cameroon drawable pairs with the "Cameroun" label at index 7.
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
	   // Index 30, matching "Saudi Arabia" in MOBILE_OS.
	   listFlag.add(R.drawable.ksa);
	   listFlag.add(R.drawable.singapore);
	   listFlag.add(R.drawable.southkorea);
	   listFlag.add(R.drawable.spain);
	   listFlag.add(R.drawable.sudan);
	   listFlag.add(R.drawable.switzerland);
	   listFlag.add(R.drawable.thai);
	   listFlag.add(R.drawable.tunisia);
	   listFlag.add(R.drawable.turkey);
	   listFlag.add(R.drawable.uae);
	   listFlag.add(R.drawable.uk);
	   listFlag.add(R.drawable.usa);
	   // The 43rd entry, matching "Yemen". It keeps both lists the same length.
	   listFlag.add(R.drawable.yemen);

   }
    /**
     * Replaces the default Back behaviour. Instead of returning to whatever screen was below, it
     * opens Languages_Page and ends this activity, without calling super.
     */
    @Override
    public void onBackPressed() {
    
	    Intent intent = new Intent(this, Languages_Page.class);
	        startActivity(intent);
	        finish();
    }
    
}
