/*
 * Fourteen column positions numbered 1 to 14, with no length constant or grouping arrays, so a
 * zero-based array holding all of them needs 15 slots.
 */
package com.evratia.tos.pno.shiputility.view.idx;

public class DestColIdx {
	public static final int CNTR = 1;
	public static final int STOWAGE = 2;
	public static final int ISO = 3;
	public static final int CONTTYPE = 4;
	public static final int OPER = 5;
	public static final int FM = 6;
	public static final int POL = 7;
	public static final int POD = 8;
	public static final int NPOD = 9;
	public static final int FPOD = 10;
	public static final int WGT = 11;
	public static final int COMM = 12;
	public static final int TEMP = 13;
	public static final int IMDG = 14;
}
