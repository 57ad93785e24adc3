/*
 * Supplies the comparison value for each column when vessel plan ship rows are sorted on several
 * columns; rows still marked new give null for every column.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class HRMachineVesselPlanShipSorter extends TGridMultiSorter {
	public HRMachineVesselPlanShipSorter(boolean defAsc) {
		super(defAsc);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		HRMachineVesselPlanShipUo refUo = (HRMachineVesselPlanShipUo)model;
		if(refUo.isNew())return null;

		// Indexes follow the COLUMNS order; the No and the container count are compared as numbers.
		switch ( column.getColumnIdx() ) {
		// Parsing makes No "10" sort after "9", where string order would put it first; a No that
		// is not a number would throw NumberFormatException.
		case 0: return Integer.valueOf(refUo.getNo());
		case 1: return refUo.getActualGantryCraneCode();
		case 2: return refUo.getDischargeLoadingFlag();
		case 3: return refUo.getWorkingCompletedDate();
		case 4: return Integer.valueOf(refUo.getContainerCount());
		}
		return null;
	}
}
