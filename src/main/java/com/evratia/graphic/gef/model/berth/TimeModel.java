/*
 * Day cell node of the time axis, made of plain fields on top of LayoutNode. None of its setters
 * fires a property change.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

/**
 * One day on the time axis: the date and weekday labels, whether it is the first row of the day
 * and whether the date is shown ("N" hides it).
 */
public class TimeModel extends LayoutNode {
	private String date;
	private String day;
	private boolean first;
	private String dateDisplayYn;
	/**
	 * Stored as given; nothing in this class bounds the value or applies it to the layout.
	 */
	private double zoom;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public boolean isFirst() {
		return first;
	}

	public void setFirst(boolean first) {
		this.first = first;
	}

	public String getDateDisplayYn() {
		return dateDisplayYn;
	}

	public void setDateDisplayYn(String dateDisplayYn) {
		this.dateDisplayYn = dateDisplayYn;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}
}
