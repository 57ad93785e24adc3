/*
 * Fixed integer positions 1 to 37 for a 38-wide column layout, with two arrays that pick out
 * subsets of those positions under the names CHECKBOX_COLS and NONEDIT_COLS. The class holds only
 * constants, so it shares no state and needs no call order.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public class CrossColIdx {
	/**
	 * One more than the highest position, 37, so an array of this size can be indexed directly by
	 * every constant and leaves slot 0 unnamed; appending a column means raising this value.
	 */
	public static final int COL_LENGTH = 38;
	public static final int CHECK = 1;
	public static final int CLLCNTR = 2;
	public static final int CLLOPER = 3;
	public static final int CLLISO = 4;
	public static final int CLLCLS = 5;
	public static final int CLLFM = 6;
	public static final int CLLWGT = 7;
	public static final int CLLSEALNO = 8;
	public static final int CLLPOD = 9;
	public static final int CLLCOMM = 10;
	public static final int CLLTEMP = 11;
	public static final int CLLOOG = 12;
	public static final int STATUS = 13;
	public static final int YDLOC = 14;
	public static final int YDCNTR = 15;
	public static final int YDOPER = 16;
	public static final int YDISO = 17;
	public static final int YDCLS = 18;
	public static final int YDFM = 19;
	public static final int YDWGT = 20;
	public static final int YDSEALNO = 21;
	public static final int YDPOD = 22;
	public static final int YDCOMM = 23;
	public static final int INVVD = 24;
	public static final int OUTVSL = 25;
	public static final int OUTVOY = 26;
	public static final int ROTNO = 27;
	public static final int CANCEL = 28;
	public static final int CUTOFF = 29;
	public static final int DIRECT = 30;
	public static final int POINT = 31;
	public static final int CLLCANCEL = 32;
	public static final int HOLD = 33;
	public static final int INVOY = 34;
	public static final int BCANCEL = 35;
	public static final int TEMP = 36;
	public static final int YDOOG = 37;
	
	/**
	 * CUTOFF and DIRECT are listed here but not in NONEDIT_COLS, and the same holds for CHECK.
	 */
	public static final int[] CHECKBOX_COLS = new int[] { CHECK, CUTOFF,
			DIRECT };

	/**
	 * Covers every position from 2 to 37 except CANCEL (28), CUTOFF (29) and DIRECT (30). With
	 * CHECK, those are the only four columns left out, and CANCEL is also absent from
	 * CHECKBOX_COLS.
	 */
	public static final int[] NONEDIT_COLS = new int[] { CLLCNTR, CLLOPER,
			CLLISO, CLLCLS, CLLFM, CLLWGT, CLLSEALNO, CLLPOD, CLLCOMM,
			CLLTEMP, CLLOOG, STATUS, YDLOC, YDCNTR, YDOPER, YDISO, YDCLS,
			YDFM, YDWGT, YDSEALNO, YDPOD, YDCOMM, INVVD, OUTVSL, OUTVOY,
			ROTNO, POINT, CLLCANCEL, HOLD, INVOY, BCANCEL, TEMP , YDOOG};

}
