/*
 * Names period data sources as string constants; each value equals its own name, and all are
 * implicitly public static final.
 */
package com.evratia.tos.vessel.etw.periods;

public interface PeriodDataConstants {

	String VESSEL_QUEUE = "VESSEL_QUEUE";
	String CRANE_SKD = "CRANE_SKD";
	String VESSEL_PROFILE = "VESSEL_PROFILE";
	String CNTR = "CNTR";
	String STOWAGE_PLAN = "STOWAGE_PLAN";
	String MOVINS = "MOVINS";
	String BAPLIE = "BAPLIE";
}
