/*
 * Supplies the value that the multi-column sorter compares for each column, with indexes following
 * the COLUMNS order.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class CarrierCodeSorter extends TGridMultiSorter {
	public CarrierCodeSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn col, Model model) {
		CarrierCodeUo uo = (CarrierCodeUo)model;
		// New rows give null for every column, so where they land depends on how the base sorter
		// treats nulls.
		if (uo.isNew()) return null;
		switch (col.getColumnIdx()) {
			case 0:
				// The number is compared as an Integer, so 9 sorts before 10, which plain text
				// comparison would reverse.
				return Integer.valueOf(uo.getNo());
			case 1:
				return uo.getCode();
			case 2:
				return uo.getEmployeeName();
			case 3:
				return uo.getTelephoneNumber();
			case 4:
				return uo.getTypeFlag();
			case 5:
				return uo.getHoldFlag();
			case 6:
				return uo.getRemark();
		}
		return null;
	}
}
