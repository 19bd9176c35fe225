/*
 * Lists the drawer titles with the platform's one-line row layout and sets the icon at the same
 * index as the left drawable of each row.
 */
package com.wi.guiddoo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** Drawer rows: each title with its icon on its left. */
public class DrawerAdapter extends ArrayAdapter<String> {
	private final int[] icons;

	public DrawerAdapter(Context context, String[] titles, int[] icons) {
		super(context, android.R.layout.simple_list_item_1, titles);
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		// There must be one icon per title. The zeros leave the top, right and bottom sides
		// without a drawable.
		row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
		return row;
	}
}
