/*
 * Groups the string constants for plan actions: two orientation values, plus the display texts for
 * the hide, show, open, filter and refresh actions.
 */
package com.evratia.tos.ui.plan.constants;

public class PlanActionConstants {

	/**
	 * These two values are simply their own names in capitals.
	 */
	public final static String	HORIZONTAL			= "HORIZONTAL";
	public final static String	VERTICAL			= "VERTICAL";
	public final static String	HIDE_TREE			= "Hide Tree";
	public final static String	SHOW_CURRENT		= "Current";
	public final static String	SHOW_FUTURE			= "Future";
	public final static String	SHOW_MACHINE		= "Machine";
	public final static String	SHOW_COVERAGE		= "Coverage";
	public final static String	SHOW_CONTAINER		= "Container";
	public final static String	SHOW_RESTRICT		= "Restrict";
	public final static String	SHOW_TUNNEL			= "Tunnel";
	public final static String	SHOW_BOUNDARY		= "Boundary";
	public final static String	SHOW_MOVE_PREVIOUS	= "Move Previous";
	public final static String	SHOW_MOVE_NEXT		= "Move Next";
	public final static String	OPEN_RE_ALLOCATION	= "Re-Allocation";
	public final static String	OPEN_SECTION		= "Section View";
	/**
	 * This has the same value as SHOW_CONTAINER, so a comparison by text alone can't tell the two
	 * apart.
	 */
	public final static String	OPEN_CONTAINER_DETAIL = "Container";
	public static final String SUPPRESS_FILTER = "Suppressfilter";
	public static final String REFRESH_BLOCK = "Refresh Block Position";
	public final static String	OPEN_HEAP_ZONE_MACHINE	= "Heap Zone Machine";
	public final static String SHOW_BLOCK_GUIDE_LINE = "Show Block Guide Line";
	public final static String SHOW_STATISTICS_RATE = "Show Statistics Rate";
	public final static String SHOW_JOB_DISTRIBUTION = "Job Type Distribution";
}
