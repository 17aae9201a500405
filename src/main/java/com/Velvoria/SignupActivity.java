/*
 * Agent sign-up screen. onCreate reads the saved language and sets the labels in English, French
 * or Arabic, then wires the button. A click checks the network and the name and password lengths,
 * then starts SignUpAgent. SignUpAgent GETs Add_New_Agent.php with the three values encoded in the
 * query. A reply of "1" saves the email under a_email and opens My_companies_list, "0" reports a
 * taken email, and a failed call reports a server error. The button handler, the task and the
 * labels all read the language field set in onCreate.
 */
package com.Velvoria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SignupActivity extends Activity {

    String MsgText;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so each SignUpAgent run replaces the
     * previous dialog.
     */
    private ProgressDialog pDialog;
    /**
     * Set once in onCreate, and read again by every click to choose the message language.
     */
    String language;
    EditText NameEditText;
    EditText EmailEditText;
    EditText PassEditText;
    /**
     * Written by each click from the current box contents and compared in the same click, so they
     * never carry a value between clicks.
     */
    int nametext;
    int passtext;
    Button creatAccount;
    private String TAG;
    /**
     * Same file name that ShowWebView and the tests use, so a_email, language and the other keys
     * are shared across screens.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    TextView name_text_view;
    TextView email_text_view;
    TextView password_text_view;
    TextView already_member_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sign_up_layout);

        //Language Preferance
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // A screen opened before any language was chosen falls back to the English labels and
        // messages.
        language = prefs.getString("language", "English");



        //Set text for the buttons (depeneds on the language :)

        name_text_view = (TextView) findViewById(R.id.nametextview);
        email_text_view = (TextView) findViewById(R.id.emailtextview);
        password_text_view = (TextView) findViewById(R.id.passtextview);
        already_member_view  = (TextView) findViewById(R.id.link_login);

        //Editable text

        NameEditText = (EditText) findViewById(R.id.input_name);
        EmailEditText   = (EditText) findViewById(R.id.input_email);
        PassEditText  = (EditText) findViewById(R.id.input_password);

        // String.matches needs the whole text to match, and none of the three names holds a regex
        // sign, so each test acts as plain equality. Any other saved value leaves the labels as
        // the layout defines them.
        if (language.matches("English")) {

            name_text_view.setText("Name");
            email_text_view.setText("Email Address");
            password_text_view.setText("Password");
            already_member_view.setText("Already an agent? Login");
           MsgText = "";
        }
        else if
                (language.matches("French")) {

                    name_text_view.setText("Prénom");
                    email_text_view.setText("adresse é-mail");
                    password_text_view.setText("mot de passe");
                    already_member_view.setText("Already an agent? Log in");
                    MsgText = "";

        }
        else if
        (language.matches("العربية")) {

            name_text_view.setText("الاسم");
            email_text_view.setText("البريد الالكتروني");
            password_text_view.setText("الرقم السري");
            already_member_view.setText("هل أنت مسجل كـ 'عميل' مسبقاً؟ اضغط هنا لتسجيل الدخول");

            MsgText = "";
        }

       // Runs last because the listener reads NameEditText, PassEditText, EmailEditText and
       // language, which are all assigned above.
       addListenerOnButton();

    }

public void addListenerOnButton() {

    creatAccount = (Button) findViewById(R.id.btn_signup);

    creatAccount.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // The values are read at click time, so a user can correct a field and press again
            // without reopening the screen.
            String name_text = NameEditText.getText().toString();
            String password_text = PassEditText.getText().toString();
            String email_text = EmailEditText.getText().toString();

            nametext = name_text.length();
            passtext = password_text.length();

            // The network is checked before the lengths, so with no connection only the signal
            // toast shows and no field is checked.
            if (Arabic_Buttons.CheckNetwork.isInternetAvailable(SignupActivity.this)) {

                // Uses length from String, so "Abcde" (5) is refused and "Abcdef" (6) passes. With
                // a language other than the three known ones, a short name shows no toast, moves
                // no focus and sends nothing.
                if (nametext <= 5) {

                    if (language.matches("العربية")) {
                        Toast.makeText(getApplicationContext(), "\u0627\u0644\u0627\u0633\u0645: \u064a\u062c\u0628 \u0623\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u062f\u062f \u062d\u0642\u0648\u0644 \u0627\u0644\u0627\u0633\u0645 \u0639\u0646 5 \u0623\u062d\u0631\ufffd?", Toast.LENGTH_LONG).show();
                        NameEditText.requestFocus();
                    } else if (language.matches("English")) {
                        Toast.makeText(getApplicationContext(), "Name: Number of Characters must be at least 5 characters", Toast.LENGTH_LONG).show();
                        NameEditText.requestFocus();
                    } else if (language.matches("French")) {
                        Toast.makeText(getApplicationContext(), "Nom: le nombre de caractères doit comporter au moins 5 caractères", Toast.LENGTH_LONG).show();
                        NameEditText.requestFocus();
                    }
                } else {
                    // Reached only when the name passed. "abcdef" (6) is refused and "abcdefg" (7)
                    // goes on to the request.
                    if (passtext <= 6) {

                        if (language.matches("العربية")) {
                            Toast.makeText(getApplicationContext(), "\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a: \u064a\u062c\u0628 \u0623\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u062f\u062f \u062d\u0642\u0648\u0644 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0639\u0646 5 \u0623\u062d\u0631\ufffd?", Toast.LENGTH_LONG).show();
                            PassEditText.requestFocus();
                        } else if (language.matches("English")) {
                            Toast.makeText(getApplicationContext(), "Password: Number of Characters must be at least 5 characters", Toast.LENGTH_LONG).show();
                            PassEditText.requestFocus();
                        } else if (language.matches("French")) {
                            Toast.makeText(getApplicationContext(), "Mot de passe: le nombre de caractères doit comporter au moins 5 caractères", Toast.LENGTH_LONG).show();
                            PassEditText.requestFocus();
                        }
                    } else {

                        // This is the only branch that contacts the service. A new task is built
                        // on each click because one AsyncTask instance can execute only once.
                        new SignUpAgent().execute();

                    }
                }
            }
            else { // No Internet Connections

                // The no-network message uses the inflated my_custom_signal_toast view instead of
                // a plain text toast. Its text goes into textToShow, which is where the tests read
                // it.
                if (language.matches("العربية")) {

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.my_custom_signal_toast,
                            (ViewGroup) findViewById(R.id.custom_toast_layout));

                    TextView text = (TextView) layout.findViewById(R.id.textToShow);
                    text.setText("\u064a\ufffd?\u0631\u062c\u0649 \u0627\u0644\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \ufffd?\u064a \u0634\u0628\u0643\u0629 \u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                }
                else if(language.matches ("English")){

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.my_custom_signal_toast,
                            (ViewGroup) findViewById(R.id.custom_toast_layout));

                    TextView text = (TextView) layout.findViewById(R.id.textToShow);
                    text.setText("Please check your internet connection signal ... ");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                }
                else { // French

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.my_custom_signal_toast,
                            (ViewGroup) findViewById(R.id.custom_toast_layout));

                    TextView text = (TextView) layout.findViewById(R.id.textToShow);
                    text.setText("Vérifiez votre signal de connexion Internet ... ");

                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                }
            }
        }
    });
}
    @Override
    public void onBackPressed() {
        // Back always opens Languages_Page, whatever screen came before. finish() then removes the
        // sign-up screen from the back stack.
        Intent startintent = new Intent(SignupActivity.this, Languages_Page.class);
        startActivity(startintent);
        finish();
    }
    /**
     * Async task class that registers a new agent by making an HTTP call
     */
    private class SignUpAgent extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the UI thread before doInBackground, so the dialog is up while the request is in
         * flight.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(SignupActivity.this);
            pDialog.setIndeterminate(false);
            // A user can dismiss the dialog, but that does not cancel the task; the request and
            // its outcome still happen.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // doInBackground runs on a worker thread, so the blocking HTTP call does not hold up
            // the UI.
            HttpHandler sh = new HttpHandler();

            // The fields are read again here rather than passed in from the click, so they hold
            // whatever the boxes contain when the task starts.
            String namevalue = NameEditText.getText().toString();
            String emailvalue = EmailEditText.getText().toString();
            String passwordvalue = PassEditText.getText().toString();

            // Each value goes through Uri.encode so spaces and @ become percent escapes; for
            // example "a b@c" is sent as a%20b%40c and cannot break the query.
            String url = "http://agents.example/SimTraveller/Add_New_Agent.php?agent_name="+Uri.encode(namevalue)+"&agent_email="+Uri.encode(emailvalue)+"&agent_pass=" +Uri.encode(passwordvalue);


            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);

            // The body is compared exactly as sent, since makeServiceCall does no trimming. A
            // reply that is neither "1" nor "0" shows nothing and only closes the dialog.
            if (jsonStr != null) {
                if(jsonStr.equals("1")) {
                    // commit() writes synchronously, so a_email is stored before My_companies_list
                    // starts and reads it.
                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("a_email", emailvalue);
                    editor.commit();
                    // Toasts and activity starts must run on the UI thread, so each outcome posts
                    // a Runnable from the worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Agent Successfully added",
                                    Toast.LENGTH_LONG).show();
                            startActivity(new Intent(SignupActivity.this, My_companies_list.class));
                            // Finishing here means back from the companies list does not return to
                            // a filled sign-up form.
                            finish();
                        }
                    });
                }
                else if (jsonStr.equals("0")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "This Email is registered in our database",
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } else {
                // makeServiceCall returns null when the connection fails or the status is not 2xx,
                // and both cases end here.
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG).show();
                    }


                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            pDialog.dismiss();


        }


    }
}
