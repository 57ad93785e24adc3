package com.evratia.tos.control.operation.model.machine.coverage;

import java.io.Serializable;

import com.evratia.tos.control.operation.model.location.Location;

/**
 * Span from one location to another. Like the other models it is Serializable, so it can be
 * serialized as part of a Crane.
 */
public class Coverage implements Serializable {
	private Location fmLoc;
	private Location toLoc;
	/**
	 * Marks a span entered by a user rather than produced by the system.
	 */
	private boolean isMadeByUser;
	/**
	 * @return the fmLoc
	 */
	public Location getFmLoc() {
		return fmLoc;
	}
	/**
	 * @param fmLoc the fmLoc to set
	 */
	public void setFmLoc(Location fmLoc) {
		this.fmLoc = fmLoc;
	}
	/**
	 * @return the toLoc
	 */
	public Location getToLoc() {
		return toLoc;
	}
	/**
	 * @param toLoc the toLoc to set
	 */
	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}
	/**
	 * @return the isMadeByUser
	 */
	public boolean isMadeByUser() {
		return isMadeByUser;
	}
	/**
	 * @param isMadeByUser the isMadeByUser to set
	 */
	public void setMadeByUser(boolean isMadeByUser) {
		this.isMadeByUser = isMadeByUser;
	}
	/**
	 * Prints both locations through their own toString.
	 */
	@Override
	public String toString() {
		return "Coverage [fmLoc=" + fmLoc + ", toLoc=" + toLoc
				+ ", isMadeByUser=" + isMadeByUser + "]";
	}
	
	
}
