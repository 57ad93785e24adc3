/*
 * Lists the request type strings that mark an action as general selection, crane assignment, queue
 * exchange or split, stop-time registration, or queue activation.
 */
package com.evratia.tos.cwp.ui.properties;

public class CwpRequestType {
	public static final String GENERAL_SELECTION = "GENERAL_SELECTION";
	/**
	 * Its value is not spelled like the field name, so compare against this constant and not a
	 * copy of the field name.
	 */
	public static final String ASSIGN_CRANE = "ASIGN_CRANE";
	public static final String UNASSIGN_CRANE = "UNASSIGN_CRANE";
	public static final String EXCHANGE_QUEUE = "EXCHANGE_QUEUE";
	public static final String SPLIT_QUEUE = "SPLIT_QUEUE";
	public static final String SPLIT_QUEUE_TABLE = "SPLIT_QUEUE_TABLE";
	public static final String REGISTER_STOP_TIME = "REGISTER_STOP_TIME";
	public static final String ACTIVE_QUEUE = "ACTIVE_QUEUE";
	public static final String DEACTIVE_QUEUE = "DEACTIVE_QUEUE";
}
