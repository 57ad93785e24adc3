/*
 * Holds one event id, SELECT_YARD_CNTR, whose string value equals its field name.
 */
package com.evratia.tos.app.constants.event;

public class YardEventId {
	
	public static String SELECT_YARD_CNTR = "SELECT_YARD_CNTR";
}
