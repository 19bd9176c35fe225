/*
 * Two static helpers: one writes a debug-level log line under a tag, and the other shows a short
 * toast.
 */
package com.wi.guiddoo.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class GuiddooLog {
	public static void doLog(String tag, String message) {
		Log.d(tag, message);
	}

	public static void doToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
