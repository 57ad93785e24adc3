/*
 * Gives the grid's multi-column sorter the value to compare for each caution-code row in a given
 * column.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.define.code.property.CautionCodeColumnProvider.COLUMNS;

public class CautionCodeSorter extends TGridMultiSorter {

	public CautionCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn tGridColumn, Model rowModel) {
		CautionCodeUo CautionCodeUo = (CautionCodeUo) rowModel;
		// Unsaved rows return null for every column, so where they land depends on how the base
		// sorter orders nulls.
		if (CautionCodeUo.isNew()) {
			return null;
		}

		// The column index is used as a COLUMNS ordinal, so columns must be created in enum order.
		switch (COLUMNS.values()[tGridColumn.getColumnIdx()]) {
		case Code:
			return CautionCodeUo.getCdvCautCode();

		case Description:
			return CautionCodeUo.getCdvCautDefine();
		}

		return null;
	}
}
