/*
 * Declares time-axis queries: a base time, board start and end times, and location-relative times.
 */
package com.evratia.tos.vessel.etw.time;

public interface ITimeAxisHelper {

	long getBaseTime();

	long getStartTime(TimeBoard timeBoard);

	long getEndTime(TimeBoard timeBoard);

	long getRelativeBaseTime(String location);
}
