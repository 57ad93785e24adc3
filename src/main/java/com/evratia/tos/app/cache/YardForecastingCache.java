/*
 * Holds one yard-forecasting result in a static field, so it can be set in one place and read in
 * another; it is null until set.
 */
package com.evratia.tos.app.cache;

import com.evratia.tos.yard.forecasting.uimanager.YFResult;

public class YardForecastingCache {
	private static YFResult yardForecastingResult;
	
	public static YFResult getYardForecastingResult() {
		return yardForecastingResult;
	}
	
	public static void setYardForecastingResult(YFResult yardForecastingResult) {
		YardForecastingCache.yardForecastingResult = yardForecastingResult;
	}
}
