/*
 * Supplies the compare value for multi-column sorting of container type rows, picking the row
 * field that matches the sorted column's index.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ContainerTypeSorter extends TGridMultiSorter {

	public ContainerTypeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ContainerTypeUo uo = (ContainerTypeUo) model;

		// New rows give null for every column, so where they land depends on how the base sorter
		// orders nulls.
		if (uo.isNew()) {
			return null;
		}

		switch (ContainerTypeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case Code:
			return uo.getCdcTypeCode();
		case Type_Description:
			return uo.getCdcTypeName();
		case Default_ISO_Type:
			// The ISO column sorts by the shown description, not the stored code.
			return uo.getCdcTypeIsoDesc();
		case ORDER:
			return uo.getIsoTpSrt();
		case DEF_CNTR_TP_FLG:
			// A constant "" for the flag column makes every row compare equal on it.
			return "";
		default:
			return null;
		}
	}

}
