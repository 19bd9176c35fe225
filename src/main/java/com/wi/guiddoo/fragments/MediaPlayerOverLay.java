/*
 * A Fragment subclass that holds only a static paused flag, false at start.
 */
package com.wi.guiddoo.fragments;

import android.support.v4.app.Fragment;

public class MediaPlayerOverLay extends Fragment {
	public static boolean isAudioPlayerPaused = false;
}
