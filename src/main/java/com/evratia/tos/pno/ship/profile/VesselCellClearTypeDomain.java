/*
 * Holds one int value that can be set directly or from a String, where parseInt turns null, "" or
 * "null" into 0 and other non-numeric text throws.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

/**
 * 템플릿상에서 컬럼이 있던 자리 표시를 위한 데이터
 */
public class VesselCellClearTypeDomain {

	private int cellClearTypeValue;

	public int getCellClearTypeValue() {
		return cellClearTypeValue;
	}

	public void setCellClearTypeValue(int cellClearTypeValue) {
		this.cellClearTypeValue = cellClearTypeValue;
	}
	
	public void setCellClearTypeValue(String cellClearTypeValue) {
		this.cellClearTypeValue = CvpCommonUtils.parseInt(cellClearTypeValue);
	}	
	
}
