// Stand-in for Google Play services' ConnectionResult: Google sign-in is not to be had here.
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
	private final PendingIntent resolution;

	/** resolution: what the user can start to fix the failure, or null for none. */
	public ConnectionResult(PendingIntent resolution) {
		this.resolution = resolution;
	}

	public boolean hasResolution() {
		return resolution != null;
	}

	public PendingIntent getResolution() {
		return resolution;
	}
}
