package com.evratia.tos.pno.define.yard.bay;

import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * Orders bay rows by the clicked column. Column 1 compares numerically, and the other columns
 * compare text by collation.
 */
public class BaySorter extends TableViewerSorter {

	/**
	 * Compare two elements for sorting
	 * 
	 * @param e1 The first object being compared
	 * @param e2 The second object being compared
	 * @return the result of the sort (e1 has lower, equal or higher priority)
	 */
	@Override
	public int getSortValue(Object e1, Object e2) {
		// Compare the two elements to determine the relative
		// values of the elements
		int rc = 0;

		YrdBayDefineDomain  domain1 = (YrdBayDefineDomain) e1;
		YrdBayDefineDomain  domain2 = (YrdBayDefineDomain) e2;

		switch (getColumn()) {
		case 1:
			// A null or missing bay index sorts as 0, so it sorts with, not after, a real index 0.
			rc = compareNumber(NullChecker.fixNullStringToZeroInt(domain1.getBayIdxNo()),
					NullChecker.fixNullStringToZeroInt(domain2.getBayIdxNo()));
			break;
		case 2: // 20bay
			rc = collator.compare(NullChecker.fixNullString(domain1.getBay20ftNm()),
					NullChecker.fixNullString(domain2.getBay20ftNm()));
			break;
		case 3: // 40bay
			rc = collator.compare(NullChecker.fixNullString(domain1.getBay40ftNm()),
					NullChecker.fixNullString(domain2.getBay40ftNm()));
			break;
		case 4: // SzTp
			rc = collator.compare(NullChecker.fixNullString(domain1.getCntrTpszCdCtnt()),
					NullChecker.fixNullString(domain2.getCntrTpszCdCtnt()));
			break;
		case 5: // Cgo
			rc = collator.compare(NullChecker.fixNullString(domain1.getCgoTpCd()),
					NullChecker.fixNullString(domain2.getCgoTpCd()));
			break;
		case 6: // Dor
			rc = collator.compare(NullChecker.fixNullString(domain1.getCntrDorDirCd()),
					NullChecker.fixNullString(domain2.getCntrDorDirCd()));
			break;
		case 7: // 사용여부
			// Use Flag compares its raw text, so "N" sorts before "Y" and a null value, read as
			// "", sorts before both.
			rc = collator.compare(NullChecker.fixNullString(domain1.getUseFlg()),
					NullChecker.fixNullString(domain2.getUseFlg()));
			break;
		case 8: // Separator
			// Sorts by the stored separator code id, not by the code text shown in the column, so
			// the order can differ from what is displayed.
			rc = collator.compare(NullChecker.fixNullString(domain1.getSeparatorCd()),
					NullChecker.fixNullString(domain2.getSeparatorCd()));
			break;

		}
		return rc;
	}
}
