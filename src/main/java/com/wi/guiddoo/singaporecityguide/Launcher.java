package com.wi.guiddoo.singaporecityguide;

public class Launcher {
	/** False for a guest; true once the user has logged in through social media. */
	public static boolean isUserLogedinAsSocial = false;
}
