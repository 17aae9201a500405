/*
 * Builds list rows from the English row layout, each with a name, an image, a fixed rating image
 * and the same country text. itemname and imgid are indexed together, so imgid needs an entry for
 * every name. The superclass counts rows from itemname. Each getView call inflates a new row and
 * shades it by position parity.
 */
package com.Velvoria;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomListAdapter2 extends ArrayAdapter<String>{
	private final Activity context;
	private final String[] itemname;
	/**
	 * Drawable ids matched to itemname by index.
	 */
	private final Integer[] imgid;
	/**
	 * Shown unchanged in every row.
	 */
	private final String country;
	String Countryname;
	Integer currentrow=0;
	 
	 
	public CustomListAdapter2(Activity context, String[] itemname, Integer[] imgid,String country) {
	super(context,R.layout.new_imagelist_companies_english, itemname);
	 
	this.context=context;
	this.itemname=itemname;
	this.imgid=imgid;
	this.country=country;		 
	}
	public View getView(int position,View view,ViewGroup parent) {
	LayoutInflater inflater=context.getLayoutInflater();
	// A null root returns the row unattached, and the recycled view argument is ignored.
	View rowView=inflater.inflate(R.layout.new_imagelist_companies_english, null,true);
	 
	TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
	ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
	TextView extratxt = (TextView) rowView.findViewById(R.id.textView1);
	LinearLayout currentpositionlayout = (LinearLayout) rowView.findViewById(R.id.listmainlayout);
	ImageView imageView2 = (ImageView) rowView.findViewById(R.id.icon2);
	 
	txtTitle.setText(itemname[position]);

	imageView.setImageResource(imgid[position]);
	imageView2.setImageResource(R.drawable.firsthalfrating);
	extratxt.setText(country);
	// alternate row colours by the row's position
	if(position%2==0)
	{
	// Position parity picks the colour: for example, 4%2 = 0 gives white, and 5 gives #dfdfdf.
	currentpositionlayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

	}
	else
	{
	currentpositionlayout.setBackgroundColor(Color.parseColor("#dfdfdf"));

	}
	// This is incremented on every getView call, so scrolling back over rows raises it again.
	currentrow=currentrow+1;

	return rowView;
	 
	};
}
