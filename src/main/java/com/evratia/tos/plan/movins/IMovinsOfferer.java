package com.evratia.tos.plan.movins;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.key.VesselStowageCacheKey;

import java.util.List;
import java.util.Map;

/**
 * Supplies cached Movins entries, either as a whole list, filtered to one voyage, or keyed by
 * VesselStowageCacheKey.
 */
public interface IMovinsOfferer {

	/**
	 * Get movins information.
	 */
	public List<Movins> getMovinsCache();
	
	/**
	 * Get movins information.
	 * 
	 * @param voyageId
	 */
	public List<Movins> getMovinsCache( VoyageID voyageId );
	
	/**
	 * Get movins information.
	 */
	public Map<VesselStowageCacheKey, Movins> getMovinsCacheToMap();

}
