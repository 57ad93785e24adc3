/*
 * Compares two yard rows on the column chosen through TableViewerSorter, using its inherited
 * collator; any column other than 0 to 2 compares as equal.
 */
package com.evratia.tos.pno.define.yard.row;

import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

public class RowSorter extends TableViewerSorter {

	@Override
	public int getSortValue(Object e1, Object e2) {
		int rc = 0;
		YrdRowDefineDomain domain1 = (YrdRowDefineDomain)e1;
		YrdRowDefineDomain domain2 = (YrdRowDefineDomain)e2;
		switch(getColumn()) {
			case 0 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getBlckNm()), NullChecker.fixNullString(domain2.getBlckNm()));
				break;
			case 1 :
				// Indexes go through fixNullStringToZeroInt and the inherited dformat, and the
				// formatted strings are compared as text, so numeric order holds only as far as
				// dformat gives equal-width output.
				rc = collator.compare(dformat.format(NullChecker.fixNullStringToZeroInt(domain1.getRowIdxNo())), dformat.format(NullChecker.fixNullStringToZeroInt(domain2.getRowIdxNo())));
				break;
			case 2 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getRowNm()), NullChecker.fixNullString(domain2.getRowNm()));
				break;
		}
		return rc;
	}

}
