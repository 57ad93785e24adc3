/*
 * Positions 1 to 48 for a 49-wide column layout, with checkbox, combo and non-edit groupings and
 * no full list. Most positions are in NONEDIT_COLS. The ones outside it are CHECK, ELOC, GROUPCD
 * and the block from ACTQC to POINT.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public class VslWorkColIdx {
	/**
	 * One more than POINT (48).
	 */
	public static final int COL_LENGTH = 49;
	public static final int CHECK = 1;
	public static final int CNTR = 2;
	public static final int ISO = 3;
	public static final int CLS = 4;
	public static final int OPER = 5;
	public static final int BILLOPER = 6;
	public static final int FM = 7;
	public static final int ELOC = 8;
	public static final int GROUPCD = 9;
	public static final int FACTOR = 10;
	public static final int LOC = 11;
	public static final int WGT = 12;
	public static final int COMM = 13;
	public static final int CONTTYPE = 14;
	public static final int TEMP = 15;
	public static final int IMDG = 16;
	public static final int FIRE = 17;
	public static final int POL = 18;
	public static final int POD = 19;
	public static final int STOWAGE = 20;
	public static final int GCNO = 21;
	public static final int GCSEQ = 22;
	public static final int JOBBAY = 23;
	public static final int DH = 24;
	public static final int SEQ = 25;
	public static final int COMPDT = 26;
	public static final int STATUS = 27;
	public static final int CHANGEAREA = 28;
	public static final int DIRECT = 29;
	public static final int OVER = 30;
	public static final int OOG = 31;
	public static final int SHIFT = 32;
	public static final int NEXTVSL = 33;
	public static final int NEXTVOY = 34;
	public static final int ROTNO = 35;
	public static final int NPOD = 36;
	public static final int FPOD = 37;
	public static final int EGROUP = 38;
	public static final int LANE = 39;
	public static final int SPECIAL = 40;
	public static final int NESTCHK = 41;
	public static final int NESTCNTR = 42;
	public static final int SHIFTREASON = 43;
	/**
	 * ACTQC through POINT, 44 to 48, come after SHIFTREASON, the last non-edit position. Of these
	 * five, only ACTQC is in any grouping array, as the single combo column.
	 */
	public static final int ACTQC = 44;
	public static final int PLANST = 45;
	public static final int GENERATED = 46;
	public static final int ACTQC_BEFORE = 47;
	public static final int POINT = 48;
	
	/**
	 * NESTCHK is also in NONEDIT_COLS, while CHECK is in no other array.
	 */
	public static final int[] CHECKBOX_COLS = new int[] { CHECK, NESTCHK};
	public static final int[] COMBO_COLS = new int[] { ACTQC};
	/**
	 * Holds 40 entries: every position from 2 to 43 except ELOC (8) and GROUPCD (9), since 42
	 * positions minus those two leaves 40.
	 */
	public static final int[] NONEDIT_COLS = new int[] { CNTR, ISO, CLS, OPER, BILLOPER, FM, FACTOR, LOC, WGT, COMM, CONTTYPE,
		TEMP, IMDG, FIRE, POL, POD, STOWAGE, GCNO, GCSEQ, JOBBAY, DH, SEQ, COMPDT, STATUS, CHANGEAREA, DIRECT,
		OVER, OOG, SHIFT, NEXTVSL, NEXTVOY, ROTNO, NPOD, FPOD, EGROUP, LANE, SPECIAL, NESTCHK, NESTCNTR, SHIFTREASON};
}
