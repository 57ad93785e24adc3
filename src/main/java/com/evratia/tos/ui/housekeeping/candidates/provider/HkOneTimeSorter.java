/*
 * Supplies the raw value that the multi-column sorter compares for each one-time candidate column.
 * The column index is mapped to HkOneTimeColumnProvider.COLUMN by ordinal, the same way the label
 * provider maps it.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;

public class HkOneTimeSorter extends TGridMultiSorter {

	public HkOneTimeSorter(boolean isShowProgress) {
		super(isShowProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn c, Model o) {
		HkCandidateUo domain = (HkCandidateUo)o;
		switch(HkOneTimeColumnProvider.COLUMN.values()[c.getColumnIdx()]){
			// Every row returns the same empty string, so sorting on the check column sets no rows
			// apart.
			case CHECK:
				return "";
			case CNTRNO:
				return domain.getCntrNo();
			case EQ:
				return domain.getMchnNo();
			case LOC:
				return domain.getCurrLoc();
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
			// Score, gap and rank return their values rather than the formatted text, so they
			// compare as numbers.
			case SCORE:
				return domain.getScore();
			case GAP:
				return domain.getScoreGap();
			case MSG:
				return domain.getMsg();
			case LOGID:
				return domain.getJobLogId();
			case RANK:
				return domain.getRank();
			default:
				return null;
		}
	}
}
