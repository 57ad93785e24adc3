package com.evratia.tos.yard.forecasting.uimanager;

import com.evratia.tos.yard.forecasting.scheduler.YFScheduleItem;

import java.util.List;

/**
 * Read-only access used by the UI to browse forecasting schedules and their results.
 */
public interface YFUiManager {
	/**
	 * 根据ScheduleId 列出 所有细节信息
	 * @param scheduleId
	 * @return YF 结果
	 */
	public YFResult getYFResultByScheduleId(long scheduleId);
	/**
	 * 列出所有 YF ScheduleItem
	 * @return ScheduleItem 列表
	 */
	public List<YFScheduleItem> getAllYFScheduleItem();
}
