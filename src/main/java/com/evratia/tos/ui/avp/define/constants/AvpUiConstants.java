/*
 * Holds shared constant values for an AVP user interface and its optimizer configuration: layout
 * sizes, command and event names, color strings, configuration and code identifiers, status
 * letters, program identifiers, and map or session keys. It has no methods and no mutable state.
 * Every member is a public static final int or String, so other code refers to a value by name
 * instead of repeating the literal. Many numeric configuration codes start with the four digits of
 * a parent ID. Several unrelated groups reuse the same short letters, so a value only has meaning
 * together with the field it is compared against.
 */
package com.evratia.tos.ui.avp.define.constants;

/**
 * All fields are compile-time constants initialized from literals, so Java inlines their values
 * into the classes that read them; changing a value here requires recompiling those classes too.
 */
public class AvpUiConstants {
	
	// COMMON   
	public static final int TOP_MARGIN = 30;
	/**
	 * These layout sizes are plain ints with no unit attached in this class; TOP_MARGIN,
	 * HEIGHT_MARGIN and HEIGHT_MARGIN2 are close (30, 31, 35) but separate, so adjusting one
	 * leaves the others unchanged.
	 */
	public static final int LEFT_MARGIN = 10;
	public static final int WIDTH_MARGIN = 5;
	public static final int HEIGHT_MARGIN = 31;
	public static final int HEIGHT_MARGIN2 = 35;
	public static final int POD_WIDTH = 40;
	public static final int POD_HEIGHT = 20;
	public static final int HEIGHT_10 = 10;
	public static final int HEIGHT_5 = 5;
	
	/**
	 * CHECKBOX_WIDTH, SIZE_WIDTH, GRADE_WIDTH and CLASS_TYPE_WIDTH all equal 20 but are distinct
	 * constants, so one column can be resized without moving the rest.
	 */
	public static final int CHECKBOX_WIDTH = 20;
	public static final int SIZE_WIDTH =20;
	public static final int WEIGHT_CLASS_WIDTH = 750;
	public static final int CNTR_COUNT_WIDTH = 30;
	public static final int GRADE_WIDTH = 20;
	public static final int GRADE_UP_WIDTH = 10;
	public static final int CLASS_TYPE_WIDTH = 20;
	public static final int GRADE_BUTTON_WIDTH =30;
	public static final int GRADE_BUTTON_HEIGHT =20;
	public static final int SIGNAL_LIGHT_WIDTH =50;
	public static final int SIGNAL_LIGHT_HEIGHT =50;
	
	/**
	 * Each command string equals its own field name, so a command value seen at runtime reads the
	 * same as the constant that produced it.
	 */
	public static final String CMD_GRADE_RESIZE = "CMD_GRADE_RESIZE";
	public static final String CMD_GRADE_RANGE_RESIZE = "CMD_GRADE_RANGE_RESIZE";
	public static final String CMD_BUTTON_CLICK = "CMD_BUTTON_CLICK";
	
	/**
	 * Event names contain spaces and are matched as exact strings; FIRE_REFRESH_CHILDREN and
	 * FIRE_REFRESH_CHILDREN2 differ only by a trailing "2", so the two are easy to confuse.
	 */
	public static final String FIRE_REFRESH_VISUALS = "refresh visuals";
	public static final String FIRE_REFRESH_CHILDREN = "refresh children";
	public static final String FIRE_REFRESH_CHILDREN2 = "refresh children2";
	public static final String FIRE_GRADE_CNTR_COUNT = "refresh grade container count";
	public static final String FIRE_GRADE_BACK_COLOR = "refresh grade background color";
	public static final String FIRE_GRADE_FORE_COLOR = "refresh grade foreground color";
	
	/**
	 * Colors are written as six hexadecimal digits with no leading '#'.
	 */
	public static final String BTN_CLICKED_COLOR = "60FF60";
	public static final String BTN_NO_CLICKED_COLOR = "F0F0F0";
	
	public static final String DEFAULT_GRADE_BACK_COLOR = "F0FFF0";
	public static final String DEFAULT_GRADE_FORE_COLOR = "000000";
	
	// AVP Optimizer Config
	// AVP_OPTIMIZER_CONDITION_CONFIG;
	public static final String WEIGHT_GRADE_ID = "6001";
	/**
	 * Condition-config IDs are Strings, not ints, so they must be compared with equals; "6001" as
	 * text never equals the int 6001.
	 */
	public static final String PRIORITY_GROUP_ID = "6002";
	public static final String PATTERN_ID = "6003";
	public static final String DIRECTION_ID = "6004";
	public static final String PRIORITY_LENGTH_ID = "6005";
	public static final String QUAY_CRANE_CRITERIA_ID = "6006";
	public static final String TWIN_TANDEM_CRITERIA_ID = "6007";
	public static final String LOADING_SEQ_OPTIMIZER_ID = "6008";
	public static final String LOADING_CNTR_OPTIMIZER_ID = "6009";
	public static final String PLAN_ERROR_INDICATOR_ID = "6010";
	public static final String EVALUATION_SIGNAL_LIGHT_ID = "6011";
	
	// AVP Optimizer Config Quality Indicator Score
	// AVP_QUALITY_INDICATOR_CONFIG;
	public static final String EVALUATION_QUALITY_INDICATOR_SCORE_ID = "AVP_QLT_IDCT_CFG";
	
	// VESSEL_WEIGHT_DIRECTION
	// VESSEL_GROUP_IN_HATCH
	public static final String VESSEL_WEIGHT_DIRECTION_ID = "6012";
	/**
	 * Together with the blocks above and below, these IDs run without gaps from "6001" to "6015".
	 */
	public static final String GROUP_IN_HATCH_ID = "6013";
		
	// AVP Optimizer Config Evaluation quality
	public static final String EVALUATION_QUALITY_INDICATOR_CONF_VALCOND_ID = "6014";
	
	public static final String PRIORITY_LENGTH40_ID = "6015";
	
	//Passive TwinTandem Criteria <-- AVP Loading Optimizer Config
	public static final String TWIN_TANDEM_CRITERIA_OPENTOP_ID = "600708";
	/**
	 * Each code here is the parent TWIN_TANDEM_CRITERIA_ID "6007" followed by two digits; for
	 * example "6007" plus "08" gives "600708", and the suffixes run from 08 to 12.
	 */
	public static final String TWIN_TANDEM_CRITERIA_FLATRACK_ID = "600709";
	public static final String TWIN_TANDEM_CRITERIA_TANK_ID = "600710";
	public static final String TWIN_TANDEM_CRITERIA_REEFER_ID = "600711";
	public static final String TWIN_TANDEM_CRITERIA_HAZARDOUS_ID = "600712";
	
	//Quay Crane Target Sequence Criteria <-- AVP Loading Sequence Optimizer
	public static final String QUAY_CRANE_SPREADER_SINGLE_ID = "600601";
	/**
	 * Same scheme under QUAY_CRANE_CRITERIA_ID: "6006" plus "01", "02" or "03" gives the single,
	 * twin and tandem spreader codes.
	 */
	public static final String QUAY_CRANE_SPREADER_TWIN_ID = "600602";
	public static final String QUAY_CRANE_SPREADER_TANDEM_ID = "600603";
	
	//Passive TwinTandem Yard Criteria
	public static final String TWIN_TANDEM_CRITERIA_YARD = "YARD";
	public static final String TWIN_TANDEM_CRITERIA_VESSEL = "VESSEL";
	
	//Passive Plan Validate Process Source Target Given 
	//<-- UI behavior - uses as session key 
	public static final String VALIDATOR_CONFIG_ID = "AVP";
	public static final String VALIDATOR_STOWAGE_ID = "SW";
	public static final String VALIDATOR_PARMAMETER_ID = "VALIDATOR_PARMAMETER";
	public static final String VALIDATOR_SOURCE_ID = "VALIDATOR_SOURCE";
	public static final String VALIDATOR_TARGET_ID = "VALIDATOR_TARGET";
	public static final String VALIDATOR_ERRORS_ID = "VALIDATOR_ERRORS";
	public static final String VALIDATOR_ERRORS_SKIP_ID = "VALIDATOR_SKIP";
	
	public static final String VALIDATOR_ERROR_INDICATOR_ID = "EI";
	public static final String VALIDATOR_QUALITY_INDICATOR_ID = "QI";
	
	public static final String AVP_CONDITION_ID = "AVP_CONDITION";
		
	//Loading / Discharging
	public static final String AVP_LOADING = "L";
	/**
	 * "D" also appears as DECK and AVP_QUEUE_STATUS_DEACTIVE, so a "D" is only read as discharging
	 * where the compared field holds a loading/discharging flag.
	 */
	public static final String AVP_DISCHARGING = "D";
		
	//Pattern Direction <-- AVP_OPTIMIZER_BASE_CONDITION
	public static final String AVP_PATTERN_DIR_HORIZONTAL = "600301";
	/**
	 * Pattern codes share PATTERN_ID's "6003" prefix, and the fifth digit groups them: 0 for
	 * direction (600301, 600302), 1 for progress direction (600311 to 600313), 2 for N/Z mode
	 * (600321, 600322).
	 */
	public static final String AVP_PATTERN_DIR_VERTICAL = "600302";
	
	//Pattern Process Direction <-- AVP_OPTIMIZER_CONDITION
	public static final String AVP_PATTERN_PROGDIR_LEFT_RIGHT = "600311";
	public static final String AVP_PATTERN_PROGDIR_RIGHT_LEFT = "600312";
	public static final String AVP_PATTERN_PROGDIR_CENTER_OUT = "600313";
	
	//Pattern Direction for 20F Bay <-- AVP_OPTIMIZER_CONDITION
	public static final String AVP_PATTERN_DIR_FOR20F_BOW_STERN = "600401";
	/**
	 * Unlike the other pattern codes, the 20-foot-bay directions sit under DIRECTION_ID "6004", as
	 * 600401 and 600402.
	 */
	public static final String AVP_PATTERN_DIR_FOR20F_STERN_BOW = "600402";
	
	//Pattern N/Z Mode
	public static final String AVP_PATTERN_MODE_N = "600321";
	public static final String AVP_PATTERN_MODE_Z = "600322";
	
	//Pattern PriorityGroup
	public static final String AVP_PATTERN_PRIORITY_GROUP_OOG = "600201";
	/**
	 * Priority-group codes extend PRIORITY_GROUP_ID "6002" with the suffixes 01 through 08.
	 */
	public static final String AVP_PATTERN_PRIORITY_GROUP_45FOOT = "600202";
	public static final String AVP_PATTERN_PRIORITY_GROUP_EMPTY = "600203";
	public static final String AVP_PATTERN_PRIORITY_GROUP_IMDG = "600204";
	public static final String AVP_PATTERN_PRIORITY_GROUP_REEFER = "600205";
	public static final String AVP_PATTERN_PRIORITY_GROUP_FRPF = "600206";
	public static final String AVP_PATTERN_PRIORITY_GROUP_OT = "600207";
	public static final String AVP_PATTERN_PRIORITY_GROUP_G = "600208";
	
	//Pattern Length Priority
	public static final String AVP_PATTERN_LENGTH_PRI_20_40 = "20_40"; 		
	/**
	 * These tokens are compared as whole strings: "20_40" is a prefix of both "20_40E" and
	 * "20_40_40U", so a startsWith test on "20_40" would match all three, while equals keeps them
	 * apart.
	 */
	public static final String AVP_PATTERN_LENGTH_PRI_20_40E = "20_40E";	
	public static final String AVP_PATTERN_LENGTH_PRI_20_40_2040U = "20_40_40U";
	public static final String AVP_PATTERN_LENGTH_PRI_40_20 = "40_20";
	
	//Pattern Length40 Priority
	public static final String AVP_PATTERN_LENGTH40_PRI_20TW_40 = "20TW_40";
	/**
	 * Likewise "20TW_40" is a prefix of "20TW_40E", so only an exact comparison tells them apart.
	 */
	public static final String AVP_PATTERN_LENGTH40_PRI_40_20TW = "40_20TW";
	public static final String AVP_PATTERN_LENGTH40_PRI_20TW_40E = "20TW_40E";	
	
	//Evaluation Signal Light Status
	public static final String EVALUATION_SIGNAL_LIGHT_RED = "601101";
	/**
	 * Signal-light codes extend EVALUATION_SIGNAL_LIGHT_ID "6011" with 01, 02 and 03.
	 */
	public static final String EVALUATION_SIGNAL_LIGHT_YELLOW = "601102";
	public static final String EVALUATION_SIGNAL_LIGHT_GREEN = "601103";
	
	//Loading Container Optimizer Config
	public static final String LOADING_CNTR_OPTIMIZER_SHUFFLING = "avp.shuffling";
	/**
	 * Container-optimizer option keys are dotted names beginning with "avp.", a different naming
	 * form from the numeric condition codes.
	 */
	public static final String LOADING_CNTR_OPTIMIZER_WORKLOAD = "avp.workloadControl";
	public static final String LOADING_CNTR_OPTIMIZER_YARDCRANEMOVE = "avp.yardCraneMove";
	public static final String LOADING_CNTR_OPTIMIZER_TWINTANDEM = "avp.optmTwinTandem";
	public static final String LOADING_CNTR_OPTIMIZER_BOTTOMHEAVY = "avp.bottomHeavy";
	public static final String LOADING_CNTR_OPTIMIZER_YARDTWIN = "avp.yardTwin";
	public static final String LOADING_CNTR_OPTIMIZER_HANDLING = "avp.handlingInstruction";
	public static final String LOADING_CNTR_OPTIMIZER_WEIGHTCLASS = "avp.weightClass";
		
	public static final String AVP_WORK_SEQ_SORT_PLAN_LIST = "WORK_SEQ_SORT_PLAN_LIST";
	public static final String AVP_WORK_SEQ_ERROR_PLAN_LIST = "WORK_SEQ_ERROR_PLAN_LIST";
		
	//CRANE WORKED SEQ STATUS
	public static final String AVP_WORK_SEQ_WORKED_FLAG = "Y";
	public static final String AVP_WORK_SEQ_NOT_WORKED_FLAG = "N";
		
	//CONTAINER LENGTH
	public static final String AVP_CNTR_LENGTH_20 = "20";
	/**
	 * Lengths are numbers stored as text, so "20" here equals AVP_BAY_SIZE_20, and a length can be
	 * compared with a bay size using equals.
	 */
	public static final String AVP_CNTR_LENGTH_40 = "40";
	public static final String AVP_CNTR_LENGTH_45 = "45";
		
	//CONTAINER FULL EMPTY
	public static final String AVP_CNTR_FULL = "F";
	/**
	 * "M" is also the value of AVP_TANDEM_PREFIX, so the letter alone does not show which meaning
	 * a string carries.
	 */
	public static final String AVP_CNTR_EMPTY = "M";
		
	//CONTAINER COMMODITY
	public static final String AVP_COMMODITY_REEFER_R = "R";
	/**
	 * Some two-letter codes start with a one-letter code, so a prefix test on "R" would match both
	 * "R" and "RH"; equals keeps them distinct.
	 */
	public static final String AVP_COMMODITY_REEFER_RH = "RH";
	public static final String AVP_COMMODITY_GENERAL_G = "G";
	public static final String AVP_COMMODITY_HAZARDOUS_H = "H";
	public static final String AVP_COMMODITY_HAZARDOUS_MH = "MH";
	public static final String AVP_COMMODITY_HAZARDOUS_RH = "RH";
		
	//CONTAINER TYPE
	public static final String AVP_CNTR_TYPE_REEFER_RF = "RF";
	public static final String AVP_CNTR_TYPE_FLATRACK_FR = "FR";
	public static final String AVP_CNTR_TYPE_FLATFORM_PF = "PF";
	public static final String AVP_CNTR_TYPE_OPENTOP_OT = "OT";
	public static final String AVP_CNTR_TYPE_GENERAL_GE = "GE";
	public static final String AVP_CNTR_TYPE_TANK_TK = "TK";
		
	//BAY
	public static final String AVP_BAY_SIZE_20 = "20";
	/**
	 * The bay keys use distinct prefixes ("BAY", "TWT_BAY", "FT_BAY"), so no key is a prefix of
	 * another.
	 */
	public static final String AVP_BAY_SIZE_40 = "40";
	public static final String AVP_BAY_01 = "BAY01";
	public static final String AVP_BAY_02 = "BAY02";
	public static final String AVP_TWTENTY_BAY_01 = "TWT_BAY01";
	public static final String AVP_TWTENTY_BAY_02 = "TWT_BAY02";
	public static final String AVP_FORTY_BAY = "FT_BAY";
		
	//Schedule Order By
	public static final String AVP_SCH_ORDER_BY_JOB_BAY = "JOB_BAY";
	public static final String AVP_SCH_ORDER_BY_QC = "QC";
	
	//Weight Class Prefix
	public static final String AVP_WEIGHT_RANK_PREFIX = "W";
		
	// ASOP PROGRAM ID
	public static final String AVP_WORK_SEQ_LOADING_PGM_ID = "AVP.Loading.Working Sequence Plan";
	/**
	 * Program IDs are free text containing dots and spaces; matched exactly, their spacing and
	 * case must stay as written.
	 */
	public static final String AVP_WORK_SEQ_DISCHARGING_PGM_ID = "AVP.Discharging.Working Sequence Plan";
	public static final String AVP_CNTR_ASSIGN_LOADING_PGM_ID = "AVP.Loading Container Assign";
	public static final String AVP_CNTR_OPTIMIZER_LOADING_PGM_ID = "AVP.Loading Container Optimizer";
	public static final String AVP_MOVINS_RESERVED_CNTR_PGM_ID = "AVP.Movins Reserved Container";
	public static final String AVP_S2_RESERVED_CNTR_PGM_ID = "AVP.S2 Reserved Container";
	public static final String AVP_PLAN_APPLY_LOADING_PGM_ID = "AVP.Loading Apply";
	public static final String AVP_PLAN_APPLY_DISCHARGING_PGM_ID = "AVP.Discharging Apply";
	public static final String AVP_PLAN_RESET_LOADING_PGM_ID = "AVP.Loading Reset";
	public static final String AVP_PLAN_RESET_DISCHARGING_PGM_ID = "AVP.Discharging Reset";
	public static final String AVP_STWG_VALID_TWIN_TANDEM_PGM_ID = "AVP.Stowage.Validation.TwinTandem";		
	public static final String AVP_SNAPSHOT_RESTORE_PGM_ID = "AVP.Snapshot.Restore";
	public static final String VESSEL_PLAN_MANAGER_TWIN_TANDEM_PGM_ID = "Vessel.Plan.Manager.TwinTandem";	
	
	//Queue Status
	public static final String AVP_QUEUE_STATUS_ACTIVE = "A";
	public static final String AVP_QUEUE_STATUS_DEACTIVE = "D";
			
	//Command
	public static final String AVP_COMMAND_PLAN_EVALUATION = "PLAN_EVALUATION";

	//Twin Tandem Prefix
	public static final String AVP_TWIN_PREFIX = "W";
	/**
	 * The twin prefix "W" is the same text as AVP_WEIGHT_RANK_PREFIX, so a leading "W" alone does
	 * not say which kind of value a string holds.
	 */
	public static final String AVP_TANDEM_PREFIX = "M";
		
	//EVALUATION _ERROR 
	public static final String AVP_EVALUATION_ERROR_UNAVAILABLE_SEQ = "1_UNAVAILABLE_SEQ";
	/**
	 * The leading digit orders these keys when sorted as strings, from "1_" through "6_"; this
	 * holds only for single digits, since a key starting with "10_" would sort between "1_" and
	 * "2_".
	 */
	public static final String AVP_EVALUATION_ERROR_STACK_WEIGHT = "2_STACK_WEIGHT";
	public static final String AVP_EVALUATION_ERROR_HATCH_COVER_CLEAR = "3_HATCH_COVER_CLEAR";
	public static final String AVP_EVALUATION_ERROR_MOVINS_MISMATCH = "4_MOVINS_MISMATCH";
	public static final String AVP_EVALUATION_ERROR_WEIGHT_CLASS_MISMATCH = "5_WEIGHT_CLASS_MISMATCH";
	public static final String AVP_EVALUATION_ERROR_TWIN_TANDEM_ERROR = "6_TWIN_TANDEM_ERROR";
	
	/**
	 * Unlike the numbered keys above, these two are readable phrases containing a space.
	 */
	public static final String AVP_EVALUATION_ERROR_UNAVAILABLE_SEQ_DISCHARGING = "Discharging Sequence";
	public static final String AVP_EVALUATION_ERROR_UNAVAILABLE_SEQ_LOADING = "Loading Sequence";
	
	//EVALUATION QUALITY PROPERTY
	public static final String AVP_EVALUATION_QUALITY_GREEN_SIGNAL_COUNT = "0_GREEN_SIGNAL_COUNT";
	/**
	 * Quality keys run from "0_" to "6_" with the same string ordering, so GREEN_SIGNAL_COUNT
	 * sorts first.
	 */
	public static final String AVP_EVALUATION_QUALITY_TWIN_RATIO = "1_TWIN_RATIO";
	public static final String AVP_EVALUATION_QUALITY_TANDEM_RATIO = "2_TANDEM_RATIO";
	public static final String AVP_EVALUATION_QUALITY_QC_MOVE_RATIO = "3_QC_MOVE_RATIO";
	public static final String AVP_EVALUATION_QUALITY_SHUFFLING_RATIO = "4_AVG_SHUFFL_RATIO";
	
	//avgRemarhingCntrCount
	public static final String AVP_EVALUATION_QUALITY_YC_MOVE = "5_AVG_UNIT_PER_YC_MOVE";
	
	//longGangRatio
	public static final String AVP_EVALUATION_QUALITY_LONG_GANG = "6_LONG_GANG_OVERTIME";
	
	//AVP STATUS ID
	public static final String AVP_STATUS_VALIDATION_ID = "V";
	/**
	 * Each status letter is unique within this group and pairs with the DESC constant of the same
	 * name below; for example, "C" pairs with "PLANNED(I)".
	 */
	public static final String AVP_STATUS_SEQUENCE_PLAN_ID = "S";
	public static final String AVP_STATUS_CONTAINER_ASSIGN_ID = "C";
	public static final String AVP_STATUS_CONTAINER_OPTIMIZER_ID = "O";
	public static final String AVP_STATUS_APPLY_ID = "A";
	public static final String AVP_STATUS_RESET_ID = "R";
	
	
	//AVP STATUS DESCRIPTION
	public static final String AVP_STATUS_VALIDATION_DESC = "VALIDATION";
	/**
	 * Two descriptions differ only in the letter inside the parentheses: "PLANNED(I)" for
	 * container assign and "PLANNED(O)" for container optimizer.
	 */
	public static final String AVP_STATUS_SEQUENCE_PLAN_DESC = "SEQUENCE PLAN";
	public static final String AVP_STATUS_CONTAINER_ASSIGN_DESC = "PLANNED(I)";
	public static final String AVP_STATUS_CONTAINER_OPTIMIZER_DESC = "PLANNED(O)";
	public static final String AVP_STATUS_APPLY_DESC = "APPLIED";
	public static final String AVP_STATUS_RESET_DESC = "RESET";
	
	//EVALUATION PLAN STATUS
	public static final String AVP_EVALUATION_APPLIED_PLAN = "A";
	/**
	 * "A" here is also the value of AVP_STATUS_APPLY_ID and AVP_QUEUE_STATUS_ACTIVE.
	 */
	public static final String AVP_EVALUATION_BACKUP_PLAN = "B";
	
	
	//Comparison
	public static final String GREATER_THAN = "GT";
	/**
	 * "GT" is a prefix of "GTE" and "LT" of "LTE", so any code that tells them apart by prefix
	 * must test the longer form first or use equals.
	 */
	public static final String GREATER_THAN_EQUALS = "GTE";
	public static final String LESS_THAN = "LT";
	public static final String LESS_THAN_EQUALS = "LTE";
	
	// Return map keys
	public static final String RETURN_MAP_ERROR_ID = "ERROR";
	public static final String RETURN_MAP_PLAN_LIST_ID = "SEQLIST";
	
	
	// WORK_ITEM
	public static final String DECK = "D";
	/**
	 * "D" and "H" mark deck and hold, but the same letters also serve other groups in this class,
	 * such as AVP_DISCHARGING and AVP_COMMODITY_HAZARDOUS_H.
	 */
	public static final String HOLD = "H";
	public static final String HNDL_UNDER_DECK = "UD";
	public static final String HNDL_ON_DECK = "OD";
	public static final String GROUP_IN_HATCH_POD = "POD";
	
	// YARD BLOCK
	public static final String YARD_BLOCK = "B";
	/**
	 * The two ITV direction codes share "1015" and differ only in the final letter, while
	 * direction types are whole words and row directions are the reversed pair "BT" and "TB".
	 */
	public static final String YARD_BLOCK_EMPTY = "MT";	
	public static final String YARD_BLOCK_ITV_DIR_W = "1015W";
	public static final String YARD_BLOCK_ITV_DIR_L = "1015L";
	public static final String YARD_BLOCK_DIR_TYPE_BOTH = "BOTH";
	public static final String YARD_BLOCK_DIR_TYPE_ONE_WATER = "WATER";
	public static final String YARD_BLOCK_DIR_TYPE_ONE_LAND = "LAND";
	public static final String YARD_BLOCK_ROW_DIR_BT = "BT";
	public static final String YARD_BLOCK_ROW_DIR_TB = "TB";
	
}
