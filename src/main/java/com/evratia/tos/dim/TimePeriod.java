/*
 * Pairs a start and an end point and answers containment and overlap through TimePoint
 * comparisons; a null start or end throws a NullPointerException on the first comparison.
 */
package com.evratia.tos.dim;

import java.io.Serializable;

/**
 * A half-open span of time: the start is included, the end is not.
 */
public class TimePeriod implements Serializable {
	private static final long serialVersionUID = 1L;

	private TimePoint start;
	private TimePoint end;

	public TimePeriod(TimePoint start, TimePoint end) {
		this.start = start;
		this.end = end;
	}

	public TimePoint getStart() {
		return start;
	}

	public TimePoint getEnd() {
		return end;
	}

	public boolean includes(TimePoint point) {
		// Half-open: with start 10 and end 20, point 10 is included and point 20 is not.
		return start.compareTo(point) <= 0 && point.compareTo(end) < 0;
	}

	/**
	 * True when the two periods share any moment.
	 */
	public boolean isIntersection(TimePeriod other) {
		// Strict comparisons mean periods that only touch do not overlap: 10-20 and 20-30 share no
		// moment.
		return start.compareTo(other.end) < 0 && other.start.compareTo(end) < 0;
	}

	@Override
	public String toString() {
		return "TimePeriod [start=" + start + ", end=" + end + "]";
	}
}
