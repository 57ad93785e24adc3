/*
 * Contract for reading housekeeping entries, either all of them or only those matching a list of
 * container number strings.
 */
package com.evratia.tos.plan.housekeepingplan;

import java.util.List;

public interface IHouseKeepingPlan {
	
	public List<HouseKeeping> getHouseKeepingPlanList();
	public List<HouseKeeping> getHouseKeepingPlanListByKey(List<String> cntrNos);
	
}
