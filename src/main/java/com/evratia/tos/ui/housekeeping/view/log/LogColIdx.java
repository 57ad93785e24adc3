/*
 * Holds the column positions shared by the score log label provider and sorter. COL_LENGTH counts
 * all thirteen positions, 0 to 12, including DUMY, which getColumnText has no case for, so that
 * cell gets null.
 */
package com.evratia.tos.ui.housekeeping.view.log;

public class LogColIdx {
	public static final int COL_LENGTH = 13;
	
	public static final int ID = 0;
	public static final int EQUATION = 1;
	public static final int FACTOR = 2;
	public static final int PROGRAM = 3;
	public static final int SUBJECT = 4;
	public static final int CNTRNO = 5;
	public static final int CNTRSEQ = 6;
	public static final int WEIGHT = 7;
	public static final int RAW = 8;
	public static final int NORMALIZED = 9;
	public static final int FINAL = 10;
	public static final int GAP = 11;
	
	public static final int DUMY = 12;
}
