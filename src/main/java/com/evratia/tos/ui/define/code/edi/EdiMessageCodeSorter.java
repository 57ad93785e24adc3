/*
 * Supplies sort keys for EDI message code rows by column index.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class EdiMessageCodeSorter extends TGridMultiSorter {
	public EdiMessageCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		EdiMessageCodeUo uo = (EdiMessageCodeUo)model;

		// New rows return null as the key for every column.
		if(uo.isNew()) {
			return null;
		}

		switch (column.getColumnIdx()) {

		case 0:
			// The number is compared as an integer, so 10 sorts after 9 rather than between 1 and
			// 2.
			return Integer.valueOf(uo.getNo());

		case 1:
			return uo.getCode();

		case 2:
			return uo.getDescription();

		default:
			return null;
		}
	}
}
