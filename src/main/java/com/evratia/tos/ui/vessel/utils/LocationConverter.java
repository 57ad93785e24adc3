/*
 * Converts between a stowage string of bay, row and tier numbers and a vessel Location holding
 * hatch, bay, row and tier indexes, using the Vessel's Bay model to map numbers to indexes and
 * back. It also derives a job bay and the deck or hold category from a Location. Each method
 * returns null when given no stowage string or Location, or an UNDEFINED one.
 */
package com.evratia.tos.ui.vessel.utils;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Tier;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;

public class LocationConverter {
    
    /**
     * STOWAGE to Location
     */
    public static Location stowageToLocation(final Vessel vessel, final String stowage) {
        // At least six characters are needed: two for tier, two for row, and the leading rest as
        // bay number.
        if (stowage == null || stowage.length() < 6) return null;

        // location type 2: vessel
        Location location = new Location(Location.VESSEL);
        // Splitting counts from the right so bay numbers of any length work; e.g. "120482" gives
        // bay "12", row "04", tier "82".
        String bayNo = stowage.substring(0, stowage.length() - 4);
        String rowNo = stowage.substring(stowage.length() - 4, stowage.length() - 2);
        String tierNo = stowage.substring(stowage.length() - 2);
        
        Bay bay = vessel.getBay(bayNo);

        // The tier index is resolved first because the row index lookup takes the tier.
        int tier = bay.getTierIdx(tierNo);
        int row = bay.getRowIdx(rowNo, tier);
        
        // Slots: 1 hatch, 2 bay, 3 row, 4 tier; the other methods here read slots 2 to 4 back.
        location.setPsnIdxNo1(String.valueOf(bay.getHatchIdx()));
        location.setPsnIdxNo2(String.valueOf(bay.getBayIdx()));
        location.setPsnIdxNo3(String.valueOf(row));
        location.setPsnIdxNo4(String.valueOf(tier));
        
        return location;
    }
    
    
    /**
     * Location to STOWAGE
     */
    public static String locationToStowage(final Vessel vessel, final Location location) {
        if (location == null || location.getLocationType() == Location.UNDEFINED) return null;
        
        Bay bay = vessel.getBay(location.getPsnIdx2());
        
        String rowNo = "";
        String tierNo = ""; 
        
        // Deck tier indexes are used directly, while hold indexes are offset by getMaxHoldTier;
        // e.g. index 5 with a value of 3 reads hold list entry 2.
        if (bay.bDeck(location.getPsnIdx4())) {
            rowNo = bay.getDeckRows()[location.getPsnIdx3()];
            tierNo = bay.getDeckTierList().get(location.getPsnIdx4()).getTierNo();
        }else {
            rowNo = bay.getHoldRows()[location.getPsnIdx3()];
            tierNo = bay.getHoldTierList().get(location.getPsnIdx4() - bay.getMaxHoldTier()).getTierNo();
        }
        
        // Joins the numbers in the same bay-row-tier order that stowageToLocation splits them.
        return bay.getBayNo() + rowNo + tierNo;
    }
    
    /**
     * get extJobBay
     */
    public static String getExtJobBay(final Vessel vessel, final Location location) {
        if (location == null || location.getLocationType() == Location.UNDEFINED) return null;
        
        Bay bay = vessel.getBay(location.getPsnIdx2());
        String extJobBay = "";
        // For a bay whose start and end differ, the bay right after its start is used if the
        // vessel's max bay exceeds it; e.g. start 1, end 3, max 10 picks bay 2's number. Otherwise
        // the bay's own number is used.
        if (bay.getStartBay() != bay.getEndBay() && vessel.getDVesselDTO().getMaxBay() > bay.getStartBay() + 1) {
            final Bay nextBay = vessel.getBay(bay.getStartBay() + 1);
            extJobBay = nextBay.getBayNo();
        }else{
            extJobBay = bay.getBayNo();
        }
        
        return extJobBay;
    }
    
    
    /**
     * Deck or Hold
     */
    public static LocationCategory getDeckHold(final Vessel vessel, final Location location) {
        if (location == null || location.getLocationType() == Location.UNDEFINED) return null;
        
        Bay bay = vessel.getBay(location.getPsnIdx2());
        // Any tier index that bDeck rejects counts as HOLD.
        return !bay.bDeck(location.getPsnIdx4()) ? LocationCategory.HOLD : LocationCategory.DECK;
    }
}
