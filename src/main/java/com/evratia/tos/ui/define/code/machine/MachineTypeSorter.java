/*
 * Supplies sort keys for the machine-type grid by mapping the sorted column's index to a COLUMNS
 * value and reading that field from the row.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.define.code.machine.MachineTypeColumnProvider.COLUMNS;

public class MachineTypeSorter extends TGridMultiSorter {
	public MachineTypeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model dto) {
		MachineTypeUo resultDto = (MachineTypeUo) dto;
		// Unsaved new rows give null for every column, so their position is left to the base
		// sorter's handling of null.
		if(resultDto.isNew()){
			return null;
		}

		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case Code:
			return resultDto.getCdyMctyCode();
		case Description:
			return resultDto.getCdyMctyDescription();
		default:
			return null;
		}
	}
}
