package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class BulkDownloadOptions extends Fragment {
	private final List<Object> recomendations;
	private final List<Object> attractionLocations;

	/** Throws a NullPointerException while a list is not loaded yet (null). */
	public BulkDownloadOptions(List<?> recomendations, List<?> attractionLocations) {
		this.recomendations = new ArrayList<Object>(recomendations);
		this.attractionLocations = new ArrayList<Object>(attractionLocations);
	}
}
