/*
 * Gives the multi-column sorter one comparable value per row and column, read from
 * ContainerPrefixCodeUo.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class ContainerPrefixCodeSorter extends TGridMultiSorter{

	public ContainerPrefixCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model src) {
		ContainerPrefixCodeUo uo = (ContainerPrefixCodeUo)src;
		// New rows give null for every column instead of their field values.
		if(uo.isNew()) {
			return null;
		}
		
		// The column index maps to the enum by position, so the grid's column order must match the
		// enum order.
		switch (ContainerPrefixCodeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case Code :
				return uo.getCdcPrfxCode();
			case Operator :
				return uo.getCdcPrfxOperatorDesc();
			case Color :
				return uo.getCdcPrfxColor();
			case Standard :
				// A blank flag sorts as "N", alongside explicit "N" values.
				if(NullChecker.isNullOrEmpty(uo.getCdcPrfxStandard())) {
					return "N";
				} else {
					return uo.getCdcPrfxStandard();
				}
			case Lease :
				if(NullChecker.isNullOrEmpty(uo.getCdcPrfxLease())) {
					return "N";
				} else {
					return uo.getCdcPrfxLease();
				}
			default:
				return null;
		}
	}
}
