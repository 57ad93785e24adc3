/*
 * Builds on a summary row and adds up planned containers per bay.
 */
package com.evratia.tos.document.historydata.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MovinsSummaryUnit extends MovinsSummaryData {

    /**
     * Maps bay to its running container total; each bay appears once, however many times it is
     * added.
     */
    private Map<String, Integer> planCntrsByBay = new HashMap<String, Integer>();

    /**
     * Copies only the eight fields that setProperties sets; the source's ship bay and count are
     * not carried over.
     */
    public MovinsSummaryUnit(String key, MovinsSummaryData movinsSummaryData) {
        this(key);
        setProperties(movinsSummaryData.getVessel(), 
                movinsSummaryData.getVoyageYear(), 
                movinsSummaryData.getVoyageSeq(), 
                movinsSummaryData.getDischport(), 
                movinsSummaryData.getSize(), 
                movinsSummaryData.getFullEmpty(), 
                movinsSummaryData.getContType(), 
                movinsSummaryData.getCommodity());
    }
    
    public MovinsSummaryUnit(String key) {
        super(key);
    }

    /**
     * Counts distinct bays, so adding 3 and then 2 to bay "01" and 4 to bay "05" gives 2.
     */
    public int getNumOfPlanBays() {
        return planCntrsByBay.keySet().size();
    }
    
    /**
     * Sums the totals of all bays; for the same adds as above this gives 9, and with no adds it
     * gives 0.
     */
    public int getNumOfPlanCntrs() {
        
        if(planCntrsByBay != null) {
            Iterator<Integer> iterator = planCntrsByBay.values().iterator();
            int nCntrs = 0;
            while(iterator.hasNext()) {
                nCntrs += iterator.next();
            }
            return nCntrs;
        }
        
        return 0;
    }
    
    public void addPlanCntr(String planBay, int nPlanCntr) {
        
        // HashMap accepts a null bay, so null bays are grouped together as one entry.
        Integer count = planCntrsByBay.get(planBay);
        
        if(count == null) {
            count = 0;
        }
        
        count += nPlanCntr;
        
        planCntrsByBay.put(planBay, count);
    }
}
