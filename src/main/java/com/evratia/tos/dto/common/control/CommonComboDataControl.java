package com.evratia.tos.dto.common.control;

import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Combo data service: the entries of the combo lists, chosen by a list number.
 */
public interface CommonComboDataControl {

	/**
	 * The entries of combo list number idx; param holds the search conditions of that list and
	 * may be null.
	 */
	public ArrayList<CommonComboDataDomain> getListComboData(HashMap param, int idx);

	// 공통코드 전체
	public List<CommonCodeDomain> getCommonCode();
}
