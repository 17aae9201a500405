/*
 * Shows a fixed three-image about screen. On back it starts Languages_Page and finishes itself, so
 * back does not return to the previous screen in the stack.
 */
package com.Velvoria;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

public class About_Page extends Activity {
    String language;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    ImageView im1, im2, im3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Read under the key langauge with an English default; the three images below are set to
        // the same drawables whatever this value is.
        language = prefs.getString("langauge", "English");

        im1 = (ImageView) findViewById(R.id.image1);
        im2 = (ImageView) findViewById(R.id.image2);
        im3 = (ImageView) findViewById(R.id.image3);

        im1.setImageResource(R.drawable.eng_about1);
        im2.setImageResource(R.drawable.eng_about2);
        im3.setImageResource(R.drawable.eng_about3);
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(About_Page.this, Languages_Page.class);
        startActivity(i);
        // finish() removes this screen so it is not left beneath Languages_Page.
        finish();
    }
}
