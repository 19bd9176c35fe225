/*
 * A Fragment subclass with no members, which the drawer tests expect after menu row 0.
 */
package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

public class ContactUs extends Fragment {
}
