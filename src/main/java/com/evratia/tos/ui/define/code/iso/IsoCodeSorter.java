/*
 * Supplies the value each ISO code row is compared by when the grid sorts on a column.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class IsoCodeSorter extends TGridMultiSorter {

	public IsoCodeSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		IsoCodeUo uo = (IsoCodeUo) model;
		// New rows return null for every column.
		if (uo.isNew())
			return null;

		switch (IsoCodeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case Iso_Code:
				return uo.getCdcIsocCode();
			case Description:
				return uo.getCdcIsocName();
			case Type:
				// Type, Length and Height sort by their stored label text, not the code.
				return uo.getCdcIsocTypeDesc();
			case Length:
				return uo.getCdcIsocLengthDesc();
			case Height:
				return uo.getCdcIsocHeightDesc();
			case Sys_Code:
				return uo.getCdcIsocSysiso();
			case ISO_Group:
				return uo.getCdcIsocGroup();
			case Special_Type:
				// Every row returns "", so this column gives no ordering among rows.
				return "";
			default:
				break;
		}
		return null;
	}
}
