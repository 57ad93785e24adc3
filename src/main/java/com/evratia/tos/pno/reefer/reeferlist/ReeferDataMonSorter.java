/*
 * Supplies per-column compare values for the reefer monitoring grid's multi-column sort by mapping
 * the column index through ReeferDataMonColumnProvider.COLUMNS.values().
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Reefer Monitoring GridViewer Table에 대한 Sort 기능 정의.
 */
public class ReeferDataMonSorter extends TGridMultiSorter {

	public ReeferDataMonSorter(boolean showProgress) {
		super(showProgress);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ReeferDataMonUo uo = ((ReeferDataMonUo) model);
		
		// 신규 행은 비교 값 없음
		if (uo.isNew())
			return null;
		
		switch (ReeferDataMonColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			// Row number and temperature are parsed so they compare as numbers. Row "10" then
			// sorts after "9", and temperature "12.5" sorts after "3.0", where text order would
			// reverse both.
			case No:			 return Integer.parseInt(uo.getRowNo());
			case ContNo:		return uo.getContNo();
			// A missing or non-numeric container point compares as null.
			case ContPoint:		return ReeferDataChaHisSorter.parseContPoint(uo.getContPoint());
			case HistDateTime:	return uo.getHistDateTime();
			case Temp:			return Float.parseFloat(uo.getTemp());
		}
		return null;
	}
}
