package com.wi.guiddoo.singaporecityguide;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wi.guiddoo.utils.GuiddooLog;

public class AppController extends Application {
	private static AppController mInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		// Drawer.updateDrawerProfile loads the profile picture through the shared ImageLoader.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static AppController getInstance() {
		return mInstance;
	}

	/** Stand-in for the analytics service, which is not to be had here: the event is only logged. */
	public void trackEvent(String category, String action, String label) {
		GuiddooLog.doLog("AppController", category + " | " + action + " | " + label);
	}
}
