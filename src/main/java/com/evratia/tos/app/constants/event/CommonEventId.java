/*
 * Holds one event id, VVD_CHANGED, whose string value equals its field name.
 */
package com.evratia.tos.app.constants.event;

public class CommonEventId {

	public static String VVD_CHANGED 	= "VVD_CHANGED";
}
