package com.wi.guiddoo.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.wi.guiddoo.singaporecityguide.Drawer;
import com.wi.guiddoo.utils.LocalData;

public class RecomendationPagerSection extends Fragment {
	/**
	 * Asks the user to log in, naming what needs the login when from is not empty. Google+ logs in
	 * through the drawer's Google client; Cancel leaves everything as it is.
	 */
	public void askUserToLoginviaSocialMedia(String from, final Drawer activity, boolean fromPager) {
		new AlertDialog.Builder(activity)
				.setTitle("Log in")
				.setMessage(from.isEmpty() ? "Please log in." : "Please log in to see " + from + ".")
				.setPositiveButton("Google+", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LocalData.getInstance().setSOCIAL_LOG_IN_VIA("Google");
						activity.signInWithGooglePlus();
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}
}
