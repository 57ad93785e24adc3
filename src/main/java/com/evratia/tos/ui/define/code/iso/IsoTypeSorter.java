/*
 * Supplies sort keys for the ISO type grid by mapping a column index to the row field shown in
 * that column. New rows return null for every column. The combo columns sort by their description
 * text, as the label provider displays them, not by code.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.define.code.iso.IsoTypeColumnProvider.COLUMNS;

/**
 * ISO타입 & 장치 SORT기능 처리 클래스
 * 
 */
public class IsoTypeSorter extends TGridMultiSorter {

	public IsoTypeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		IsoTypeUo uo = (IsoTypeUo)model;
		
		if(uo.isNew()) {
			return null;
		}
		
		// The column index must lie within COLUMNS; a larger index throws
		// ArrayIndexOutOfBoundsException.
		switch(COLUMNS.values()[column.getColumnIdx()]) {
			case Iso_Code:
				return uo.getCdcIsotCode();

			case Iso_Type_Definition:
				return uo.getCdcIsotName();
				
			case Container_Type:
				return uo.getCdcIsotTypeDesc();
				
			case Commodity:
				return uo.getCdcIsotCommodityDesc();
				
			case NewYN:
				return uo.getCdcIsotNew();
		}

		return null;
	}

}
