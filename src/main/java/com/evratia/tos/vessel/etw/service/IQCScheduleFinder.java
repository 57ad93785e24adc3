/*
 * Per-voyage lookup of a base time plus lists of QC schedule periods and QC stoppage periods.
 */
package com.evratia.tos.vessel.etw.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.tos.vessel.etw.periods.QCStoppagePeriod;

import java.util.List;

public interface IQCScheduleFinder {
    
    /**
     * Get base time for the given voyage
     * @param id
     */
    long getBaseTime(VoyageID id);

    
    List<QCSchedulePeriod> getQcSchedules(VoyageID id);
    
    List<QCStoppagePeriod> getQCStoppages(VoyageID id);

}
