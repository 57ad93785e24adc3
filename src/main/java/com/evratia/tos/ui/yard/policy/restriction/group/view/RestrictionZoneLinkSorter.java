/*
 * Supplies per-column comparison values for the multi-column sorter, mapping each grid column to a
 * field of the row.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class RestrictionZoneLinkSorter extends TGridMultiSorter {

	public RestrictionZoneLinkSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		YardRestrictionZoneLinkUo domain 	= (YardRestrictionZoneLinkUo)model;
		
		// The column index is used as a position in COLUMNS, so column order must match the enum.
		switch (RestrictionZoneLinkColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case SELECTED:					// 선택
			// A null checked state compares as false.
			return NullChecker.fixNullBoolean(domain.isChecked(), false);
		case GROUP_ID:				// 그룹ID
			return domain.getGroupId();
		case NAME:			// 존 이름
			return domain.getBlckNm();
		case BLOCK_TYPE:				// 블록타입
			return domain.getDelegate().getBlockType();
		case BLOCK_MODE:				// 블록모드
			// Null or empty block modes compare as the string "Z".
			return NullChecker.isNullOrEmpty(domain.getDelegate().getBlckMod()) ? "Z" : domain.getDelegate().getBlckMod();
		default:
			return null;
		}
	}


}
