/*
 * Declares two ways to build a voyage's list of TimeBoard objects: from the voyage and a parameter
 * map, or also from a given period list.
 */
package com.evratia.tos.vessel.etw.time;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.periods.IPeriod;

import java.util.List;
import java.util.Map;

public interface ITimeBoardFactory {

	public List<TimeBoard> createTimeBoard(VoyageID voyageID, Map<String, Object> paramMap);

	public List<TimeBoard> createTimeBoard(VoyageID voyageID, List<IPeriod> schedules, Map<String, Object> paramMap);
}
