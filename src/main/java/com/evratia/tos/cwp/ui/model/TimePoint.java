/*
 * Pairs a bay index with a time key as a value used for map lookups. Equality and hashing use both
 * fields. The fields are public and mutable, so changing one while the point is a hash key hides
 * it from lookups, because its hash changes.
 */
package com.evratia.tos.cwp.ui.model;

/**
 * A point of the queue chart: x is the bay index, y the time axis key; -1 marks an axis that is not
 * set. Two points with the same x and y are equal, so they serve as layout map keys.
 */
public class TimePoint {

	public int x;

	public long y;

	public TimePoint(int x, long y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + x;
		// Folds the 64-bit y into 32 bits by xor-ing its halves. For TimePoint(2, 1) the result
		// goes 1, then 31*1+2 = 33, then 31*33+1 = 1024.
		result = prime * result + (int) (y ^ (y >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The getClass comparison makes an instance of a subclass unequal to a TimePoint with the
		// same coordinates.
		if (obj == null || getClass() != obj.getClass())
			return false;
		TimePoint other = (TimePoint) obj;
		return x == other.x && y == other.y;
	}
}
