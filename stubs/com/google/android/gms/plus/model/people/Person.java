// Stand-in for Google Play services' Person: Google sign-in is not to be had here.
package com.google.android.gms.plus.model.people;

public class Person {
	private final String id, displayName, imageUrl, url, givenName, familyName;
	private final int gender;

	/**
	 * Play services' Person is an interface; this stub class takes every field from its
	 * constructor.
	 */
	public Person(String id, String displayName, String imageUrl, String url, String givenName,
			String familyName, int gender) {
		this.id = id;
		this.displayName = displayName;
		this.imageUrl = imageUrl;
		this.url = url;
		this.givenName = givenName;
		this.familyName = familyName;
		this.gender = gender;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Image getImage() {
		return new Image();
	}

	public String getUrl() {
		return url;
	}

	public Name getName() {
		return new Name();
	}

	public int getGender() {
		return gender;
	}

	public class Image {
		public String getUrl() {
			return imageUrl;
		}
	}

	public class Name {
		public String getGivenName() {
			return givenName;
		}

		public String getFamilyName() {
			return familyName;
		}
	}
}
