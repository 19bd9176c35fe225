/*
 * A fragment that keeps the nearby person's profile as a Serializable in its argument Bundle,
 * under the key nearbyPeopleModel.
 */
package com.wi.guiddoo.letsmeet.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wi.guiddoo.letsmeet.model.NearbyPeopleProfileModel;

/** Messages with a nearby person. */
public class MessageFragment extends Fragment {
	public MessageFragment(NearbyPeopleProfileModel nearbyPeopleModel) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("nearbyPeopleModel", nearbyPeopleModel);
		setArguments(arguments);
	}
}
