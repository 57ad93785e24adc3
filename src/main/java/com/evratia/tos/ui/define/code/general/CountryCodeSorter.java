/*
 * Gives the multi-column sorter the value to compare for each row, picking the CountryCodeUo field
 * whose COLUMNS ordinal equals the column index.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.define.code.general.CountryCodeColumnProvider.COLUMNS;

public class CountryCodeSorter extends TGridMultiSorter {

	public CountryCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		CountryCodeUo uo = (CountryCodeUo) model;
		// Rows still flagged isNew compare as null on every column, so their place is left to the
		// superclass's handling of nulls.
		if (uo.isNew())
			return null;
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case Code:
			return uo.getCdgCntrCode();
		case Name:
			return uo.getCdgCntrName();
		case Continent:
			return uo.getCdgCntrContinent();
		case Local:
			return uo.getCdgCntrLocal();
		}
		return null;
	}

}
