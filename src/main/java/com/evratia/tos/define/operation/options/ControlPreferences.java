package com.evratia.tos.define.operation.options;

/**
 * Default colors and the preference keys under which they can be overridden. Each default is a
 * six-digit RGB hex string with no leading #.
 */
public class ControlPreferences {

	/** 
	 * Machine Background Color RGB(FFFFFF) : ON
	 */
	public static final String MCHN_STS_ON_BCOLOR = "FFFFFF";
	/**
	 * Keys are named the same as the constant plus a _KEY suffix, and the status enums look them
	 * up by that name.
	 */
	public static final String MCHN_STS_ON_BCOLOR_KEY = "MCHN_STS_ON_BCOLOR_KEY";
	
	/** 
	 * Machine Background Color RGB(CCCCCC) : OFF
	 */
	public static final String MCHN_STS_OFF_BCOLOR = "CCCCCC";
	/**
	 * The off background is a gray, which sets an off machine apart from an on machine with a
	 * white background.
	 */
	public static final String MCHN_STS_OFF_BCOLOR_KEY = "MCHN_STS_OFF_BCOLOR_KEY";
	
	/**
	 * Machine Background Color RGB(B00000) : Suspend 
	 */
	public static final String MCHN_STS_SUSPEND_BCOLOR = "B00000";
	/**
	 * Suspend pairs a dark red background with a white font to keep the text readable.
	 */
	public static final String MCHN_STS_SUSPEND_BCOLOR_KEY = "MCHN_STS_SUSPEND_BCOLOR_KEY";
	
	/**
	 * Machine Font Color RGB(000000) : ON
	 */
	public static final String MCHN_STS_ON_FCOLOR = "000000";
	public static final String MCHN_STS_ON_FCOLOR_KEY = "MCHN_STS_ON_FCOLOR_KEY";
	
	/**
	 * Machine Font Color RGB(000000) : OFF
	 */
	public static final String MCHN_STS_OFF_FCOLOR = "000000";
	public static final String MCHN_STS_OFF_FCOLOR_KEY = "MCHN_STS_OFF_FCOLOR_KEY";
	
	/**
	 * Machine Font Color RGB(FFFFFF) : Suspend 
	 */
	public static final String MCHN_STS_SUSPEND_FCOLOR = "FFFFFF";
	public static final String MCHN_STS_SUSPEND_FCOLOR_KEY = "MCHN_STS_SUSPEND_FCOLOR_KEY";
	
	/**
	 * Job Background Color RGB(AAAAAA) : PROCESSING
	 */
	public static final String JOB_STS_PROC_BCOLOR = "AAAAAA";
	/**
	 * Job color pairs are looked up through JobStatusColorKey.
	 */
	public static final String JOB_STS_PROC_BCOLOR_KEY = "JOB_STS_PROC_BCOLOR_KEY";
	
	/**
	 * Job Background Color RGB(FFFFFF) : ACTIVE
	 */
	public static final String JOB_STS_ACT_BCOLOR = "FFFFFF";
	public static final String JOB_STS_ACT_BCOLOR_KEY = "JOB_STS_ACT_BCOLOR_KEY";
	
	/**
	 * Job Background Color RGB(777777) : BYPASS
	 */
	public static final String JOB_STS_BYPS_BCOLOR = "777777";
	public static final String JOB_STS_BYPS_BCOLOR_KEY = "JOB_STS_BYPS_BCOLOR_KEY";
	
	/**
	 * Job Background Color RGB(FFFFFF) : COMPLETED
	 */
	public static final String JOB_STS_CMPL_BCOLOR = "FFFFFF";
	/**
	 * Completed uses the same white background as Active, so only the gray font tells the two
	 * apart.
	 */
	public static final String JOB_STS_CMPL_BCOLOR_KEY = "JOB_STS_CMPL_BCOLOR_KEY";
	
	/**
	 * Job Font Color RGB(FFFFFF) : PROCESSING
	 */
	public static final String JOB_STS_PROC_FCOLOR = "FFFFFF";
	public static final String JOB_STS_PROC_FCOLOR_KEY = "JOB_STS_PROC_FCOLOR_KEY";
	
	/**
	 * Job Font Color RGB(0000FF) : ACTIVE
	 */
	public static final String JOB_STS_ACT_FCOLOR  = "0000FF";
	public static final String JOB_STS_ACT_FCOLOR_KEY  = "JOB_STS_ACT_FCOLOR_KEY";

	/**
	 * Job Font Color RGB(000000) : BYPASS
	 */
	public static final String JOB_STS_BYPS_FCOLOR  = "000000";
	public static final String JOB_STS_BYPS_FCOLOR_KEY  = "JOB_STS_BYPS_FCOLOR_KEY";
	
	/**
	 * Job Font Color RGB(AAAAAA) : COMPLETED
	 */
	public static final String JOB_STS_CMPL_FCOLOR  = "AAAAAA";
	public static final String JOB_STS_CMPL_FCOLOR_KEY  = "JOB_STS_CMPL_FCOLOR_KEY";
	
	/**
	 * Truck Background Color RGB(FFFFFF) : Laden
	 */
	public static final String VEH_LADEN_BCOLOR  = "FFFFFF";
	/**
	 * All three truck states share a white background and a black font by default, so they look
	 * the same until a preference is set.
	 */
	public static final String VEH_LADEN_BCOLOR_KEY  = "VEH_LADEN_BCOLOR_KEY";
	
	/**
	 * Truck Background Color RGB(FFFFFF) : UnLaden
	 */
	public static final String VEH_UNLADEN_BCOLOR  = "FFFFFF";
	public static final String VEH_UNLADEN_BCOLOR_KEY  = "VEH_UNLADEN_BCOLOR_KEY";
	
	/**
	 * Truck Background Color RGB(FFFFFF) : Exception
	 */
	public static final String VEH_EXPT_BCOLOR   = "FFFFFF";
	public static final String VEH_EXPT_BCOLOR_KEY   = "VEH_EXPT_BCOLOR_KEY";
	
	/**
	 * Truck Font Color RGB(000000) : Laden
	 */
	public static final String VEH_LADEN_FCOLOR   = "000000";
	public static final String VEH_LADEN_FCOLOR_KEY   = "VEH_LADEN_FCOLOR_KEY";
	
	/**
	 * Truck Font Color RGB(000000) : UnLaden
	 */
	public static final String VEH_UNLADEN_FCOLOR   = "000000";
	public static final String VEH_UNLADEN_FCOLOR_KEY   = "VEH_UNLADEN_FCOLOR_KEY";
	
	/**
	 * Truck Font Color RGB(000000) : Exception
	 */	
	public static final String VEH_EXPT_FCOLOR   = "000000";
	public static final String VEH_EXPT_FCOLOR_KEY   = "VEH_EXPT_FCOLOR_KEY";
	
	
}
