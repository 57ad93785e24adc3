/*
 * Orders combo data entries by the natural ordering of their codes; a null first entry or a null
 * first code throws NullPointerException.
 */
package com.evratia.tos.ui.housekeeping.impl;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;

import java.util.Comparator;

public class CommonDataComparator implements Comparator<CommonComboDataDomain> {
	@Override
	public int compare(CommonComboDataDomain o1, CommonComboDataDomain o2) {
		return o1.getCode().compareTo(o2.getCode());
	}
}
