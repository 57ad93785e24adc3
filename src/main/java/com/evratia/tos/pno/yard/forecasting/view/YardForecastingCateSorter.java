/*
 * Gives the multi-column sorter the value to compare for each column of the category table, using
 * the same COLUMNS enum ordinals as the label provider.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Yard Forecasting 조회 Sorter 
 */
public class YardForecastingCateSorter extends TGridMultiSorter {
		
	public YardForecastingCateSorter(boolean showProgress) {
		super(showProgress);
	}
		
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		YardForecastingUo yardForecastingUo = (YardForecastingUo)model;
		switch (YardForecastingCateColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			// The Name column sorts by category id, not by the shown name, so rows whose name is
			// replaced by the configured message still sort by their id.
			case Name       : return yardForecastingUo.getCateId();
			// The int counts are boxed as Integer, so they compare as numbers rather than as text.
			case EstMax     : return yardForecastingUo.getEstMax();
			case EstFailed  : return yardForecastingUo.getEstFail();
			default          : return null;	
		}
	}
}
