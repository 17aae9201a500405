/*
 * Shows a grid of 43 French country names, each beside a flag image, and records which country was
 * tapped before moving on. onCreate fills two parallel lists through prepareList, shows a short
 * centred prompt toast, and hands both lists to a GridviewAdapter; index i of the name list and
 * index i of the flag list describe the same country. A tap reads the name back from the adapter
 * and walks an if-else chain to find its short code. It then commits the code and the name under
 * the keys "code" and "countryname" in the private preferences file MyPrefsFile. After that it
 * opens Image_ENGLISH_Companies and finishes, while Back opens Languages_Page and finishes, so
 * neither path leaves this screen on the back stack.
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

public class ListCountries_FRENCH extends Activity {

    /**
     * Built once in onCreate from listCountry and listFlag. The click handler asks it for the name
     * at the tapped position, so the names it returns must be the exact strings tested in the
     * if-else chain.
     */
    private GridviewAdapter mAdapter;
    /**
     * Display names copied from MOBILE_OS by prepareList. It is null until prepareList runs, so
     * that call must come before the adapter is built.
     */
    private ArrayList<String> listCountry;
    /**
     * Drawable resource ids, one per name and in the same order as listCountry. Adding a country
     * means appending to MOBILE_OS and to this list at the same index, or the flags shift onto the
     * wrong names.
     */
    private ArrayList<Integer> listFlag;
    /**
     * The grid from the main layout. It is the only view given the adapter and the click listener.
     */
    private GridView gridView;

    /**
     * Name of the preferences file the click handler writes into. Any screen that reads the stored
     * code or country name has to open the file under this same name.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    /**
     * French display names in grid order. The order matters: grid position i shows MOBILE_OS[i]
     * beside the i-th flag added in prepareList. Each string must also appear verbatim in one
     * branch of the click handler's chain, including its article and accents.
     */
    static final String[] MOBILE_OS = new String[] {
            "l'Algérie", "l'Argentine", "l'Australie", "l'Azerbaïdjan",
            "le Bahreïn", "le Brésil", "la Bosnie-Herzégovine", "le Cameroun",
            "le Canada", "le Tchad", "la Chine", "l'Égypte", "la France",
            "la Géorgie", "l'Allemagne", "l'Inde", "l'Iran", "l'Irak",
            "l'Italie", "le Japon", "la Jordanie", "le Koweït", "le Liban",
            "la Libye", "la Malaisie", "le Mexique", "le Maroc", "les Pays-Bas",
            "l'Oman", "le Qatar", "l'Arabie saoudite", "le Singapour",
            "la Corée du Sud", "l'Espagne", "le Soudan", "la Suisse",
            "la Thaïlande", "la Tunisie", "la Turquie", "les Émirats arabes unis",
            "le Royaume-Uni", "les États-Unis", "le Yémen"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main layout must be set first, because the lookups for custom_toast_layout and
        // gridView1 below search this view hierarchy.
        setContentView(R.layout.main);

        // Must run before the adapter is constructed below, because the adapter receives these two
        // fields and they are null until this call.
        prepareList();

        // custom toast
        LayoutInflater inflater = getLayoutInflater();
        // The view inflated from my_custom_toast becomes the toast's whole content, and textToShow
        // is then looked up inside it.
        View layout = inflater.inflate(R.layout.my_custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout));

        // set a message
        TextView text = (TextView) layout.findViewById(R.id.textToShow);
        // The prompt is set in English here, while the grid itself shows French names.
        text.setText("Please select a country");

        // Toast...
        Toast toast = new Toast(getApplicationContext());
        // Centred vertically with zero x and y offsets, so the prompt appears mid-screen over the
        // grid rather than at the toast's default position.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        // Shown each time onCreate runs, before the grid gets its adapter.
        toast.show();

        // Receives the same list objects that the fields hold. The position passed to the click
        // handler indexes into this adapter.
        mAdapter = new GridviewAdapter(this, listCountry , listFlag);

        // Looked up only after setContentView, since gridView1 is part of the main layout.
        gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);

        // Every tap runs the same sequence: store the matching code and name, then leave for the
        // next screen. The position is the only listener argument used.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                // For example, tapping position 4 gives "le Bahreïn", the fifth MOBILE_OS entry,
                // which is shown beside the bh flag.
                String selectedValue = mAdapter.getItem(position);

                // String.matches treats its argument as a regular expression that must cover the
                // whole string. None of these names contains regex metacharacters, so each test
                // acts as an exact equality check. The chain's order differs from the grid order,
                // which does no harm because each name matches only itself. l'Algérie, for
                // instance, is reached only after 19 failed tests.
                if(selectedValue.matches("le Bahreïn"))
                {
                    // A fresh editor is opened in each branch. The two puts are held in the editor
                    // and only written when commit is called.
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    // Short code read by later screens. Codes are separate from the drawable
                    // names: bh here equals the flag's name, but l'Australie below stores aust
                    // while its flag is australia.
                    editor.putString("code", "bh");
                    // The stored name is the French display string itself, with its article and
                    // accents.
                    editor.putString("countryname", "le Bahreïn");
                    // commit writes synchronously before returning, so both values are in place
                    // before the next activity is started below.
                    editor.commit();
                }
                else if(selectedValue.matches("l'Australie"))
                {
                    // Every branch follows this same pattern: open an editor on MyPrefsFile, put
                    // code and countryname, and commit. Only the two string values change.
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "aust");
                    editor.putString("countryname", "l'Australie");
                    editor.commit();
                }
                else if(selectedValue.matches("la Jordanie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "jo");
                    editor.putString("countryname", "la Jordanie");
                    editor.commit();
                }
                else if(selectedValue.matches("les Émirats arabes unis"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    // The codes have no fixed length or scheme: uae, ksa and swiss sit beside
                    // two-letter codes such as jo. Anything that reads "code" must expect these
                    // exact values.
                    editor.putString("code", "uae");
                    editor.putString("countryname", "les Émirats arabes unis");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Espagne"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "spa");
                    editor.putString("countryname", "l'Espagne");
                    editor.commit();
                }
                else if(selectedValue.matches("la Thaïlande"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "thai");
                    editor.putString("countryname", "la Thaïlande");
                    editor.commit();
                }
                else if(selectedValue.matches("la Turquie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "tur");
                    editor.putString("countryname", "la Turquie");
                    editor.commit();
                }
                else if(selectedValue.matches("la Géorgie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "geo");
                    editor.putString("countryname", "la Géorgie");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Arabie saoudite"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ksa");
                    editor.putString("countryname", "l'Arabie saoudite");
                    editor.commit();
                }
                else if(selectedValue.matches("la France"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "fra");
                    editor.putString("countryname", "la France");
                    editor.commit();
                }
                else if(selectedValue.matches("le Koweït"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "kw");
                    editor.putString("countryname", "le Koweït");
                    editor.commit();
                }
                else if(selectedValue.matches("la Corée du Sud"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "skor");
                    editor.putString("countryname", "la Corée du Sud");
                    editor.commit();
                }
                else if(selectedValue.matches("le Liban"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "leb");
                    editor.putString("countryname", "le Liban");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Égypte"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "egy");
                    editor.putString("countryname", "l'Égypte");
                    editor.commit();
                }
                else if(selectedValue.matches("le Maroc"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "mor");
                    editor.putString("countryname", "le Maroc");
                    editor.commit();
                }
                else if(selectedValue.matches("le Royaume-Uni"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "uk");
                    editor.putString("countryname", "le Royaume-Uni");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Inde"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ind");
                    editor.putString("countryname", "l'Inde");
                    editor.commit();
                }
                else if(selectedValue.matches("les États-Unis"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "usa");
                    editor.putString("countryname", "les États-Unis");
                    editor.commit();
                }
                else if(selectedValue.matches("le Japon"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "jap");
                    editor.putString("countryname", "le Japon");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Algérie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "dz");
                    editor.putString("countryname", "l'Algérie");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Argentine"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "arg");
                    editor.putString("countryname", "l'Argentine");
                    editor.commit();
                }
                else if(selectedValue.matches("le Cameroun"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "cm");
                    editor.putString("countryname", "le Cameroun");
                    editor.commit();
                }
                else if(selectedValue.matches("le Canada"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ca");
                    editor.putString("countryname", "le Canada");
                    editor.commit();
                }
                else if(selectedValue.matches("le Brésil"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "br");
                    editor.putString("countryname", "le Brésil");
                    editor.commit();
                }
                else if(selectedValue.matches("la Chine"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    // Some codes are whole English words, such as china here and chad below,
                    // rather than short abbreviations.
                    editor.putString("code", "china");
                    editor.putString("countryname", "la Chine");
                    editor.commit();
                }
                else if(selectedValue.matches("le Tchad"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "chad");
                    editor.putString("countryname", "le Tchad");
                    editor.commit();
                }

                else if(selectedValue.matches("l'Allemagne"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ger");
                    editor.putString("countryname", "l'Allemagne");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Iran"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ir");
                    editor.putString("countryname", "l'Iran");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Irak"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "iq");
                    editor.putString("countryname", "l'Irak");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Italie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "it");
                    editor.putString("countryname", "l'Italie");
                    editor.commit();
                }
                else if(selectedValue.matches("la Malaisie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "my");
                    editor.putString("countryname", "la Malaisie");
                    editor.commit();
                }
                else if(selectedValue.matches("la Libye"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "lib");
                    editor.putString("countryname", "la Libye");
                    editor.commit();
                }
                else if(selectedValue.matches("le Mexique"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "mx");
                    editor.putString("countryname", "le Mexique");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Oman"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "om");
                    editor.putString("countryname", "l'Oman");
                    editor.commit();
                }
                else if(selectedValue.matches("le Qatar"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "qat");
                    editor.putString("countryname", "le Qatar");
                    editor.commit();
                }
                else if(selectedValue.matches("les Pays-Bas"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "nl");
                    editor.putString("countryname", "les Pays-Bas");
                    editor.commit();
                }
                else if(selectedValue.matches("le Yémen"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ye");
                    editor.putString("countryname", "le Yémen");
                    editor.commit();
                }
                else if(selectedValue.matches("le Singapour"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "sg");
                    editor.putString("countryname", "le Singapour");
                    editor.commit();
                }
                else if(selectedValue.matches("le Soudan"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "sd");
                    editor.putString("countryname", "le Soudan");
                    editor.commit();
                }
                else if(selectedValue.matches("la Tunisie"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "tun");
                    editor.putString("countryname", "la Tunisie");
                    editor.commit();
                }
                else if(selectedValue.matches("la Suisse"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "swiss");
                    editor.putString("countryname", "la Suisse");
                    editor.commit();
                }
                else if(selectedValue.matches("l'Azerbaïdjan"))
                {
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "az");
                    editor.putString("countryname", "l'Azerbaïdjan");
                    editor.commit();
                }
                else if(selectedValue.matches("la Bosnie-Herzégovine"))
                {
                    // Last branch of the chain. A name with no branch would write nothing, leaving
                    // whatever code and name an earlier tap stored, yet the navigation below would
                    // still happen.
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ba");
                    editor.putString("countryname", "la Bosnie-Herzégovine");
                    editor.commit();
                }

                // Runs after the chain on every tap, whether or not a branch wrote anything. The
                // next screen is the same for every country; only the stored preferences differ.
                Intent intent = new Intent(ListCountries_FRENCH.this, Image_ENGLISH_Companies.class);
                startActivity(intent);
                // Finishing removes this grid, so Back from the next screen does not return here.
                finish();

            }
        });

    }

    /**
     * Rebuilds both lists from scratch on each call, replacing whatever the fields held before.
     * onCreate calls it once, before creating the adapter.
     */
    public void prepareList() {

        listCountry = new ArrayList<String>();

        for (int i = 0; i < MOBILE_OS.length; i++) {
            // toString on a String returns that same string, so this is a plain element-by-element
            // copy of the 43 names into a mutable list.
            listCountry.add(MOBILE_OS[i].toString());
        }

        // Flag ids are appended in MOBILE_OS order, and the i-th add pairs with the i-th name.
        // Position 0 is algeria with l'Algérie, and position 42 is yemen with le Yémen.
        listFlag = new ArrayList<Integer>();

        listFlag.add(R.drawable.algeria);
        listFlag.add(R.drawable.argentina);
        listFlag.add(R.drawable.australia);
        listFlag.add(R.drawable.azerbaijan);
        listFlag.add(R.drawable.bh);
        listFlag.add(R.drawable.brazil);
        // The bosnia flag follows brazil because MOBILE_OS lists la Bosnie-Herzégovine after le
        // Brésil. Reordering either list alone would mismatch every flag from that point on.
        listFlag.add(R.drawable.bosnia);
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
        listFlag.add(R.drawable.uk);  //UK
        listFlag.add(R.drawable.usa);
        listFlag.add(R.drawable.yemen);

    }

    /**
     * Back does not just close this activity. It explicitly opens Languages_Page and then
     * finishes, so the language screen is shown whatever lies beneath on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ListCountries_FRENCH.this, Languages_Page.class);
        startActivity(intent);
        // Finishing keeps this grid off the back stack, the same as on the forward path taken
        // after a country is chosen.
        finish();
    }
}
