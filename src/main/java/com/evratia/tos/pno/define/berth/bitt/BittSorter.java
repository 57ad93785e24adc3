/*
 * Orders bitt table rows by the current sort column. Bitt numbers compare as integers, positions
 * compare after rounding, and berth names compare through the inherited collator; any other column
 * compares as equal.
 */
package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

public class BittSorter extends TableViewerSorter {

	/**
	 * Column 0 compares bitt numbers numerically. Column 2 (bitt name) is not
	 * compared.
	 */
	public int getSortValue(Object e1, Object e2) {
		int rc = 0; 
		BittDefineDomain domain1 = (BittDefineDomain)e1;
		BittDefineDomain domain2 = (BittDefineDomain)e2;		

		// getColumn comes from TableViewerSorter, and rc stays 0 unless a case sets it.
		switch(getColumn()) {
		case 0:
			// bitt no
			if(NullChecker.fixNullStringToZeroInt(domain1.getBrthBittNo()) < NullChecker.fixNullStringToZeroInt(domain2.getBrthBittNo())) {
				rc = -1;
			} else if(NullChecker.fixNullStringToZeroInt(domain1.getBrthBittNo()) > NullChecker.fixNullStringToZeroInt(domain2.getBrthBittNo())) {
				rc = 1;
			}
			break;
		case 1:
			// position; a bitt with no position sorts first
			float ratio1 = domain1.getBittLen() == null ? -Float.MAX_VALUE : Math.round(domain1.getBittLen().floatValue()*10000) / 10000f ;
			float ratio2 = domain2.getBittLen() == null ? -Float.MAX_VALUE : Math.round(domain2.getBittLen().floatValue()*10000) / 10000f ;
			
			rc = Float.compare(ratio1, ratio2);
			break;
		case 3:
			// berth
			rc = collator.compare(NullChecker.fixNullString(domain1.getBrthNm()), NullChecker.fixNullString(domain2.getBrthNm()));
			break;
		// Any column without a case returns 0.
		default:
			break;
		}
		
		return rc;
	}

}
