/*
 * Test helpers that launch the app through SplashScreen into HomeScreenDrawer, then click, inspect
 * and wait on the drawer under Robolectric. Posted work runs only when the main looper is idled.
 */
package com.wi.guiddoo.singaporecityguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.google.android.gms.plus.Plus;
import com.guiddoo.capetowntravelguide.R;
import com.wi.guiddoo.fragments.Recomendation;
import com.wi.guiddoo.utils.LocalData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as its launcher does; the app's static state is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Static fields outlive each test in the JVM, so the state the tests change goes back to guest
	 * defaults: no current Google person and both guide lists null.
	 */
	@Before
	public void resetAppState() {
		LocalData.getInstance().localDataStorageMap.clear();
		LocalData.getInstance().LOGGED_IN_USER_EMAIL = "";
		Launcher.isUserLogedinAsSocial = false;
		Plus.PeopleApi.setCurrentPerson(null);
		Recomendation.recomendationPoJolist = Recomendation.attractionLocationPoJolist = null;
	}

	static ActivityController<HomeScreenDrawer> start() {
		Robolectric.buildActivity(SplashScreen.class).setup();
		// The home intent is taken from what the splash started, so the drawer receives the same
		// intent the launch produced.
		Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(HomeScreenDrawer.class, home).setup();
	}

	static ListView drawerList(Drawer drawer) {
		return drawer.findViewById(R.id.activity_darwer_listview);
	}

	static void clickItem(Drawer drawer, int position) {
		// The view is null, and the position also serves as the id. Idling then applies the
		// fragment work that the click posted.
		drawerList(drawer).performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastItem(Drawer drawer) {
		ListView list = drawerList(drawer);
		return (String) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
	}

	static Fragment shown(Drawer drawer) {
		// Idles first so pending commits are done before the content container is read.
		shadowOf(Looper.getMainLooper()).idle();
		return drawer.getSupportFragmentManager().findFragmentById(Drawer.id);
	}

	/** Lets the drawer's slide finish (nothing draws here) and tells whether it is open. */
	static boolean drawerOpen() {
		// Sixty steps of 16 ms give about 0.96 s of looper time. computeScroll moves the drawer's
		// scroller by hand at each step.
		for (int i = 0; i < 60; i++) {
			Drawer.drawerLayout.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return Drawer.drawerLayout.isDrawerOpen(Drawer.mainNavigationLayout);
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what isNetworkAvailable reads as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}
}
