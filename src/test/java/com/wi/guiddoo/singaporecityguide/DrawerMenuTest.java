/*
 * Drives the drawer's menu rows by position, its buttons and its lifecycle. Each test checks the
 * shown fragment, the started activity, dialogs, toasts or the shared audio player. Rows 0 to 3
 * are contact, rate, bulk download and bookings. goOffline runs after the home screen is up, so
 * the start itself sees a network.
 */
package com.wi.guiddoo.singaporecityguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.guiddoo.capetowntravelguide.R;
import com.wi.guiddoo.fragments.BaseFragment;
import com.wi.guiddoo.fragments.BulkDownloadOptions;
import com.wi.guiddoo.fragments.ContactUs;
import com.wi.guiddoo.fragments.MyBookings;
import com.wi.guiddoo.fragments.Recomendation;
import com.wi.guiddoo.letsmeet.fragment.MessageFragment;
import com.wi.guiddoo.letsmeet.fragment.UserDetailsFragment;
import com.wi.guiddoo.letsmeet.model.NearbyPeopleProfileModel;
import com.wi.guiddoo.utils.AudioPlayer;
import com.wi.guiddoo.utils.LocalData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class DrawerMenuTest extends AppTestBase {
	/**
	 * The expected offline toast for bookings. The rating alert uses other wording, so that test
	 * keeps its own literal.
	 */
	private static final String OFFLINE = "You are offline. Please check your internet connection.";

	/**
	 * Builds a Drawer straight from an intent with the two nearby-people extras, without going
	 * through the splash.
	 */
	private static Drawer openNearbyPeople(String isAlreadyLiked) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Drawer.class)
				.putExtra("isAlreadyLiked", isAlreadyLiked)
				.putExtra("nearbyPeopleModel", new NearbyPeopleProfileModel());
		return Robolectric.buildActivity(Drawer.class, intent).setup().get();
	}

	private static MediaPlayer playing() {
		// Only the shadow state is set to STARTED, so isPlaying is true with no data source
		// loaded.
		shadowOf(AudioPlayer.mp).setState(ShadowMediaPlayer.State.STARTED);
		return AudioPlayer.mp;
	}

	/**
	 * Going home means the next started activity is HomeScreenDrawer and this drawer is finishing.
	 */
	private static void assertWentHome(Drawer drawer) {
		assertEquals(HomeScreenDrawer.class.getName(),
				shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
		assertTrue(drawer.isFinishing());
	}

	@Test
	public void nearbyPeopleIntentShowsDetailsOrMessages() {
		// With isAlreadyLiked set to false, the content shows the details fragment; with true, a
		// MessageFragment sits under the tag messagefragment.
		assertTrue(shown(openNearbyPeople("false")) instanceof UserDetailsFragment);
		Drawer messages = openNearbyPeople("true");
		assertTrue(messages.getSupportFragmentManager().findFragmentByTag("messagefragment") instanceof MessageFragment);
	}

	@Test
	public void contactUsReplacesContentAndOpensDrawer() {
		Drawer drawer = start().get();
		clickItem(drawer, 0);
		assertTrue(shown(drawer) instanceof ContactUs);
		// Row 0 also leaves the drawer open, which drawerOpen sees only after the slide settles.
		assertTrue(drawerOpen());
	}

	@Test
	public void rateThisAppOpensStorePageOnline() {
		Drawer drawer = start().get();
		clickItem(drawer, 1);
		Intent store = shadowOf(drawer).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.guiddoo.capetowntravelguide&hl=en",
				store.getDataString());
	}

	@Test
	public void rateThisAppOfflineShowsAlertThatOkDismisses() {
		Drawer drawer = start().get();
		goOffline();
		clickItem(drawer, 1);
		Dialog alert = ShadowDialog.getLatestDialog();
		// The offline alert is a custom dialog, so it is checked through view ids rather than an
		// AlertDialog message; its OK button dismisses it.
		assertEquals("You are offline. Please check your Internet Connection.",
				((TextView) alert.findViewById(R.id.fragment_home_screen_alert_title)).getText().toString());
		alert.findViewById(R.id.fragment_home_screen_alert_title_ok_button).performClick();
		assertFalse(alert.isShowing());
	}

	@Test
	public void bulkDownloadWaitsForGuidesThenShowsOptions() {
		Drawer drawer = start().get();
		clickItem(drawer, 2);
		// While the guide lists are null, the row only shows a toast. Once both lists are set,
		// even to empty lists, the next click opens BulkDownloadOptions.
		assertEquals("Travel Guides not yet Loaded, please Wait..", ShadowToast.getTextOfLatestToast());
		Recomendation.recomendationPoJolist = Recomendation.attractionLocationPoJolist = new ArrayList<Object>();
		clickItem(drawer, 2);
		assertTrue(shown(drawer) instanceof BulkDownloadOptions);
	}

	@Test
	public void myBookingsAsksGuestToLogIn() {
		Drawer drawer = start().get();
		clickItem(drawer, 3);
		// A guest gets the social login dialog, naming My Booking as what needs the login.
		assertEquals("Please log in to see My Booking.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void myBookingsShowsLoggedInUsersBookingsOnlineOnly() {
		// The login state is set before start, so the drawer is built for a logged-in user with
		// this email.
		Launcher.isUserLogedinAsSocial = true;
		LocalData.getInstance().LOGGED_IN_USER_EMAIL = "ann@example.com";
		Drawer drawer = start().get();
		clickItem(drawer, 3);
		assertEquals("ann@example.com", ((MyBookings) shown(drawer)).getArguments().getString("email"));
		goOffline();
		clickItem(drawer, 3);
		// After goOffline, the same row gives the offline toast instead of a new fragment.
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listStartingWithHomeGoesHomeOrActsAsMenu() {
		Drawer drawer = start().get();
		// The view argument is null. Position 1 shows ContactUs, as menu row 0 does, while
		// position 0 goes home.
		drawer.onNonCityAppDrawerItemClick(1, null);
		assertTrue(shown(drawer) instanceof ContactUs);
		drawer.onNonCityAppDrawerItemClick(0, null);
		assertWentHome(drawer);
	}

	@Test
	public void drawerButtonHidesKeyboardAndTogglesDrawer() {
		Drawer drawer = start().get();
		InputMethodManager keyboard = (InputMethodManager) drawer.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so the drawer button's hiding of it can be seen.
		keyboard.showSoftInput(Drawer.drawerIcon, 0);
		Drawer.drawerIcon.performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertTrue(drawerOpen());
		Drawer.drawerIcon.performClick();
		assertFalse(drawerOpen());
	}

	@Test
	public void backPopsLastFragmentThenFinishesAtFirst() {
		Drawer drawer = start().get();
		clickItem(drawer, 0);
		// After row 0 the back stack holds two entries, so backStack pops to the home fragment.
		// With one entry left, onBackPressed finishes the activity.
		drawer.backStack(null);
		assertTrue(shown(drawer) instanceof BaseFragment);
		assertFalse(drawer.isFinishing());
		drawer.onBackPressed();
		assertTrue(drawer.isFinishing());
	}

	@Test
	public void homeButtonStopsAudioAndOpensHome() {
		Drawer drawer = start().get();
		MediaPlayer player = playing();
		// SearchScreen takes a view, null here. It stops the shared player rather than pausing it,
		// then goes home.
		drawer.SearchScreen(null);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
		assertWentHome(drawer);
	}

	@Test
	public void stopAudioButtonPausesHidesAndClearsPlayedAudio() {
		Drawer drawer = start().get();
		// A played file is recorded first so the click can be seen setting the key to an empty
		// string rather than removing it.
		LocalData.getInstance().setEXISTED_AUDIO_PLAYED("tour.mp3");
		MediaPlayer player = playing();
		// The button is made visible by hand before the click.
		Drawer.stopAudio.setVisibility(View.VISIBLE);
		Drawer.stopAudio.performClick();
		assertFalse(player.isPlaying());
		// The click sets the static isPaused flag, hides the button and leaves the drawer open.
		assertTrue(Drawer.isPaused);
		assertEquals(View.INVISIBLE, Drawer.stopAudio.getVisibility());
		assertTrue(drawerOpen());
		assertEquals("", LocalData.getInstance().localDataStorageMap.get("EXISTED_AUDIO_PLAYED"));
	}

	@Test
	public void stopSavesLocalData() {
		ActivityController<HomeScreenDrawer> controller = start();
		LocalData.getInstance().setPROFILE_NAME("Ann");
		// Pause then stop follows the real lifecycle order. On stop, the map entries land in
		// hashMapData, which SplashScreen reads back on the next launch.
		controller.pause().stop();
		assertEquals("Ann", controller.get().getSharedPreferences("hashMapData", Context.MODE_PRIVATE).getString("PROFILE_NAME", null));
	}

	@Test
	public void fragmentWithoutBackStackIsAddedOverContent() {
		Drawer drawer = start().get();
		drawer.changeFragmentWithoutbackStack(new ContactUs());
		assertTrue(shown(drawer) instanceof ContactUs);
		// Two fragments, home and ContactUs, are present while the back stack keeps one entry, so
		// the new fragment is added without a back stack entry.
		assertEquals(2, drawer.getSupportFragmentManager().getFragments().size());
		assertEquals(1, drawer.getSupportFragmentManager().getBackStackEntryCount());
	}

	@Test
	public void destroyPausesPlayingAudio() {
		ActivityController<HomeScreenDrawer> controller = start();
		// isPaused is static, so it is cleared here in case an earlier test left it true.
		Drawer.isPaused = false;
		MediaPlayer player = playing();
		// Destroying the activity pauses a playing player and sets isPaused.
		controller.pause().stop().destroy();
		assertFalse(player.isPlaying());
		assertTrue(Drawer.isPaused);
	}
}
