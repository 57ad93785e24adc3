/*
 * Supplies cached stowage plans as a list, optionally for one voyage, or as a map keyed by
 * StowageCacheKey.
 */
package com.evratia.tos.plan.vesselplan;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.key.StowageCacheKey;

import java.util.List;
import java.util.Map;

public interface IVesselPlanOfferer {
	
	public List<StowagePlan> getStowagePlanedCache();
	
	/**
	 * Narrows the cached list to one VoyageID.
	 */
	public List<StowagePlan> getStowagePlanedCache(VoyageID vId);
	
	public Map<StowageCacheKey, StowagePlan> getStowagePlanedCacheToMap();
	
	public Map<StowageCacheKey, StowagePlan> getStowagePlanedCacheToMap(boolean removeEmpty);

}
