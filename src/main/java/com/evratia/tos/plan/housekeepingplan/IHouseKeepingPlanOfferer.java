/*
 * Exposes cached housekeeping entries both as a list and as a map keyed by container ID.
 */
package com.evratia.tos.plan.housekeepingplan;

import com.evratia.tos.container.ContainerID;

import java.util.List;
import java.util.Map;

public interface IHouseKeepingPlanOfferer {
	
	public List<HouseKeeping> getHouseKeepingCache();
	
	public Map<ContainerID, HouseKeeping> getHouseKeepingCacheMap();
	
}
