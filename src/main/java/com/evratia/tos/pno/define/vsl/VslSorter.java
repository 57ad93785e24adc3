/*
 * Compares two vessel rows by the column the sorter currently holds, using the inherited collator
 * on the string fields. Every column, Length included, is compared as text. Each value passes
 * through NullChecker.fixNullString before the compare. Both elements are cast to
 * VesselCodeDomain, so the viewer must hold only those rows.
 */
package com.evratia.tos.pno.define.vsl;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * 이 구현체는 뷰의 테이블에서 사용하기 위한 테이블 뷰어 정렬기(Table Viewer Sorter)를 제공합니다.
 */
public class VslSorter extends TableViewerSorter {
    /**
     * 지정한 컬럼의 정렬값을 반환합니다.
     * 
     * @param e1    정렬을 위한 첫번째 비교 대상 객체
     * @param e2    정렬을 위한 두번째 비교 대상 객체
     */
    public int getSortValue(Object e1, Object e2) {
        // Stays 0 for an unknown column, so such rows compare as equal and keep their relative
        // order.
        int rc = 0;

		VesselCodeDomain domain1 = (VesselCodeDomain) e1;
		VesselCodeDomain domain2 = (VesselCodeDomain) e2;

		switch (getColumn()) {
			case VslColumn.VSL_COL_0 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslCode()), NullChecker.fixNullString(domain2.getCdvVslCode()));
				break;

			case VslColumn.VSL_COL_1 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslName()), NullChecker.fixNullString(domain2.getCdvVslName()));
				break;

			case VslColumn.VSL_COL_2 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslOperator()), NullChecker.fixNullString(domain2.getCdvVslOperator()));
				break;

			case VslColumn.VSL_COL_3 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslCallsign()), NullChecker.fixNullString(domain2.getCdvVslCallsign()));
				break;

			case VslColumn.VSL_COL_4 :
				// Length is compared as a string, not as a number, so "100" sorts before "90"
				// because '1' comes before '9'.
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslLength()), NullChecker.fixNullString(domain2.getCdvVslLength()));
				break;

			case VslColumn.VSL_COL_5 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslStern()), NullChecker.fixNullString(domain2.getCdvVslStern()));
				break;

			case VslColumn.VSL_COL_6 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslActive()), NullChecker.fixNullString(domain2.getCdvVslActive()));
				break;

			case VslColumn.VSL_COL_7 :
				rc = collator.compare(NullChecker.fixNullString(domain1.getCdvVslRemark()), NullChecker.fixNullString(domain2.getCdvVslRemark()));
				break;

			default :
		}
		return rc;
    }
}
