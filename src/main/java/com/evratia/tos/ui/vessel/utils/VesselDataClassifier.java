package com.evratia.tos.ui.vessel.utils;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;

public class VesselDataClassifier {

    /**
     * Inbound Container인지 판별
     */
    public static boolean isInbound(final VoyageID voyageId, final ContainerParticular cntr) {
        // A voyage mismatch returns false; a matching inbound voyage reports inbound.
        if (!voyageId.equals(cntr.getInventory().getCntr().getTravel().getInVoyage())) return false;
        
        return true;
    }
    
    
    /**
     * This always returns false.
     */
    public static boolean outInbound(final ContainerParticular cntr) {
        
        return false;
    }
}
