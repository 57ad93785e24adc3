package com.evratia.tos.app.constants;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.graphics.Color;

/**
 * Shared constants for the application UI. Colour and format values are read once at class load,
 * so later changes to the non-final fields affect only code that reads them afterwards.
 */
public class OpusConstants {

	// log file
	public static final String ACCESS_LOG_FILE_NAME = "access";
	public static final String TRANSFER_LOG_FILE_NAME = "transfer";
	
	// Font
	public static final String DEFAULT_FONT = "Courier New";
	
	// Font
	public static final String CELL_FONT = "Tahoma";
	
	// Font - Tahoma, Arial, Verdana
	public static final String CELL_FONT_TAHOMA = "Tahoma";
	public static final String CELL_FONT_ARIAL = "Arial";
	public static final String CELL_FONT_VERDANA = "Verdana";
	
	// NatTable Text Style - Bold:B, Warning:W
	public static final String CELL_TEXT = "Arial";
	public static final String CELL_SELECT_TYPE = "W";

    public enum BUILD_LEVEL { ADMIN, GENERAL }
    
    
    // Canvas Background Color
    public static final Color CANVAS_BGCOLOR = SWTResourceManager.getColor("FFFFFF");
    
    
    // Ship Plan Direction : H(Horizontal), V(Vertical)
    public static String SHIP_PLAN_DERECTION = "H";
    
    // Yard Plan Direction : H(Horizontal), V(Vertical)
    public static String YARD_PLAN_DERECTION = "V";
    
    // Date&Time Format
    public static String DATE_DP_FORMAT = "yyyy-MM-dd";
    /**
     * Built from DATE_DP_FORMAT at class load, e.g. "yyyy-MM-dd HH:mm"; reassigning DATE_DP_FORMAT
     * later does not update this value.
     */
    public static String DATE_TIME_DP_FORMAT = DATE_DP_FORMAT+" HH:mm";
    /**
     * Fixed-width sortable stamp, e.g. 2024-03-05 14:07:09 becomes "20240305140709".
     */
    public static String DATE_TIME_SYS_FORMAT = "yyyyMMddHHmmss";
}
