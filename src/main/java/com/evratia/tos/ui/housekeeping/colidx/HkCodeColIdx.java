/*
 * Column positions for a three-column table: selection, code, id.
 */
package com.evratia.tos.ui.housekeeping.colidx;

public class HkCodeColIdx {
	public static final int COL_LENGTH = 3;
	public static final int SELECTED = 0;
	public static final int CODE = 1;
	public static final int ID = 2;
	
	
}
