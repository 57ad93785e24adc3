/*
 * Defines the operations for managing scheduled items and for reading the per-thread run records
 * tied to them by item id.
 */
package com.evratia.tos.yard.forecasting.scheduler;

import java.util.List;

public interface YFSchedulerManager {

	public void create(YFScheduleItem yfsItem);
	public void update(YFScheduleItem yfsItem);
	public void update(List<YFScheduleItem> yfsItem);
	public void delete(YFScheduleItem yfsItem) ;
	public List<YFScheduleItem> getAllYFScheduleItem();
	/**
	 * A running thread is identified by both its schedule id and its thread id.
	 */
	public void stopThread(long scheduleId, long threadId);
	
	// thread information
	public List<YFThreadInfo> getAllYFThreadInfo(); 
	public List<YFThreadInfo> getYFThreadInfoByItemId(long id); 
	public YFThreadInfo getLatestCompletedThreadInfoByItemId(long id);
	
}
