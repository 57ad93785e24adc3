/*
 * Holds two event ID strings, identical to those in VesselEventIds.
 */
package com.evratia.tos.ui.vessel;

public class VesselEvent{
    public static final String UPDATE_REMARK = "UPDATE_REMARK";
    public static final String SI_DRAWED = "SI_DRAWED";
}
