/*
 * Orders access rows by whichever column the header click chose, comparing strings through the
 * parent's collator after null-fixing them with NullChecker.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

public class AccessRightSorter extends TableViewerSorter {

	@Override
	public int getSortValue(Object e1, Object e2) {
		int rc = 0;
		
		AdmAccessDomain domain1 = (AdmAccessDomain)e1;
		AdmAccessDomain domain2 = (AdmAccessDomain)e2;
		
		
		switch (getColumn()) {
		// Column 1 is ordered by upper menu id, not by the type code the label provider shows
		// there.
		case 1:
			rc = collator.compare(NullChecker.fixNullString(domain1.getUpprMnuId()), NullChecker.fixNullString(domain2.getUpprMnuId()));
			break;
		case 2:
			rc = collator.compare(NullChecker.fixNullString(domain1.getUpprMnuNm()), NullChecker.fixNullString(domain2.getUpprMnuNm()));
			break;
		case 3:
			rc = collator.compare(NullChecker.fixNullString(domain1.getMnuId()), NullChecker.fixNullString(domain2.getMnuId()));
			break;
		case 4:
			rc = collator.compare(NullChecker.fixNullString(domain1.getMnuNm()), NullChecker.fixNullString(domain2.getMnuNm()));
			break;
		case 5:
			// The grade is compared as its code string; single-digit codes 0 to 4 still sort in
			// numeric order.
			rc = collator.compare(NullChecker.fixNullString(domain1.getAcssTpCd()), NullChecker.fixNullString(domain2.getAcssTpCd()));
			break;
		// Column 0 and the checkbox columns 6 to 9 return 0, treating all rows as equal.
		default:
			break;
		}
		
		return rc;
	}

}
