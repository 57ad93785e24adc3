/*
 * Lists the three value sources a FilterDefineModel can name through groupCodeType.
 */
package com.evratia.tos.ui.plan.filter;

/**
 * Where a filter field takes its values from: a code list, the vessel/voyage combo, or a common
 * code group.
 */
public enum FilterGroupCodeType {
	CODE,
	VVD,
	COMMON_CODE;
}
