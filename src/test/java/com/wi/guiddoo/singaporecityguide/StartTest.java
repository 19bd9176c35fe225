/*
 * Launches the app via start() and checks that the home drawer shows a BaseFragment, the five
 * guest menu entries in order, the GUEST name with an image, a two-column Wishlist table, and
 * LocalData holding a value saved in preferences beforehand.
 */
package com.wi.guiddoo.singaporecityguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.wi.guiddoo.fragments.BaseFragment;
import com.wi.guiddoo.utils.LocalData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {
	@Test
	public void launcherOpensHomeScreenWithGuestDrawerAndSavedData() {
		// Saved with commit before start() so startup can copy it into LocalData, which the last
		// assertion reads.
		RuntimeEnvironment.getApplication().getSharedPreferences("hashMapData", Context.MODE_PRIVATE)
				.edit().putString("EXISTED_AUDIO_PLAYED", "tour.mp3").commit();

		Drawer home = start().get();

		assertTrue(home instanceof HomeScreenDrawer);
		assertTrue(shown(home) instanceof BaseFragment);
		// Only the first five adapter items are compared, in drawer order.
		String[] items = new String[5];
		for (int i = 0; i < items.length; i++) {
			items[i] = (String) drawerList(home).getAdapter().getItem(i);
		}
		assertArrayEquals(new String[] {"Contact Us", "Rate this app", "Bulk download", "My bookings",
				"Log in with us"}, items);
		assertEquals("GUEST", Drawer.drawerProfileName.getText().toString());
		assertNotNull(Drawer.drawerProfileImage.getDrawable());
		Cursor wishlist = Drawer.wishlist_db.rawQuery("SELECT * FROM Wishlist", null);
		assertEquals(2, wishlist.getColumnCount());
		wishlist.close();
		assertEquals("tour.mp3", LocalData.getInstance().localDataStorageMap.get("EXISTED_AUDIO_PLAYED"));
	}
}
