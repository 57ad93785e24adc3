/*
 * Gives TGridMultiSorter the value to compare for each column of the E.T.W. check grid. It uses
 * the same HkCheckEtwUo getter as the label provider, so a column sorts by exactly the text it
 * shows.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Supplies sort keys for the E.T.W. check grid; the E.T.W. text (yyyy-MM-dd HH:mm:ss) sorts in time
 * order.
 */
public class HkCheckEtwSorter extends TGridMultiSorter {

	public HkCheckEtwSorter(boolean isShowProgress) {
		super(isShowProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn c, Model o) {
		HkCheckEtwUo domain = (HkCheckEtwUo) o;
		// Every key is a String, so every column compares as text, E.T.W. included.
		switch (HkCheckEtwColumnProvider.COLUMN.values()[c.getColumnIdx()]) {
			case CNTRNO:
				return domain.getCntrNo();
			case ETW:
				return domain.getEtw();
			case VVD:
				return domain.getVvd();
			case CLS:
				return domain.getCntrClass();
			case POSITION:
				return domain.getPosition();
			case SOURCE:
				return domain.getEtwSource();
			default:
				return null;
		}
	}
}
