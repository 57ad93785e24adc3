/*
 * Three category kinds; getCatesByType in CateManager selects records by one.
 */
package com.evratia.tos.eq.cntr.cate;

public enum CateType {
	YARD_PLAN,
	YARD_RULE,
	YARD_DEFINE
}
