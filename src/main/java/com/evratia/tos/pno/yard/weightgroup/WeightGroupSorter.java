/*
 * Gives the weight group grid's multi-column sorter a comparable key for each row and column. I/O
 * modes are ranked by a fixed order, and the other columns pass their text fields through as they
 * are.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class WeightGroupSorter extends TGridMultiSorter {

	public WeightGroupSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model vo) {
		WeightGroupUo model = (WeightGroupUo)vo;
		// The column index is used as an ordinal into the weight group column enum, so grid column
		// order must follow that enum's order. A column with no case here yields null.
		switch(WeightGroupColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case IoMode:
			// Modes sort as C 1, ZC 2, U 3, ZU 4, D 5, R 6, so ascending order puts C rows first
			// and R rows last.
			switch(model.getIoMode()) {
			case R:
				return 6;
			case C:
				return 1;
			case U:
				return 3;
			case D:
				return 5;
			case ZC:
				return 2;
			case ZU:
				return 4;
			default:
				return model.getCategory();
			}
		case Category:
			return model.getCategory();
		case GroupName:
			return model.getGroupName();
		case Vessel:
			return model.getVessel();
		case Service_Lane:
			return model.getServiceLane();
		case POD:
			return model.getPod();
		}
		return null;
	}
	
}
