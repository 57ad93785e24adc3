/*
 * Fixed time-axis sizes: the period and one hour's height and width.
 */
package com.evratia.tos.cwp.ui.design.constants;

public class TimeAxisConstant {
	
	public static final int AXIS_PERIOD = 48;
	public static final int HOUR_HEIGHT = 98;
	public static final int HOUR_WIDTH = 70;
	
}
