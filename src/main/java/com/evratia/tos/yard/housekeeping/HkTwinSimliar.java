/*
 * String constants that name the factor group and the sub-factors used by the HK-TWIN similarity
 * logic. The seven group codes are built by appending a suffix to a shared prefix, and the
 * identifiers below them are written out as full literals.
 */
package com.evratia.tos.yard.housekeeping;

public class HkTwinSimliar {
//	HK-TWIN로직에 대한 팩터 및 서브팩터 네이밍

	public static final String HK_SIMILAR_GROUP      = "2011";   //동일 조건별(서브) 팩터 그룹명
	/**
	 * Yields "2011LEN". Changing HK_SIMILAR_GROUP changes all seven codes, and because these are
	 * compile-time constants their values are inlined into any class that uses them, so those
	 * classes must be recompiled.
	 */
	public static final String HK_SIMILAR_LENGTH     = HK_SIMILAR_GROUP + "LEN";
	public static final String HK_SIMILAR_HEIGHT     = HK_SIMILAR_GROUP + "HGT";
	public static final String HK_SIMILAR_OVERDIM    = HK_SIMILAR_GROUP + "OOG";
	public static final String HK_SIMILAR_CNTRTYPE   = HK_SIMILAR_GROUP + "TP";
	public static final String HK_SIMILAR_OUTVVD     = HK_SIMILAR_GROUP + "VVD";
	public static final String HK_SIMILAR_POD        = HK_SIMILAR_GROUP + "POD";
	public static final String HK_SIMILAR_OPR        = HK_SIMILAR_GROUP + "OPR";

	/**
	 * These literals do not depend on HK_SIMILAR_GROUP. The sub-factor IDs cover the same seven
	 * categories, in the same order, as the codes above.
	 */
	public static final String HK_FAC_EQUATIONID      = "HK_TWIN_SIMILAR_SUBFACTOR";
	public static final String HK_FAC_SUB_LENGTH      = "HK_TWIN_SIMILAR_SUB_LENGTH";
	public static final String HK_FAC_SUB_HEIGHT      = "HK_TWIN_SIMILAR_SUB_HEIGHT";
	public static final String HK_FAC_SUB_OVERDIM     = "HK_TWIN_SIMILAR_SUB_OVERDIM";
	public static final String HK_FAC_SUB_CNTRTYPE    = "HK_TWIN_SIMILAR_SUB_CNTRTYPE";
	public static final String HK_FAC_SUB_OUTVVD      = "HK_TWIN_SIMILAR_SUB_OUTVVD";
	public static final String HK_FAC_SUB_POD         = "HK_TWIN_SIMILAR_SUB_POD";
	public static final String HK_FAC_SUB_OPR         = "HK_TWIN_SIMILAR_SUB_OPR";

}
