/*
 * Column positions for a three-column table: check, name, id.
 */
package com.evratia.tos.ui.housekeeping.colidx;

public class HkConfigColIdx {
	public static final int COL_LENGTH = 3;
	public static final int CHECK = 0;
	public static final int CFGNM = 1;
	public static final int CFGID = 2;
}
