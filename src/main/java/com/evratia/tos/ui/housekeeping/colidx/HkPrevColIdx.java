/*
 * Column positions 0 through 13 for a table whose first column is a check column; COL_LENGTH is
 * one past RANK, so a new column must raise it.
 */
package com.evratia.tos.ui.housekeeping.colidx;

public final class HkPrevColIdx {
	public static final int COL_LENGTH = 14;
	public static final int CHECK 		= 0;
	public static final int NO 			= 1;
	public static final int CNTRNO	 	= 2;
	public static final int EQ 			= 3;
	public static final int LOC 		= 4;
	public static final int ELOC 		= 5;
	public static final int VVD 		= 6;
	public static final int CLS 		= 7;
	public static final int FM 			= 8;
	public static final int ISO 		= 9;	
	public static final int SCORE 		= 10;
	public static final int GAP 		= 11;
	public static final int MSG			= 12;
	public static final int RANK		= 13;
}
