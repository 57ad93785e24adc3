/*
 * Supplies TGridMultiSorter with the comparison value for each two-time candidate column, taking
 * the same HkCandidateUo getters the label provider shows. Columns without a case, such as CHECK,
 * yield null, so their order depends on how TGridMultiSorter treats null.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;

/**
 * Supplies sort keys for the two-time candidate grid, keyed by the same COLUMN enum as the label
 * provider.
 */
public class HkTwoTimeSorter extends TGridMultiSorter {

	public HkTwoTimeSorter(boolean isShowProgress) {
		super(isShowProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn c, Model o) {
		HkCandidateUo domain = (HkCandidateUo) o;
		switch (HkTwoTimeColumnProvider.COLUMN.values()[c.getColumnIdx()]) {
			case CNTRNO:
				return domain.getCntrNo();
			case LOC:
				return domain.getCurrLoc();
			// Sorts by the raw estimated location even where the label provider blanks it for a
			// row with a message. Such rows still sort by the value they do not show.
			case ELOC:
				return domain.getEstLoc();
			case VVD:
				return domain.getVsl();
			case CLS:
				return domain.getCls();
			case FM:
				return domain.getFm();
			case ISO:
				return domain.getIso();
			case MSG:
				return domain.getMsg();
			// SEQ and RANK compare on the getter's own value, not on the fixNullString text the
			// grid shows.
			case SEQ:
				return domain.getScsSeq();
			case LOGID:
				return domain.getJobLogId();
			case RANK:
				return domain.getRank();
			case CURBAY:
				return domain.getCurBay();
			case ESTBAY:
				return domain.getEstBay();
			default:
				return null;
		}
	}
}
