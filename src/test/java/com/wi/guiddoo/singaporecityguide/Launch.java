package com.wi.guiddoo.singaporecityguide;

import android.widget.ListView;

import org.junit.Test;

/** Starts the app under Robolectric and prints its first screen: mvn test -Dtest=Launch */
public class Launch extends AppTestBase {
	@Test
	public void launch() {
		Drawer home = start().get();
		System.out.println("Screen: " + home.getClass().getSimpleName());
		System.out.println("Profile: " + Drawer.drawerProfileName.getText());
		ListView list = drawerList(home);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("Drawer item: " + list.getAdapter().getItem(i));
		}
		System.out.println("Content: " + shown(home).getClass().getSimpleName());
	}
}
