/*
 * Renders each Arabic country name as a list row with a flag image from the list_countries layout,
 * in the same way as the English adapter. values[position] gives both the label text and the
 * string compared in the equals chain that chooses the drawable. Only an exact
 * character-for-character match picks a country flag, and every other name shows the bh drawable.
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

public class MobileArrayAdapter_ARABIC extends ArrayAdapter <String>{
	  private final Context context;
	  /**
	   * The same array handed to ArrayAdapter; getView reads it directly by position, so its
	   * length must match the adapter's count.
	   */
	  private final String [] values;

	  public MobileArrayAdapter_ARABIC(Context context, String []  values){
		 super(context, R.layout.list_countries, values);
		this.context = context;
	    this.values = values;
	  }

 
	  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Each call inflates a fresh row and ignores convertView; passing parent with attachToRoot
	    // false gives correct layout params without adding the row.
	    View rowView = inflater.inflate(R.layout.list_countries, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.label);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
	    textView.setText(values[position]);
	    
	    String s = values[position];
	    System.out.println(s);
	    // equals compares the exact Arabic characters, so a name written with other letter forms
	    // or extra spaces matches no branch and falls to the default.
	    if (s.equals("البحرين")) {
	      imageView.setImageResource(R.drawable.bh);
	    } else if (s.equals("مصر")) {
	      imageView.setImageResource(R.drawable.egypt);
	    } else if (s.equals("فرنسا")) {
		      imageView.setImageResource(R.drawable.france);
		} else if (s.equals("جورجيا")) {
			  imageView.setImageResource(R.drawable.georgia);
		} else  if (s.equals("الهند")) {
			  imageView.setImageResource(R.drawable.india);
		} else  if (s.equals("اليابان")) {
			  imageView.setImageResource(R.drawable.japan);
		} else  if (s.equals("الأردن")) {
			  imageView.setImageResource(R.drawable.jordan);
		} else  if (s.equals("السعودية")) {
			  imageView.setImageResource(R.drawable.ksa);
		} else  if (s.equals("لبنان")) {
			  imageView.setImageResource(R.drawable.lebanon);
		} else  if (s.equals("المغرب")) {
			  imageView.setImageResource(R.drawable.morrocco);
		} else  if (s.equals("الكويت")) {
			  imageView.setImageResource(R.drawable.kw);
		} else  if (s.equals("كوريا الجنوبية")) {
			  imageView.setImageResource(R.drawable.southkorea);
		} else  if (s.equals("إسبانيا")) {
			  imageView.setImageResource(R.drawable.spain);
		} else if (s.equals("تايلند")) {
			  imageView.setImageResource(R.drawable.thai);
		} else  if (s.equals("تركيا")) {
			  imageView.setImageResource(R.drawable.turkey);
		} else  if (s.equals("الإمارات")) {
			  imageView.setImageResource(R.drawable.uae);
		} else  if (s.equals("المملكة المتحدة")) {
			  imageView.setImageResource(R.drawable.uk);
		} else  if (s.equals("الولايات المتحدة الأمريكية")) {
			  imageView.setImageResource(R.drawable.usa);
		} else   
			 {
			  // Default flag for any name not matched above, including an empty string.
			  imageView.setImageResource(R.drawable.bh);
			}

	    return rowView;
	  }
	}
