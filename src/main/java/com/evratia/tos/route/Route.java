/*
 * Holds one route between two positions as a serializable bean. It stores the start and end
 * position names, a path string and a distance. Values come either from the four-argument
 * constructor or from the setters after the no-argument one.
 */
package com.evratia.tos.route;

import java.io.Serializable;

public class Route implements Serializable {

	private static final long serialVersionUID = 1L;
	private String fmPosition;
	private String toPosition;
	private String path;
	/**
	 * A boxed Double, so it stays null when the no-argument constructor is used and setDistance is
	 * never called; callers of getDistance must allow for null.
	 */
	private Double distance;

	public Route() {

	}

 	public Route(String fmPosition, String toPosition, String path, Double distance) {
		this.fmPosition = fmPosition;
		this.toPosition = toPosition;
		this.path = path;
		this.distance = distance;
	}

	public String getFmPosition() {
		return fmPosition;
	}

	public void setFmPosition(String fmPosition) {
		this.fmPosition = fmPosition;
	}

	public String getToPosition() {
		return toPosition;
	}

	public void setToPosition(String toPosition) {
		this.toPosition = toPosition;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	@Override
	public String toString() {
		// Prints all four fields, showing unset ones as the text null.
		return "Route [fmPosition=" + fmPosition + ", toPosition=" + toPosition + ", path=" + path + ", distance="
				+ distance + "]";
	}

}
