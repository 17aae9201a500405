/*
 * Lets the user pick a gallery image, shows it, and on the save button scales it, encodes it as
 * Base64 PNG text and posts it with an email field from a background task. The "language" value in
 * shared preferences (default "English") is read once in onCreate and picks the label, toast and
 * error texts throughout. An image has to be picked first: onActivityResult fills
 * globalBitmapImage, and prepareDataForUpload reads it only after CheckNetwork reports a connected
 * network. Pressing back opens Languages_Page and closes this activity.
 */
package com.Velvoria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Upload_User_Image extends Activity {
	ImageView uploadImageView;
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	/**
	 * Base64 text of the last prepared image; set only in prepareDataForUpload and read there
	 * right after.
	 */
	String image_str;
	/**
	 * Full-size bitmap from the last successful pick. It stays null until a pick succeeds, and a
	 * later failed pick leaves the earlier bitmap in place.
	 */
	Bitmap globalBitmapImage;
	Button Save_Image;
	TextView descriptiontext;
	/**
	 * Set once in onCreate; every later text choice in this activity compares against it.
	 */
	String language;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_user_image); 
		Save_Image = (Button) findViewById(R.id.save_button);
		descriptiontext=  (TextView) findViewById(R.id.textViewimage);
		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);  
   		// With no stored choice the default "English" applies, so a first run shows English text.
   		language   = prefs.getString("language", "English");
   		// matches needs the whole string to match the pattern; these literals hold no regex
   		// metacharacters, so it acts as an exact comparison.
   		if(language.matches("English")){
   			descriptiontext.setText("Choose your profile image");
   			Save_Image.setText("Save Image");
   		}
   		else if(!language.matches("\u0627\u0644\u0639\u0631\u0628\u064a\u0629")){
   			descriptiontext.setText("Choisissez votre image de profil");
   			Save_Image.setText("Enregistrer l'image");
   		}
   		else{
   			descriptiontext.setText("اختيار صورة العرض الخاصة بك");
   			Save_Image.setText("\u062d\ufffd?\u0638 \u0627\u0644\u0635\u0648\u0631\u0629");
   		}
		// The texts are set before the listener is attached, so the button already shows its
		// localized label when it first becomes clickable.
		addListenerOnButton();
	}

	public void addListenerOnButton() {
		Save_Image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The upload starts only when the active network reports connected; otherwise one
				// of three localized toasts is shown and nothing is sent.
				boolean isnetwork = CheckNetwork.isInternetAvailable(Upload_User_Image.this);
				if (isnetwork == true) {
					prepareDataForUpload();
				} else if (language.matches("العربية")) {

					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.my_custom_signal_toast,
							(ViewGroup) findViewById(R.id.custom_toast_layout));
					TextView text = (TextView) layout.findViewById(R.id.textToShow);
					text.setText("\u064a\ufffd?\u0631\u062c\u0649 \u0627\u0644\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \ufffd?\u064a \u0634\u0628\u0643\u0629 \u0627\u0644\u0627\u0646\u062a\u0631\u0646\u062a");
					// The toast is built with setView rather than makeText, so the inflated custom
					// layout replaces the default text view.
					Toast toast = new Toast(getApplicationContext());
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);

					toast.setView(layout);
					toast.show();
				} else if (language.matches("English")) {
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
				} else {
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
		});
	}
	
	@Override
	public void onStart() {
	  super.onStart();


	  // Done in onStart, so the click handler is set again each time the activity becomes visible;
	  // a tap only opens the picker.
	  uploadImageView = (ImageView) findViewById(R.id.CameraimageView);
	  uploadImageView.setOnClickListener(new View.OnClickListener() {

	   @Override
	   public void onClick(View v) {

	    // Request code 1 is the only one onActivityResult acts on.
	    openGallery(1);
	   }
	  });
	 }

	 private void openGallery(int req_code){

	  Intent intent = new Intent();
	  intent.setType("image/*");
	  intent.setAction(Intent.ACTION_GET_CONTENT);
	  // The chooser wraps an ACTION_PICK on the MediaStore external images collection; the result
	  // comes back in onActivityResult with req_code as requestCode.
	  startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
	       android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),"Select file to upload "), req_code);
	 }


	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data)
	 {
	  // Only a successful pick with request code 1 changes the image. A cancel, an image with no
	  // file path, or a path whose file does not exist, keeps the previous bitmap.
	  if (resultCode == Activity.RESULT_OK) {
	   Uri selectedImageUri = data.getData();
	   if (requestCode == 1) {

	    // getPath returns null when the query has no row; null becomes "", and a File with an
	    // empty path does not exist, so the branch below is skipped.
	    String selectedPath1 = getPath(selectedImageUri);
	    File imgFile = new File(selectedPath1 == null ? "" : selectedPath1);
	    if(imgFile.exists()){

	     // Decoded at full resolution; shrinking happens only when the upload is prepared.
	     globalBitmapImage = BitmapFactory.decodeFile(imgFile.getAbsolutePath()); 


	     uploadImageView.setImageBitmap(globalBitmapImage);

	  
	    }
	   }
	  }
	 }

	 /**
	  * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
	  * row. It returns null when there is no row, and the cursor is closed on both paths.
	  */
	 public String getPath(Uri uri) {
	  String res = null;
	  String[] proj = { MediaStore.Images.Media.DATA };
	  Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
	  if(cursor.moveToFirst()){
	   int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	   res = cursor.getString(column_index);
	  }
	  cursor.close();
	  return res;
	 }
	 public void prepareDataForUpload() {
			try {
				// Scales to exactly 250x250, so aspect ratio is not kept: a 4000x3000 photo
				// becomes a square. With no image picked, globalBitmapImage is null, scaling
				// throws, and the catch shows the select-a-picture prompt.
				Bitmap bm = Bitmap.createScaledBitmap(globalBitmapImage, 250, 250, true);
	            ByteArrayOutputStream baos = new ByteArrayOutputStream();
	            // PNG is lossless, so the quality value 90 has no effect on the output.
	            bm.compress(Bitmap.CompressFormat.PNG, 90, baos);
	            byte[] byteArrayImage = baos.toByteArray();
	            // Base64.DEFAULT inserts line breaks into the encoded text, and the text is sent
	            // with those breaks.
	            image_str = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
			} catch (Exception e) {
				if(language.matches("العربية")){
					 Toast.makeText(Upload_User_Image.this, "\u064a\ufffd?\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0635\u0648\u0631\u0629", Toast.LENGTH_LONG).show();
				}
				else if(language.matches("English")){
					 Toast.makeText(Upload_User_Image.this, "Please select a picture", Toast.LENGTH_LONG).show();
				}
				else{
					 Toast.makeText(Upload_User_Image.this, "Sélectionnez une image s'il vous plaît", Toast.LENGTH_LONG).show();
				}
				// Returning here stops the upload before any request is built.
				return;
			}
			
			String userEmail="";
	    	// The request carries two form fields: the Base64 image under "ImagePath" and
	    	// "userEmail", which is empty here.
	    	ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("ImagePath", image_str));
            nameValuePairs.add(new BasicNameValuePair("userEmail", userEmail));
            
            String url = "http://server.example/workspace/BMWdatabase/add_vehicle.php";
    		// The request runs off the UI thread. execute gets no arguments because the URL and
    		// fields come in through the constructor.
    		Uploader u = new Uploader(url, nameValuePairs);
    		u.execute();
		}
	 
	    /**
	     * Carries the URL and form fields from the constructor; the varargs given to
	     * doInBackground are not read.
	     */
	    private class Uploader extends AsyncTask<String, String, String> {
			String url;
			ArrayList<NameValuePair> nameValuePairs;
			
			public Uploader (String url, ArrayList<NameValuePair> nameValuePairs){
				this.url = url;
				this.nameValuePairs = nameValuePairs;
			}

			@Override
			protected String doInBackground(String... u) {

	    		// PageParser receives the activity as its context, and the string from
	    		// getPageContentPOST becomes the task's result.
	    		PageParser content = new PageParser(Upload_User_Image.this);
	    		String response = content.getPageContentPOST(url, nameValuePairs);
	    		return response;
			}
	    }
	    /**
	     * Blocking GET that returns the response body as one string. A non-200 status is logged
	     * and yields "", and on a protocol or I/O error it returns whatever was read before the
	     * failure. Because it does network I/O, Android requires calling it off the main thread.
	     */
	    public String getJSONUrl(String url) {
	    	StringBuilder str = new StringBuilder();
	        HttpClient client = new DefaultHttpClient();
	        HttpGet httpGet = new HttpGet(url);
	        try {
	            HttpResponse response = client.execute(httpGet);
	            StatusLine statusLine = response.getStatusLine();
	            int statusCode = statusLine.getStatusCode();
	            if (statusCode == 200) { // Download OK
	                HttpEntity entity = response.getEntity();
	                InputStream content = entity.getContent();
	                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	                String line;
	                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
	                while ((line = reader.readLine()) != null) {
	                    str.append(line);
	                }
	            } else {
	                Log.e("Log", "Failed to download file..");
	            }
	        } catch (ClientProtocolException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
		return str.toString();
	    }
	 @Override
	 public void onBackPressed() {
		   // Back opens Languages_Page explicitly, and finish() removes this screen from the
		   // stack, replacing the default back behaviour.
		   Intent intent = new Intent(this, Languages_Page.class);
       	   startActivity(intent);
	       finish();
	     }
	 
	 /**
	  * Static and stateless, so it holds no reference to the activity and takes a Context on each
	  * call.
	  */
	 static class CheckNetwork {
			 private static final String TAG = CheckNetwork.class.getSimpleName(); 
			    /**
			     * Returns true only when the active network is connected.
			     */
			    public static boolean isInternetAvailable(Context context) 
			    {
			        // getActiveNetworkInfo gives null when no network is active. That case and a
			        // network that is present but not connected both return false.
			        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			        if (info == null) 
			        {
			            Log.d(TAG,"no internet connection");
			            return false;
			        }
			        else
			        {
			            if(info.isConnected())
			            {
			                Log.d(TAG," internet connection available...");
			                return true;
			            }
			            else
			            {
			                Log.d(TAG," internet connection");
			                return false;  
			            }
			            
			        }
			    }
			 }
 
}
