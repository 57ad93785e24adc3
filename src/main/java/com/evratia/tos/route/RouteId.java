/*
 * Pairs a from position and a to position as a value key. Equality and hash depend only on these
 * two strings, and either may be null. This lets it key a map of routes, such as the one
 * RouterOfferer returns.
 */
package com.evratia.tos.route;

public class RouteId {

	private String fmPosition;
	private String toPosition;

	public RouteId(String fmPosition, String toPosition) {
		this.fmPosition = fmPosition;
		this.toPosition = toPosition;
	}

	public String getFmPosition() {
		return fmPosition;
	}

	public String getToPosition() {
		return toPosition;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Order matters: the pair (A, B) hashes and compares differently from (B, A). With both
		// fields null the result is 31*(31*1+0)+0 = 961.
		result = prime * result + ((fmPosition == null) ? 0 : fmPosition.hashCode());
		result = prime * result + ((toPosition == null) ? 0 : toPosition.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// RouteId.
		if (getClass() != obj.getClass())
			return false;

		RouteId other = (RouteId) obj;
		if (fmPosition == null) {
			if (other.fmPosition != null)
				return false;
		} else if (!fmPosition.equals(other.fmPosition))
			return false;
		
		if (toPosition == null) {
			if (other.toPosition != null)
				return false;
		} else if (!toPosition.equals(other.toPosition))
			return false;
		
		return true;
	}

}
