/*
 * Shared column-index constants for the nest master table and the nest child table, so that code
 * using either table refers to columns by name instead of by number.
 */
package com.evratia.tos.pno.yard.view;

/**
 * Column indexes of the nest master and child tables
 *
 */
public class NestColIdx {
	//master
	public static final int MST_COL_LENGTH = 11;
	public static final int MST_CNTR = 0;
	public static final int MST_POINT = 1;
	public static final int MST_NEST = 2;
	public static final int MST_ISO = 3;
	public static final int MST_CLS = 4;	
	public static final int MST_FM = 5;
	public static final int MST_COMM = 6;
	public static final int MST_TYPE = 7;
	public static final int MST_LOC = 8;
	public static final int MST_INDT = 9;
	public static final int MST_OUTDT = 10;
	
	/**
	 * Child indexes run from 0 to 16, which gives 17 columns. Index 0 has no named constant.
	 */
	public static final int CHILD_COL_LENGTH = 17;
	
	public static final int CHILD_CHECK = 1;
	public static final int CHILD_CNTR = 2;
	public static final int CHILD_TIER = 3;
	public static final int CHILD_REMARK = 4;
	public static final int CHILD_LOC = 5;
	public static final int CHILD_ISO =6;
	public static final int CHILD_FM = 7;
	public static final int CHILD_POINT = 8;
	
	
	/**
	 * Indexes 9 to 16 hold the master container and point, the block, bay, row and tier indexes,
	 * and the previous tier and location.
	 */
	public static final int CHILD_MSTCNTR = 9;
	public static final int CHILD_MSTPOINT = 10;
	public static final int CHILD_BLOCKIDX = 11;
	public static final int CHILD_BAYIDX = 12;
	public static final int CHILD_ROWIDX = 13;
	public static final int CHILD_TIERIDX = 14;
	public static final int CHILD_OLDTIER = 15;
	public static final int CHILD_OLDLOC = 16;
	
	/**
	 * Only the CHILD_CHECK column is listed as a check column.
	 */
	public static final int[] CHILD_CHECK_COLS = {NestColIdx.CHILD_CHECK};
	
	/**
	 * The child container and location columns are listed as not editable.
	 */
	public static final int[] CHILD_NONEDIT_COLS = {NestColIdx.CHILD_CNTR, NestColIdx.CHILD_LOC};
	
	
	
}
