package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Reefer Data Change History GridViewer Table에 대한 Sort 기능 정의.
 */
public class ReeferDataChaHisSorter extends TGridMultiSorter {

	public ReeferDataChaHisSorter(boolean showProgress) {
		super(showProgress);
	}

	/**
	 * Returns the per-column value the multi-sorter compares; new rows return null for every
	 * column.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ReeferDataChaHisUo uo = ((ReeferDataChaHisUo) model);
		
		// 신규 행은 비교 값 없음
		if (uo.isNew())
			return null;
		
		// Column index is read as an ordinal of ReeferDataChaHisColumnProvider.COLUMNS, so both
		// enum orders must stay in step.
		switch (ReeferDataChaHisColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case No:			return "";
			case ContNo:		return uo.getContNo();
			// Container point is compared as an integer, so "10" sorts after "9"; a non-numeric or
			// null value is compared as null.
			case ContPoint:		return parseContPoint(uo.getContPoint());
			case ApplName:		return uo.getApplname();
			// Sorts by the data date alone while the cell shows the date-time, so rows on the same
			// date may keep no time order.
			case DateTime:		return uo.getDataDate();
			case FieldName:		return uo.getFieldname();
			case OldVal:		return uo.getOldval();
			case NewVal:		return uo.getNewval();
			case Userid:		return uo.getUserid();
			case Remark:		return uo.getRemark();
		}
		return null;
	}

	static Integer parseContPoint(String value) {
		try {
			return Integer.valueOf(Integer.parseInt(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
