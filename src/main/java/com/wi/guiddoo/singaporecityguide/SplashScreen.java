/*
 * Copies each stored hashMapData entry into LocalData's map and keeps a static UserDataPersist
 * handle before handing over to HomeScreenDrawer.
 */
package com.wi.guiddoo.singaporecityguide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.wi.guiddoo.utils.LocalData;

import java.util.Map;

/** The launcher: brings back what Drawer.onStop saved, then opens the home screen. */
public class SplashScreen extends Activity {
	public static SharedPreferences UserDataPersist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserDataPersist = getSharedPreferences("UserDataPersist", MODE_PRIVATE);
		for (Map.Entry<String, ?> entry : getSharedPreferences("hashMapData", MODE_PRIVATE).getAll().entrySet()) {
			// String.valueOf turns a non-string value into text, so a stored 3 becomes "3". A key
			// already in the map is overwritten.
			LocalData.getInstance().localDataStorageMap.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		startActivity(new Intent(this, HomeScreenDrawer.class));
		finish();
	}
}
