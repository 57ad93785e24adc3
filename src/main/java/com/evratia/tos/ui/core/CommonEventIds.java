/*
 * Holds shared event id strings; VVD_CHANGED's value equals its own name.
 */
package com.evratia.tos.ui.core;

public class CommonEventIds {

	public static String VVD_CHANGED = "VVD_CHANGED";
	
	
}
