package com.evratia.tos.ui.yard.constants;

/**
 * Contains constants used by yard plan components
 */
public class YardConstants{

	/**
	 * These are bit flags (2, 4, 8, 16, 1<<10 = 1024), so several options can share one int.
	 */
	public final static int BLOCK 	= 2;	// block layout
	public final static int BAY			= 4;	// bay layout
	public final static int ROW			= 8;	// row layout
	
	/**
	 * If this option is set, the entire tier is set as restrict area, not just the first slot.
	 */
	public final static int TIER	= 16; 
	/**
	 * Options used to create all 40ft slots of the first three bays of every first tier as restricted on auto coverage
	 */
	public final static int TO_TIER_DEF_1ST	= 1<<10;

	/**
	 * X, Y and SLOT_SPACING are plain numbers and not flags, so they must never be ORed with the
	 * options above.
	 */
	public final static int X					= 10;	
	public final static int Y 					= 50;
	public final static int SLOT_SPACING 	= -1;
}
