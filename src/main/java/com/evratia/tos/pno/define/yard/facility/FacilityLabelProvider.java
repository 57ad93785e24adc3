/*
 * Supplies the cell text for the facility table: it reads the ID into column 0 and the remark into
 * column 4 of a FacilityDefineDomain, and returns null for columns 1 to 3.
 */
package com.evratia.tos.pno.define.yard.facility;

import com.evratia.tos.dto.define.model.FacilityDefineDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.util.NullChecker;

public class FacilityLabelProvider extends TableLabelProvider {
	
	public String getColumnText(Object element, int columnIndex) {
		// The cast expects every row element to be a FacilityDefineDomain, and any other type
		// throws ClassCastException.
		FacilityDefineDomain domain = (FacilityDefineDomain)element;
		switch(columnIndex) {
			case 0 : return NullChecker.fixNullString(domain.getFctyId());
			case 1 : return null;
			case 2 : return null;
			case 3 : return null;
			case 4 : return NullChecker.fixNullString(domain.getFctyRmk());
			default : return null;
		}
	}

}
