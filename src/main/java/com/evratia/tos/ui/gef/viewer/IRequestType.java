/*
 * Names, as string constants, the request types a viewer request can carry, and defines a request
 * with a mutable type string and a GEF command. The type is read and replaced through the getter
 * and setter pair, and these constants are the values it can be matched against.
 */
package com.evratia.tos.ui.gef.viewer;

import org.eclipse.gef.commands.Command;

public interface IRequestType {

	/**
	 * The value is the interface's simple name and is distinct from every request type value
	 * below.
	 */
	public static final String KEY = "IRequestType";
	public static final String MONITORING = "MONITORING";
	/**
	 * Has its own value, distinct from MONITORING, so a string comparison can tell the two
	 * request types apart.
	 */
	public static final String CANCEL_LOADING_PLAN = "CANCEL_LOADING_PLAN";
	/**
	 * These three values are shortened forms that differ from the constant names, so match against
	 * the constant rather than a spelled-out name.
	 */
	public static final String SELECTED_LOCATION = "SELECTED_LOC";
	public static final String CHANGED_LOCATION = "CHANGED_LOC";
	public static final String CHANGED_REQUEST = "CHANGED_REQ";	
	public static final String CHANGED_SELECTION_OBJECT = "CHANGED_SELECTION_OBJECT";
	public static final String CMD_UPDATE = "CMD_UPDATE";
	public static final String OUTBOUND_PLAN = "OUTBOUND_PLAN";
	/**
	 * Unlike the other values this one is lowercase, the same string GEF uses for its selection
	 * request type, and it must match exactly.
	 */
	public static final String DEFUALT_REQUEST = "selection";
	public static final String SET_AVAILABLE_LANE = "SET_AVAILABLE_LANE";
	public static final String CORRECTION = "CORRECTION";
	public static final String SHIFT_PLAN = "SHIFT_PLAN";
	public static final String CHANGE_JOB = "CHANGE_JOB";
	public static final String INBOUND_DEDICATION = "INBOUND_DEDICATION";
	public static final String GATE_DEDICATION = "GATE_DEDICATION";
	public static final String COVERAGE_PLAN = "COVERAGE_PLAN";
	public static final String NO_WORK_AREA = "NO_WORK_AREA";
	public static final String TUNNEL = "TUNNEL";
	public static final String VOID_SPACE = "VOID_SPACE";
	public static final String BOUNDARY_PLAN = "BOUNDARY_PLAN";
	public static final String BLOCK_POSITION_MOVE = "BLOCK_POSITION_MOVE";
	public static final String OPEN_SECTION = "OPEN_SECTION";
	public static final String DEFINE_STRUCTURE = "DEFINE_STRUCTURE";
	public static final String CHANGE_DRIVING_LANE = "CHANGE_DRIVING_LANE";
	public static final String CHANGE_STACKABLE_SLOT = "CHANGE_STACKABLE_SLOT";
	
	public static final String CMD_DELETE = "CMD_DELETE";
	
	public String getRequestType();
	
	public void setRequestType(String requestType);
	
	public Command getCommand();
		
}
