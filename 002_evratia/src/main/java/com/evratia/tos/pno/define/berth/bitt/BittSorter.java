package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

public class BittSorter extends TableViewerSorter {

	/**
	 * Unlike the other cases, column 0 returns only -1 or 0, never 1. Column 2 (bitt name) is not
	 * compared.
	 */
	public int getSortValue(Object e1, Object e2) {
		int rc = 0; 
		BittDefineDomain domain1 = (BittDefineDomain)e1;
		BittDefineDomain domain2 = (BittDefineDomain)e2;		

		switch(getColumn()) {
		case 0:
			// bitt no
			if(NullChecker.fixNullStringToZeroInt(domain1.getBrthBittNo()) < NullChecker.fixNullStringToZeroInt(domain2.getBrthBittNo())) {
				rc = -1;
			}
			break;
		case 1:
			// position
			int ratio1 = Math.round(domain1.getBittLen().floatValue()*10000) / 10000 ;
			int ratio2 = Math.round(domain2.getBittLen().floatValue()*10000) / 10000 ;
			
			rc = collator.compare(String.valueOf(ratio1), String.valueOf(ratio2));
			break;
		case 3:
			// berth
			rc = collator.compare(NullChecker.fixNullString(domain1.getBrthNm()), NullChecker.fixNullString(domain2.getBrthNm()));
			break;
		default:
			break;
		}
		
		return rc;
	}

}
