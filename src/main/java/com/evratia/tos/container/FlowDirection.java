package com.evratia.tos.container;

/**
 * Cargo's Flow Direction
 * 
 */
public enum FlowDirection {
	VESSEL_TO_SHORE, SHORE_TO_VESSEL, YARD_TO_YARD, VESSEL_TO_VESSEL, NONE, IN, OUT;

	/**
	 * Convertor "D" to VESSEL_TO_SHORE(Discharging) or others to
	 * SHORE_TO_VESSEL(Loading)
	 * 
	 * @param disload
	 * @return
	 */
	public static FlowDirection convFlowDirection(String disload) {
		// Only an exact, case-sensitive "D" maps to discharge; null, "d" and anything else become
		// loading.
		if ("D".equals(disload))
			return VESSEL_TO_SHORE;
		return SHORE_TO_VESSEL;
	}

	/**
	 * Convertor VESSEL_TO_SHORE(Discharging, "D") or SHORE_TO_VESSEL(Loading,
	 * "L")
	 * 
	 * @param flow
	 * @return D| L
	 */
	public static String convFlowToStr(FlowDirection flow) {
		// Every value other than VESSEL_TO_SHORE, including null, NONE and YARD_TO_YARD, is
		// reported as "L".
		if (flow == VESSEL_TO_SHORE)
			return "D";
		return "L";
	}

}
