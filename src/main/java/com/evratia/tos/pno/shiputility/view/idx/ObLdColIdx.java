/*
 * Two independent column layouts share one class: REG_ positions 1 to 27 with width 28, and NON_
 * positions 1 to 23 with width 24. Both start with the same sixteen columns at the same positions,
 * CHECK through UNNO, and diverge from 17 on, so a REG_ constant above 16 points at a different
 * column in a NON_ row and the reverse. Each layout has its own checkbox, combo and non-edit
 * arrays.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public final class ObLdColIdx {
	/**
	 * One more than REG_BHANDLE (27).
	 */
	public static final int REG_COL_LENGTH = 28;
	public static final int REG_CHECK = 1;
	public static final int REG_CNTR = 2;
	public static final int REG_OPR = 3;
	public static final int REG_ISO = 4;
	public static final int REG_CLS = 5;
	public static final int REG_FM = 6;
	public static final int REG_WGT = 7;
	public static final int REG_POD = 8;
	public static final int REG_NPOD = 9;
	public static final int REG_DST = 10;
	public static final int REG_COMM = 11;
	public static final int REG_TYPE = 12;
	public static final int REG_OOG = 13;
	public static final int REG_TEMP = 14;
	public static final int REG_IMDG = 15;
	public static final int REG_UNNO = 16;
	public static final int REG_LOC = 17;
	public static final int REG_DIRECT = 18;
	public static final int REG_STOWAGE = 19;
	/**
	 * CANCEL, BILL and HANDLE at 20 to 22 are left out of REG_NONEDIT_COLS, though REG_BPOD,
	 * REG_BCANCEL and REG_BHANDLE after them are listed.
	 */
	public static final int REG_CANCEL = 20;
	public static final int REG_BILL = 21;
	public static final int REG_HANDLE = 22;
	public static final int REG_IN = 23;
	public static final int REG_OUT = 24;
	public static final int REG_BPOD = 25;
	public static final int REG_BCANCEL = 26;
	public static final int REG_BHANDLE = 27;
	/**
	 * REG_DIRECT also sits in REG_NONEDIT_COLS, which makes it the only position listed in two of
	 * these three arrays.
	 */
	public static final int[] REG_CHECKBOX_COLS = new int[] { REG_CHECK, REG_DIRECT, REG_BILL};
	public static final int[] REG_COMBO_COLS = new int[] { REG_POD, REG_HANDLE};
	public static final int[] REG_NONEDIT_COLS = new int[] { REG_CNTR, REG_OPR, REG_ISO, REG_CLS, REG_FM, REG_WGT, REG_NPOD,
		REG_DST, REG_COMM, REG_TYPE, REG_OOG, REG_TEMP, REG_IMDG, REG_UNNO, REG_LOC, REG_DIRECT, REG_STOWAGE,
		REG_IN, REG_OUT, REG_BPOD, REG_BCANCEL, REG_BHANDLE};
	
	/**
	 * One more than NON_BPOD (23). This layout has no LOC, BILL, HANDLE, IN, OUT, BCANCEL or
	 * BHANDLE positions and adds SEQ, PLOC and RESERVED.
	 */
	public static final int NON_COL_LENGTH = 24;
	public static final int NON_CHECK = 1;
	public static final int NON_CNTR = 2;
	public static final int NON_OPR = 3;
	public static final int NON_ISO = 4;
	public static final int NON_CLS = 5;
	public static final int NON_FM = 6;
	public static final int NON_WGT = 7;
	public static final int NON_POD = 8;
	public static final int NON_NPOD = 9;
	public static final int NON_DST = 10;
	public static final int NON_COMM = 11;
	public static final int NON_TYPE = 12;
	public static final int NON_OOG = 13;
	public static final int NON_TEMP = 14;
	public static final int NON_IMDG = 15;
	public static final int NON_UNNO = 16;
	public static final int NON_STOWAGE = 17;
	public static final int NON_SEQ = 18;
	public static final int NON_DIRECT = 19;
	public static final int NON_PLOC = 20;
	public static final int NON_RESERVED = 21;
	public static final int NON_CANCEL = 22;
	public static final int NON_BPOD = 23;
	public static final int[] NON_CHECKBOX_COLS = new int[] { NON_CHECK, NON_DIRECT, NON_RESERVED};
	public static final int[] NON_COMBO_COLS = new int[] { NON_POD};
	/**
	 * Only NON_CHECK, NON_POD, NON_DIRECT, NON_RESERVED and NON_BPOD stay outside this list.
	 * Unlike the REG_ layout, CANCEL is listed here and BPOD is not.
	 */
	public static final int[] NON_NONEDIT_COLS = new int[] { NON_CNTR, NON_OPR, NON_ISO, NON_CLS, NON_FM, NON_WGT, NON_NPOD,
		NON_DST, NON_COMM, NON_TYPE, NON_OOG, NON_TEMP, NON_IMDG, NON_UNNO, NON_STOWAGE, NON_SEQ, NON_PLOC, NON_CANCEL};
}
