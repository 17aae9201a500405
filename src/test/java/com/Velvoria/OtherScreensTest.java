/*
 * Tests the image upload screen, the Arabic menu and company list, and the link buttons of the
 * information screen. The upload test registers an in-process content provider for the media
 * authority, so picked gallery URIs resolve to a real file path, and then follows the chosen
 * picture to the PNG bytes the service received. Preferences and votes are set before the screens
 * start, because what those screens show depends on them.
 */
package com.Velvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends AppTestSupport {

	/** The gallery: every picked image is this PNG file, but image 8, which has no file of its own. */
	static class Gallery extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// The row has one column whatever the projection asks for, so a projection with more
			// than one column makes addRow throw; only the URI's last segment is used, and the
			// relative file path requires running from the project root.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {uri.getLastPathSegment().equals("8") ? null : new File("src/main/res/drawable/bh.png").getAbsolutePath()});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void uploadUserImage() throws Exception {
		Upload_User_Image screen = start(Upload_User_Image.class);
		Button save = (Button) screen.findViewById(R.id.save_button);
		assertEquals("Save Image", save.getText().toString());
		// Saving before any picture has been picked stops with a toast.
		save.performClick();
		assertEquals("Please select a picture", lastToast());

		screen.findViewById(R.id.CameraimageView).performClick();
		// The tap starts an activity for result with request code 1 and a wrapping intent; the
		// actual ACTION_PICK over external images is carried in its EXTRA_INTENT.
		ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(1, picker.requestCode);
		Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

		// Registering Gallery under the media authority makes the screen's query on the picked URI
		// reach it.
		ShadowContentResolver.registerProviderInternal("media", new Gallery());
		shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		assertNotNull(((ImageView) screen.findViewById(R.id.CameraimageView)).getDrawable());
		// A second pick, whose path is null, arrives after image 7, and the save that follows
		// still uploads a 250 by 250 PNG.
		shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
		save.performClick();
		// The upload completes asynchronously, so the test polls until an image appears under the
		// empty email key.
		waitFor(() -> stub.images.containsKey(""));
		ByteBuffer png = ByteBuffer.wrap(stub.images.get(""));
		// The first four bytes are the PNG signature; offsets 16 and 20 hold the IHDR width and
		// height, each 250.
		assertEquals(0x89504E47, png.getInt(0));
		assertEquals(250, png.getInt(16));
		assertEquals(250, png.getInt(20));

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, save is refused with a connectivity toast.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		save.performClick();
		assertEquals("Please check your internet connection signal ... ", lastToast());

		// getJSONUrl is called directly against the local port to check that it returns the page
		// body as text.
		String page = screen.getJSONUrl("http://localhost:" + stub.port() + "/SimTraveller/Suggestions.php");
		assertTrue(page.startsWith("<html><body><h1>Suggestions</h1>"));
	}

	@Test
	public void arabicMenuPage() {
		Languages_Page_ARABIC page = start(Languages_Page_ARABIC.class);
		GridView grid = grid(page);
		// The Arabic menu has four tiles, one fewer than Languages_Page, and its first tile opens
		// the Arabic company list directly.
		assertEquals(4, grid.getAdapter().getCount());
		tap(grid, "دخول");
		started(page, Image_ARABIC_Companies.class);

		page = start(Languages_Page_ARABIC.class);
		Spinner spinner = (Spinner) page.findViewById(R.id.spinner1);
		spinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("French", prefs().getString("language", null));
		// After position 2 has stored French, position 1 starts Languages_Page.
		spinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		started(page, Languages_Page.class);
	}

	@Test
	public void arabicCompanyNames() throws Exception {
		setPrefs("code", "jo", "language", "العربية", "countryname", "الأردن");
		// Votes of 2 and 3 average (2 + 3) / 2 = 2.5, the figure the company screen shows below;
		// the name given here is spelled differently from the list label tapped later, yet the
		// screen still reflects these votes.
		vote("jo", "امنية", 2, 3);
		Companies_ARABIC companies = start(Companies_ARABIC.class);
		assertEquals(List.of("أمنية", "أورانج", "زين"), List.of(companies.getListAdapter().getItem(0),
				companies.getListAdapter().getItem(1), companies.getListAdapter().getItem(2)));
		tap(companies.getListView(), "أمنية");
		assertEquals("أمنية", prefs().getString("company", null));
		Arabic_Buttons screen = CompanyScreenTest.open(started(companies, Arabic_Buttons.class));
		assertEquals("شركة أمنية - الأردن", CompanyScreenTest.text(screen, R.id.companytitle));
		assertEquals(" متوسط التقييم: 2.5/5.0", CompanyScreenTest.text(screen, R.id.averagetext));
	}

	@Test
	public void teachersInformationButtonsOpenTheSite() {
		TeachersInformation2 screen = start(TeachersInformation2.class);
		// All five buttons start a view intent for the same site address.
		for (int id : new int[] {R.id.website, R.id.servicesbutton, R.id.branches, R.id.votes, R.id.comments}) {
			screen.findViewById(id).performClick();
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://www.bh.zain.com", view.getDataString());
		}
	}
}
