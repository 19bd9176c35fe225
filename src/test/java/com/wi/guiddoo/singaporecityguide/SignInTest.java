/*
 * Exercises Google and Facebook sign-in and logout through the drawer. The tests check LocalData's
 * profile keys, the persisted Google Id, the drawer's profile name and picture, and the text of
 * the last drawer row. The Google person comes from Plus.PeopleApi.setCurrentPerson. In one test,
 * a local UserDetailsServer receives the form that SendUserDetails posts.
 */
package com.wi.guiddoo.singaporecityguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.guiddoo.capetowntravelguide.R;
import com.sun.net.httpserver.HttpServer;
import com.wi.guiddoo.utils.LocalData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.UserDetailsServer;

public class SignInTest extends AppTestBase {
	private static final String PICTURE = "drawable://" + R.drawable.ic_home_new;

	/**
	 * A person with id g-1, display name Ann Lee, given name Ann and family name Lee; the other
	 * arguments stand as written.
	 */
	private static final Person ANN = new Person("g-1", "Ann Lee", PICTURE, "https://plus/ann", "Ann", "Lee", 1);

	private static void click(int button) {
		// Clicks a button of the latest AlertDialog, then idles so the work its handler posted
		// runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int pictureWidth() {
		// The width tells which picture is shown: 48 for the guest icon and 150 for the loaded
		// profile picture in these tests.
		return ((BitmapDrawable) Drawer.drawerProfileImage.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void googleSignInFromLoginDialogStoresProfileAndTellsServer() throws Exception {
		// A local HTTP server on port 8089 collects each posted form in UserDetailsServer.users,
		// which is cleared first because it is static.
		HttpServer server = UserDetailsServer.start(8089);
		try {
			UserDetailsServer.users.clear();
			Plus.PeopleApi.setCurrentPerson(ANN);
			Drawer drawer = start().get();
			// For a guest, row 4 is the login row, and the dialog's positive button signs in with
			// Google+.
			clickItem(drawer, 4);
			click(DialogInterface.BUTTON_POSITIVE);
			Map<String, String> profile = LocalData.getInstance().localDataStorageMap;
			assertEquals("Ann Lee", profile.get("PROFILE_NAME"));
			assertEquals(PICTURE, profile.get("PROFILE_IMAGE"));
			assertEquals("Yes", profile.get("GOOGLE_LOGEDIN"));
			assertEquals("Log in successful", ShadowToast.getTextOfLatestToast());
			// The Google account id is kept in UserDataPersist under the key Google Id.
			assertEquals("g-1", SplashScreen.UserDataPersist.getString("Google Id", null));
			assertEquals("Logout", lastItem(drawer));
			// The post runs on its own thread, so this waits up to 100 × 50 ms = 5 s for the
			// server to record it.
			for (int i = 0; i < 100 && UserDetailsServer.users.isEmpty(); i++) {
				Thread.sleep(50);
			}
			// first_name and login_via are form field names from SendUserDetails, filled here from
			// the person's given name and the chosen login method.
			assertEquals("Ann", UserDetailsServer.users.get(0).get("first_name"));
			assertEquals("Google", UserDetailsServer.users.get(0).get("login_via"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void googleSignInWithoutPersonStoresNothing() {
		Drawer drawer = start().get();
		// With no current person, sign-in leaves the guest state: the GUEST name, no Google Id and
		// the login row.
		drawer.signInWithGooglePlus();
		assertEquals("GUEST", LocalData.getInstance().getPROFILE_NAME());
		assertNull(SplashScreen.UserDataPersist.getString("Google Id", null));
		assertEquals("Log in with us", lastItem(drawer));
	}

	@Test
	public void failedConnectionStartsResolutionAndOnlyItsOkReconnects() {
		Drawer drawer = start().get();
		PendingIntent resolution = PendingIntent.getActivity(drawer, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		// A failure with a resolution makes the drawer start that resolution for a result.
		drawer.onConnectionFailed(new ConnectionResult(resolution));
		Object cancelled = shadowOf(drawer).getLastIntentSenderRequest();
		// A cancelled result does not connect. The next failure starts the resolution again as a
		// new request with RC_SIGN_IN.
		drawer.onActivityResult(drawer.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
		assertFalse(Drawer.drawerGoogleApiClient.isConnected());
		drawer.onConnectionFailed(new ConnectionResult(resolution));
		assertNotSame(cancelled, shadowOf(drawer).getLastIntentSenderRequest());
		assertEquals(drawer.RC_SIGN_IN, shadowOf(drawer).getLastIntentSenderRequest().requestCode);
		// Only RESULT_OK for RC_SIGN_IN connects the client.
		drawer.onActivityResult(drawer.RC_SIGN_IN, Activity.RESULT_OK, null);
		assertTrue(Drawer.drawerGoogleApiClient.isConnected());
	}

	@Test
	public void logoutItemAsksToConfirmAndYesLogsOut() {
		Drawer drawer = start().get();
		Plus.PeopleApi.setCurrentPerson(ANN);
		drawer.signInWithGooglePlus();
		clickItem(drawer, 4);
		// No keeps the user logged in. Yes then disconnects Google, clears the login method and
		// shows the guest name and the login row.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(Launcher.isUserLogedinAsSocial);
		clickItem(drawer, 4);
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(Launcher.isUserLogedinAsSocial);
		assertFalse(Drawer.drawerGoogleApiClient.isConnected());
		assertEquals("", LocalData.getInstance().getSOCIAL_LOG_IN_VIA());
		assertEquals("GUEST", Drawer.drawerProfileName.getText().toString());
		assertEquals("Log in with us", lastItem(drawer));
	}

	@Test
	public void googleLogoutForgetsAccountAndShowsGuest() {
		Drawer drawer = start().get();
		Plus.PeopleApi.setCurrentPerson(ANN);
		drawer.signInWithGooglePlus();
		Drawer.googleLogout();
		assertFalse(Drawer.drawerGoogleApiClient.isConnected());
		// After logout, the Plus person lookup gives null and the picture returns to the 48-pixel
		// guest icon.
		assertNull(Plus.PeopleApi.getCurrentPerson(Drawer.drawerGoogleApiClient));
		assertEquals("GUEST", Drawer.drawerProfileName.getText().toString());
		assertEquals(48, pictureWidth());
		assertEquals("Log in with us", lastItem(drawer));
	}

	@Test
	public void facebookLogoutResetsProfileAndEndsLocationImagesSession() {
		Drawer drawer = start().get();
		LocalData.getInstance().setSOCIAL_LOG_IN_VIA("Facebook");
		LocalData.getInstance().setPROFILE_IMAGE(PICTURE);
		drawer.LogOutFromFacebook();
		assertEquals("", LocalData.getInstance().getSOCIAL_LOG_IN_VIA());
		assertEquals("GUEST", LocalData.getInstance().getPROFILE_NAME());
		assertEquals("", LocalData.getInstance().getPROFILE_IMAGE());
		// A logout with no FACEBOOK_LOGEDIN_FROM writes nothing under the SimpleFacebook tag. Once
		// that key is set to Location Images, the next logout leaves exactly one entry there.
		assertTrue(ShadowLog.getLogsForTag("SimpleFacebook").isEmpty());
		LocalData.getInstance().localDataStorageMap.put("FACEBOOK_LOGEDIN_FROM", "Location Images");
		drawer.LogOutFromFacebook();
		assertEquals(1, ShadowLog.getLogsForTag("SimpleFacebook").size());
	}

	@Test
	public void drawerShowsLoggedInProfileThenGuest() throws Exception {
		Drawer drawer = start().get();
		LocalData.getInstance().setPROFILE_NAME("Ann Lee");
		LocalData.getInstance().setPROFILE_IMAGE(PICTURE);
		// updateDrawerProfile is an instance call that sets the name at once and starts the
		// picture load; updateDrawerUI is static.
		drawer.updateDrawerProfile();
		assertEquals("Ann Lee", Drawer.drawerProfileName.getText().toString());
		// The picture loads in the background, so this polls up to 100 times, sleeping 50 ms and
		// idling the main looper each time so the loader's result can be posted.
		for (int i = 0; i < 100 && pictureWidth() != 150; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(150, pictureWidth());
		LocalData.getInstance().setPROFILE_NAME("GUEST");
		// With the name set back to GUEST, refreshing the drawer restores the guest name and the
		// 48-pixel icon.
		Drawer.updateDrawerUI();
		assertEquals("GUEST", Drawer.drawerProfileName.getText().toString());
		assertEquals(48, pictureWidth());
	}
}
