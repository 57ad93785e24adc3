/*
 * Supplies sort keys for the detail grid. rewrapCompareValue maps the column index to a detail
 * COLUMNS constant and returns the matching raw field of the YardForecastingLogUo row, and
 * TGridMultiSorter does the comparing.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * YardForecastingCateDetailSorter.java 
 *  - YardForecastingCateDetailView에서 사용되는 Grid의 Sorter
 *
 */
public class YardForecastingCateDetailSorter extends TGridMultiSorter {

	public YardForecastingCateDetailSorter(boolean asc) {
		super(asc);
	}

	/**
	 * Sorts on raw values, not displayed text: ETW by its timestamp and Error by error code rather
	 * than the translated message. CntrNo and Position return null.
	 */
	protected Object rewrapCompareValue(TGridColumn tGridColumn, Model model) {
		YardForecastingLogUo yardForecastingLogUo = (YardForecastingLogUo) model;

		// 선택된 Column idx별로, 값을 세팅
		switch (YardForecastingCateDetailColumnProvider.COLUMNS.values()[tGridColumn.getColumnIdx()]) {
		case Etw:
			return yardForecastingLogUo.getEtw();
		case JobType:
			return yardForecastingLogUo.getYfJobType();
		case Error:
			return yardForecastingLogUo.getErrorCode();
		default:
			return null;
		}
	}
}
