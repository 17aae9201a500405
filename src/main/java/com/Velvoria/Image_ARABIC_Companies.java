/*
 * Shows the mobile companies for the country saved in shared preferences and stores the company
 * the user taps. onCreate first shows a centered custom toast, then reads the "code" and
 * "countryname" preferences and walks an else-if chain that replaces the parallel itemname and
 * imgid arrays with that country's names and logo resources. If no branch matches, the one-entry
 * defaults declared on the fields stay in place. The arrays and the country name go to
 * CustomListAdapter for the ListView, and a row tap writes the matching name under "company" in
 * the same preferences file before starting Arabic_Buttons. Back navigation opens
 * ListCountries_ARABIC and finishes this screen.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All of this activity's state is set up in onCreate: the two arrays below are overwritten there
 * before the adapter is built and before any click can arrive, so the rows and the click handler
 * read the same country's list.
 */
public class Image_ARABIC_Companies extends Activity {
    /**
     * Name of the private preferences file used both to read the country code and name and to
     * write the chosen company; the reads and the write must use the same name for the values to
     * meet.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Display name of the chosen country, read from the "countryname" preference in onCreate; it
     * stays null when that key was never written, and it is passed as is to the adapter.
     */
    String Country;

    /**
     * Bound in onCreate to the R.id.list view of activity_main, so it is only usable after
     * setContentView has run.
     */
    ListView list;
    //item names are used as sharedpreference reference variable while clicking an image
    String[] itemname = {
            "فيفا"
    };

    /**
     * Logo resources parallel to itemname: imgid[i] is the picture shown beside itemname[i]. These
     * one-entry defaults are what the list shows when the saved code matches none of the branches
     * in onCreate.
     */
    Integer[] imgid = {
            R.drawable.viva_bh,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before both findViewById calls below, the toast's parent lookup and R.id.list,
        // because they search the view tree of this layout.
        setContentView(R.layout.activity_main);


        LayoutInflater inflater = getLayoutInflater();
        // The toast body comes from its own layout file; the ViewGroup passed as root is looked up
        // in the activity layout set just above.
        View layout = inflater.inflate(R.layout.my_custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout));

        // set a message
        TextView text = (TextView) layout.findViewById(R.id.textToShow);
        // Arabic prompt asking the user to choose a company; it is shown each time onCreate runs,
        // including when the activity is recreated.
        text.setText("يُرجى اختيار الشركة");


        // Toast...
        Toast toast = new Toast(getApplicationContext());
        // A Toast built with new and setView, rather than makeText, needs its position, duration
        // and view set by hand; CENTER_VERTICAL with zero offsets puts it mid-screen.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();


        /* Read the selected country and its code from the app preferences */
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Read once here and kept in the field for the adapter; a null default means the field is
        // null when the key is absent.
        Country = prefs.getString("countryname", null);
        String code = prefs.getString("code", null);
        // getString with a null default returns null only when the key is absent, so the second
        // read returns "No name defined" in exactly that case. After this, code is never null,
        // which the matches calls below rely on; the fallback string matches no branch, so a
        // missing code leads to the one-item default list.
        if (code == null) {
            code = prefs.getString("code", "No name defined");
        }


        /*---Pick the companies for the selected country code*/
        if (code.matches("bh")) {


            // Each branch replaces both arrays together so they keep the same length. matches
            // tests the whole string as a regular expression, so this branch runs only for a code
            // equal to "bh", not one that merely contains it. Example: with code "bh", tapping the
            // third row (position 2) saves "فيفا", and that row shows viva_bh.
            itemname = new String[]{   //company's names
                    "بتلكو",
                    "زين",
                    "فيفا"

            };
            // Order must mirror itemname: moving one logo without its name would put the wrong
            // picture beside a company.
            imgid = new Integer[]{ //company's logos;
                    R.drawable.batelco_bh,
                    R.drawable.zain_bh,
                    R.drawable.viva_bh
            };

        }
        else if (code.matches("uae")) {


            // Several drawables are shared between countries; etisalat here pairs with the same
            // name again in the egy branch.
            itemname = new String[]{
                    "اتصالات",
                    "الثريا",
                    "دو",

            };
            imgid = new Integer[]{
                    R.drawable.etisalat,
                    R.drawable.thurayah,
                    R.drawable.du

            };

        }
        else if (code.matches("jo")) {


            itemname = new String[]{
                    "امنية",
                    "اورانج",
                    "زين"

            };
            imgid = new Integer[]{
                    R.drawable.umniah,
                    R.drawable.orange,
                    R.drawable.zain_bh
            };

        }
        else if (code.matches("egy")) {


            // Four entries here, so click positions run from 0 to 3.
            itemname = new String[]{
                    "اتصالات",
                    "اورانج",
                    "فودافون",
                    "المصرية"

            };
            imgid = new Integer[]{
                    R.drawable.etisalat,
                    R.drawable.orange,
                    R.drawable.vodafon,
                    R.drawable.masriya

            };

        }
        else if (code.matches("spa")) {


            itemname = new String[]{
                    "موفي ستار",
                    "فودافون",
                    "اورانج"

            };
            imgid = new Integer[]{
                    R.drawable.movistar,
                    R.drawable.vodafon,
                    R.drawable.orange
            };

        }
        else if (code.matches("thai")) {


            // Four names for Thailand, matched in order by the four logos below.
            itemname = new String[]{
                    "اي آي اس",
                    "دي تاك",
                    "ترو موف اتش",
                    "تي او تي"

            };
            imgid = new Integer[]{
                    R.drawable.ais,
                    R.drawable.dtac,
                    R.drawable.truemoveh,
                    R.drawable.tot
            };

        }
        else if (code.matches("tur")) {


            itemname = new String[]{
                    "تركسل",
                    "ترك تيليكوم",
                    "فودافون"

            };
            imgid = new Integer[]{
                    R.drawable.turkcell,
                    R.drawable.turktelecom,
                    R.drawable.vodafon

            };

        }
        else if (code.matches("geo")) {


            itemname = new String[]{
                    "جيو سل",
                    "ماجتي كوم",
                    "بي لاين"

            };
            imgid = new Integer[]{
                    R.drawable.geocell,
                    R.drawable.magticom,
                    R.drawable.beeline

            };

        }
        else if (code.matches("ksa")) {


            itemname = new String[]{
                    "اس تي سي",
                    "زين",
                    "موبايلي"

            };
            imgid = new Integer[]{
                    R.drawable.stclogo,
                    R.drawable.zain_ksa,
                    R.drawable.mobily
            };

        }
        else if (code.matches("fra")) {


            itemname = new String[]{
                    "اورانج",
                    "فري موبايل",
                    "اس اف? ار",
                    "Bouygues"

            };
            imgid = new Integer[]{
                    R.drawable.orange,
                    R.drawable.free,
                    R.drawable.sfr,
                    R.drawable.bouygues
            };

        }
        else if (code.matches("qat")) {


            itemname = new String[]{
                    "اوريدو",
                    "فودافون"

            };
            imgid = new Integer[]{
                    R.drawable.ooredoologo,
                    R.drawable.vodafon

            };

        }
        else if (code.matches("kw")) {


            // First row repeats the default pair, "فيفا" with viva_bh, now followed by two more
            // companies.
            itemname = new String[]{
                    "فيفا",
                    "زين",
                    "اوريدو"

            };
            imgid = new Integer[]{

                    R.drawable.viva_bh,
                    R.drawable.zain_bh,
                    R.drawable.ooredoologo

            };

        }
        else if (code.matches("leb")) {


            // Names here are in Latin script; the value saved under "company" is "Alfa" or "Touch"
            // exactly as written.
            itemname = new String[]{
                    "Alfa",
                    "Touch"

            };
            imgid = new Integer[]{
                    R.drawable.alfa,
                    R.drawable.touch

            };

        }
        else if (code.matches("mor")) {


            itemname = new String[]{
                    "اتصالات المغرب",
                    "انوي",
                    "اورانج"

            };
            imgid = new Integer[]{
                    R.drawable.iam,
                    R.drawable.inwi,
                    R.drawable.orange

            };

        }
        else if (code.matches("aust")) {


            // vodafon is reused across many branches; only its position changes, here the first
            // row.
            itemname = new String[]{
                    "فودافون",
                    "تيلسترا",
                    "اوبتوس"

            };
            imgid = new Integer[]{
                    R.drawable.vodafon,
                    R.drawable.telstra,
                    R.drawable.optus

            };

        }
        else if (code.matches("usa")) {


            // Longest list: 17 names, matched one for one by the 17 resources below, so click
            // positions run from 0 to 16.
            itemname = new String[]{
                    "AT&T",
                    "Boost",
                    "C Spire Wireless",
                    "Cellular One",
                    "Cricket",
                    "DTC Wireless",
                    "i wireless",
                    "Indigo Wireless",
                    "Pine Cellular",
                    "Plateau Wireless",
                    "Sprint",
                    "T-Mobile",
                    "U.S. Cellular",
                    "Union Wireless",
                    "Verizon",
                    "Viaero",
                    "West Central"

            };
            imgid = new Integer[]{
                    R.drawable.att_logo,
                    R.drawable.boostusa,
                    R.drawable.cspire,
                    R.drawable.cellularone,
                    R.drawable.cricket,
                    R.drawable.dtc,
                    R.drawable.iwireless,
                    R.drawable.indigo,
                    R.drawable.pinecellular,
                    R.drawable.plateau,
                    R.drawable.sprint,
                    R.drawable.tmobile,
                    R.drawable.uscellular,
                    R.drawable.unionwireless,
                    R.drawable.verizon,
                    R.drawable.viaero,
                    R.drawable.westcentral

            };

        }
        else if (code.matches("jap")) {


            itemname = new String[]{
                    "KDDI - au",
                    "NTT DoCoMo",
                    "SoftBank",
                    "Y!Mobile"

            };
            imgid = new Integer[]{
                    R.drawable.kddi,
                    R.drawable.docomo,
                    R.drawable.softbank,
                    R.drawable.ymobile

            };

        }
        else if (code.matches("skor")) {


            itemname = new String[]{
                    "SKTelecom",
                    "LG U+"

            };
            imgid = new Integer[]{
                    R.drawable.sktelecom,
                    R.drawable.lguplus

            };

        }
        else if (code.matches("uk")) {


            // A name can be a digit string, as "3" here; it is stored under "company" unchanged.
            itemname = new String[]{
                    "3",
                    "ايرتل فودافون",
                    "مانكس تيليكوم",
                    "EE",
                    "او تو",
                    "فودافون"

            };
            imgid = new Integer[]{
                    R.drawable.threemobile,
                    R.drawable.airtel_vodafone,
                    R.drawable.manx,
                    R.drawable.ee,
                    R.drawable.o2,
                    R.drawable.vodafon

            };

        }
        else if (code.matches("ind")) {


            // Nine names, paired in order with the nine resources below.
            itemname = new String[]{
                    "ايرسل",
                    "ايرتل",
                    "آيديا",
                    "جيو",
                    "ام تي اس",
                    "ريليانس",
                    "تاتا دوكومو",
                    "تيلينور",
                    "فودافون"

            };
            imgid = new Integer[]{
                    R.drawable.aircel_logo,
                    R.drawable.airtel,
                    R.drawable.idealogo,
                    R.drawable.jio,
                    R.drawable.mts,
                    R.drawable.reliance,
                    R.drawable.tata,
                    R.drawable.telenor,
                    R.drawable.vodafon

            };

        }

      else if (code.matches("tun")) {


            itemname = new String[]{
                    "اورانج",
                    "اوريدو",
                    "اتصالات تونس"
            };
            imgid = new Integer[]{
                    R.drawable.orange,
                    R.drawable.ooredoologo,
                    R.drawable.tunisiet_elecom

            };

        }
        else if (code.matches("om")) {


            itemname = new String[]{
                    "عمانتل",
                    "اوريدو"
            };
            imgid = new Integer[]{
                    R.drawable.omtel,
                    R.drawable.ooredoologo

            };

        }
        else if (code.matches("chad")) {


            // Single-entry list, so the only click position is 0.
            itemname = new String[]{
                    "تيغو"
            };
            imgid = new Integer[]{
                    R.drawable.tigo

            };

        }
        else if (code.matches("ir")) {


            itemname = new String[]{
                    "ام تي ان ايرانسل",
                    "ام سي آي",
                    "رايتل"
            };
            imgid = new Integer[]{
                    R.drawable.irancell,
                    R.drawable.mci,
                    R.drawable.rightel

            };

        }
        else if (code.matches("ger")) {


            itemname = new String[]{
                    "او تو",
                    "فودافون",
                    "تيليكوم"
            };
            imgid = new Integer[]{
                    R.drawable.o2,
                    R.drawable.vodafon,
                    R.drawable.telecom_germany

            };

        }

        else if (code.matches("china")) {


            itemname = new String[]{
                    "سي ام اتش كي",
                    "سي اس ال",
                    "سمارتون"
            };
            imgid = new Integer[]{
                    R.drawable.cmhk,
                    R.drawable.csl,
                    R.drawable.smartone

            };

        }
        else if (code.matches("arg")) {


            itemname = new String[]{
                    "كلارو",
                    "موفي ستار",
                    "بيرسونال"
            };
            imgid = new Integer[]{
                    R.drawable.clarologo,
                    R.drawable.movistar,
                    R.drawable.personal_logo

            };

        }
        else if (code.matches("swiss")) {


            itemname = new String[]{
                    "سالت",
                    "سن رايز",
                    "سويسكوم"
            };
            imgid = new Integer[]{
                    R.drawable.salt,
                    R.drawable.sunrise,
                    R.drawable.swisscom

            };

        }
        else if (code.matches("iq")) {


            itemname = new String[]{
                    "اسيا سل",
                    "كورك",
                    "زين"
            };
            imgid = new Integer[]{
                    R.drawable.asiacell,
                    R.drawable.korekiq,
                    R.drawable.zain_bh
            };

        }
        else if (code.matches("lib")) {


            itemname = new String[]{
                    "ليبيانا",
                    "المدار"
            };
            imgid = new Integer[]{
                    R.drawable.libyana,
                    R.drawable.madar

            };

        }
        else if (code.matches("sd")) {


            itemname = new String[]{
                    "ام تي ان",
                    "سوداني",
                    "زين"
            };
            imgid = new Integer[]{
                    R.drawable.mtn,
                    R.drawable.sudanione,
                    R.drawable.zain_bh
            };

        }
        else if (code.matches("ye")) {


            itemname = new String[]{
                    "ام تي ان",
                    "سبأفون"
            };
            imgid = new Integer[]{
                    R.drawable.mtn,
                    R.drawable.sabafon

            };

        }
        else if (code.matches("sg")) {


            itemname = new String[]{
                    "ام ون",
                    "سينغتل",
                    "ستارهب"
            };
            imgid = new Integer[]{
                    R.drawable.m1,
                    R.drawable.singtel,
                    R.drawable.starhub

            };

        }
        else if (code.matches("my")) {


            // Five names, matched in order by the five logos below.
            itemname = new String[]{
                    "سيلكوم",
                    "ديجي",
                    "ماكسيز",
                    "بي ون",
                    "يو موبايل"
            };
            imgid = new Integer[]{
                    R.drawable.celcom_logo,
                    R.drawable.digi_logo,
                    R.drawable.maxis,
                    R.drawable.p1_logo,
                    R.drawable.umobile

            };

        }

        else if (code.matches("dz")) {


            itemname = new String[]{
                    "اوريدو",
                    "جازي",
                    "موبيليس"
            };
            imgid = new Integer[]{
                    R.drawable.ooredoologo,
                    R.drawable.djezzy_logo,
                    R.drawable.mobilis

            };

        }
        else if (code.matches("it")) {


            itemname = new String[]{
                    "3",
                    "تي آي ام",
                    "فودافون",
                    "ويند"
            };
            imgid = new Integer[]{
                    R.drawable.threemobile,
                    R.drawable.tim_italy,
                    R.drawable.vodafon,
                    R.drawable.wind

            };

        }
        else if (code.matches("br")) {


            itemname = new String[]{
                    "ألغار",
                    "كلارو",
                    "نيكستل",
                    "تي آي ام",
                    "فيفو"
            };
            // Logos are chosen per resource, not per country, so this branch reuses tim_italy from
            // the it branch for the name the two share.
            imgid = new Integer[]{
                    R.drawable.algar_logo,
                    R.drawable.claro_brazil,
                    R.drawable.nextel_logo,
                    R.drawable.tim_italy,
                    R.drawable.vivo_logo

            };

        }
        else if (code.matches("nl")) {


            itemname = new String[]{
                    "فودافون",
                    "تي موبايل",
                    "كي بي ان",
                    "تيلي تو"
            };
            imgid = new Integer[]{
                    R.drawable.vodafon,
                    R.drawable.tmobile,
                    R.drawable.kpn,
                    R.drawable.tele2

            };

        }
        else if (code.matches("cm")) {


            itemname = new String[]{
                    "ام تي ان",
                    "نيكستل",
                    "اورانج"
            };
            imgid = new Integer[]{
                    R.drawable.mtn,
                    R.drawable.nextel_logo,
                    R.drawable.orange

            };

        }

        else if (code.matches("ca")) {


            itemname = new String[]{
                    "بيل",
                    "روجرز",
                    "ساسكتيل",
                    "ايست لينك",
                    "ام تي اس",
                    "تيلوس",
                    "فيديوترون",
                    "فريدوم موبايل"
            };
            // Eight resources for the eight names above; the blank lines inside the initializer
            // add no elements.
            imgid = new Integer[]{
                    R.drawable.bell_canada,
                    R.drawable.rogers,
                    R.drawable.sasktel_canada,
                    R.drawable.eastlink,
                    R.drawable.mts_canada,
                    R.drawable.telus_logo,
                    R.drawable.videotron_canada,
                    R.drawable.freedom_canada


            };

        }

        else if (code.matches("mx")) {


            itemname = new String[]{
                    "اي تي اند تي",
                    "موفي ستار",
                    "تيل سيل"
            };
            imgid = new Integer[]{
                    R.drawable.att_logo,
                    R.drawable.movistar,
                    R.drawable.telcel_mx

            };

        }
        else if (code.matches("az")) {


            itemname = new String[]{
                    "أذر سل",
                    "باك سل",
                    "نار"
            };
            imgid = new Integer[]{
                    R.drawable.azercel,
                    R.drawable.bakcel,
                    R.drawable.nar

            };

        }
        else if (code.matches("ba")) {


            itemname = new String[]{
                    "بي اتش",
                    "اتش تي",
                    "ام تل"

            };
            // Last branch of the chain; a code not listed in any branch keeps the field defaults.
            imgid = new Integer[]{
                    R.drawable.bhbosnia,
                    R.drawable.hteronet,
                    R.drawable.mtel

            };

        }







        // Built only after the chain, so it receives the arrays chosen for the current code.
        // Country is passed unchanged and may be null.
        CustomListAdapter adapter = new CustomListAdapter(this, itemname, imgid,Country);
        list = (ListView) findViewById(R.id.list);
        // The adapter supplies the rows, so click positions index into the same arrays it was
        // given.
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position comes from the tapped row, so it indexes the same itemname array given
                // to the adapter. The saved value is the
                // displayed name, so the same string can be saved for different countries: "زين"
                // is used for bh, jo, kw, iq, sd and ksa.
                String Slecteditem = itemname[position];
                // Opens the same file the code and country were read from, so "company" is stored
                // beside them.
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                editor.putString("company", Slecteditem);
                // commit writes synchronously and returns only when done, so the value is stored
                // before Arabic_Buttons is started.
                editor.commit();
                // The listener does not call finish, so this activity stays on the back stack
                // under Arabic_Buttons.
                Intent intent = new Intent(Image_ARABIC_Companies.this, Arabic_Buttons.class);
                startActivity(intent);


            }
        });


    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: it opens the country list as a new activity, and
        // finish then removes this one rather than leaving it beneath the list.
        Intent intent = new Intent(Image_ARABIC_Companies.this, ListCountries_ARABIC.class);
        startActivity(intent);
        finish();
    }



}
