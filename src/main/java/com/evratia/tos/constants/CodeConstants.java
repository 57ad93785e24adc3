/*
 * Holds only public static final String and boolean constants: short codes for cargo, container,
 * job, plan, vessel, yard, machine and direction states, plus display text for some of them.
 * Nothing is computed; other code compares stored or received codes against these fields with
 * String.equals. Each field is a compile-time constant, so its value is copied into every class
 * that reads it, and changing a value means recompiling those classes too. Many letters repeat
 * across groups, so a bare code only has meaning next to the field it was stored under.
 */
package com.evratia.tos.constants;

/**
 * Every member is static and final, so nothing here changes at run time and no instance is needed.
 */
public class CodeConstants
{
	/**
	 * Common Cargo Type Code
	 */
	public static final String Commodity_G = "G"; //Ordinary Cargo
	public static final String Commodity_H = "H"; // Heavy Cargo
	public static final String Commodity_R = "R"; // Reefer Cargo
	/**
	 * Commodity_M holds the same M as Empty, TANDEM, DECKHOLD_XOR and MOVINS, so the value alone
	 * does not tell these apart.
	 */
	public static final String Commodity_MH = "MH"; // Empty & Heavy
	public static final String Commodity_M = "M"; // Empty
	/**
	 * Commodity_RH and JobType_RH hold the same literal RH.
	 */
	public static final String Commodity_RH = "RH";// Rehandling Cargo

	/**
	 * Container Type Code
	 */
	public static final String CONTTYPE_OT = "OT";
	/**
	 * Container type codes are all two letters; CONTTYPE_OT holds the same OT as CLASS_OT and
	 * MACHINE_TYPE_OTR.
	 */
	public static final String CONTTYPE_BK = "BK";// Bulk
	public static final String CONTTYPE_AS = "AS";// Air Flow
	public static final String CONTTYPE_GE = "GE";
	public static final String CONTTYPE_FR = "FR";
	public static final String CONTTYPE_TK = "TK";
	public static final String CONTTYPE_RF = "RF";
	public static final String CONTTYPE_HT = "HT";
	public static final String CONTTYPE_PF = "PF";
	public static final String CONTTYPE_CB = "CB";

	/**
	 * Special Cargo Code
	 */
	public static final String SPCL_CARGO_OOG = "OOG";
	public static final String SPCL_CARGO_AKD = "AKD";

	/**
	 * Class
	 */
	public static final String CLASS_OT = "OT";
	public static final String CLASS_S1 = "S1";
	public static final String CLASS_S2 = "S2";
	public static final String CLASS_XX = "XX";
	public static final String CLASS_II = "II";
	public static final String CLASS_TX = "TX";
	public static final String CLASS_TI = "TI";
	public static final String CLASS_TL = "TL";
	public static final String CLASS_YX = "YX";
	public static final String CLASS_YI = "YI";
	public static final String CLASS_YY = "YY";

	/**
	 * Load Status Code
	 */
	public static final String Full = "F";
	/**
	 * Load status uses F for full and M for empty.
	 */
	public static final String Empty = "M";

	// Vessel visit status
	public static final String VVD_Arrived = "A";
	public static final String VVD_Berthed = "B";
	public static final String VVD_Planned = "P";
	public static final String VVD_Departured = "D";
	public static final String VVD_Working = "W";

	/**
	 * ship position co-ordinations
	 */
	public static final String Portside = "P";
	public static final String Starboard = "S";
	public static final String Center = "C";

	public static final String LAND_SIDE = "L"; // Landside
	public static final String WATER_SIDE = "W"; // Waterside

	/**
	 * Table : PRO_WK_ORD_TBL
	 */
	public static final String JobType_AH = "AH";
	public static final String JobType_MI = "MI";
	public static final String JobType_MO = "MO";
	public static final String JobType_RH = "RH";
	public static final String JobType_DS = "DS";
	public static final String JobType_GO = "GO";
	public static final String JobType_GI = "GI";
	public static final String JobType_GC = "GC";
	public static final String JobType_LD = "LD";
	public static final String JobType_LC = "LC";
	public static final String JobType_MV = "MV";
	public static final String JobType_PK = "PK";

	public static final String JobStatus_Active = "A";
	public static final String JobStatus_ByPass = "B";
	public static final String JobStatus_Planned = "P";
	/**
	 * JobStatus_Process holds the same P as JobStatus_Planned, so equals cannot tell them apart,
	 * and both cannot be case labels in one switch on a String, since that would be a duplicate
	 * label and fail to compile.
	 */
	public static final String JobStatus_Process = "P";
	public static final String JobStatus_Queue = "Q";
	public static final String JobStatus_Completed = "C";

	// Job Status DESC
	public static final String JOB_STS_ACT_DESC = "Active";
	/**
	 * These are plain display text; no field here links a status letter to its description.
	 */
	public static final String JOB_STS_BYPS_DESC = "Bypass";
	public static final String JOB_STS_PROC_DESC = "Processing";
	public static final String JOB_STS_INACT_DESC = "Inactive";
	public static final String JOB_STS_CMPL_DESC = "Completed";

	/**
	 * Table : PRE_SP_PLN_MST_TBL
	 */
	public static final String ShipPlanStatus_Baplie = "B";
	/**
	 * These letters match the first five PLAN_STATUS_ fields below, which add O and N.
	 */
	public static final String ShipPlanStatus_Movins = "S";
	public static final String ShipPlanStatus_Planned = "P";
	public static final String ShipPlanStatus_Active = "A";
	public static final String ShipPlanStatus_Completed = "C";

	// Gate Management
	public static final String GATE_IN_MODE = "I";
	public static final String GATE_OUT_MODE = "O";

	/**
	 * 
	 * <OPUS_Others>
	 * 
	 */
	public static final String SINGLE = "S";
	/**
	 * Within this group TANDEM, DECKHOLD_XOR and MOVINS all hold M, and DECK, TYPE_DB and
	 * DISCHARGING all hold D, so only the field a value was stored under gives it meaning.
	 */
	public static final String TWIN = "W";
	public static final String TANDEM = "M";
	public static final String HOLD = "H";
	public static final String DECK = "D";
	public static final String DECKHOLD = "A";
	public static final String DECKHOLD_XOR = "M";
	public static final String TYPE_DB = "D";
	public static final String TYPE_FILE = "F";
	public static final String LOADING = "L";
	public static final String DISCHARGING = "D";
	public static final String MOVINS = "M";
	public static final String CONE_PLAN = "C";
	/**
	 * SIZE_ values are decimal strings while ISO_ values are single digits, so a 40-foot size is
	 * 40 in one field and 4 in the other; SIZE_40HighCubic adds an H suffix.
	 */
	public static final String SIZE_40FT = "40";
	public static final String SIZE_20FT = "20";
	public static final String SIZE_45FT = "45";
	public static final String SIZE_40HighCubic = "40H";
	public static final String ISO_20FT = "2";
	public static final String ISO_40FT = "4";
	public static final String PLAN_STATUS_BAPLIE = "B";
	public static final String PLAN_STATUS_MOVINS = "S";
	public static final String PLAN_STATUS_PLANED = "P";
	public static final String PLAN_STATUS_ACTIVE = "A";
	public static final String PLAN_STATUS_COMPLETED = "C";
	public static final String PLAN_STATUS_O = "O";
	public static final String PLAN_STATUS_CANCELED = "N";
	public static final String MACHINE_TYPE_RS = "RS";
	public static final String MACHINE_TYPE_TH = "TH";
	public static final String MACHINE_TYPE_YT = "YT";
	public static final String MACHINE_TYPE_GC = "QC";
	public static final String MACHINE_TYPE_VC = "VC";
	public static final String MACHINE_TYPE_TC = "TC";
	public static final String MACHINE_TYPE_OTR = "OT";
	/**
	 * MACHINE_TYPE_GATE is the only machine type longer than two letters; every other machine type
	 * code is exactly two letters.
	 */
	public static final String MACHINE_TYPE_GATE = "GATE";
	public static final String MACHINE_TYPE_FL = "FL";
	public static final String FRONT_BRIDGE = "FRONT";
	public static final String BACK_BRIDGE = "BACK";

	public static final String QUEUE_STATE_ACTIVE = "A";
	public static final String QUEUE_STATE_DEACTIVE = "D";
	// Block Type
	public static final String BLOCK_TYPE_BLOCK = "1009B";
	public static final String BLOCK_TYPE_AREA = "1009A";
	public static final String BLOCK_VIRTURAL = "V";
	public static final String BLOCK_PHYSICAL = "P";
	public static final String BLOCK_ANGLE_V = "104590";
	public static final String BLOCK_ANGLE_H = "10450";
	public static final String BLCK_DTL_TP_AP = "1031AP";
	public static final String BLCK_DTL_TP_XR = "1031XR";
	public static final String BLCK_DTL_TP_WT = "1031WT";
	public static final String BLCK_DTL_TP_IN = "1031IN";
	public static final String BLCK_DTL_TP_SC = "S";
	public static final String Yes = "Y";
	public static final String No = "N";

	/**
	 * ON, OFF and SUSPEND are mixed-case words, and equals is case sensitive, so On does not match
	 * ON; ON_SHORT, OFF_SHORT and SUSPEND_SHORT below are one letter each, and PARKING_SHORT has
	 * no long form here.
	 */
	public static final String ON = "On";
	public static final String OFF = "Off";
	public static final String SUSPEND = "Suspend";

	public static final String ON_SHORT = "O";
	public static final String OFF_SHORT = "F";
	public static final String SUSPEND_SHORT = "S";
	public static final String PARKING_SHORT = "P";

	public static final String NONE = "None";

	// YT Direction
	public static final String YT_DIR_RU = "1015RU";
	public static final String YT_DIR_RD = "1015RD";
	public static final String YT_DIR_LU = "1015LU";
	public static final String YT_DIR_LD = "1015LD";
	// Header Direction
	public static final String VEHICLE_DIR_WR = "1015WR";
	public static final String VEHICLE_DIR_WL = "1015WL";
	public static final String VEHICLE_DIR_LR = "1015LR";
	public static final String VEHICLE_DIR_LL = "1015LL";
	// Bay Direction 
	public static final String BAY_DIR_RL = "1016RL";
	public static final String BAY_DIR_LR = "1016LR";
	// Row Direction
	public static final String ROW_DIR_TB = "1017TB";
	public static final String ROW_DIR_BT = "1017BT";
	// Bay Order
	public static final String RightToLeft = "1016RL";
	public static final String LeftToRight = "1016LR";
	//Container Direction
	public static final String CONTAINER_FORE = "F";
	public static final String CONTAINER_AFTER = "A";
	public static final String CONTAINER_CENTER = "C";
	//Direction
	public static final String FRONT = "F";
	public static final String BACK = "B";
	public static final String LEFT = "L";
	public static final String RIGHT = "R";
	public static final String TOP = "T";
	public static final String HORIZONTAL = "H";
	public static final String VERTICAL = "V";
	public static final String UP = "U";
	public static final String DOWN = "D";

	//SYSTEM
	public static final String SYS_PNO = "PNO";
	/**
	 * Each system identifier equals its field name with the SYS_ prefix removed, for example
	 * SYS_RDT_VMT_QC holds RDT_VMT_QC.
	 */
	public static final String SYS_MGT = "MGT";
	public static final String SYS_RDT_VMT_QC = "RDT_VMT_QC";
	public static final String SYS_RDT_VMT_YC = "RDT_VMT_YC";
	public static final String SYS_RDT_VMT_ITV = "RDT_VMT_ITV";
	public static final String SYS_RDT_PDA_REEFER = "RDT_PDA_REEFER";
	public static final String SYS_RDT_PDA_TALLY = "RDT_PDA_TALLY";
	public static final String SYS_RDT_PDA_TWISTLOCK = "RDT_PDA_TWISTLOCK";
	public static final String SYS_RDT_PDA_GATE = "RDT_PDA_GATE";
	public static final String SYS_RDT_PDA_YARDSPV = "RDT_PDA_YARDSPV";

	//CLL
	public static final String CLL = "CLL";

	//YT Status
	public static final String YtStatus_1stArrv = "B";
	public static final String YtStatus_2ndArrv = "A";
	public static final String YtStatus_Completed = "C";
	public static final String YtStatus_FirstJobDone = "F";

	public static final String YtStatus_CPS = "R";

	// YT Q Status
	public static final String YtQStatus_OnChassis = "F";
	/**
	 * YtQStatus_Completed holds the same C as YtStatus_Completed.
	 */
	public static final String YtQStatus_Completed = "C";

	/**
	 * Holds the text -1, not a number, so numeric use needs parsing; Integer.parseInt on it gives
	 * -1.
	 */
	public static final String HatchCoverPsnIdxNo4 = "-1";
	public static final String YT_LADEN = "L";
	public static final String YT_UNLADEN = "U";
	public static final String YT_LADEN_DESC = "Laden";
	public static final String YT_UNLADEN_DESC = "Unladen";

	public static final String SWAP_CONF_VESSEL = "VESSEL";
	public static final String SWAP_CONF_YARD = "YARD";
	public static final String SWAP_CONF_MANUAL = "MANUAL";
	/**
	 * Both length codes share the 1019 prefix and end in 2 and 4, the same digits as ISO_20FT and
	 * ISO_40FT.
	 */
	public static final String CNTR_20FT_LEN_CD = "10192";
	public static final String CNTR_40FT_LEN_CD = "10194";

	/**
	 * These two are booleans rather than codes, with true for the lock and false for the unlock,
	 * so one boolean field can hold either state.
	 */
	public static final boolean YC_TWIST_LOCK = true;
	public static final boolean YC_TWIST_UPLOCK = false;

	public static final String KEY_ACTION = "ACTION";
	public static final String ACT_ACTIVATE = "activate Queue";
	// Sys Log
	public static final String UsrLogIn = "IN";
	public static final String UsrLogOut = "OUT";

	// HIST_TYPE
	public static final String HIST_TYPE_DELETE = "D";
	public static final String HIST_TYPE_UPDATE = "U";
	public static final String HIST_TYPE_INSERT = "I";

	//TEMPERATURE UNIT
	public static final String TemperatureUnit_CELSIUS = "C";
	public static final String TemperatureUnit_FAHRENHEIT = "F";

	//Handling type
	public static final String HNDL_UNDER_DECK = "UD";
	public static final String HNDL_ON_DECK = "OD";

	//Terminal Code
	public static final String TML_CD_JAT2 = "JAT2";
	public static final String TML_CD_JAT3 = "JAT3";
	public static final String TML_CD_JAT4 = "JAT4";
	//Template Idx
	public static final String TMP_IDX_JAT2 = "71";
	public static final String TMP_IDX_JAT3 = "139";
	public static final String TMP_IDX_JAT4 = "71";

	// [DEFAULT_DRIVER_TEAM]
	public static final String DEFAULT_DRIVER_TEAM = "YA";

	// AVPS
	public static final String AVP_STACK_WGT_USE_YN = "AVP_STACK_WGT_USE_YN";
	public static final String AVP_HTCH_CVR_USE_YN = "AVP_HTCH_CVR_USE_YN";
	
	/**
	 * Lane numbers are kept as strings, 2 for OTR and 1 for ITV, so compare them with equals, not
	 * as integers.
	 */
	public static final String OTR_REEFER_BAY_LANE_NO = "2";
	public static final String ITV_REEFER_BAY_LANE_NO = "1";
	
	public static final String JOB_STEP_NONE = "";
	/**
	 * Each JOB_STEP_ code has a _DESC field with the same middle name below; codes mix one and two
	 * letters, such as WD and WP both starting with W, so compare whole strings rather than the
	 * first character.
	 */
	public static final String JOB_STEP_ACTIVE = "A";
	public static final String JOB_STEP_WAIT_DISPATCH = "WD";
	public static final String JOB_STEP_DISPATCHED = "D";
	public static final String JOB_STEP_WAIT_POW = "WP";
	public static final String JOB_STEP_PROCESSING = "P";
	
	public static final String JOB_STEP_NONE_DESC = "";
	public static final String JOB_STEP_ACTIVE_DESC = "Active";
	public static final String JOB_STEP_WAIT_DISPATCH_DESC = "Waiting Dispatch";
	public static final String JOB_STEP_DISPATCHED_DESC = "Dispatched";
	public static final String JOB_STEP_WAIT_POW_DESC = "Waiting at POW";
	public static final String JOB_STEP_PROCESSING_DESC = "Processing";
	
}
