/*
 * Wraps a millisecond count and orders, compares and hashes by that value alone, so two points
 * with the same time are interchangeable as keys.
 */
package com.evratia.tos.dim;

import java.io.Serializable;

/**
 * A point in time, in milliseconds.
 */
public class TimePoint implements Serializable, Comparable<TimePoint> {
	private static final long serialVersionUID = 1L;

	private long time;

	public TimePoint(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	@Override
	public int compareTo(TimePoint other) {
		return Long.compare(time, other.time);
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low ones, the same mixing as Long.hashCode, keeping it
		// consistent with equals.
		return (int) (time ^ (time >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TimePoint)) return false;
		return time == ((TimePoint) obj).time;
	}

	@Override
	public String toString() {
		return "TimePoint [time=" + time + "]";
	}
}
