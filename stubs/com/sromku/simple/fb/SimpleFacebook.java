// Stand-in for the Simple Facebook library: Facebook sign-in is not to be had here.
// Nothing logs in through it; logout only logs that it ran.
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class SimpleFacebook {
	private static final SimpleFacebook instance = new SimpleFacebook();

	public static SimpleFacebook getInstance(Activity activity) {
		return instance;
	}

	public static SimpleFacebook getInstance() {
		return instance;
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void logout() {
		Log.d("SimpleFacebook", "logged out");
	}
}
