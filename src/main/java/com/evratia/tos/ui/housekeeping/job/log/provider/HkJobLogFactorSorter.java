/*
 * Supplies the sort key for each column of the factor grid, so the multi-sorter can order
 * HkJobLogUo rows by rank, container, service, location or score.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;

public class HkJobLogFactorSorter extends TGridMultiSorter {

	public HkJobLogFactorSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		// The cast assumes every row in this grid is an HkJobLogUo; any other model type throws
		// ClassCastException.
		HkJobLogUo domain = (HkJobLogUo) model;
		// Same positional column lookup as the label provider; both depend on the order of the
		// COLUMNS constants.
		switch (HkJobLogFactorColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case RANK:
			return Integer.valueOf(domain.getJobrank());
		case PROCESSTYPE:
			// Sorts by the enum constant's name, so process types order alphabetically, not by
			// declaration order.
			return domain.getProcesstype().name();
		case CNTRNO:
			return domain.getCntrno();
		case CNTRPOINT:
			return Integer.valueOf(domain.getCntrpoint());
		case FACRANK:
			return Integer.valueOf(domain.getFactorrank());
		case SERVICENM:
			return domain.getServicename();
		case LOC:
			return domain.getLocation();
		case RAWSCORE:
			// Doubles autobox to Double, so score columns compare numerically.
			return domain.getRawvalue();
		case NORMSCORE:
			return domain.getNormalizedvalue();
		case WEIGHT:
			return domain.getWeight();
		case TOTSCORE:
			return domain.getTotalvalue();
		case GAP:
			return domain.getFactorgapvalue();
		// Any column not listed above gets a null sort key.
		default : return null;
		
		}
	}
}
