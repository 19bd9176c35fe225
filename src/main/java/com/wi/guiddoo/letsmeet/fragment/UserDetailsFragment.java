/*
 * A fragment that keeps the isAlreadyLiked text and the nearby person's Serializable profile in
 * its argument Bundle, under those two key names.
 */
package com.wi.guiddoo.letsmeet.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wi.guiddoo.letsmeet.model.NearbyPeopleProfileModel;

/** A nearby person's details. */
public class UserDetailsFragment extends Fragment {
	public UserDetailsFragment(String isAlreadyLiked, NearbyPeopleProfileModel nearbyPeopleModel) {
		Bundle arguments = new Bundle();
		arguments.putString("isAlreadyLiked", isAlreadyLiked);
		arguments.putSerializable("nearbyPeopleModel", nearbyPeopleModel);
		setArguments(arguments);
	}
}
