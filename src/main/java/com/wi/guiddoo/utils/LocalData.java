/*
 * A lazily made singleton whose named accessors read and write fixed keys in one shared string
 * map. Each getter gives its own default when its key is absent.
 */
package com.wi.guiddoo.utils;

import java.util.HashMap;

/**
 * The app's data in memory, each value under its own name. Drawer.onStop saves the map and
 * SplashScreen brings it back.
 */
public class LocalData {
	private static LocalData instance;
	/**
	 * The map is public, so SplashScreen fills it and the tests clear and read it directly,
	 * alongside the accessors.
	 */
	public HashMap<String, String> localDataStorageMap = new HashMap<String, String>();
	/** Empty for a guest. */
	public String LOGGED_IN_USER_EMAIL = "";

	public static LocalData getInstance() {
		if (instance == null) {
			instance = new LocalData();
		}
		return instance;
	}

	/**
	 * Only an absent key or a stored null gives the fallback. A stored empty string is returned as
	 * is.
	 */
	private String get(String key, String whenAbsent) {
		String value = localDataStorageMap.get(key);
		return value == null ? whenAbsent : value;
	}

	public void setEXISTED_AUDIO_PLAYED(String value) {
		localDataStorageMap.put("EXISTED_AUDIO_PLAYED", value);
	}

	public String getFACEBOOK_LOGEDIN_FROM() {
		return get("FACEBOOK_LOGEDIN_FROM", "");
	}

	public String getSOCIAL_LOG_IN_VIA() {
		return get("SOCIAL_LOG_IN_VIA", "");
	}

	public void setSOCIAL_LOG_IN_VIA(String value) {
		localDataStorageMap.put("SOCIAL_LOG_IN_VIA", value);
	}

	public String getPROFILE_NAME() {
		// An absent name reads as GUEST, which the drawer shows for a guest.
		return get("PROFILE_NAME", "GUEST");
	}

	public void setPROFILE_NAME(String value) {
		localDataStorageMap.put("PROFILE_NAME", value);
	}

	public String getPROFILE_IMAGE() {
		return get("PROFILE_IMAGE", "");
	}

	public void setPROFILE_IMAGE(String value) {
		localDataStorageMap.put("PROFILE_IMAGE", value);
	}

	public void setGOOGLE_LOGEDIN(String value) {
		localDataStorageMap.put("GOOGLE_LOGEDIN", value);
	}
}
