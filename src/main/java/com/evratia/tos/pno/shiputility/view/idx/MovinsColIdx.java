/*
 * Positions 1 to 30 for a 31-wide column layout, with checkbox, combo and non-edit groupings and
 * no full list. No position appears in more than one of the three arrays.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public class MovinsColIdx {
	public static final int COL_LENGTH = 31;
	public static final int CHECK = 1;
	public static final int STOWAGE = 2;
	public static final int CNTR = 3;
	public static final int OPER = 4;
	public static final int ISO = 5;
	public static final int CLS = 6;
	public static final int FM = 7;
	public static final int WGT = 8;
	public static final int POL = 9;
	public static final int POD = 10;
	public static final int NPOD = 11;
	public static final int FPOD = 12;
	public static final int TEMP = 13;
	public static final int IMDG = 14;
	public static final int COMM = 15;
	public static final int CONTTYPE = 16;
	/**
	 * Here the OD group (17 to 21) comes before the ODS group (22 to 26), the reverse of the order
	 * in InboundColIdx.
	 */
	public static final int ODF = 17;
	public static final int ODB = 18;
	public static final int ODL = 19;
	public static final int ODR = 20;
	public static final int ODT = 21;
	public static final int ODSF = 22;
	public static final int ODSB = 23;
	public static final int ODSL = 24;
	public static final int ODSR = 25;
	public static final int ODST = 26;
	public static final int ERROR = 27;
	public static final int HANDLING = 28;
	public static final int SENDER = 29;
	public static final int SHIFT = 30;
	
	/**
	 * Of 30 positions, only COMM, CONTTYPE and ERROR are listed. With CHECK in CHECKBOX_COLS and
	 * seven entries in COMBO_COLS, that leaves 19 positions in none of the three arrays.
	 */
	public static final int[] NONEDIT_COLS = new int[] { COMM, CONTTYPE, ERROR};
	public static final int[] CHECKBOX_COLS = new int[] { CHECK};
	public static final int[] COMBO_COLS = new int[] { OPER, CLS, FM, POD, NPOD, FPOD, HANDLING};
}
