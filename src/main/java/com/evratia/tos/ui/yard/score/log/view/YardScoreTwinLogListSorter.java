/*
 * Gives the multi-sorter a comparable value for each row and column, so that score columns sort by
 * numeric value rather than by their text.
 */
package com.evratia.tos.ui.yard.score.log.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Sorts the twin score log grid; scores compare as numbers.
 */
public class YardScoreTwinLogListSorter extends TGridMultiSorter {

	public YardScoreTwinLogListSorter(boolean showProgress) {
		super(showProgress);
	}

	protected Object rewrapCompareValue(TGridColumn column, Model vo) {
		YardScoreTwinLogUo uo = (YardScoreTwinLogUo) vo;
		// The column's index picks a COLUMNS constant by declaration order, as in the label
		// provider.
		switch (YardScoreTwinLogListColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case LITTLESUBJECT:
			return uo.getLittleYardScoreLogUo().getSubjectName();
		case LITTLEFINALSCORE:
			// The score text is parsed to a number: "9.5" sorts before "10.0", whereas as text
			// "10.0" would come first. Text that is not a number throws NumberFormatException.
			return Double.valueOf(uo.getLittleYardFinalScore());
		case BIGSUBJECT:
			return uo.getBigYardScoreLogUo().getSubjectName();
		case BIGFINALSCORE:
			return Double.valueOf(uo.getBigYardFinalScore());
		case FIANLTWINSCORE:
			return Double.valueOf(uo.getFinalTwinScore());
		}
		return null;
	}
}
