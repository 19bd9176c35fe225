package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

import com.sromku.simple.fb.SimpleFacebook;

public class LocationImages extends Fragment {
	/** Ends the Facebook session that a login from this screen opened. */
	public static void LogoutFromFaceBook() {
		SimpleFacebook.getInstance().logout();
	}
}
