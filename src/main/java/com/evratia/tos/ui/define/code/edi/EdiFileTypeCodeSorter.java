/*
 * Supplies a sort key for each column of the EDI file type code grid; the index cases follow the
 * column order in EdiFileTypeCodeColumnProvider.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class EdiFileTypeCodeSorter extends TGridMultiSorter {

	public EdiFileTypeCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) model;
		// Rows that are not yet saved yield null for every column.
		if(uo.isNew())
			return null;
		
			switch (column.getColumnIdx()) {
			// No is compared as an Integer, so 10 sorts after 9 instead of before it as text
			// would.
			case 0:	return Integer.valueOf(uo.getNo());
			case 1:	return uo.getCode();
			case 2:	return uo.getDescription();
			case 3:	return uo.getMessageCode();
			case 4: return uo.getUsed();	
		}
			
		return null;
	}
}
