/*
 * Renders each French country name as a list row with a flag image from the list_countries layout,
 * following the English and Arabic adapters. values[position] supplies both the label and the key
 * for the equals chain. The keys include the French article, for example "la France", so the array
 * must use the same form. Any other name, such as "France" with no article, gets the bh drawable.
 */
package com.Velvoria.android.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Velvoria.R;

public class MobileArrayAdapter_FRENCH extends ArrayAdapter <String>{
	  private final Context context;
	  /**
	   * Kept alongside ArrayAdapter's copy and read by position in getView; an index beyond its
	   * length would throw.
	   */
	  private final String [] values;

	  public MobileArrayAdapter_FRENCH(Context context, String []  values){
		 super(context, R.layout.list_countries, values);
		this.context = context;
	    this.values = values;
	  }

 
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // No view reuse: every call inflates a new row from list_countries, and attachToRoot false
	    // leaves attaching to the list.
	    View rowView = inflater.inflate(R.layout.list_countries, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.label);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
	    textView.setText(values[position]);
	    
	    String s = values[position];
	    System.out.println(s);
	    // Exact, case- and accent-sensitive matching: "le Bahreïn" matches only with the
	    // diaeresis, and "le Bahrein" would get the default flag.
	    if (s.equals("le Bahreïn")) {
	      imageView.setImageResource(R.drawable.bh);
	    } else if (s.equals("l'Égypte")) {
	      imageView.setImageResource(R.drawable.egypt);
	    } else if (s.equals("la France")) {
		      imageView.setImageResource(R.drawable.france);
		} else if (s.equals("la Géorgie")) {
			  imageView.setImageResource(R.drawable.georgia);
		} else  if (s.equals("l'Inde")) {
			  imageView.setImageResource(R.drawable.india);
		} else  if (s.equals("le Japon")) {
			  imageView.setImageResource(R.drawable.japan);
		} else  if (s.equals("la Jordanie")) {
			  imageView.setImageResource(R.drawable.jordan);
		} else  if (s.equals("l'Arabie saoudite")) {
			  imageView.setImageResource(R.drawable.ksa);
		} else  if (s.equals("le Liban")) {
			  imageView.setImageResource(R.drawable.lebanon);
		} else  if (s.equals("le Maroc")) {
			  imageView.setImageResource(R.drawable.morrocco);
		} else  if (s.equals("le Koweït")) {
			  imageView.setImageResource(R.drawable.kw);
		} else  if (s.equals("la Corée du Sud")) {
			  imageView.setImageResource(R.drawable.southkorea);
		} else  if (s.equals("l'Espagne")) {
			  imageView.setImageResource(R.drawable.spain);
		} else if (s.equals("la Thaïlande")) {
			  imageView.setImageResource(R.drawable.thai);
		} else  if (s.equals("la Turquie")) {
			  imageView.setImageResource(R.drawable.turkey);
		} else  if (s.equals("les Émirats arabes unis")) {
			  imageView.setImageResource(R.drawable.uae);
		} else  if (s.equals("le Royaume-Uni")) {
			  imageView.setImageResource(R.drawable.uk);
		} else  if (s.equals("les États-Unis")) {
			  imageView.setImageResource(R.drawable.usa);
		} else   
			 {
			  // Reached for any string not listed above; it shows the bh drawable, the same one
			  // the first branch uses.
			  imageView.setImageResource(R.drawable.bh);
			}

	    return rowView;
	  }
	}
