/*
 * Gives the multi-column grid sorter the value to compare for each column of a FactorWeightUo row,
 * using raw values rather than the label text.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.score.factorweight.view.FactorWeightColumnProvider.COLUMNS;

public class FactorWeightSorter extends TGridMultiSorter {

	public FactorWeightSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		FactorWeightUo uo = (FactorWeightUo) model;
		// Same ordinal mapping of column index to COLUMNS as the label provider.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case Factor:
			return uo.getFactorName();
		case Weight:
			return uo.getWeight();
		case Apply:
			return uo.isApply();
		case SubFactor1:
			// Null when the row has no such sub equation.
			return uo.getSubEquation1() == null ? null : uo.getSubEquation1().getEquationName();
		case SubFactor2:
			return uo.getSubEquation2() == null ? null : uo.getSubEquation2().getEquationName();
		default:
			return null;
		}
	}
}
