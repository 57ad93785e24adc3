/*
 * Plan-view model node for a row. It holds the row label, its Location, and flags for whether it
 * is a coordinate row and whether its outline and fill are drawn.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class RowModel extends UIBasicModel {
	private static final long serialVersionUID = -4979227930441717976L;

	private String row;

	public String getRow() {
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}

	private boolean isCoordinate = false;

	public boolean isCoordinate() {
		return isCoordinate;
	}

	public void setCoordinate(boolean isCoordinate) {
		this.isCoordinate = isCoordinate;
	}

	private Location location;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	/**
	 * Outline and fill both start on, so a new row shows both until a setter turns them off.
	 */
	private boolean outerLine = true;

	private boolean fillColor = true;

	public void setOuterLine(boolean b) {
		outerLine = b;
	}

	public void setFillColor(boolean b) {
		fillColor = b;
	}

	public boolean isFillColor() {
		return fillColor;
	}

	public boolean isOuterLine() {
		return outerLine;
	}
}
