/*
 * Column index constants that the label provider and the sorter share, so each table position maps
 * to the same vessel field in both.
 */
package com.evratia.tos.pno.define.vsl;

public interface VslColumn {
	public final static int VSL_COL_0 = 0;
	public final static int VSL_COL_1 = 1;
	public final static int VSL_COL_2 = 2;
	public final static int VSL_COL_3 = 3;
	public final static int VSL_COL_4 = 4;
	public final static int VSL_COL_5 = 5;
	public final static int VSL_COL_6 = 6;
	public final static int VSL_COL_7 = 7;
	public final static int VSL_COL_8 = 8;
}
