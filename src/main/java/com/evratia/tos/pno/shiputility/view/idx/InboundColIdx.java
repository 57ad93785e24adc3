/*
 * Positions 1 to 52 for a 53-wide column layout, plus arrays that sort those positions into
 * checkbox, combo, non-edit and complete sets. The class holds only constants. The two non-edit
 * arrays differ only in IMDG and UNNO, so choosing between them changes only whether those two
 * positions are listed.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public final class InboundColIdx {
	/**
	 * Highest position 52 plus one, which matches the 52 entries of ALL_COLS plus the unnamed slot
	 * 0.
	 */
	public static final int COL_LENGTH = 53;
	public static final int CHECK = 1;
	public static final int CNTRNO = 2;
	public static final int STOWAGE = 3;
	public static final int ISO = 4;
	public static final int CLS = 5;
	public static final int OPR = 6;
	public static final int STATUS = 7;
	public static final int POL = 8;
	public static final int POD = 9;
	public static final int POR = 10;
	public static final int WGT = 11;
	public static final int COMM = 12;
	public static final int TEMP = 13;
	public static final int IMDG = 14;
	public static final int UNNO = 15;
	public static final int NEXTVSL = 16;
	public static final int NEXTVOY = 17;
	public static final int ROTNO = 18;
	public static final int NPOD = 19;
	public static final int FPOD = 20;
	public static final int LANE = 21;
	public static final int SHIFTSTOWAGE = 22;
	/**
	 * The ODS group sits at 23 to 27 before the OD group at 28 to 32. MovinsColIdx orders these
	 * two groups the other way round, so offsets cannot be copied between the two classes.
	 */
	public static final int ODSF = 23;
	public static final int ODSB = 24;
	public static final int ODSL = 25;
	public static final int ODSR = 26;
	public static final int ODST = 27;
	public static final int ODF = 28;
	public static final int ODB = 29;
	public static final int ODL = 30;
	public static final int ODR = 31;
	public static final int ODT = 32;

	public static final int HANDLE = 33;
	public static final int TYPE = 34;
	public static final int DIRECT = 35;
	public static final int DAMAGE = 36;
	public static final int ERROR = 37;
	public static final int SENDER = 38;
	public static final int PREDIRECT = 39;
	public static final int PRECHECK = 40;
	public static final int RESERVED = 41;
	public static final int NESTCHK = 42;
	public static final int MASTERCNTR = 43;
	public static final int NESTCONFIRM = 44;
	public static final int MASTERCONFIRM = 45;
	public static final int SPECIAL = 46;
	public static final int FIRE = 47;
	public static final int QCNO = 48;
	public static final int PRIORITY = 49;
	public static final int UPDATECHK = 50;
	public static final int PLANSEQ = 51;
	public static final int BEFORE_CLS = 52;

	/**
	 * PRECHECK, RESERVED, NESTCHK and NESTCONFIRM also appear in both non-edit arrays, while CHECK
	 * and DIRECT appear in neither.
	 */
	public static final int[] CHECKBOX_COLS = new int[] { CHECK, DIRECT,
			PRECHECK, RESERVED, NESTCHK, NESTCONFIRM };
	/**
	 * Twelve positions, none of which appear in the checkbox array or either non-edit array.
	 */
	public static final int[] COMBO_COLS = new int[] { CLS, OPR, STATUS, POL, POD,
			POR, NPOD, FPOD, NEXTVSL, HANDLE, DAMAGE, PRIORITY };
	/**
	 * The same entries as NONEDIT_COLS with IMDG and UNNO added, giving 14 entries against 12.
	 */
	public static final int[] NONEDIT_COLS_IMDG = new int[] { CNTRNO, COMM, 
			IMDG, UNNO, TYPE, ERROR, PRECHECK, RESERVED, NESTCHK, NESTCONFIRM,
			MASTERCONFIRM, SPECIAL, FIRE , QCNO};
	public static final int[] NONEDIT_COLS = new int[] { CNTRNO, COMM,
			TYPE, ERROR, PRECHECK, RESERVED, NESTCHK, NESTCONFIRM,
			MASTERCONFIRM, SPECIAL, FIRE ,QCNO}; 
	/**
	 * Holds every position from 1 to 52 exactly once, in ascending order, so ALL_COLS[i] equals i
	 * + 1; for example, ALL_COLS[0] is CHECK (1) and ALL_COLS[51] is BEFORE_CLS (52).
	 */
	public static final int[] ALL_COLS = new int[] { CHECK, CNTRNO, STOWAGE, ISO, 
			CLS, OPR, STATUS, POL, POD, POR, WGT, COMM, TEMP, IMDG, UNNO,
			NEXTVSL, NEXTVOY, ROTNO, NPOD, FPOD, LANE, SHIFTSTOWAGE, ODSF,
			ODSB, ODSL, ODSR, ODST, ODF, ODB, ODL, ODR, ODT, HANDLE, TYPE,
			DIRECT, DAMAGE, ERROR, SENDER, PREDIRECT, PRECHECK, RESERVED,
			NESTCHK, MASTERCNTR, NESTCONFIRM, MASTERCONFIRM, SPECIAL, FIRE,
			QCNO, PRIORITY, UPDATECHK, PLANSEQ, BEFORE_CLS };
	
}
