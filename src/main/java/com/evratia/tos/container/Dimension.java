/*
 * Holds a container's length, height, width and unit as plain mutable fields, joins them with
 * colons in toString, and derives a short size label from length and height; no method here
 * converts or checks units.
 */
package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Container Dimension Information
 * 
 */
public class Dimension implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Container size */
	private float length;

	/** Container hight */
	private float height;

	/** Container width */
	private float width;

	/** Dimension Unit */
	private DimensionUnit unit;

	public float getLength() {
		return length;
	}

	public void setLength(float length) {
		this.length = length;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public DimensionUnit getUnit() {
		return unit;
	}

	public void setUnit(DimensionUnit unit) {
		this.unit = unit;
	}
	
	public String toString() {
		StringBuffer toStr = new StringBuffer();
		toStr.append(this.length);
		toStr.append(":");
		toStr.append(this.height);
		toStr.append(":");
		toStr.append(this.width);
		toStr.append(":");
		toStr.append(this.unit);

		return toStr.toString();
	}  
	
	/**
	 * Drops a zero fractional part from the length text and appends HC only when height is
	 * strictly above 8.6 in whatever unit is stored; for example length 40.0 with height 9.6 gives
	 * 40HC, while length 45.5 with height 8.6 gives 45.5.
	 */
	public String getLengthHeight(){
		String strLength = "";
		if(Float.parseFloat(String.valueOf(this.length).split("\\.")[1]) == 0.0) {
			strLength = String.valueOf(this.length).split("\\.")[0];
		}else {
			strLength = String.valueOf(this.length);
		}
		
		String strHeight = "";
		if( this.height > 8.6f ) {
			strHeight = "HC";
		}
		
		return strLength + strHeight;
	}

}
