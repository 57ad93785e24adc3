package com.evratia.tos.control.operation.model.machine.coverage;

import com.evratia.tos.control.operation.model.location.Location;

/**
 * Span from one location to another. Unlike the other models it is not Serializable, so a
 * serialized Crane holding a non-null coverage will fail.
 */
public class Coverage {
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
