package com.evratia.tos.yard.housekeeping;

import java.util.List;

/**
 * Housekeeping Container 선정 Interface
 *
 */
public interface HousekeepingSelector {
	
	/**
	 * Context keys for the filter lists passed to chooseJobs.
	 */
	String HK_SEARCH_MOVERID 	= "HK_SEARCH_MOVERID";
	String HK_SEARCH_ZONEID 	= "HK_SEARCH_ZONEID";
	String HK_SEARCH_OUTVVD 	= "HK_SEARCH_OUTVVD";
	
	/**
	 * The logic used when the caller names no target logic.
	 */
	String DEFAULT_TARGET_LOGIC = "YA";
	
    /**
     * Job ID를 입력하면 Slot 을 선정하는 Interface
     * @param jobId
     * @param jobType
     * @param targetLogic
     * @return
     */
    HousekeepingChoice chooseJob (String jobId, HkJobType jobType, String targetLogic);
    /**
     * Job ID와 Filter Case를 입력하면 Slot 을 선정하는 Interface
     * @param jobId
     * @param jobType
     * @param moverIds
     * @param zoneIds
     * @param outVvds
     * @param targetLogic
     * @return
     */
    List<HousekeepingChoice> chooseJobs(String jobId, HkJobType jobType, List<String> moverIds, List<String> zoneIds, List<String> outVvds, String targetLogic);
    
}
