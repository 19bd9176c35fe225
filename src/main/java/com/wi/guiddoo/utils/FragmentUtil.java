package com.wi.guiddoo.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.wi.guiddoo.singaporecityguide.Drawer;
import com.wi.guiddoo.singaporecityguide.Launcher;

public class FragmentUtil {
	/** Opens the navigation drawer, or closes it when it is open. */
	public static void toggleDrawer() {
		if (Drawer.drawerLayout.isDrawerOpen(Drawer.mainNavigationLayout)) {
			Drawer.drawerLayout.closeDrawer(Drawer.mainNavigationLayout);
		} else {
			Drawer.drawerLayout.openDrawer(Drawer.mainNavigationLayout);
		}
	}

	public static void changeFragment(FragmentActivity activity, Fragment fragment) {
		changeFragment(activity, fragment, null);
	}

	/** Replaces the drawer's content with the fragment, on the back stack. */
	public static void changeFragment(FragmentActivity activity, Fragment fragment, String tag) {
		activity.getSupportFragmentManager().beginTransaction().replace(Drawer.id, fragment, tag)
				.addToBackStack(tag).commit();
	}

	/** Goes back to the previous fragment; at the first one, closes the activity. */
	public static void fragmentBackStackNavigation(FragmentActivity activity) {
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		if (fragmentManager.getBackStackEntryCount() > 1) {
			fragmentManager.popBackStack();
		} else {
			activity.finish();
		}
	}

	/** Asks to confirm the logout; Yes logs out of Facebook and Google and shows the guest. */
	public static void appCloseDialog(final Drawer activity) {
		new AlertDialog.Builder(activity)
				.setMessage("Do you want to logout?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.LogOutFromFacebook();
						Drawer.googleLogout();
						Launcher.isUserLogedinAsSocial = false;
						Drawer.updateDrawerUI();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
}
