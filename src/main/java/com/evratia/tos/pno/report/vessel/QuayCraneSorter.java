package com.evratia.tos.pno.report.vessel;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class QuayCraneSorter extends TGridMultiSorter {

	public QuayCraneSorter(boolean showProgress) {
		super(showProgress);
	}

	/**
	 * New rows return null for every column so they compare as empty, whatever values they hold.
	 */
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		QuayCraneUo uo = (QuayCraneUo) model;
		if (uo.isNew()) {
			return null;
		}

		// Indexes follow the COLUMNS enum order, for example 4 is START_DATETIME and 15 is
		// WORK_TEU; values other than the No are compared as strings, so "10" sorts before "9".
		switch (column.getColumnIdx()) {
		case 0:
			return Integer.valueOf(uo.getNo());
		case 1:
			return uo.getVessel();
		case 2:
			return uo.getVoyage();
		case 3:
			return uo.getMachine();
		case 4:
			return uo.getStartDateTime();
		case 5:
			return uo.getEndDateTime();
		case 6:
			return uo.getWorkTime();
		case 7:
			return uo.getOutage();
		case 8:
			return uo.getNetTime();
		case 9:
			return uo.getGp();
		case 10:
			return uo.getNp();
		case 11:
			return uo.getSingleMove();
		case 12:
			return uo.getTwinMoves();
		case 13:
			return uo.getTotalMoves();
		case 14:
			return uo.getVan();
		case 15:
			return uo.getTeu();
		default:
			return null;
		}
	}
}
