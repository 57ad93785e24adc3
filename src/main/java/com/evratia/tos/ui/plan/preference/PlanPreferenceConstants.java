package com.evratia.tos.ui.plan.preference;

public class PlanPreferenceConstants {
	/**
	 * Read by the targeting tool; true sorts selected bays in descending order.
	 */
	public static final String YARD_TWIN_DIRECTION_BACKWARD = "YARD_TWIN_DIRECTION_BACKWARD";	// Yard Twin Lift Direction
}
