/*
 * Declares advance selection of housekeeping containers, filtered by zones, yards and sub-type
 * codes, returning a list of choices.
 */
package com.evratia.tos.yard.housekeeping.prev;

import com.evratia.tos.yard.housekeeping.HousekeepingChoice;

import java.util.List;

/**
 * Housekeeping대상 컨테이너 사전 선정 Interface
 *
 */
public interface HousekeepingPrevSelector {
	
	/**
	 * Same string value as HousekeepingSelector.HK_SEARCH_MOVERID, under a different name.
	 */
	String HOUSEKEEPING_MOVER_ID 	= "HK_SEARCH_MOVERID";
	
    List<HousekeepingChoice> chooseJobs(String jobIds, List<String> zoneIds, List<String> yardIds, List<String> subTpCodes, String targetLogic);
    
}
