/*
 * Compares two block rows for the viewer's sort, using the field that the current column key
 * picks. getColumn, from TableViewerSorter, supplies that key. Numeric fields go through
 * compareNumber, which parses both sides as doubles; the rest go through compareText and the
 * inherited collator.
 */
package com.evratia.tos.pno.define.yard.blck;

import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.tos.pno.define.yard.YrdDefineColumn;
import com.evratia.util.NullChecker;

/**
 * Orders block rows by the field key (YrdDefineColumn.CMN_BLCK_n) of the clicked column. Counts,
 * tiers, positions and lanes compare as numbers, the other fields as text by collation.
 */
public class BlckSorter extends TableViewerSorter {

	@Override
	public int getSortValue(Object e1, Object e2) {
		// Both elements must be YrdBlckDefineDomain rows; anything else fails these casts with a
		// ClassCastException.
		YrdBlckDefineDomain domain1 = (YrdBlckDefineDomain) e1;
		YrdBlckDefineDomain domain2 = (YrdBlckDefineDomain) e2;

		// Only the listed keys sort. For any other key every pair compares equal, so the rows keep
		// the order the viewer already has.
		switch (getColumn()) {
		case YrdDefineColumn.CMN_BLCK_0:
			// Index numbers compare as numbers, so "9" sorts before "10"; compared as text, "10"
			// would come first.
			return compareNumber(domain1.getRowNo(), domain2.getRowNo());
		case YrdDefineColumn.CMN_BLCK_1:
			return compareNumber(domain1.getBlckIdxNo(), domain2.getBlckIdxNo());
		case YrdDefineColumn.CMN_BLCK_2:
			return compareText(domain1.getBlckNm(), domain2.getBlckNm());
		case YrdDefineColumn.CMN_BLCK_3:
			return compareText(domain1.getUseFlg(), domain2.getUseFlg());
		case YrdDefineColumn.CMN_BLCK_4:
			return compareText(domain1.getBlckTpCd(), domain2.getBlckTpCd());
		case YrdDefineColumn.CMN_BLCK_5:
			return compareText(domain1.getBlckTpDtlCd(), domain2.getBlckTpDtlCd());
		case YrdDefineColumn.CMN_BLCK_6:
			return compareText(domain1.getVrtlFlg(), domain2.getVrtlFlg());
		case YrdDefineColumn.CMN_BLCK_7:
			return compareText(domain1.getMchnTpCtnt(), domain2.getMchnTpCtnt());
		case YrdDefineColumn.CMN_BLCK_8:
			return compareNumber(domain1.getMaxTrKnt(), domain2.getMaxTrKnt());
		case YrdDefineColumn.CMN_BLCK_9:
			return compareNumber(domain1.getUsblTrKnt(), domain2.getUsblTrKnt());
		case YrdDefineColumn.CMN_BLCK_10:
			return compareNumber(domain1.getSysAckXaxsPsnVal(), domain2.getSysAckXaxsPsnVal());
		case YrdDefineColumn.CMN_BLCK_11:
			return compareNumber(domain1.getSysAckYaxsPsnVal(), domain2.getSysAckYaxsPsnVal());
		case YrdDefineColumn.CMN_BLCK_12:
			return compareText(domain1.getBayDirCd(), domain2.getBayDirCd());
		case YrdDefineColumn.CMN_BLCK_13:
			return compareText(domain1.getRowDirCd(), domain2.getRowDirCd());
		case YrdDefineColumn.CMN_BLCK_14:
			return compareText(domain1.getYtDirCtnt(), domain2.getYtDirCtnt());
		case YrdDefineColumn.CMN_BLCK_15:
			return compareText(domain1.getOtrDirCtnt(), domain2.getOtrDirCtnt());
		case YrdDefineColumn.CMN_BLCK_16:
			return compareNumber(domain1.getBlckBayStIdxNo(), domain2.getBlckBayStIdxNo());
		case YrdDefineColumn.CMN_BLCK_17:
			return compareNumber(domain1.getBlckBayEndIdxNo(), domain2.getBlckBayEndIdxNo());
		case YrdDefineColumn.CMN_BLCK_18:
			return compareNumber(domain1.getRowKnt(), domain2.getRowKnt());
		case YrdDefineColumn.CMN_BLCK_20:
			return compareText(domain1.getArmgcBlckIdxNo(), domain2.getArmgcBlckIdxNo());
		case YrdDefineColumn.CMN_BLCK_21:
			return compareText(domain1.getBlckMod(), domain2.getBlckMod());
		case YrdDefineColumn.CMN_BLCK_22:
			return compareText(domain1.getSysFlg(), domain2.getSysFlg());
		case YrdDefineColumn.CMN_BLCK_23:
			return compareNumber(domain1.getBlckCapaQty(), domain2.getBlckCapaQty());
		case YrdDefineColumn.CMN_BLCK_24:
			return compareNumber(domain1.getWtrLaneKnt(), domain2.getWtrLaneKnt());
		case YrdDefineColumn.CMN_BLCK_25:
			return compareNumber(domain1.getLandLaneKnt(), domain2.getLandLaneKnt());
		case YrdDefineColumn.CMN_BLCK_26:
			return compareText(domain1.getBlckAnglDgr(), domain2.getBlckAnglDgr());
		case YrdDefineColumn.CMN_BLCK_27:
			return compareNumber(domain1.getMaxJobCount(), domain2.getMaxJobCount());
		default:
			return 0;
		}
	}

	// null and empty count as 0; the values are read as decimals, so "12.5" sorts after "12"
	private int compareNumber(Object value1, Object value2) {
		// For example, "12" and "12.5" become 12.0 and 12.5, Double.compare returns a negative
		// value, and "12" comes first.
		return Double.compare(toNumber(value1), toNumber(value2));
	}

	private double toNumber(Object value) {
		// Calling toString lets non-string values be parsed the same way as strings. Surrounding
		// spaces are trimmed, so a value of only spaces counts as 0.
		String text = value == null ? "" : value.toString().trim();
		// Text that is not a decimal number makes Double.parseDouble throw NumberFormatException,
		// which ends the sort.
		return "".equals(text) ? 0 : Double.parseDouble(text);
	}

	private int compareText(String value1, String value2) {
		// Both values pass through fixNullString before the inherited collator compares them.
		return collator.compare(NullChecker.fixNullString(value1), NullChecker.fixNullString(value2));
	}
}
