/*
 * Preference keys for the yard monitoring UI, most paired with a default value as an RGB, int or
 * string. The work-kind color defaults are six-digit hex strings without a leading '#', and
 * ColorFilterIni reads and writes them under the matching *_COLOR_KEY constants.
 */
package com.evratia.tos.pno.yard.monitoring;

import org.eclipse.swt.graphics.RGB;

@SuppressWarnings("restriction")
public class PreferenceConstants {

	public static final String P_PATH = "pathPreference";

	public static final String P_BOOLEAN = "booleanPreference";

	public static final String P_CHOICE = "choicePreference";

	public static final String P_STRING = "stringPreference";
	
	/**
	 * First delay threshold: the key for its time and color, with a default of 10 and an
	 * orange-ish RGB of 230, 136, 49.
	 */
	public static final String DELAY_TIME = "delay.time";
	public static final String DELAY_COLOR = "delay.color";
	public static final RGB DEFAULT_DELAY_COLOR = new RGB(0xE6, 0x88, 0x31);
	public static final int DEFAULT_DELAY_TIME = 10;
	
	/**
	 * Second delay threshold, with the same shape as the first: default time 30 and RGB 136, 230,
	 * 49.
	 */
	public static final String DELAY_TIME2 = "delay.time2";
	public static final String DELAY_COLOR2 = "delay.color2";
	public static final RGB DEFAULT_DELAY_COLOR2 = new RGB(0x88, 0xE6, 0x31);
	public static final int DEFAULT_DELAY_TIME2 = 30;

	public static final int DEFAULT_BAY_COUNT_FOR_YT_FETCHING = 10;

	/**
	 * Queue colors come in four key/default pairs: black foreground on green (0, 250, 0) when
	 * active, and black on gray (150, 150, 150) when deactivated.
	 */
	public static final String QUEUE_ACTIVE_FORECOLOR_KEY = "QUEUE_ACTIVE_FORECOLOR_KEY";
	public static final RGB QUEUE_ACTIVE_FORECOLOR = new RGB(0, 0, 0);

	public static final String QUEUE_ACTIVE_BACKCOLOR_KEY = "QUEUE_ACTIVE_BACKCOLOR_KEY";
	public static final RGB QUEUE_ACTIVE_BACKCOLOR = new RGB(0, 250, 0);

	public static final String QUEUE_DEACTIVE_FORECOLOR_KEY = "QUEUE_DEACTIVE_FORECOLOR_KEY";
	public static final RGB QUEUE_DEACTIVE_FORECOLOR = new RGB(0, 0, 0);

	public static final String QUEUE_DEACTIVE_BACKCOLOR_KEY = "QUEUE_DEACTIVE_BACKCOLOR_KEY";
	public static final RGB QUEUE_DEACTIVE_BACKCOLOR = new RGB(150, 150, 150);

	/**
	 * Keys only, with no default defined here.
	 */
	public static final String ACTIVE_VESSEL = "ACTIVE_VESSEL";
	public static final String ACTIVE_VOYAGE = "ACTIVE_VOYAGE";
	
	/**
	 * Both load options default to the flag "Y".
	 */
	public static final String LOAD_PLAN_OPTION_KEY = "LOAD_PLAN_OPTION_KEY";
	public static final String LOAD_PLAN_OPTION = "Y";
	
	public static final String LOAD_RESERVED_OPTION_KEY = "LOAD_RESERVED_OPTION_KEY";
	public static final String LOAD_RESERVED_OPTION = "Y";

	public static final String PLAN_VALIDATION_KEY = "PLAN_VALIDATION";
	/**
	 * Nine "Y" flags joined by "^", one for each item of the Validation Item page, in the order it
	 * reads and writes them (Commodity, IMDG, OverSlot, Handling, UNNO, Hold, POD, Container Type,
	 * Weight Rank).
	 */
	public static final String PLAN_VALIDATION = "Y^Y^Y^Y^Y^Y^Y^Y^Y";
	
	public static final String WEIGHT_SIMULATION_KEY = "WEIGHT_SIMULATION";
	/**
	 * The default is kept as a string, so a reader must parse it to get the number 23000.
	 */
	public static final String WEIGHT_SIMULATION = "23000"; 
	
	public static final String TML_OPTION_KEY = "TML_OPTION_KEY";
	public static final String TML_OPTION = "Y";
	
	/**
	 * This key has no default in this class.
	 */
	public static final String LANGUAGE_KEY = "LANGUAGE_KEY";
	
	/**
	 * Each color default is declared just above its key. SELECTION_COLOR and GATEIN_COLOR share
	 * the same value, "ff0000".
	 */
	public static final String SELECTION_COLOR = "ff0000";
	public static final String SELECTION_COLOR_KEY = "SELECTION_COLOR_KEY";
	
	public static final String NONESELECTION_COLOR = "c0c0c0";
	public static final String NONESELECTION_COLOR_KEY = "NONESELECTION_COLOR_KEY";
	
	public static final String GATEIN_COLOR = "ff0000";
	public static final String GATEIN_COLOR_KEY = "GATEIN_COLOR_KEY";
	
	public static final String GATEOUT_COLOR = "000080";
	public static final String GATEOUT_COLOR_KEY = "GATEOUT_COLOR_KEY";
	
	public static final String MIYOUT_COLOR = "80ff00";
	public static final String MIYOUT_COLOR_KEY = "MIYOUT_COLOR_KEY";

	public static final String MIYIN_COLOR = "8080ff";
	public static final String MIYIN_COLOR_KEY = "MIYIN_COLOR_KEY";
	
	public static final String DISCHARGING_COLOR = "000000";
	public static final String DISCHARGING_COLOR_KEY = "DISCHARGING_COLOR_KEY";	
	
	public static final String LOADING_COLOR = "004000";
	public static final String LOADING_COLOR_KEY = "LOADING_COLOR_KEY";

	public static final String RH_COLOR = "0000ff";
	public static final String RH_COLOR_KEY = "RH_COLOR_KEY";
	
	/**
	 * Keys with no defaults here. DECK and HOLD are plain string values rather than keys.
	 */
	public static final String SAME_CNTR_POD_KEY = "SAME_CNTR_POD_KEY";
	public static final String SAME_CNTR_SIZE_KEY = "SAME_CNTR_SIZE_KEY";
	public static final String SAME_CNTR_FM_KEY = "SAME_CNTR_FM_KEY";
	public static final String SAME_CNTR_TYPE_KEY = "SAME_CNTR_TYPE_KEY";
	public static final String SAME_CNTR_COMMODITY_KEY = "SAME_CNTR_COMMODITY_KEY";
	public static final String SAME_CNTR_OOG_KEY = "SAME_CNTR_OOG_KEY";
	public static final String DECK = "DECK";
	public static final String HOLD = "HOLD";
	
	public static final String REMOTE_DESK_ID = "REMOTE_DESK_ID";
	public static final String REMOTE_POSTPONE_TIME = "REMOTE_POSTPONE_TIME";
	/**
	 * The past bound is stored as a negative month count and the future bound as a positive one.
	 */
	public static final int USER_VOYAGE_PAST_MONTH = -24;
	public static final int USER_VOYAGE_FUTURE_MONTH = 3;

	
    /**
     * The stored key text, "CLT_GATE_PRINT_KEY", differs from the constant's name, so search on
     * the string when looking up stored values.
     */
    public static final String GATE_PRINT_KEY = "CLT_GATE_PRINT_KEY";	
	

}
