/*
 * Lets an agent pick a mobile carrier for the country saved in shared preferences and add it to
 * their company list on a remote server. onCreate picks paired name and logo arrays from the
 * stored country code and binds them to the list. Tapping a row saves the chosen name to
 * preferences and to the company field, then asks for confirmation in the stored language.
 * Confirming runs Add_company_to_mylist, which sends the agent email, country code and company to
 * the server. On success it opens My_companies_list, and either way the reply text is shown as a
 * toast.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_Company_Agent_p2 extends Activity {
    ListView list;
    /**
     * Country is handed to the list adapter. language is re-read from preferences on each tap, and
     * the background task reads that value later to pick its result text.
     */
    String Country,language;
    /**
     * Preference file holding the country, code, language and agent email read here, and the
     * company written here.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Keys in the server's JSON reply: success decides the outcome, and message is only logged
     * when the add fails.
     */
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_SUCCESS = "success";
    /**
     * Default single entry, kept when the stored code matches none of the branches in onCreate.
     * itemname and imgid are parallel arrays: index i of one pairs with index i of the other, and
     * the adapter and click handler both rely on that.
     */
    String[] itemname = {
            "فيفا",
    };

    Integer[] imgid = {
            R.drawable.viva_bh,
    };
    /**
     * Both start empty. onCreate fills country_code and each tap sets company; the background task
     * reads both when it builds the request.
     */
    String country_code= "",company="";
    /**
     * One parser instance serves every request this screen sends.
     */
    JSONParser jsonParser = new JSONParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LayoutInflater inflater = getLayoutInflater();
        // Inflates the custom toast layout and overwrites its text below. The toast is centred
        // vertically and shows each time the screen is created.
        View layout = inflater.inflate(R.layout.my_custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout));

        TextView text = (TextView) layout.findViewById(R.id.textToShow);
            text.setText("Please select a company");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL,0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();


        SharedPreferences prefs2 = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // The country name only goes to the adapter, while the code decides which carriers are
        // listed.
        Country = prefs2.getString("countryname", null);
        country_code= prefs2.getString("code", null);
        // The key is known to exist here, so re-reading it with a different default returns the
        // same stored value.
        if (country_code != null) {
           country_code = prefs2.getString("code", "No name defined");
        }
        // String.matches requires the whole string to fit the pattern. These patterns are plain
        // letters, so each test is an exact comparison: bh matches only bh, not bhx or BH. Each
        // branch replaces both arrays with lists of equal length.
        if ((country_code.matches("bh")))
        {
            itemname =new String[]{
                    "Batelco","Zain","Viva",
            };

            imgid = new Integer[]{
                    R.drawable.batelco_bh,R.drawable.zain_bh,R.drawable.viva_bh
            };
        }
        else if ((country_code.matches("uae")))
        {
            itemname =new String[]{
                    "Etisalat","Thuraya","du",
            };

            imgid = new Integer[]{
                    R.drawable.etisalat,R.drawable.thurayah,R.drawable.du
            };
        }
        else if ((country_code.matches("jo")))
        {
            itemname =new String[]{
                    "Umniah","Orange","Zain",
            };

            imgid = new Integer[]{
                    R.drawable.umniah,R.drawable.orange,R.drawable.zain_bh
            };
        }
        else if ((country_code.matches("egy")))
        {
            itemname =new String[]{
                    "Etisalat","Orange","Vodafone","Egypt Telecom",
            };

            imgid = new Integer[]{
                    R.drawable.etisalat,R.drawable.orange,R.drawable.vodafon,R.drawable.masriya
            };
        }
        else if ((country_code.matches("spa")))
        {
            itemname =new String[]{
                    "Movistar","Vodafone","Orange",
            };

            imgid = new Integer[]{
                    R.drawable.movistar,R.drawable.vodafon,R.drawable.orange
            };
        }
        else if ((country_code.matches("thai")))
        {
            itemname =new String[]{
                    "AIS","DTAC","Truemoveh","TOT",
            };

            imgid = new Integer[]{
                    R.drawable.ais,R.drawable.dtac,R.drawable.truemoveh,R.drawable.tot
            };
        }
        else if ((country_code.matches("tur")))
        {
            itemname =new String[]{
                    "Turkcell","Turktelekom","Vodafone",
            };

            imgid = new Integer[]{
                    R.drawable.turkcell,R.drawable.turktelecom,R.drawable.vodafon
            };
        }
        else if ((country_code.matches("geo")))
        {
            itemname =new String[]{
                    "Geocell","Magticom","Beeline",
            };

            imgid = new Integer[]{
                    R.drawable.geocell,R.drawable.magticom,R.drawable.beeline
            };
        }
        else if ((country_code.matches("ksa")))
        {
            itemname =new String[]{
                    "STC","Zain","Mobily",
            };

            imgid = new Integer[]{
                    R.drawable.stclogo,R.drawable.zain_ksa,R.drawable.mobily
            };
        }
        else if ((country_code.matches("fra")))
        {
            itemname =new String[]{
                    "Orange","Free mobile","SFR","Bouygues",
            };

            imgid = new Integer[]{
                    R.drawable.orange,R.drawable.free,R.drawable.sfr,R.drawable.bouygues
            };
        }
        else if ((country_code.matches("qat")))
        {
            itemname =new String[]{
                    "Ooredoo","Vodafone",
            };

            imgid = new Integer[]{
                    R.drawable.ooredoologo,R.drawable.vodafon
            };
        }
        else if ((country_code.matches("kw")))
        {
            itemname =new String[]{
                    "Viva","Zain","Ooredoo",
            };

            // Logos can be shared across countries; this list reuses the Bahrain Viva and Zain
            // drawables.
            imgid = new Integer[]{
                    R.drawable.viva_bh,R.drawable.zain_bh,R.drawable.ooredoologo
            };
        }
        else if ((country_code.matches("leb")))
        {
            itemname =new String[]{
                    "Alfa","Touch",
            };

            imgid = new Integer[]{
                    R.drawable.alfa,R.drawable.touch
            };
        }
        else if ((country_code.matches("mor")))
        {
            itemname =new String[]{
                    "Maroc Telecom","Inwi","Orange",
            };

            imgid = new Integer[]{
                    R.drawable.iam,R.drawable.inwi,R.drawable.orange
            };
        }
        else if ((country_code.matches("aust")))
        {
            itemname =new String[]{
                    "Vodafone","Telstra","Optus",
            };

            imgid = new Integer[]{
                    R.drawable.vodafon,R.drawable.telstra,R.drawable.optus
            };
        }
        else if ((country_code.matches("usa")))
        {
            // The longest list: 17 names paired with 17 logos in the same order, so position 10 is
            // Sprint with the sprint drawable.
            itemname =new String[]{
                    "AT&T","Boost","C Spire Wireless","Cellular One","Cricket","DTC Wireless","i wireless","Indigo Wireless","Pine Cellular","Plateau Wireless","Sprint","T-Mobile","U.S. Cellular","Union Wireless","Verizon","Viaero","West Central",
            };

            imgid = new Integer[]{
                    R.drawable.att_logo,R.drawable.boostusa,R.drawable.cspire,R.drawable.cellularone,R.drawable.cricket,R.drawable.dtc,R.drawable.iwireless,R.drawable.indigo,R.drawable.pinecellular,R.drawable.plateau,R.drawable.sprint,R.drawable.tmobile,R.drawable.uscellular,R.drawable.unionwireless,R.drawable.verizon,R.drawable.viaero,R.drawable.westcentral
            };
        }
        else if ((country_code.matches("jap")))
        {
            itemname =new String[]{
                    "KDDI - au","NTT DoCoMo","SoftBank","Y!Mobile",
            };

            imgid = new Integer[]{
                    R.drawable.kddi,R.drawable.docomo,R.drawable.softbank,R.drawable.ymobile
            };
        }
        else if ((country_code.matches("skor")))
        {
            itemname =new String[]{
                    "SKTelecom","LG U+",
            };

            imgid = new Integer[]{
                    R.drawable.sktelecom,R.drawable.lguplus
            };
        }
        else if ((country_code.matches("uk")))
        {
            itemname =new String[]{
                    "3","Airtel Vodafone","Manxtelecom","EE","O2","Vodafone",
            };

            imgid = new Integer[]{
                    R.drawable.threemobile,R.drawable.airtel_vodafone,R.drawable.manx,R.drawable.ee,R.drawable.o2,R.drawable.vodafon
            };
        }
        else if ((country_code.matches("ind")))
        {
            itemname =new String[]{
                    "Aircel","Airtel","Idea","Jio","MTS","Reliance","Tatadocomo","Telenor","Vodafone",
            };

            imgid = new Integer[]{
                    R.drawable.aircel_logo,R.drawable.airtel,R.drawable.idealogo,R.drawable.jio,R.drawable.mts,R.drawable.reliance,R.drawable.tata,R.drawable.telenor,R.drawable.vodafon
            };
        }
        else if ((country_code.matches("tun")))
        {
            itemname =new String[]{
                    "Orange","Ooredoo","Tunisie Telecom",
            };

            imgid = new Integer[]{
                    R.drawable.orange,R.drawable.ooredoologo,R.drawable.tunisiet_elecom
            };
        }
        else if ((country_code.matches("om")))
        {
            itemname =new String[]{
                    "Omantel","Ooredoo",
            };

            imgid = new Integer[]{
                    R.drawable.omtel,R.drawable.ooredoologo
            };
        }
        else if ((country_code.matches("chad")))
        {
            itemname =new String[]{
                    "Tigo",
            };

            imgid = new Integer[]{
                    R.drawable.tigo
            };
        }
        else if ((country_code.matches("ir")))
        {
            itemname =new String[]{
                    "MTN Irancell","MCI","Rightel",
            };

            imgid = new Integer[]{
                    R.drawable.irancell,R.drawable.mci,R.drawable.rightel
            };
        }
        else if ((country_code.matches("ger")))
        {
            itemname =new String[]{
                    "O2","Vodafone","Telecom",
            };

            imgid = new Integer[]{
                    R.drawable.o2,R.drawable.vodafon,R.drawable.telecom_germany
            };
        }
        else if ((country_code.matches("china")))
        {
            itemname =new String[]{
                    "CMHK","CSL","Smartone",
            };

            imgid = new Integer[]{
                    R.drawable.cmhk,R.drawable.csl,R.drawable.smartone
            };
        }
        else if ((country_code.matches("arg")))
        {
            itemname =new String[]{
                    "Claro","Movistar","Personal",
            };

            imgid = new Integer[]{
                    R.drawable.clarologo,R.drawable.movistar,R.drawable.personal_logo
            };
        }
        else if ((country_code.matches("swiss")))
        {
            itemname =new String[]{
                    "Salt","Sunrise","Swisscom",
            };

            imgid = new Integer[]{
                    R.drawable.salt,R.drawable.sunrise,R.drawable.swisscom
            };
        }
        else if ((country_code.matches("iq")))
        {
            itemname =new String[]{
                    "Asiacell","Korek","Zain",
            };

            imgid = new Integer[]{
                    R.drawable.asiacell,R.drawable.korekiq,R.drawable.zain_bh
            };
        }
        else if ((country_code.matches("lib")))
        {
            itemname =new String[]{
                    "Libyana","Almadar",
            };

            imgid = new Integer[]{
                    R.drawable.libyana,R.drawable.madar
            };
        }
        else if ((country_code.matches("sd")))
        {
            itemname =new String[]{
                    "MTN","Sudani","Zain",
            };

            imgid = new Integer[]{
                    R.drawable.mtn,R.drawable.sudanione,R.drawable.zain_bh
            };
        }
        else if ((country_code.matches("ye")))
        {
            itemname =new String[]{
                    "MTN","Sabafon",
            };

            imgid = new Integer[]{
                    R.drawable.mtn,R.drawable.sabafon
            };
        }
        else if ((country_code.matches("sg")))
        {
            itemname =new String[]{
                    "M1","Singtel","Starhub",
            };

            imgid = new Integer[]{
                    R.drawable.m1,R.drawable.singtel,R.drawable.starhub
            };
        }
        else if ((country_code.matches("my")))
        {
            itemname =new String[]{
                    "Celcom","Digi","Maxis","P1","U Mobile",
            };

            imgid = new Integer[]{
                    R.drawable.celcom_logo,R.drawable.digi_logo,R.drawable.maxis,R.drawable.p1_logo,R.drawable.umobile
            };
        }
        else if ((country_code.matches("dz")))
        {
            itemname =new String[]{
                    "Ooredoo","Djezzy","Mobilis",
            };

            imgid = new Integer[]{
                    R.drawable.ooredoologo,R.drawable.djezzy_logo,R.drawable.mobilis
            };
        }
        else if ((country_code.matches("it")))
        {
            itemname =new String[]{
                    "3","TIM","Vodafone","Wind",
            };

            imgid = new Integer[]{
                    R.drawable.threemobile,R.drawable.tim_italy,R.drawable.vodafon,R.drawable.wind
            };
        }
        else if ((country_code.matches("br")))
        {
            itemname =new String[]{
                    "Algar","Claro","Nextel","TIM","Vivo",
            };

            imgid = new Integer[]{
                    R.drawable.algar_logo,R.drawable.claro_brazil,R.drawable.nextel_logo,R.drawable.tim_italy,R.drawable.vivo_logo
            };
        }
        else if ((country_code.matches("nl")))
        {
            itemname =new String[]{
                    "Vodafone","T-Mobile","KPN","Tele2",
            };

            imgid = new Integer[]{
                    R.drawable.vodafon,R.drawable.tmobile,R.drawable.kpn,R.drawable.tele2
            };
        }
        else if ((country_code.matches("cm")))
        {
            itemname =new String[]{
                    "MTN","Nextel","Orange",
            };

            imgid = new Integer[]{
                    R.drawable.mtn,R.drawable.nextel_logo,R.drawable.orange
            };
        }
        else if ((country_code.matches("ca")))
        {
            itemname =new String[]{
                    "Bell","Rogers","SaskTel","EastLink","MTS","Telus","Videotron","Freedom Mobile",
            };

            imgid = new Integer[]{
                    R.drawable.bell_canada,R.drawable.rogers,R.drawable.sasktel_canada,R.drawable.eastlink,R.drawable.mts_canada,R.drawable.telus_logo,R.drawable.videotron_canada,R.drawable.freedom_canada
            };
        }
        else if ((country_code.matches("mx")))
        {
            itemname =new String[]{
                    "AT&T","Movistar","Telcel",
            };

            imgid = new Integer[]{
                    R.drawable.att_logo,R.drawable.movistar,R.drawable.telcel_mx
            };
        }




        // Built after the branch chain so the adapter gets the arrays chosen for the stored
        // country. The click listener indexes the same itemname array by the row position the
        // adapter renders.
        CustomListAdapter2 adapter=new CustomListAdapter2(this, itemname, imgid , Country);
    list=(ListView)findViewById(R.id.list);
    list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            // position indexes the array given to the adapter. For example, with code qat,
            // position 1 is Vodafone.
            String Slecteditem = itemname[position];
            company=Slecteditem;
            SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
            editor.putString("company", Slecteditem);
            // commit writes synchronously before the dialog opens, so the choice stays stored even
            // if the user then cancels.
            editor.commit();
            final String  message,text2,text3,text4;
            SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
            // Stored in the field, not a local, because doInBackground reads it later to choose
            // its result text.
            language = prefs.getString("language", "English");

                // matches compares the whole string, so a stored value of english in lower case
                // does not match and falls to the last branch.
                if (language.matches("English")) {
                    text2 = "Note";
                    message = "Are you sure you want to add this company to your list?";
                    text3 = "Yes, Continue";
                    text4 = "Cancel";
                } else if (language.matches("French")) {
                    text2 = "Note";
                    message = "Êtes-vous sûr de vouloir ajouter cette entreprise à votre liste?";
                    text3 = "Oui, continuer";
                    text4 = "Annuler";
                } else {
                    text2 = "تنبيه";
                    message = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0636\u0627\ufffd?\u0629 \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0643\u0629 \u0625\u0644\u0649 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643\u061f";
                    text3 = "نعم، قم بالمتابعة";
                    text4 = "\u0625\u0644\u063a\u0627\u0621";
                }



                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Add_Company_Agent_p2.this);
                alertDialogBuilder.setTitle(text2);
                // Not cancelable, so back or an outside touch won't close it; only one of its two
                // buttons will.
                alertDialogBuilder
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(text3, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // A fresh task is created on each confirmation, since one
                                // AsyncTask instance can only be executed once.
                                new Add_company_to_mylist().execute();

                            }
                        })

                        .setNegativeButton(text4, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling sends nothing, but company stays set in the field and
                                // in preferences from the tap.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
}

    // Progress Dialog
    private ProgressDialog pDialog;

    /**
     * Background request that adds the chosen company to the agent's list. onPreExecute opens a
     * progress dialog, doInBackground returns the text to display, and onPostExecute dismisses the
     * dialog and toasts that text.
     */
    class Add_company_to_mylist extends AsyncTask<String, String, String> {

        boolean failure = false;
        protected void onPreExecute() {
            super.onPreExecute();
            // Held on the activity so onPostExecute dismisses this same dialog.
            pDialog = new ProgressDialog(Add_Company_Agent_p2.this);
            pDialog.setMessage(" ... ");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            // Copies the code from onCreate and the company from the last tap. The agent email
            // falls back to noemail when none is stored.
            String contrycode= country_code;
            String companycode= company;

            SharedPreferences prefs2 = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
            String a_email = prefs2.getString("a_email", "noemail");
            String   a_test= "test";


            // Check for success tag
            int success;
            // URLEncoder.encode is what can raise UnsupportedEncodingException here, which is why
            // that exception is caught below.
            try {
                // webpage url
                String LOGIN_URL = "http://api.example/SimTraveller/Add_New_company_mylist.php?agent_email="+URLEncoder.encode(a_email, "UTF-8")+"&concode="+URLEncoder.encode(contrycode, "UTF-8")+"&company="+URLEncoder.encode(companycode, "UTF-8");

                // Building Parameters
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("a_test", a_test));
                Log.d("request!", "starting");
                // making HTTP request
                JSONObject json = jsonParser.makeHttpRequest(
                        LOGIN_URL, "POST", params);
                // A missing reply is turned into a JSONException so it takes the same catch path
                // as a malformed reply and ends with the generic error text.
                if (json == null) {
                    throw new JSONException("No reply from " + LOGIN_URL);
                }

                // check your log for json response
                Log.d("Login attempt", json.toString());

                // json success tag
                success = json.getInt(TAG_SUCCESS);
                String    text2;
                // Only success equal to 1 counts as added. Any other number is reported as the
                // company already being in the list, and a missing success key throws
                // JSONException instead.
                if (success == 1) {
                    Log.d("Login Successful!", json.toString());
                    if (language.matches("English")) {
                        text2 = "Thank you .. Company is successfully added to your list";
                    } else if (language.matches("French")) {
                        text2 = "Merci ... La société a été ajoutée avec succès";
                    } else {
                        text2 = "\u0634\u0643\u0631\u064b \u0644\u0643 .. \u0644\u0642\u062f \u062a\u0645\u062a \u0625\u0636\u0627\ufffd?\u0629 \u0627\u0644\u0634\u0631\u0643\u0629 \u0625\u0644\u0649 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643 \u0628\u0646\u062c\u0627\u062d";
                    }
                    // On success, the list screen is started and this one finished before the text
                    // is returned, so the toast comes after navigation has begun.
                    Intent i = new Intent(Add_Company_Agent_p2.this, My_companies_list.class);
                    startActivity(i);

                    // closing this screen
                    finish();
                    return text2;

                } else {
                    // getString throws JSONException if the reply has no message. That skips this
                    // branch's text and the generic error is returned instead.
                    Log.d("Login Failure!", json.getString(TAG_MESSAGE));
                    if (language.matches("English")) {
                        text2 = "Sorry, this company is already in your list";
                    } else if (language.matches("French")) {
                        text2 = "Désolé, cette entreprise est déjà dans votre liste";
                    } else {
                        text2 = "\u0646\u0631\u062c\u0648 \u0627\u0644\u0645\u0639\u0630\u0631\u0629 .. \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0643\u0629 \u0645\u0633\u062c\u0644\u0629 \u0645\u0633\u0628\u0642\u0627\u064b \ufffd?\u064a \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643";
                    }
                return text2;

                }

            } catch (JSONException e) {
                // Both catches fall through to the generic return below rather than returning a
                // language-specific text.
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Returned in English whatever the stored language, whenever encoding, the request or
            // the reply parsing fails.
            return "Couldn't get json from server. Check LogCat for possible errors!";

        }
        /**
         * The parameter carries the message to show, not a URL. Every return path in
         * doInBackground yields a non-null string, so each request ends with a toast.
         */
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            if (file_url != null){
                Toast.makeText(Add_Company_Agent_p2.this, file_url, Toast.LENGTH_LONG).show();
            }

        }
    }
    @Override
    public void onBackPressed() {
        // Back starts Add_Company_Agent and finishes this screen rather than relying on the back
        // stack.
        Intent i = new Intent(Add_Company_Agent_p2.this, Add_Company_Agent.class);
        startActivity(i);
        finish();
    }

}
