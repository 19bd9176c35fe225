package com.wi.guiddoo.fragments;

import android.support.v4.app.ListFragment;
import android.widget.BaseAdapter;

public class CompletedDownloads extends ListFragment {
	/** Redraws the list, when one is shown, so no row still shows the stopped audio as playing. */
	public void audioStoppedRefreshList() {
		if (getListAdapter() instanceof BaseAdapter) {
			((BaseAdapter) getListAdapter()).notifyDataSetChanged();
		}
	}
}
