/*
 * Shared constants: the two direction values, bit flags for selection modes and container types,
 * and default sizes in pixels.
 */
package com.evratia.tos.grid.gtable;

public class GProperty {
	/**
	 * Directions are compared with ==, not masked, so exactly one must be passed.
	 */
	public static final int VERTICAL = 0x1;
	public static final int HORIZONTAL = 0x2;
	public static final int LINE_WIDTH = 1;
	/**
	 * Each selection and type constant is a distinct single bit.
	 */
	public static final int ITEM_SELECTION = 0x00000002;
	public static final int CELL_SELECTION = 0x00000004;
	public static final int HIDE_SELECTION = 0x00000008;
	public static final int SINGLE_SELECTION = 0x00000010;
	public static final int MULTI_SELECTION = 0x00000020;
	public static final int TYPE_HEADER = 0x00000040;
	public static final int TYPE_ITEM = 0x00000080;
	/**
	 * Default header thickness and item height, in pixels.
	 */
	public static final int DEFAULT_HEADER_SIZE = 20;
	public static final int DEFAULT_ITEM_HEIGHT = 16;
}
