/*
 * Supplies the value the multi-column sorter compares for each row and column. Columns 0 to 2 give
 * text with nulls fixed by fixNullString. Columns 3 to 9 also pass through convertZeroPrefix. Any
 * other index gives null.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

public class QuayProductivitySorter extends TGridMultiSorter {

	public QuayProductivitySorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		QuayProductivityUo qpUo = (QuayProductivityUo)model;
		// A row added in the grid gives null for every column. How nulls are ordered is up to
		// TGridMultiSorter.
		if(qpUo.isAddRow())return null;
		switch (column.getColumnIdx()) {
			case 0:
				return NullChecker.fixNullString(qpUo.getLane());
			case 1:
				return NullChecker.fixNullString(qpUo.getMachine());
			case 2:
				return NullChecker.fixNullString(qpUo.getDisload());
			case 3:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getProduct()));
			case 4:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getTwinprdt()));
			case 5:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getTandemprdt()));
			case 6:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getDualprdt()));
			case 7:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getTwindualprdt()));
			case 8:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getOog()));
			case 9:
				return convertZeroPrefix(NullChecker.fixNullString(qpUo.getHatchCover()));
			default:
				return null;
		}
	}
	/**
	 * A blank value becomes "0" and one character gains a leading zero, so "5" becomes "05" and
	 * sorts before "12" when compared as text. Longer values are unchanged, so "100" still sorts
	 * before "20".
	 */
	private String convertZeroPrefix(String value) {
		if(StringUtil.isBlank(value)){
			return "0";
		}else if(value.length() == 1){
			return "0" + value;
		}else{
			return value;
		}
	}
}
