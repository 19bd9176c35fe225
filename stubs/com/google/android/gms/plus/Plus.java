// Stand-in for Google Play services' Plus API: Google sign-in is not to be had here.
// No person is signed in unless a caller sets one with PeopleApi.setCurrentPerson.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {
	public static final Object API = "Plus.API";
	public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
	public static final String SCOPE_PLUS_PROFILE = "https://www.googleapis.com/auth/plus.me";
	public static final People PeopleApi = new People();
	public static final Account AccountApi = new Account();

	public static class People {
		private Person currentPerson;

		public Person getCurrentPerson(GoogleApiClient client) {
			return currentPerson;
		}

		public void setCurrentPerson(Person person) {
			currentPerson = person;
		}
	}

	public static class Account {
		/** Forgets the signed-in person. */
		public void clearDefaultAccount(GoogleApiClient client) {
			PeopleApi.currentPerson = null;
		}
	}
}
