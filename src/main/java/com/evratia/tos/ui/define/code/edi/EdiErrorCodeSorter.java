package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * <pre>
 * EDI에서 사용하는 Error Code를 Sorting 하는 기능 제공.
 * </pre>
 *
 */
public class EdiErrorCodeSorter extends TGridMultiSorter {

	/**
	 * <pre>
	 * Constructor.
	 * </pre>
	 *
	 * @param showProgress	Progress 표시 여부
	 */
	public EdiErrorCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.grid.TGridMultiSorter#rewrapCompareValue(com.evratia.tos.pno.grid.TGridColumn, com.evratia.process.dto.Model)
	 */
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model dto) {
		// The cast assumes every sorted model is an EdiErrorCodeUo.
		EdiErrorCodeUo uo = (EdiErrorCodeUo) dto;
		
		// 추가된 Row에 대해서는 정렬을 하지 않습니다.
		if (uo.isNew()) {
			// New rows give null as their compare value, so their position is left to how the
			// parent sorter treats null.
			return null;
		}
		
		// 해당 Column에 해당하는 속성값 반환
		switch (column.getColumnIdx()) {
			// These indexes must follow the column order used by the label provider (NO,
			// DOCUMENT_CODE, ERROR_CODE, DESCRIPTION1, DESCRIPTION2).
			case 0: return Integer.valueOf(uo.getNo());
			case 1: return uo.getDocumentCode();
			case 2: return uo.getErrorCode();
			case 3: return uo.getDescription1();
			case 4: return uo.getDescription2();
		}
		
		return null;
	}
}
