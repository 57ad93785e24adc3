/*
 * Adds a QC number and a time interval to an ActivityRect; only setters are here, and the values
 * are set as the chart builds its points.
 */
package com.evratia.tos.pno.ship.productivity.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

/**
 * One point of the QC productivity chart: a QC and the inquiry interval (start and end date-time,
 * yyyyMMddHHmmss) it counts the moves of.
 */
public class ChartPointRect extends ActivityRect {

	private String gcNo;

	private String startDateTime;

	private String endDateTime;

	public void setGcNo(String gcNo) {
		this.gcNo = gcNo;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}
}
