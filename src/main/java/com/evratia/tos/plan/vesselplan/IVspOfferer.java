/*
 * Supplies vessel stowage plans both as a list and as a map keyed by StowageCacheKey.
 */
package com.evratia.tos.plan.vesselplan;

import com.evratia.tos.plan.VesselStowagePlan;
import com.evratia.tos.plan.key.StowageCacheKey;

import java.util.List;
import java.util.Map;

public interface IVspOfferer {
	
	public List<VesselStowagePlan> getVesselStowagePlanList();
	
	public Map<StowageCacheKey, VesselStowagePlan> getVesselStowageMap();
	

}
