package com.wi.guiddoo.letsmeet.model;

import java.io.Serializable;

/** A nearby person's profile; it travels in an Intent extra. */
public class NearbyPeopleProfileModel implements Serializable {
	private static final long serialVersionUID = 1L;
}
