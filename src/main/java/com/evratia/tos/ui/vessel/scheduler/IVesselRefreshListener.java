/*
 * Declares a listener asked to refresh vessel data for a list of targets; getVoyageID reports the
 * listener's voyage, and the EVENT_ constants name kinds of change.
 */
package com.evratia.tos.ui.vessel.scheduler;

import com.evratia.tos.berth.VoyageID;

import java.util.EventListener;
import java.util.List;

public interface IVesselRefreshListener extends EventListener {
    
    public static final String EVENT_CNTR = "EVENT_CNTR";
    public static final String EVENT_QUEUE = "EVENT_QUEUE";
    public static final String EVENT_QC_LOCATION = "EVENT_QC_LOCATION";
    public static final String EVENT_VESSEL_SIDE = "EVENT_VESSEL_SIDE";
    
    /**
     * Generic over the target type, so each listener handles whatever elements it is given.
     */
    public <T> void refreshVesselData(final List<T> targets);
    public VoyageID getVoyageID();
}
