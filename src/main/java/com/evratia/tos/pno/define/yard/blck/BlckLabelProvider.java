/*
 * Maps column positions 0 to 26, each to one field of YrdBlckDefineDomain, and returns that field
 * as cell text.
 */
package com.evratia.tos.pno.define.yard.blck;

import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.util.NullChecker;

/**
 * Cell text of the block table, by column position in the order YrdBlckComposite adds the
 * columns.
 */
public class BlckLabelProvider extends TableLabelProvider {

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Rows of any other type get null, the same answer as the inherited default.
		if (!(element instanceof YrdBlckDefineDomain)) {
			return null;
		}

		YrdBlckDefineDomain domain = (YrdBlckDefineDomain) element;

		// These positions must change in step with any change to the column order.
		switch (columnIndex) {
		case 0:
			return NullChecker.fixNullString(domain.getRowNo());
		case 1:
			return NullChecker.fixNullString(domain.getBlckIdxNo());
		case 2:
			return NullChecker.fixNullString(domain.getBlckNm());
		case 3:
			return NullChecker.fixNullString(domain.getUseFlg());
		case 4:
			return NullChecker.fixNullString(domain.getBlckTpCd());
		case 5:
			return NullChecker.fixNullString(domain.getBlckTpDtlCd());
		case 6:
			return NullChecker.fixNullString(domain.getVrtlFlg());
		case 7:
			return NullChecker.fixNullString(domain.getMchnTpCtnt());
		case 8:
			return NullChecker.fixNullString(domain.getMaxTrKnt());
		case 9:
			return NullChecker.fixNullString(domain.getUsblTrKnt());
		case 10:
			return NullChecker.fixNullString(domain.getSysAckXaxsPsnVal());
		case 11:
			return NullChecker.fixNullString(domain.getSysAckYaxsPsnVal());
		case 12:
			return NullChecker.fixNullString(domain.getBayDirCd());
		case 13:
			return NullChecker.fixNullString(domain.getRowDirCd());
		case 14:
			return NullChecker.fixNullString(domain.getYtDirCtnt());
		case 15:
			return NullChecker.fixNullString(domain.getOtrDirCtnt());
		case 16:
			return NullChecker.fixNullString(domain.getBlckBayStIdxNo());
		case 17:
			return NullChecker.fixNullString(domain.getBlckBayEndIdxNo());
		case 18:
			return NullChecker.fixNullString(domain.getRowKnt());
		case 19:
			return NullChecker.fixNullString(domain.getBlckCapaQty());
		case 20:
			// The lane counts and the job count are tested for null and turned into text with
			// String.valueOf, so a null shows as an empty cell, not "null".
			return domain.getWtrLaneKnt() == null ? "" : String.valueOf(domain.getWtrLaneKnt());
		case 21:
			return domain.getLandLaneKnt() == null ? "" : String.valueOf(domain.getLandLaneKnt());
		case 22:
			return NullChecker.fixNullString(domain.getArmgcBlckIdxNo());
		case 23:
			return NullChecker.fixNullString(domain.getBlckMod());
		case 24:
			return NullChecker.fixNullString(domain.getSysFlg());
		case 25:
			return NullChecker.fixNullString(domain.getBlckAnglDgr());
		case 26:
			return domain.getMaxJobCount() == null ? "" : String.valueOf(domain.getMaxJobCount());
		// Positions past 26 get an empty cell, not null.
		default:
			return "";
		}
	}
}
