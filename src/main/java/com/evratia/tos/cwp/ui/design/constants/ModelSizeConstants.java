/*
 * Shared size values for the vessel-side and crane drawing, plus a crane width that is read from a
 * user preference.
 */
package com.evratia.tos.cwp.ui.design.constants;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.util.NullChecker;

public class ModelSizeConstants {

	// Vessel Side
	public static final int VESSEL_HEIGHT  = 155;
	public static final int HEAD_TAIL_WIDTH  = 70;
	/**
	 * Unlike most fields here, HATCH_WIDTH is not final and can be reassigned at run time.
	 */
	public static int HATCH_WIDTH = 38;
	public static final int HATCH_GAP = 1;
	public static final int BRIDGE_ENGINE_HEIGHT = 64;

	public static final int CRANE_ASSIGN_LAYER_HEIGHT = 86;
	public static final int CRANE_ACTUAL_LABEL_HEIGHT = 15;
	public static final int CRANE_COVERAGE_HEIGHT = 10;
	public static final int BAYNO_HEIGHT = 14;
	
	public static final int BAYNO_HEIGHT_GAP = 1;
	public static final int CRANE_SCHEDULE_MARGIN = 2;
	
	/**
	 * Reads the "VALUE_WIDTH_CRANE" preference as an int and adds 17; a preference of 20 gives 37.
	 */
	public static int getCraneWidth() {
		int width = NullChecker.fixNullStringToZeroInt(TPlatformUI.getPreferencesString("VALUE_WIDTH_CRANE"));
		return width + 17;
	}
}
