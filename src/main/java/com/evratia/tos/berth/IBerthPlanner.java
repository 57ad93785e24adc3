/*
 * Contract for reading berth schedules by a start and end string or by one VoyageID, and for
 * fetching voyage IDs by row range.
 */
package com.evratia.tos.berth;

import java.util.List;

public interface IBerthPlanner {
	public List<BerthSchedule> getVoyageList(String startDt, String endDt);
	public BerthSchedule getBerthSchedule(VoyageID voyId);
	public List<VoyageID> getUserVoyages(int startRow, int endRow);
}
