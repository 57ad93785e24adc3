package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

@SuppressWarnings("serial")
public class ReeferPlugInOutDtlSorter extends TGridMultiSorter {

	public ReeferPlugInOutDtlSorter(boolean showProgress) {
		super(showProgress); 
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn col, Model model) {
		// Rows flagged new return null, so they sort by whatever the base sorter does with null
		// keys, not by their field values.
		Object returnObj = null;
		ReeferPlugInOutUo rpiou = (ReeferPlugInOutUo) model;
		
		if(rpiou.isNew()) {
			return returnObj;
		}
		
		// The column index is taken as an ordinal of the provider's enum, so grid column order
		// must match that enum's declaration order.
		ReeferDataPlugList2ColumnProvider.COLUMNS column = ReeferDataPlugList2ColumnProvider.COLUMNS.values()[col.getColumnIdx()];
		
		switch(column) {
		
			case ContNo : returnObj = rpiou.getContNo();
			break;
			
			// The point is parsed so it sorts by value, e.g. 9 before 10 rather than "10" before
			// "9"; a blank or non-numeric point sorts as null.
			case ContPoint : returnObj = ReeferDataChaHisSorter.parseContPoint(rpiou.getContPoint());
			break;
			
			case plugSeq : returnObj = rpiou.getPlugSeq();
			break;
			
			// Date-times are compared as their text (e.g. "20261212 06:10"), which orders them in
			// time; a plug-out not yet made sorts as a blank.
			case PinDateTime : returnObj = rpiou.getPinDateTime();
			break;
			
			case PinTemp : returnObj = Float.parseFloat(rpiou.getPinTemp());
			break;
			
			case PoutDateTime : returnObj = rpiou.getPoutDateTime();
			break;
			
			case poutTemp : returnObj = (rpiou.getPoutTemp() == null || rpiou.getPoutTemp().trim().isEmpty()) ? null : Float.parseFloat(rpiou.getPoutTemp());
			break;
		}
		return returnObj;
	}
}
