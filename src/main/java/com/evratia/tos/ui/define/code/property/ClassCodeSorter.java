/*
 * Supplies the value the multi-column sorter compares for each row and column, taken straight from
 * the row's stored field. Rows flagged new yield null for every column instead of a field value.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ClassCodeSorter extends TGridMultiSorter {

	public ClassCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model vo) {
		ClassCodeUo uo = (ClassCodeUo)vo;
		//Remark : 새로 추가된 행은 비교 값을 갖지 않는다.
		if (uo.isNew()) return null;
		
		// The column index is mapped to a constant by ordinal, so it matches only while COLUMNS
		// and the built columns share one order.
		switch (ClassCodeColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case Code :
			return uo.getCdyClssCode();
		case Description :
			return uo.getCdyClssDescription();
		case Group :
			return uo.getCdyClssGroup();
		case Back_Color :
			return uo.getCdyClssBcolor();
		case Fore_Color :
			return uo.getCdyClssFcolor();
		default:
			return null;
		}
	}
}
