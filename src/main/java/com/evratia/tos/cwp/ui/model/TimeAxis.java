/*
 * Holds display text and counts for one hour on the chart axis. Hour and date are stored as
 * ready-made labels, not as times, so nothing here parses or formats them.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One hour of the queue chart's time axis: its hour and date labels, whether it is the header,
 * and the number of ten-minute lines to draw.
 */
public class TimeAxis extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	private String hour;

	private String date;

	/**
	 * False unless set, so only an entry that is explicitly marked counts as the header.
	 */
	private boolean header;

	/**
	 * A plain count of lines to draw, 0 by default and never range-checked. A negative value is
	 * stored as given.
	 */
	private int line;

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public boolean isHeader() {
		return header;
	}

	public void setHeader(boolean header) {
		this.header = header;
	}

	public int getLine() {
		return line;
	}

	public void setLine(int line) {
		this.line = line;
	}
}
