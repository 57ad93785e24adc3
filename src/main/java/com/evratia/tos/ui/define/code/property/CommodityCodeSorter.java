/*
 * Supplies the value the multi-column sorter compares for each column, mapping the column index to
 * COLUMNS by ordinal.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class CommodityCodeSorter extends TGridMultiSorter {

	public CommodityCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn colunm, Model model) {

		CommodityCodeUo uo = (CommodityCodeUo) model;
		
		// New, unsaved rows return null for every column, so their position depends on how the
		// base sorter orders nulls.
		if(uo.isNew())
			return null;

		// A column index beyond the five constants throws ArrayIndexOutOfBoundsException here.
		switch (CommodityCodeColumnProvider.COLUMNS.values()[colunm.getColumnIdx()]) {

		case Code:
			return uo.getCdcCmmdCode();
		case Commodity_Description:
			return uo.getCdcCmmdName();
		case Default_ISO_Type:
			return uo.getCdcCmmdIsotype();
		case Back_Color:
			return uo.getCdcCmmdBcolor();
		case Fore_Color:
			return uo.getCdcCmmdFcolor();
		default:

		}

		return null;
	}

}
