package com.wi.guiddoo.utils;

import android.media.MediaPlayer;

/** The one player shared by the screens that play audio guides. */
public class AudioPlayer {
	public static MediaPlayer mp = new MediaPlayer();
}
