package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

/** The home fragment. */
public class BaseFragment extends Fragment {
	/** No push registration here, so the id stays empty. */
	public static String gcmID = "";
	/** 0.0 until a location is known. */
	public static Double currentlat = 0.0, currentlng = 0.0;
}
