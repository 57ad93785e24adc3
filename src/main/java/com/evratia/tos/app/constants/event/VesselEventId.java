/*
 * Declares constant string event ids, each spelled exactly as its field name, so senders and
 * listeners can match events with equals instead of repeating literals. They fall into groups: SI
 * list selection and disposal, drawing notices, class changes, cell selection and deselection, a
 * move-button mode, and outbound yard summary selection and disposal.
 */
package com.evratia.tos.app.constants.event;

public class VesselEventId {
	
	public static final String SELECT_SI_SIZE = "SELECT_SI_SIZE";
	public static final String SELECT_SI_LIST = "SELECT_SI_LIST";
	public static final String DISPOSE_SI_LIST = "DISPOSE_SI_LIST";
	
	public static final String SI_DRAWED = "SI_DRAWED";
	public static final String SI_DRAWED_CNTR = "SI_DRAWED_CNTR";	
	
	public static final String CHANG_CLASS_OT = "CHANG_CLASS_OT";
	public static final String CHANG_CLASS_S1 = "CHANG_CLASS_S1";
	public static final String CHANG_CLASS_S2 = "CHANG_CLASS_S2";	
	
	public static final String SELECT_CELL = "SELECT_CELL";
	public static final String DESELECT_CELL = "DESELECT_CELL";		
	
	public static final String MODE_MOVINS_MOVE_BUTTON = "MODE_MOVINS_MOVE_BUTTON";	
	
	public static final String SELECT_OUTBOUND_YARD_SUMMARY 	= "SELECT_OUTBOUND_YARD_SUMMARY";	
	public static final String DISPOSE_OUTBOUND_YARD_SUMMARY = "DISPOSE_OUTBOUND_YARD_SUMMARY";	
	
}
