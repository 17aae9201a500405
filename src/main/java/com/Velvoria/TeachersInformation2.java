/*
 * Builds a screen of five buttons from the arabic_buttons layout, and each button opens the same
 * fixed web address in whatever app handles VIEW intents for it. onCreate inflates the layout
 * first, then looks up the buttons and attaches a listener to each. Pressing back opens
 * Languages_Page explicitly and closes this screen, instead of the default return to the previous
 * one.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TeachersInformation2 extends Activity{
    // Progress Dialog
    private ProgressDialog pDialog;
    /**
     * Button references are kept as fields after onCreate looks them up, though only the listeners
     * attached there use them.
     */
    private Button websitebutton;
    private Button Servicesbutton;
    private Button branchesbutton;
    private Button votesbutton;
    private Button commentsbutton;
    // JSON parser class
    JSONParser jsonParser = new JSONParser();

    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, because the lookups search this
        // view tree and would find nothing without it.
        setContentView(R.layout.arabic_buttons);
        websitebutton = (Button) findViewById(R.id.website);
        Servicesbutton = (Button) findViewById(R.id.servicesbutton);
        branchesbutton = (Button) findViewById(R.id.branches);
        votesbutton = (Button) findViewById(R.id.votes);
        commentsbutton = (Button) findViewById(R.id.comments);

        // The intent names no target component, so the system picks an app that can view the web
        // address; startActivity throws ActivityNotFoundException if none can.
        websitebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String websiteLink = "http://www.bh.zain.com";
                Uri uri = Uri.parse(websiteLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // This listener and the three after it repeat the first one exactly, so all five buttons
        // lead to the same page.
        Servicesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String websiteLink = "http://www.bh.zain.com";
                Uri uri = Uri.parse(websiteLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        branchesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String websiteLink = "http://www.bh.zain.com";
                Uri uri = Uri.parse(websiteLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        votesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String websiteLink = "http://www.bh.zain.com";
                Uri uri = Uri.parse(websiteLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        commentsbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String websiteLink = "http://www.bh.zain.com";
                Uri uri = Uri.parse(websiteLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // An explicit intent always goes to Languages_Page, whichever screen opened this one.
        Intent startintent = new Intent(TeachersInformation2.this, Languages_Page.class);
        startActivity(startintent);
        // finish() runs after the launch, so this screen is closed and is not shown again when the
        // user returns from Languages_Page.
        finish();
    }


}
