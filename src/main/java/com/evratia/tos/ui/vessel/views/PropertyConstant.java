/*
 * Holds shared string keys and integer codes for vessel stowage views: row label options,
 * commodity keys, cell designer types, spreader priority and mouse direction modes.
 */
package com.evratia.tos.ui.vessel.views;

public class PropertyConstant {
	/**
	 * Row label options. ROW_ID_NUMBER is the starting rowDisplayOption in VesselStowageProperty.
	 * Each value is the same text as its constant's name, so these keys compare by string
	 * equality.
	 */
	public static final String ROW_ID_NUMBER 			= "ROW_ID_NUMBER";
	public static final String ROW_ID_WEIGHT 			= "ROW_ID_WEIGHT";
	public static final String ROW_ID_WEIGHT_TOTAL		= "ROW_ID_WEIGHT_TOTAL";
	public static final String ROW_ID_HATCHCOVER		= "ROW_ID_HATCHCOVER";
	public static final String COMMODITY_WEIGHT			= "COMMODITY_WEIGHT";
	public static final String COMMODITY_REEFER			= "COMMODITY_REEFER";
	public static final String COMMODITY_HAZARDOUS		= "COMMODITY_HAZARDOUS";
	public static final String COMMODITY_EMPTY			= "COMMODITY_EMPTY";
	public static final String COMMODITY_OT				= "COMMODITY_OT";
	public static final String COMMODITY_INBOUND		= "COMMODITY_INBOUND";
	public static final String COMMODITY_NONARRIVE		= "COMMODITY_NONARRIVE";
	public static final String COMMODITY_CONE			= "COMMODITY_CONE";
	public static final String COMMODITY_GENERAL		= "COMMODITY_GENERAL";
	public static final String COMMODITY_HNDL			= "COMMODITY_HNDL";
	
	/**
	 * Cell designer types. VesselStowageProperty starts with CELL_DESIGNER as its
	 * cellDesignerType.
	 */
	public static final String CELL_DESIGNER 			= "CELL_DESIGNER";
	public static final String CELL_SPECIAL 			= "CELL_SPECIAL";
	
	/**
	 * Spreader priority codes. VesselStowageProperty.spreaderPriority starts at SIZE_20_FIRST (1).
	 */
	public static final int SIZE_20_FIRST 				= 1;
	public static final int SIZE_40_FIRST 				= 2;
	
	/**
	 * Mouse direction modes. VesselStowageProperty.mouseDirection starts at DIRECTION_USER (0).
	 */
	public static int DIRECTION_USER 		= 0;
	public static int DIRECTION_BERTH 		= 1;
	public static int DIRECTION_SMART 		= 2;
}
