/*
 * Plain enumeration of location kinds with no fields or behavior.
 */
package com.evratia.tos.job.jobselector.model;

public enum LocType {
	
	UNDEFINED,
	
	VESSEL,
	
	YARD,
	
	RAIL,
	/**
	 * TPW
	 */
	TPW,
	
	/**
	 * TPL
	 */
	TPL,
	
	/**
	 * I/P
	 */
	IP,
	
	AP,
	
	LANE;

}
