/*
 * Supplies the per-column values that TGridMultiSorter compares for tare weight rows.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class DefaultTareWeightSorter extends TGridMultiSorter {

	public DefaultTareWeightSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		DefaultTareWeightUo uo = (DefaultTareWeightUo) model;

		// Rows marked new yield no compare value for any column.
		if (uo.isNew())
			return null;

		// Indexes follow the COLUMNS enum order. Length and height compare their codes rather than
		// the descriptions shown. The number is parsed to Integer so it sorts numerically, e.g. 10
		// after 9.
		switch (column.getColumnIdx()) {
		case 0:
			return Integer.valueOf(uo.getNo());
		case 1:
			return uo.getTmlPrivSztpCd();
		case 2:
			return uo.getCntrLen();
		case 3:
			return uo.getCntrHgt();
		case 4:
			return uo.getCntrTpDesc();
		case 5:
			return uo.getDfltTareWgt();

		default:
			return null;
		}

	}

}
