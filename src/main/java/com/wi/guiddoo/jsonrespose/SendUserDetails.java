/*
 * Sends fourteen user fields as one URL-encoded HTTP POST on a new thread for each call, so the
 * caller does not wait for the network.
 */
package com.wi.guiddoo.jsonrespose;

import android.content.Context;

import com.guiddoo.capetowntravelguide.R;
import com.wi.guiddoo.utils.GuiddooLog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class SendUserDetails {
	/**
	 * Form names in the order they are sent. Index i pairs with values[i] in sendUserDetail, so
	 * both arrays must keep the same order and length.
	 */
	private static final String[] FIELDS = {"first_name", "last_name", "name", "email", "birthday",
			"login_via", "gcm_id", "latitude", "longitude", "profile_image", "gender", "phone", "city",
			"country"};

	/**
	 * Posts the user's details as a form to the user-details server of the setting
	 * user_details_server, on a background thread, and logs the answer. A null value is sent empty.
	 */
	public static void sendUserDetail(Context context, String firstName, String lastName, String name,
			String email, String birthday, String loginVia, String gcmId, String latitude,
			String longitude, String profileImage, String gender, String phone, String city,
			String country) {
		// The address is read on the caller's thread, from the context passed in, before the new
		// thread starts.
		final String address = context.getString(R.string.user_details_server);
		final String[] values = {firstName, lastName, name, email, birthday, loginVia, gcmId, latitude,
				longitude, profileImage, gender, phone, city, country};
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (int i = 0; i < FIELDS.length; i++) {
						// Each value is UTF-8 encoded, and every pair after the first is joined
						// with an &. For example, Ann and Lee give
						// first_name=Ann&last_name=Lee&name=...
						form.append(i == 0 ? "" : "&").append(FIELDS[i]).append('=')
								.append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream body = connection.getOutputStream();
					body.write(form.toString().getBytes("UTF-8"));
					body.close();
					// The \\A delimiter makes next() return the whole body as one token. An empty
					// body logs an empty string.
					Scanner answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
					GuiddooLog.doLog("SendUserDetails", answer.hasNext() ? answer.next() : "");
					answer.close();
				} catch (Exception e) {
					// Any failure is only logged and is not retried, including an error status
					// that makes getInputStream throw.
					GuiddooLog.doLog("SendUserDetails", "not sent: " + e);
				}
			}
		}).start();
	}
}
