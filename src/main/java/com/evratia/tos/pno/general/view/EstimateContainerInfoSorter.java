/*
 * Supplies the comparison keys for multi-column sorting of the same grid, mapping each column
 * index onto COLUMNS in the same way as the label provider. Text keys other than the twin info and
 * container number go through NullChecker.fixNullString before comparison.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class EstimateContainerInfoSorter extends TGridMultiSorter {

	public EstimateContainerInfoSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		EstimateContainerInfoUo uo = (EstimateContainerInfoUo) model;

		switch (EstimateContainerInfoColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case INDEX:
			// The index is compared as an Integer, so "10" sorts after "9" rather than between "1"
			// and "2"; a non-numeric index throws NumberFormatException.
			return Integer.valueOf(uo.getIndex());
		case TWIN_SINGLE:
			return uo.getTwinInfo();
		case CNTRNO:
			return uo.getCntrNo();
		case GF:
			return NullChecker.fixNullString(uo.getGroupingFactorName());
		case CUR_LOC:
			return NullChecker.fixNullString((convertLocation(uo.getCurLocation(), uo.getCntrIso())));
		case PLAN_LOC:
			return NullChecker.fixNullString((convertLocation(uo.getPlanLocation(), uo.getCntrIso())));
		case ERRORCODE:
			return NullChecker.fixNullString(uo.getErrorCode());
		default:
			return null;
		}
	}

	/**
	 * Mirrors the label provider's conversion, including the "2" fallback, so the sort key matches
	 * the text shown in the cell.
	 */
	private String convertLocation(Loc loc, String cntrIso) {
		String strCurrLoc = null;
		if (loc != null) {
			strCurrLoc = YardCache.getYardMap().getLocation(loc, NullChecker.isNullOrEmpty(cntrIso) ? "2" : cntrIso);
		}
		return strCurrLoc;
	}

}
