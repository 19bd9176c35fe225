package com.wi.guiddoo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** The bookings of the user with the given email. */
public class MyBookings extends Fragment {
	public MyBookings(String email) {
		Bundle arguments = new Bundle();
		arguments.putString("email", email);
		setArguments(arguments);
	}
}
