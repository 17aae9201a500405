/*
 * Shows a list of mobile carriers for the country chosen earlier, and records the one the user
 * taps. onCreate first shows a centred custom toast. It then reads the country code and name from
 * the shared preferences file and replaces the two field arrays with that country's carrier names
 * and logo drawables. Both arrays go to the list adapter together. A tap stores the tapped name
 * under "company" and opens the next screen, while Back returns to the country list for the stored
 * language. Every branch keeps the name array and the logo array the same length and order,
 * because the click handler reads itemname by the tapped row's position.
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

public class Image_ENGLISH_Companies extends Activity{

	/**
	 * Fallback names, used when the stored code matches none of the branches in onCreate. It holds
	 * one entry, the same length as the one-entry imgid below.
	 */
	String[] itemname = {
			"\ufffd?\u064a\ufffd?\u0627"	
			
	};
	
	
	/**
	 * Fallback logo paired with itemname. onCreate always replaces both arrays together, so these
	 * two fields are only used as a pair when no country code matches.
	 */
	Integer[] imgid = {
			R.drawable.viva_bh,
			
			
	};
	 
	/**
	 * Name of the preferences file shared with the other screens. This screen reads "countryname"
	 * and "code" from it, writes "company", and reads "language" on Back.
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	
	/**
	 * Country name read from preferences. It is only passed on to the adapter, and it is null if
	 * no name was stored.
	 */
	String Country; 
	ListView list;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must be set before findViewById(R.id.list) further down can find the list
	        // view.
	        setContentView(R.layout.activity_main);
	        
	        // The toast uses a custom view: the layout is inflated here and its text view filled
	        // in before the toast takes it as its view.
	        LayoutInflater inflater = getLayoutInflater();
			 View layout = inflater.inflate(R.layout.my_custom_toast,
			   (ViewGroup) findViewById(R.id.custom_toast_layout));
	 
			 TextView text = (TextView) layout.findViewById(R.id.textToShow);
			 text.setText("Please select a company");
	 
			 Toast toast = new Toast(getApplicationContext());
			 // CENTER_VERTICAL with zero x and y offsets puts the toast in the middle of the
			 // screen height.
			 toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			 toast.setDuration(Toast.LENGTH_SHORT);
			 toast.setView(layout);
			 toast.show();
			 // A key that was never written comes back as null from these reads, because null is
			 // passed as the default.
			 SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
			 Country = prefs.getString("countryname", null);
				String country_code = prefs.getString("code",null );
				// When "code" is absent, the first read gives null and the second read returns the
				// default text. That text matches none of the codes below, so the one-entry field
				// arrays stay in place. The second read keeps country_code non-null, so the
				// matches calls cannot throw on a missing key.
				if(country_code==null){
					//Checking if the code has been added or not
				country_code = prefs.getString("code", "No name defined");
				}
		    //add all the companie names and their flags here
				if(country_code.matches("bh"))
				{
					// String.matches requires the whole string to match the pattern. These codes
					// are plain letters, so each test acts as an exact comparison: "bh" matches
					// only "bh", not "bhx" or "BH". The first branch that matches wins, and the
					// rest of the chain is skipped.
					itemname= new String[]{"Batelco",
							"Zain",
							"Viva"};
					
					// Logo ids in the same order as the names above, three for three; swapping two
					// entries would pair a name with the wrong logo.
					imgid = new Integer[]{R.drawable.batelco_bh,
							R.drawable.zain_bh,
							R.drawable.viva_bh};
					
				}
				else if(country_code.matches("uae"))
				{
					itemname= new String[]{"Etisalat",
							"Thuraya",
							"du"
									 };
					
					imgid = new Integer[]{R.drawable.etisalat,
							R.drawable.thurayah,
							R.drawable.du};
					
				}
				else if(country_code.matches("jo"))
				{
					itemname= new String[]{"Umniah",
							"Orange",
							"Zain"};
					
					// Drawables are shared between countries: this list reuses an image named for
					// another code. Replacing such an image changes every country that lists it.
					imgid = new Integer[]{R.drawable.umniah,
							R.drawable.orange,
							R.drawable.zain_bh};
					
				}
				else if(country_code.matches("egy"))
				{
					itemname= new String[]{"Etisalat",
							"Orange",
							"Vodafone",
							"Egypt Telecom"};
					
					imgid = new Integer[]{R.drawable.etisalat,
							R.drawable.orange,
							R.drawable.vodafon,
							R.drawable.masriya};
					
				}
				else if(country_code.matches("spa"))
				{
					itemname= new String[]{"Movistar",
							"Vodafone",
							"Orange"
									};
					
					imgid = new Integer[]{R.drawable.movistar,
							R.drawable.vodafon,
							R.drawable.orange};
					
				}
				else if(country_code.matches("thai"))
				{
					itemname= new String[]{"AIS",
							"DTAC",
							"Truemoveh",
							"TOT"
									};
					
					imgid = new Integer[]{R.drawable.ais,
							R.drawable.dtac,
							R.drawable.truemoveh,
							R.drawable.tot};
					
				}
				else if(country_code.matches("tur"))
				{
					itemname= new String[]{"Turkcell",
											"Turktelekom",
											"Vodafone" };
					
					imgid = new Integer[]{R.drawable.turkcell,
										 R.drawable.turktelecom,
										 R.drawable.vodafon};
					
				}
				else if(country_code.matches("geo"))
				{
					itemname= new String[]{"Geocell",
							"Magticom",
							"Beeline"
							
							};
							
							imgid = new Integer[]{R.drawable.geocell,
							R.drawable.magticom, 
							R.drawable.beeline};
							
				}
				else if(country_code.matches("ksa"))
				{
					itemname= new String[]{"STC",
							"Zain",
							"Mobily"};
					
					imgid = new Integer[]{R.drawable.stclogo,
							 R.drawable.zain_ksa,
							 R.drawable.mobily};
					
				}
				else if(country_code.matches("fra"))
				{
					itemname= new String[]{"Orange",
							"Free mobile",
							"SFR",
							"Bouygues"};
					
					imgid = new Integer[]{R.drawable.orange,
							 R.drawable.free,
							 R.drawable.sfr,
							R.drawable.bouygues};
					
				}
				else if(country_code.matches("qat"))
				{
					itemname= new String[]{"Ooredoo",
							"Vodafone"};
					
					imgid = new Integer[]{R.drawable.ooredoologo,
							 R.drawable.vodafon};
					
				}
				else if(country_code.matches("kw"))
				{
					itemname= new String[]{"Viva",
							"Zain",
							"Ooredoo"};
					
					// This branch reuses the same shared drawables as other countries; the suffix
					// in a drawable name does not limit where it is used.
					imgid = new Integer[]{R.drawable.viva_bh,
							 R.drawable.zain_bh,
							 R.drawable.ooredoologo};
					
				}
				else if(country_code.matches("leb"))
				{
					itemname= new String[]{"Alfa",
							"Touch"};
					
					imgid = new Integer[]{R.drawable.alfa,
							 R.drawable.touch};
					
				}
				else if(country_code.matches("mor"))
				{
					itemname= new String[]{"Maroc Telecom",
							"Inwi",
							"Orange"};
					
					imgid = new Integer[]{R.drawable.iam,
							 R.drawable.inwi,
							 R.drawable.orange};
					
				}
				
				else if(country_code.matches("aust"))
				{
					itemname= new String[]{"Vodafone",
							"Telstra",
							"Optus"};
					
					imgid = new Integer[]{R.drawable.vodafon,
							 R.drawable.telstra,
							 R.drawable.optus};
					
				}
				
				else if(country_code.matches("usa"))
				{
					// The longest list, with seventeen names. The logo array below must keep
					// seventeen entries in the same order, or every row after a gap would show the
					// logo of its neighbour.
					itemname= new String[]{	"AT&T",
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
							   "West Central"};
					
					imgid = new Integer[]{R.drawable.att_logo,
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
							 R.drawable.westcentral};
					
				}
				else if(country_code.matches("jap"))
				{
					itemname= new String[]{	"KDDI - au",
							   "NTT DoCoMo",
							   "SoftBank",
							   "Y!Mobile"};
					
					imgid = new Integer[]{R.drawable.kddi,
							 R.drawable.docomo,
							 R.drawable.softbank,
							 R.drawable.ymobile};
					
				}
				
				else if(country_code.matches("skor"))
				{
					itemname= new String[]{	"SKTelecom",
							   "LG U+"};
					
					imgid = new Integer[]{R.drawable.sktelecom,
							 R.drawable.lguplus};
					
				}
				
				else if(country_code.matches("uk"))
				{
					// The trailing comma after the last name adds no element, so this array has
					// six entries, matching the six logos below.
					itemname= new String[]{	"3",
							   "Airtel Vodafone",
							   "Manxtelecom",
							   "EE",
							   "O2",
							   "Vodafone",
							 };
					
					imgid = new Integer[]{R.drawable.threemobile,
							 R.drawable.airtel_vodafone,
							 R.drawable.manx,
							 R.drawable.ee,
							 R.drawable.o2,
							 R.drawable.vodafon
							 };
					
				}
				else if(country_code.matches("ind"))
				{
					itemname= new String[]{	"Aircel",
							   "Airtel",
							   "Idea",
							   "Jio",
							   "MTS",
							   "Reliance",
							   "Tatadocomo",
							   "Telenor",
							   "Vodafone"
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
				
				else if(country_code.matches("tun"))
				{
					itemname= new String[]{	"Orange",
							   "Ooredoo",
							   "Tunisie Telecom"};
					
					imgid = new Integer[]{R.drawable.orange,
							 R.drawable.ooredoologo,
							 R.drawable.tunisiet_elecom};
					
				}
				
				else if(country_code.matches("om"))
				{
					itemname= new String[]{	"Omantel",
							   "Ooredoo"};
					
					imgid = new Integer[]{R.drawable.omtel,
							 R.drawable.ooredoologo};
					
				}
				
				else if(country_code.matches("chad"))
				{
					// A single carrier still goes into one-element arrays, because the adapter and
					// the click handler both take arrays.
					itemname= new String[]{	"Tigo"};
					
					imgid = new Integer[]{R.drawable.tigo};
					
				}
				
				else if(country_code.matches("ir"))
				{
					itemname= new String[]{	"MTN Irancell",
							   "MCI",
							   "Rightel"};
					
					imgid = new Integer[]{R.drawable.irancell,
							 R.drawable.mci,
							 R.drawable.rightel};
					
				}
				
				else if(country_code.matches("ger"))
				{
					itemname= new String[]{	"O2",
							   "Vodafone",
							   "Telecom"};
					
					imgid = new Integer[]{R.drawable.o2,
							 R.drawable.vodafon,
							 R.drawable.telecom_germany};
					
				}
				else if(country_code.matches("china"))
				{
					itemname= new String[]{	"CMHK",
							   "CSL",
							   "Smartone"};
					
					imgid = new Integer[]{R.drawable.cmhk,
							 R.drawable.csl,
							 R.drawable.smartone};
					
				}
				
				else if(country_code.matches("arg"))
				{
					itemname= new String[]{	"Claro",
							   "Movistar",
							   "Personal"};
					
					imgid = new Integer[]{R.drawable.clarologo,
							 R.drawable.movistar,
							 R.drawable.personal_logo};
					
				}
				
				else if(country_code.matches("swiss"))
				{
					itemname= new String[]{	"Salt",
							   "Sunrise",
							   "Swisscom"};
					
					imgid = new Integer[]{R.drawable.salt,
							 R.drawable.sunrise,
							 R.drawable.swisscom};
					
				}
				
				else if(country_code.matches("iq"))
				{
					itemname= new String[]{	"Asiacell",
							   "Korek",
							   "Zain"};
					
					imgid = new Integer[]{R.drawable.asiacell,
							 R.drawable.korekiq,
							 R.drawable.zain_bh};
					
				}
				else if(country_code.matches("lib"))
				{
					itemname= new String[]{	"Libyana",
							   "Almadar"};
					
					imgid = new Integer[]{R.drawable.libyana,
							 R.drawable.madar};
					
				}
				else if(country_code.matches("sd"))
				{
					itemname= new String[]{	"MTN",
							   "Sudani",
							   "Zain"};
					
					imgid = new Integer[]{R.drawable.mtn,
							 R.drawable.sudanione,
							 R.drawable.zain_bh};
					
				}
				
				else if(country_code.matches("ye"))
				{
					itemname= new String[]{	"MTN",
							   "Sabafon"};
					
					imgid = new Integer[]{R.drawable.mtn,
							 R.drawable.sabafon};
					
				}
				
				else if(country_code.matches("sg"))
				{
					itemname= new String[]{	"M1",
							   "Singtel",
							   "Starhub"};
					
					imgid = new Integer[]{R.drawable.m1,
							 R.drawable.singtel,
							 R.drawable.starhub};
					
				}
				else if(country_code.matches("my"))
				{
					itemname= new String[]{	"Celcom",
							   "Digi",
							   "Maxis",
							   "P1",
							   "U Mobile"};
					
					imgid = new Integer[]{R.drawable.celcom_logo,
							 R.drawable.digi_logo,
							 R.drawable.maxis,
							 R.drawable.p1_logo,
							 R.drawable.umobile};
					
				}
				
				else if(country_code.matches("dz"))
				{
					itemname= new String[]{	"Ooredoo",
							   "Djezzy",
							   "Mobilis"};
					
					imgid = new Integer[]{R.drawable.ooredoologo,
							 R.drawable.djezzy_logo,
							 R.drawable.mobilis};
					
				}
				
				else if(country_code.matches("it"))
				{
					itemname= new String[]{	"3",
							   "TIM",
							   "Vodafone",
							   "Wind"};
					
					imgid = new Integer[]{R.drawable.threemobile,
							 R.drawable.tim_italy,
							 R.drawable.vodafon,
							 R.drawable.wind};
					
				}
				
				
				else if(country_code.matches("br"))
				{
					itemname= new String[]{	"Algar",
							   "Claro",
							   "Nextel",
							   "TIM",
							   "Vivo"};
					
					imgid = new Integer[]{R.drawable.algar_logo,
							 R.drawable.claro_brazil,
							 R.drawable.nextel_logo,
							 R.drawable.tim_italy,
							 R.drawable.vivo_logo};
					
				}
				
				else if(country_code.matches("nl"))
				{
					itemname= new String[]{	"Vodafone",
							   "T-Mobile",
							   "KPN",
							   "Tele2"};
					
					imgid = new Integer[]{R.drawable.vodafon,
							 R.drawable.tmobile,
							 R.drawable.kpn,
							 R.drawable.tele2};
					
				}
				
				else if(country_code.matches("cm"))
				{
					itemname= new String[]{	"MTN",
							   "Nextel",
							   "Orange"};
					
					imgid = new Integer[]{R.drawable.mtn,
							 R.drawable.nextel_logo,
							 R.drawable.orange};
					
				}
				
				else if(country_code.matches("ca"))
				{
					itemname= new String[]{	"Bell",
							   "Rogers",
							   "SaskTel",
							   "EastLink",
							   "MTS",
							   "Telus",
							   "Videotron",
							   "Freedom Mobile"};
					
					// Eight logos for the eight names above; the order here must follow the names
					// one for one.
					imgid = new Integer[]{R.drawable.bell_canada,
							 R.drawable.rogers,
							 R.drawable.sasktel_canada,
							 R.drawable.eastlink,
							 R.drawable.mts_canada,
							 R.drawable.telus_logo,
							 R.drawable.videotron_canada,
							 R.drawable.freedom_canada};
					
				}
				
				else if(country_code.matches("mx"))
				{
					itemname= new String[]{	"AT&T",
							   "Movistar",
							   "Telcel"};
					
					imgid = new Integer[]{R.drawable.att_logo,
							 R.drawable.movistar,
							 R.drawable.telcel_mx};
					
				}

				else if(country_code.matches("az"))
				{
					itemname= new String[]{	"Azercell",
							   "Bakcell",
							   "Nar"};
					
					imgid = new Integer[]{R.drawable.azercel,
							 R.drawable.bakcel,
							 R.drawable.nar};
					
				}
				
				else if(country_code.matches("ba"))
				{
					itemname= new String[]{	"BH Mobile",
							   "HT-ERONET",
							   "m:tel"};
					
					imgid = new Integer[]{R.drawable.bhbosnia,
							 R.drawable.hteronet,
							 R.drawable.mtel};
					
				}
				
			 
			 // Built only after the branch chain, so it receives the arrays for the stored
			 // country. Country is passed along as read and may be null.
			 CustomListAdapter2 adapter=new CustomListAdapter2(this, itemname, imgid,Country);
			 list=(ListView)findViewById(R.id.list);
			 list.setAdapter(adapter);
			 // The listener reads the itemname field when a row is tapped. Nothing reassigns that
			 // field after onCreate, so it is the same array the adapter was given.
			 list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			  {

			        @Override
			        public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			        {
			        	// position indexes the same itemname array the adapter received, so the
			        	// stored name matches the tapped row.
			        	String Slecteditem= itemname[position];
			        	// commit writes synchronously, so "company" is stored before the next
			        	// screen starts and reads the file.
			        	SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
			        	editor.putString("company", Slecteditem);
			        	editor.commit();
			        	
			            // This screen is not finished here, so Back from the next screen comes
			            // back to this list.
			            Intent intent = new Intent(Image_ENGLISH_Companies.this, Arabic_Buttons.class);
			        	startActivity(intent);
			        }             
			  });
			 
			 
	        }
	 
	 @Override
	 public void onBackPressed() {
		 SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		 // Defaults to "English" when no language was stored.
		 String language = prefs.getString("language", "English");
			
			// Only the exact value "English" goes to the English country list. Every other stored
			// value, whether French or Arabic, goes to the French list in the else branch.
			if(language.matches("English"))
			{
				Intent intent = new Intent(Image_ENGLISH_Companies.this, ListCountries_English.class);
            	startActivity(intent);
            	// finish after startActivity removes this screen, so the country list replaces it
            	// instead of stacking on top of it.
            	finish();
            	
            }
			else
			{
				Intent intent = new Intent(Image_ENGLISH_Companies.this, ListCountries_FRENCH.class);
            	startActivity(intent);
            	finish();
			}
		 
	 }
	 
		
}
