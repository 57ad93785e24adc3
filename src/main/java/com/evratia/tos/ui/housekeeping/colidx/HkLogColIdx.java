/*
 * Column positions 0 through 11 for a log table; JB_COL_LENGTH is one past the last index, so
 * adding a column means raising it too.
 */
package com.evratia.tos.ui.housekeeping.colidx;

public class HkLogColIdx {
	public static final int JB_COL_LENGTH 	= 12;

	public static final int JB_DATE 	= 0;
	public static final int JB_TYPE 	= 1;
	public static final int JB_EQ 		= 2;
	public static final int JB_CNTRNO 	= 3;
	public static final int JB_CNTRSEQ 	= 4;
	public static final int JB_FMLOC 	= 5;
	public static final int JB_TOLOC   	= 6;
	public static final int JB_SCORE 	= 7;
	public static final int JB_MSG 		= 8;	
	public static final int JB_CNT 		= 9;
	public static final int JB_CNDT_ID 	= 10;
	public static final int JB_SLOT_ID 	= 11;
}
