/*
 * Declares how housekeeping jobs are chosen for given target logics, including an automatic
 * variant, and how work orders to delete are found for a group.
 */
package com.evratia.tos.yard.housekeeping.job.twotime;

import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.yard.housekeeping.HkChoice;
import com.evratia.tos.yard.housekeeping.HkSearchItem;

import java.util.List;
import java.util.Set;

public interface HkTwotimeSelector {

	/**
	 * Each search key constant holds a string equal to its own name.
	 */
	String HK_SEARCH_MOVERID = "HK_SEARCH_MOVERID";

	String HK_SEARCH_ZONEID = "HK_SEARCH_ZONEID";

	String HK_SEARCH_OUTVVD = "HK_SEARCH_OUTVVD";

	String DEFAULT_TARGET_LOGIC = "YA";

	List<HkChoice> chooseJobs(String targetLogics, HkSearchItem searchItem);

	List<HkChoice> chooseJobs4Auto(String targetLogics, String rerate1, HkSearchItem searchItem);

	Set<WorkOrder> getDeleteRHJob4Auto(String groupId);
}
