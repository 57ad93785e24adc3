/*
 * Serializable direction model storing horizontal and vertical directions as String codes, with
 * public static constants for type IDs, left and right indices, code values and fore and after
 * markers.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.core.model.OpusObject;

public class Direction extends OpusObject {

	private static final long serialVersionUID = 3416361650035179256L;
	
	
	public static String H_ID =  "com.evratia.tos.model.HDirection";	
	public static String V_ID =  "com.evratia.tos.model.VDirection";
	
	/**
	 * LEFT and RIHGT are int indices, separate from the String codes below.
	 */
	public static int LEFT = 0;
	public static int RIHGT = 1;
	
	/**
	 * Horizontal codes share one prefix and vertical codes another; compare them with equals, not
	 * ==.
	 */
	public static String LEFT_RIGHT = "1016LR";
	public static String RIGHT_LEFT = "1016RL";
	
	public static String TOP_BOTTOM = "1017TB";
	public static String BOTTOM_TOP = "1017BT";
	
	public static String FORE = "F";
	public static String AFTER = "A";
	
	private String horizontalDirection;
	private String verticalDirection ;
	private String zDirection ;
	
	public String getVerticalDirection() {
		return verticalDirection;
	}
	
	public void setVerticalDirection(String verticalDirection) {
		this.verticalDirection = verticalDirection;
	}
	public String getHorizontalDirection() {
		return horizontalDirection;
	}
	public void setHorizontalDirection(String horizontalDirection) {
		this.horizontalDirection = horizontalDirection;
	}
	
}
