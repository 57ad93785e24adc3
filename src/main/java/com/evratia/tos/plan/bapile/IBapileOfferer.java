package com.evratia.tos.plan.bapile;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.key.VesselStowageCacheKey;

import java.util.List;
import java.util.Map;

/**
 * @Description Retrieve bapile map.
 */
public interface IBapileOfferer {
	/**
	 * @Description Get the bapile cache
	 * @return List
	 */
	List<Bapile> getBapileCache();
	/**
	 * @Description Get the bapile cache of a voyage
	 * @param voyageID voyage ID
	 * @return List
	 */
	List<Bapile> getBapileCache(VoyageID voyageID);
	/**
	 * @Description Get bapile map
	 * @return Map<VesselStowageCacheKey, Bapile>
	 */
	Map<VesselStowageCacheKey, Bapile> getBapileCacheToMap();
}
