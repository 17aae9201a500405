/*
 * Shows a grid of 43 countries with Arabic names and flags, and records the one the user taps
 * before moving on to the companies screen. prepareList fills two parallel lists, one of names
 * copied from MOBILE_OS and one of flag drawables. onCreate hands both lists to a GridviewAdapter
 * bound to the grid and shows a centered toast prompting for a choice. On a tap, the click
 * listener compares the tapped label with each known name, writes a short code and a display name
 * under the keys code and countryname into the MyPrefsFile preferences, then opens
 * Image_ARABIC_Companies and closes this screen. The back button opens Languages_Page instead of
 * returning to the previous screen.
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

public class ListCountries_ARABIC extends Activity {
    /**
     * Name of the SharedPreferences file the selection is written to; a screen that reads the
     * chosen country must open this same name and read the keys code and countryname.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * The 43 grid labels in display order. Index i here must line up with the i-th flag added in
     * prepareList, so inserting or moving a name means adding or moving its flag at the same
     * position. Each label also needs its own branch in the click listener, or tapping it stores
     * no code.
     */
    static final String[] MOBILE_OS = new String[]{"أذربيجان","الأرجنتين","الأردن","الإمارات","أستراليا","إسبانيا","ألمانيا","إيران","ايطاليا",
           "البحرين", "البرازيل","البوسنة و الهرسك","تايلند","تركيا","تشاد","تونس","الجزائر","جورجيا","السعودية","سنغافورة",
           "السودان", "سويسرا","الصين","العراق","عمان","فرنسا","قطر","الكاميرون","كندا","الكويت","كوريا الجنوبية","لبنان","ليبيا",
            "ماليزيا","مصر","المغرب","المكسيك","المملكة المتحدة","الهند","هولندا","الولايات المتحدة الأمريكية","اليابان","اليمن"};

    /**
     * Copy of MOBILE_OS built by prepareList and given to the adapter as the text for each cell.
     */
    private ArrayList<String> listCountry;
    /**
     * Drawable resource ids for the flags, parallel to listCountry: listFlag.get(i) is the flag
     * meant for listCountry.get(i).
     */
    private ArrayList<Integer> listFlag;
    private GridView gridView;
    /**
     * Adapter that supplies the grid cells; the click listener also asks it for the label at the
     * tapped position.
     */
    private GridviewAdapter mAdapter;



    /**
     * Builds the list data, shows the prompt toast, binds the grid and installs the listener that
     * stores the choice. prepareList runs before the adapter is built because the adapter is
     * constructed from listCountry and listFlag, which are null until prepareList assigns them.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout that contains gridView1; the findViewById calls below search this
        // content view, so this call has to come before them.
        setContentView(R.layout.main);

        prepareList();
        //TOAST Message
        LayoutInflater inflater = getLayoutInflater();
        // Builds the custom toast view from my_custom_toast; the textToShow view found in the
        // result receives the prompt text below.
        View layout = inflater.inflate(R.layout.my_custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout));

        TextView text = (TextView) layout.findViewById(R.id.textToShow);
        // Prompt asking the user to choose a country.
        text.setText("يُرجى اختيار الدولة");

        // The toast is created with the application context and gets its custom view through
        // setView before show(). It appears centered vertically, with no offset, for the short
        // duration.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();





        // The adapter receives both parallel lists, so grid position n is meant to show
        // listCountry index n with listFlag index n.
        mAdapter = new GridviewAdapter(ListCountries_ARABIC.this, listCountry, listFlag);
        gridView = (GridView)findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);
        // Each tap stores the chosen country and leaves this screen at once; there is no separate
        // confirm step.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Label of the tapped cell as returned by the adapter. The branches below choose
                // the stored values from this text, not from the position, so reordering MOBILE_OS
                // does not change which code a name maps to.
                String selectedFromList = mAdapter.getItem(position);
                // String.matches compiles its argument as a regular expression and requires it to
                // match the whole label. These names contain only letters and spaces, so each test
                // succeeds only for an identical label. A name containing regex metacharacters
                // such as '(' or '.' would be read as a pattern rather than literally.
                if (selectedFromList.matches("البحرين")) {
                    // Each branch opens the same private preferences file and overwrites both
                    // keys, so only the latest choice is kept. Example: tapping index 9 shows
                    // البحرين with the bh flag, and this branch stores code "bh" and that same
                    // name.
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "bh");
                    editor.putString("countryname", "البحرين");
                    // commit() writes synchronously and returns only after the change is stored,
                    // so both values are in place before the next activity is started below.
                    editor.commit();
                } else if (selectedFromList.matches("الأردن")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "jo");
                    editor.putString("countryname", "الأردن");
                    editor.commit();

                } else if (selectedFromList.matches("الإمارات")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "uae");
                    // The stored countryname is the literal written in each branch rather than the
                    // tapped label. Here, and in the إسبانيا and تايلند branches, the stored
                    // spelling differs from the grid text.
                    editor.putString("countryname", "الامارات");
                    editor.commit();

                } else if (selectedFromList.matches("إسبانيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    // Codes mix two-letter forms such as bh or kw with longer ones such as spa,
                    // uae or swiss. A reader of the code key must expect exactly the strings
                    // written in these branches.
                    editor.putString("code", "spa");
                    editor.putString("countryname", "اسبانيا");
                    editor.commit();
                } else if (selectedFromList.matches("تايلند")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "thai");
                    editor.putString("countryname", "تايلاند");
                    editor.commit();
                } else if (selectedFromList.matches("تركيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "tur");
                    editor.putString("countryname", "تركيا");
                    editor.commit();
                } else if (selectedFromList.matches("جورجيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "geo");
                    editor.putString("countryname", "جورجيا");
                    editor.commit();
                } else if (selectedFromList.matches("السعودية")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ksa");
                    editor.putString("countryname", "السعودية");
                    editor.commit();
                } else if (selectedFromList.matches("فرنسا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "fra");
                    editor.putString("countryname", "فرنسا");
                    editor.commit();
                } else if (selectedFromList.matches("قطر")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "qat");
                    editor.putString("countryname", "قطر");
                    editor.commit();

                }else if (selectedFromList.matches("الكويت")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "kw");
                    editor.putString("countryname", "الكويت");
                    editor.commit();

                }else if (selectedFromList.matches("كوريا الجنوبية")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "skor");
                    editor.putString("countryname", "كوريا الجنوبية");
                    editor.commit();

                }else if (selectedFromList.matches("لبنان")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "leb");
                    editor.putString("countryname", "لبنان");
                    editor.commit();

                }else if (selectedFromList.matches("مصر")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "egy");
                    editor.putString("countryname", "مصر");
                    editor.commit();

                }else if (selectedFromList.matches("المغرب")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "mor");
                    editor.putString("countryname", "المغرب");
                    editor.commit();

                } else if (selectedFromList.matches("المملكة المتحدة")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "uk");
                    editor.putString("countryname", "المملكة المتحدة");
                    editor.commit();

                } else if (selectedFromList.matches("الهند")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ind");
                    editor.putString("countryname", "الهند");
                    editor.commit();

                } else if (selectedFromList.matches("الولايات المتحدة الأمريكية")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    // Multi-word labels such as this one are matched in full, including their
                    // spaces, because matches requires the whole string to match.
                    editor.putString("code", "usa");
                    editor.putString("countryname", "الولايات المتحدة الأمريكية");
                    editor.commit();

                }else if (selectedFromList.matches("اليابان")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "jap");
                    editor.putString("countryname", "اليابان");
                    editor.commit();

                }else if (selectedFromList.matches("أستراليا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "aust");
                    editor.putString("countryname", "أستراليا");
                    editor.commit();

                }else if (selectedFromList.matches("إيران")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ir");
                    editor.putString("countryname", "إيران");
                    editor.commit();

                }else if (selectedFromList.matches("الصين")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "china");
                    editor.putString("countryname", "الصين");
                    editor.commit();

                }else if (selectedFromList.matches("تونس")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "tun");
                    editor.putString("countryname", "تونس");
                    editor.commit();

                }else if (selectedFromList.matches("ألمانيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ger");
                    editor.putString("countryname", "ألمانيا");
                    editor.commit();

                }else if (selectedFromList.matches("عمان")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "om");
                    editor.putString("countryname", "عمان");
                    editor.commit();
                }else if (selectedFromList.matches("تشاد")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "chad");
                    editor.putString("countryname", "تشاد");
                    editor.commit();

                }else if (selectedFromList.matches("الأرجنتين")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "arg");
                    editor.putString("countryname", "الأرجنتين");
                    editor.commit();

                } else if (selectedFromList.matches("سويسرا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "swiss");
                    editor.putString("countryname", "سويسرا");
                    editor.commit();

                }else if (selectedFromList.matches("العراق")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "iq");
                    editor.putString("countryname", "العراق");
                    editor.commit();

                } else if (selectedFromList.matches("ليبيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "lib");
                    editor.putString("countryname", "ليبيا");
                    editor.commit();
                }else if (selectedFromList.matches("السودان")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "sd");
                    editor.putString("countryname", "السودان");
                    editor.commit();
                }else if (selectedFromList.matches("اليمن")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ye");
                    editor.putString("countryname", "اليمن");
                    editor.commit();
                }else if (selectedFromList.matches("سنغافورة")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "sg");
                    editor.putString("countryname", "سنغافورة");
                    editor.commit();
                }else if (selectedFromList.matches("ماليزيا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "my");
                    editor.putString("countryname", "ماليزيا");
                    editor.commit();
                }else if (selectedFromList.matches("الجزائر")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "dz");
                    editor.putString("countryname", "الجزائر");
                    editor.commit();
                }else if (selectedFromList.matches("ايطاليا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "it");
                    editor.putString("countryname", "ايطاليا");
                    editor.commit();
                }else if (selectedFromList.matches("البرازيل")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "br");
                    editor.putString("countryname", "البرازيل");
                    editor.commit();
                }else if (selectedFromList.matches("هولندا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "nl");
                    editor.putString("countryname", "هولندا");
                    editor.commit();
                }else if (selectedFromList.matches("الكاميرون")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "cm");
                    editor.putString("countryname", "الكاميرون");
                    editor.commit();
                }else if (selectedFromList.matches("كندا")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ca");
                    editor.putString("countryname", "كندا");
                    editor.commit();
                }else if (selectedFromList.matches("المكسيك")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "mx");
                    editor.putString("countryname", "المكسيك");
                    editor.commit();
                }else if (selectedFromList.matches("أذربيجان")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "az");
                    editor.putString("countryname", "أذربيجان");
                    editor.commit();
                }
                else if (selectedFromList.matches("البوسنة و الهرسك")) {
                    SharedPreferences.Editor editor = ListCountries_ARABIC.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("code", "ba");
                    editor.putString("countryname", "البوسنة و الهرسك");
                    editor.commit();
                }


                // Runs after whichever branch matched, or after none, and opens
                // Image_ARABIC_Companies.
                Intent i= new Intent(ListCountries_ARABIC.this,Image_ARABIC_Companies .class);
                startActivity(i);
                // Finishing removes this screen from the back stack, so leaving the companies
                // screen does not resume this grid.
                finish();



            }
        });




    }
    /**
     * Assigns new lists to listCountry and listFlag on each call. It must run before the adapter
     * is created, since the adapter takes these lists at construction.
     */
    public void prepareList() {

        listCountry = new ArrayList<String>();
        // Copies the names one by one in array order, so listCountry ends with 43 entries that
        // match MOBILE_OS index for index.
        for(int i = 0; i < MOBILE_OS.length; i++) {
            listCountry.add(MOBILE_OS[i].toString());
        }
        listFlag = new ArrayList<Integer>();


        // Flags are added in the same order as MOBILE_OS: azerbaijan first for أذربيجان at index
        // 0, then argentina for الأرجنتين at index 1. A missing or extra line here shifts every
        // later flag onto the wrong name.
        listFlag.add( R.drawable.azerbaijan);
        listFlag.add( R.drawable.argentina);
        listFlag.add( R.drawable.jordan);
        listFlag.add( R.drawable.uae);
        listFlag.add( R.drawable.australia);
        listFlag.add( R.drawable.spain);
        listFlag.add( R.drawable.germany);
        listFlag.add( R.drawable.iran);
        listFlag.add( R.drawable.italy);
        listFlag.add( R.drawable.bh);
        listFlag.add( R.drawable.brazil);
        listFlag.add( R.drawable.bosnia);
        listFlag.add( R.drawable.thai);
        listFlag.add( R.drawable.turkey);
        listFlag.add( R.drawable.chad);
        listFlag.add( R.drawable.tunisia);
        listFlag.add( R.drawable.algeria);
        listFlag.add( R.drawable.georgia);
        listFlag.add( R.drawable.ksa);
        listFlag.add( R.drawable.singapore);
        // Example of the pairing: index 20 is السودان in MOBILE_OS, and the twenty-first flag
        // added, at index 20, is sudan.
        listFlag.add(R.drawable.sudan);
        listFlag.add( R.drawable.switzerland);
        listFlag.add(R.drawable.china);
        listFlag.add(R.drawable.iraq);
        listFlag.add( R.drawable.oman);
        listFlag.add(R.drawable.france);
        listFlag.add( R.drawable.qatar);
        listFlag.add( R.drawable.cameroon);
        listFlag.add(R.drawable.canada);
        listFlag.add(R.drawable.kw);
        listFlag.add( R.drawable.southkorea);
        listFlag.add( R.drawable.lebanon);
        listFlag.add( R.drawable.libya);
        listFlag.add( R.drawable.malaysia);
        listFlag.add( R.drawable.egypt);
        listFlag.add( R.drawable.morrocco);
        listFlag.add( R.drawable.mexico);
        listFlag.add( R.drawable.uk);
        listFlag.add( R.drawable.india);
        listFlag.add( R.drawable.netherlands);
        listFlag.add( R.drawable.usa);
        listFlag.add( R.drawable.japan);
        // Index 42, the last entry, pairs with اليمن, which keeps both lists at 43 entries.
        listFlag.add( R.drawable.yemen);
    }

    /**
     * Replaces the default back behaviour. Instead of returning to the previous screen, it opens
     * Languages_Page and finishes this one, so no country is stored.
     */
    @Override
    public void onBackPressed(){

        Intent i= new Intent(ListCountries_ARABIC.this,Languages_Page.class);
        startActivity(i);
        // Finishing here keeps this grid off the back stack beneath Languages_Page.
        finish();

    }

}
