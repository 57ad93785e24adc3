package com.evratia.tos.ui.housekeeping.colidx;

/**
 * ClassName : HkDefColIdx.java
 *
 * Description :
 * - Group / Filter / Factor 테이블의 컬럼 인덱스
 *
 */

public class HkDefColIdx {

	/** * 테이블별 컬럼 개수 */ 

	public static final int GRP_COL_LENGTH = 4;
	/**
	 * Each count must stay one more than the highest index of its table below.
	 */
	public static final int FLT_COL_LENGTH = 4;
	public static final int FAC_COL_LENGTH = 5;

	/** * Group 관련 변수 */ 
	public static final int GRP_CHECK	= 0;
	public static final int GRP_AUTO	= 1;
	public static final int GRP_NM		= 2;
	public static final int GRP_DESC	= 3;

	/**
	 * Columns drawn as check boxes in the group table: the select column and the auto column.
	 */
	public static final int[] GRP_CHK_COLS = {0, 1};  // auto 컬럼도 넣는다.
	
	/** * Filter 관련 변수 */
	
	public static final int FLT_CHECK		= 0;
	public static final int FLT_NM			= 1;
	public static final int FLT_CANDIDATE	= 2;
	public static final int FLT_SLOT		= 3;
	
	/** * Factor 관련 변수 */
	public static final int FAC_CHECK	= 0;
	public static final int FAC_NM		= 1;
	public static final int FAC_WGT		= 2;
	public static final int FAC_APPLY	= 3;
	public static final int FAC_LOG		= 4;
	
	/**
	 * Check-box columns of the factor table; index 0 is FAC_CHECK.
	 */
	public static final int[] FAC_CHK_COLS = {0, FAC_APPLY, FAC_LOG};
	/**
	 * Factor name column is display only.
	 */
	public static final int[] FAC_NONEDIT_COLS  = {FAC_NM};
}
