/*
 * A serializable bean of one boundary restriction group, returned in lists by
 * YardBoundaryRestrictionUiManager. toString prints both fields for logs.
 */
package com.evratia.tos.yard.boundary.restriction.group;

import java.io.Serializable;

/**
 * A boundary restriction group: its id and the name shown on screen.
 */
public class YardBoundaryRestrictionGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset group has id 0 rather than null.
	 */
	private long id;

	private String displayName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String toString() {
		return "YardBoundaryRestrictionGroup [id=" + id + ", displayName=" + displayName + "]";
	}
}
