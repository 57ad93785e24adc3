/*
 * Holds string IDs for vessel UI events; the first two match VesselEvent's values, and the rest
 * name class changes or pair a view's selection with its disposal.
 */
package com.evratia.tos.ui.vessel;

public class VesselEventIds{
    
    public static final String UPDATE_REMARK = "UPDATE_REMARK";
    public static final String SI_DRAWED = "SI_DRAWED";
    public static final String CHANG_CLASS_OT = "CHANG_CLASS_OT"; // Operation Tool 
    public static final String CHANG_CLASS_S1 = "CHANG_CLASS_S1"; // Yard Summary
    public static final String CHANG_CLASS_S2 = "CHANG_CLASS_S2"; // Yard Summary
    
    /**
     * Each SELECT_ ID here has a matching DISPOSE_ ID for the same view.
     */
    public static final String   SELECT_OUTBOUND_YARD_SUMMARY = "SELECT_OUTBOUND_YARD_SUMMARY";
    public static final String DISPOSE_OUTBOUND_YARD_SUMMARY = "DISPOSE_OUTBOUND_YARD_SUMMARY";
    
    public static final String SELECT_SI_LIST = "SELECT_SI_LIST";
    public static final String DISPOSE_SI_LIST = "DISPOSE_SI_LIST";
}
