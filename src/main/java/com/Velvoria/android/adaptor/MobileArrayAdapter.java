/*
 * Renders each English country name as a list row holding the name and a flag image from the
 * list_countries layout. The same array given to ArrayAdapter is kept here and read at
 * values[position] both for the label and to pick the flag. Matching uses an exact, case-sensitive
 * equals chain, and any name it does not recognise gets the bh drawable.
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

public class MobileArrayAdapter extends ArrayAdapter <String>{
	  private final Context context;
	  /**
	   * Indexed directly by position in getView, so it must hold as many entries as the adapter
	   * reports.
	   */
	  private final String [] values;

	  public MobileArrayAdapter(Context context, String []  values){
		 super(context, R.layout.list_countries, values);
		this.context = context;
	    this.values = values;
	  }

 
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A new row is inflated on each call, and convertView is not used; attachToRoot is false
	    // so the list itself attaches the returned row.
	    View rowView = inflater.inflate(R.layout.list_countries, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.label);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
	    
	    textView.setText(values[position]);
	    
	    String s = values[position];
	    System.out.println(s);
	    // Comparisons are exact and case-sensitive, so a name with different spelling, spacing or
	    // case matches no branch.
	    if (s.equals("Bahrain")) {
	      imageView.setImageResource(R.drawable.bh);
	    } else if (s.equals("Egypt")) {
	      imageView.setImageResource(R.drawable.egypt);
	    } else if (s.equals("France")) {
		      imageView.setImageResource(R.drawable.france);
		} else if (s.equals("georgia")) {
			  imageView.setImageResource(R.drawable.georgia);
		} else if (s.equals("India")) {
			  imageView.setImageResource(R.drawable.india);
		} else  if (s.equals("Japan")) {
			  imageView.setImageResource(R.drawable.japan);
		} else  if (s.equals("Jordan")) {
			  imageView.setImageResource(R.drawable.jordan);
		} else  if (s.equals("Saudi Arabia")) {
			  imageView.setImageResource(R.drawable.ksa);
		} else  if (s.equals("Lebanon")) {
			  imageView.setImageResource(R.drawable.lebanon);
		} else  if (s.equals("Morocco")) {
			  imageView.setImageResource(R.drawable.morrocco);
		} else  if (s.equals("Kuwait")) {
			  imageView.setImageResource(R.drawable.kw);
		} else  if (s.equals("South Korea")) {
			  imageView.setImageResource(R.drawable.southkorea);
		} else if (s.equals("Spain")) {
			  imageView.setImageResource(R.drawable.spain);
		} else   if (s.equals("Thailand")) {
			  imageView.setImageResource(R.drawable.thai);
		} else   if (s.equals("Turkey")) {
			  imageView.setImageResource(R.drawable.turkey);
		} else   if (s.equals("United Arab Emirates")) {
			  imageView.setImageResource(R.drawable.uae);
		} else   if (s.equals("United Kingdom")) {
			  imageView.setImageResource(R.drawable.uk);
		} else   if (s.equals("USA")) {
			  imageView.setImageResource(R.drawable.usa);
		} else   
			 {
			  // Fallback for any unmatched name, for example a country added to the array with no
			  // branch above: it shows the bh drawable.
			  imageView.setImageResource(R.drawable.bh);
			}

	    return rowView;
	  }
	}
