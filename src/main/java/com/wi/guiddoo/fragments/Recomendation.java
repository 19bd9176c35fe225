package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

import java.util.List;

public class Recomendation extends Fragment {
	/** The travel guides' lists: null until the guides are loaded. */
	public static List<?> recomendationPoJolist, attractionLocationPoJolist;
}
