/*
 * Positions 1 to 40 for a 41-wide column layout, grouped into checkbox, combo, non-edit,
 * non-insert and full-list arrays. RECVDT is the only position that is both non-edit and
 * non-insert.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public final class ObCllColIdx {
	public static final int COL_LENGTH = 41;
	public static final int CHECK = 1;
	public static final int RECVDT = 2;
	public static final int CNTRNO = 3;
	public static final int OPR = 4;
	public static final int ISO = 5;
	public static final int CLS = 6;
	public static final int STATUS = 7;
	public static final int WGT = 8;
	public static final int WEIGHT_RANK = 9;
	public static final int POD = 10;
	public static final int POR = 11;
	public static final int NPOD = 12;
	public static final int DST = 13;
	public static final int TEMP = 14;
	public static final int SEAL = 15;
	public static final int IMDG = 16;
	public static final int UNNO = 17;
	public static final int COMM = 18;
	public static final int TYPE = 19;
	public static final int OVL = 20;
	public static final int OVW = 21;
	public static final int OVH = 22;
	public static final int CCT = 23;
	public static final int DIRECT = 24;
	public static final int RESERVED = 25;
	public static final int ERROR = 26;
	public static final int REMARK = 27;
	public static final int BOOKINGNO = 28;
	public static final int HOLD = 29;
	public static final int CANCEL = 30;
	public static final int VSL = 31;
	public static final int VOY = 32;

	/**
	 * Positions 33 to 40 appear in none of the checkbox, combo, non-edit or non-insert arrays,
	 * only in ALL_COLS.
	 */
	public static final int BEFORE_POD = 33;
	public static final int BEFORE_CLS = 34;
	public static final int BEFORE_POR = 35;
	public static final int UPDATECHK = 36;
	public static final int PLANSEQ = 37;
	public static final int BEFORE_RESERVED = 38;
	public static final int RESERVED_DT = 39;
	public static final int RESERVED_USER = 40;

	public static final int[] CHECKBOX_COLS = new int[] { CHECK, CCT, DIRECT, RESERVED };
	public static final int[] COMBO_COLS = new int[] { OPR, CLS, STATUS, POD, NPOD };
	public static final int[] NONEDIT_COLS = new int[] { RECVDT, CNTRNO, WEIGHT_RANK, POR, IMDG, UNNO, COMM, TYPE, ERROR, CANCEL};
	/**
	 * RECVDT (2) is the only entry, and it is also in NONEDIT_COLS.
	 */
	public static final int[] NONINSERT_COLS = new int[] { RECVDT };
	/**
	 * Lists positions 1 to 40 in ascending order except WEIGHT_RANK (9), giving 39 entries. So
	 * ALL_COLS[i] equals i + 1 for i up to 7 (WGT, 8) and i + 2 from index 8 on, where POD (10)
	 * sits.
	 */
	public static final int[] ALL_COLS = new int[] { CHECK, RECVDT, CNTRNO, OPR, ISO, CLS, STATUS, WGT, POD, POR, NPOD,
		DST, TEMP, SEAL, IMDG, UNNO, COMM, TYPE, OVL, OVW, OVH, CCT, DIRECT, RESERVED, ERROR, REMARK, BOOKINGNO, HOLD,
		CANCEL, VSL, VOY, BEFORE_POD, BEFORE_CLS, BEFORE_POR, UPDATECHK, PLANSEQ, BEFORE_RESERVED, RESERVED_DT, RESERVED_USER};
}
