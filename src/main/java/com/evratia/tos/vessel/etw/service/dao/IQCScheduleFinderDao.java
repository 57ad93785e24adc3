/*
 * Declares per-voyage lookups: a base time, plus the QC schedule periods and QC stoppage periods
 * of the given voyage.
 */
package com.evratia.tos.vessel.etw.service.dao;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.tos.vessel.etw.periods.QCStoppagePeriod;

import java.util.List;

public interface IQCScheduleFinderDao {

	public long getBaseTime(VoyageID vvd);
	
	public List<QCSchedulePeriod> getQcSchedules(VoyageID vvd);
	
	public List<QCStoppagePeriod> getQCStoppages(VoyageID vvd);
	
	
}
