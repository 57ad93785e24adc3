/*
 * Holds the string keys of configuration entries as public constants, one per entry, with no
 * behaviour or state of its own. Every value is spelled exactly like its field name, so the
 * constant and the literal key text can stand in for each other wherever a key string is compared.
 * Each field is a static final String set from a literal, so it is a compile-time constant that
 * the compiler copies into every class that uses it. Changing a value therefore reaches those
 * classes only after they are recompiled.
 */
package com.evratia.tos.core.config;

/**
 * Ids of the configuration entries read through ConfigCache, ConfigManager and the preference
 * store. Each value is the id under which the entry is stored.
 */
public class ConfigIds {

	/**
	 * Keys must stay unique: two constants with the same value would name one and the same entry.
	 * A value must also match its stored id character for character, since keys are plain strings
	 * with no normalisation of case or spelling.
	 */
	public static final String VVD_COMBO_TYPE = "VVD_COMBO_TYPE";
	public static final String BERTH_DIRECTION = "BERTH_DIRECTION";
	public static final String IMDG_MULTI_CKECK = "IMDG_MULTI_CKECK";
	public static final String DOC_CD_DATA = "DOC_CD_DATA";
	public static final String BERTHING_ROTATION = "BERTHING_ROTATION";
	public static final String VESSEL_DISCHARGED_CNTR_VISIBLE = "VESSEL_DISCHARGED_CNTR_VISIBLE";
	public static final String BUNDLE_STATUS_CHANGE_YN = "BUNDLE_STATUS_CHANGE_YN";
	public static final String VESSEL_HIGHLIGHT_YN = "VESSEL_HIGHLIGHT_YN";
	public static final String SHOW_VESSEL_POR = "SHOW_VESSEL_POR";
	public static final String HOUSEKEEPING_CREATE_ORDER_FLAG = "HOUSEKEEPING_CREATE_ORDER_FLAG";
	public static final String DOC_EDIT_IMDG_YN = "DOC_EDIT_IMDG_YN";
	public static final String QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA = "QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA";
	public static final String YARD_BLOCK_DIRECTION = "YARD_BLOCK_DIRECTION";
	public static final String ROTATION_VISIBLE = "ROTATION_VISIBLE";
	public static final String INITIALIZE_PREADVICE_YN = "INITIALIZE_PREADVICE_YN";
	public static final String LOADING_HOLD_PLAN = "LOADING_HOLD_PLAN";
	public static final String VESSEL_HATCHCOVER_PLAN = "VESSEL_HATCHCOVER_PLAN";
	public static final String VESSEL_SI_WEIGHT_RANK_YN = "VESSEL_SI_WEIGHT_RANK_YN";
	public static final String HK_SEARCH_CODE_VISABLE_OPTION = "HK_SEARCH_CODE_VISABLE_OPTION";
	public static final String TOS_CONFIG_CVP_DATA_TYPE = "TOS_CONFIG_CVP_DATA_TYPE";
	public static final String USE_YARD_TWIN = "USE_YARD_TWIN";
	public static final String IDLE_TIME_COLOR = "IDLE_TIME_COLOR";
	public static final String EDIT_SHIFTING_REASON_YN = "EDIT_SHIFTING_REASON_YN";
	public static final String VESSEL_PLAN_LOCK_YN = "VESSEL_PLAN_LOCK_YN";
	public static final String ACTIVATED_JOB_COUNT_USE_YN = "ACTIVATED_JOB_COUNT_USE_YN";
	public static final String ACTIVATED_SWAP_ON_CONTROL_MENU = "ACTIVATED_SWAP_ON_CONTROL_MENU";
	public static final String IMDG_SEGREGATION_RULE_FLAG = "IMDG_SEGREGATION_RULE_FLAG";
	public static final String CORRECTION_OUTVVD_EDITABLE = "CORRECTION_OUTVVD_EDITABLE";
	public static final String CORRECTION_EDIT_DEFAULT = "CORRECTION_EDIT_DEFAULT";
	public static final String ACTIVATED_JOB_YN = "ACTIVATED_JOB_YN";
	public static final String VESSEL_DISCHARGED_CNTR_SELECTABLE = "VESSEL_DISCHARGED_CNTR_SELECTABLE";
	public static final String VESSEL_MANCAGE_PLAN = "VESSEL_MANCAGE_PLAN";
	public static final String NOT_ALLOWED_AUTO_POC = "NOT_ALLOWED_AUTO_POC";
	public static final String OUT_OF_LIST_USE_FLAG = "OUT_OF_LIST_USE_FLAG";
	public static final String VESSEL_PREPLAN_YN = "VESSEL_PREPLAN_YN";
	/**
	 * The FORECASTING keys sit together as a group but are independent of each other. Adding
	 * another one only needs a new constant whose value matches the stored id.
	 */
	public static final String FORECASTING_YC_WAITING_TIME = "FORECASTING_YC_WAITING_TIME";
	public static final String FORECASTING_QC_WAITING_TIME = "FORECASTING_QC_WAITING_TIME";
	public static final String FORECASTING_ITV_AVERAGE_SPEED = "FORECASTING_ITV_AVERAGE_SPEED";
	public static final String FORECASTING_DS_ADDITIONAL_INPUT = "FORECASTING_DS_ADDITIONAL_INPUT";
	public static final String DISPLAY_TMLIN_COL_ON_YJM = "DISPLAY_TMLIN_COL_ON_YJM";
	public static final String ACTIVATED_RDT_MSG_YN = "ACTIVATED_RDT_MSG_YN";
	public static final String VMT_FORCE_LOGOFF = "VMT_FORCE_LOGOFF";
	public static final String AUDIT_SEARCH_PERIOD = "AUDIT_SEARCH_PERIOD";
	public static final String AVP_PTRN_SET_USERID_YN = "AVP_PTRN_SET_USERID_YN";
	public static final String ACTIVATED_RENEWAL_BILL_OPERATOR_YN = "ACTIVATED_RENEWAL_BILL_OPERATOR_YN";
	public static final String EXAMPLE_SHOW_THE_FUNCTION = "EXAMPLE_SHOW_THE_FUNCTION";
	public static final String CHK_SLOT_FOR_40FT = "CHK_SLOT_FOR_40FT";
	public static final String HOUSEKEEPING_VISIBLE_OPTION = "HOUSEKEEPING_VISIBLE_OPTION";
	public static final String PW_EXPIRE_DAY = "PW_EXPIRE_DAY";
	public static final String CORRECTION_DAMAGE_EDITABLE = "CORRECTION_DAMAGE_EDITABLE";
	public static final String LOADING_EXCESS_PLAN = "LOADING_EXCESS_PLAN";
	public static final String LOADING_RESERVED_PLAN = "LOADING_RESERVED_PLAN";
	public static final String BLOCK_INVALID_LOADING_PLAN = "BLOCK_INVALID_LOADING_PLAN";
	public static final String PW_DIGIT = "PW_DIGIT";
	/**
	 * Like every constant here, EDI_PW holds only the key text under which an entry is stored,
	 * never the value stored under it.
	 */
	public static final String EDI_PROTOCAL = "EDI_PROTOCAL";
	public static final String EDI_URL = "EDI_URL";
	public static final String EDI_REMOTE_PATH = "EDI_REMOTE_PATH";
	public static final String EDI_ID = "EDI_ID";
	public static final String EDI_PW = "EDI_PW";
	public static final String EDI_SEND_ID = "EDI_SEND_ID";
	public static final String EDI_SENDER_B2M = "EDI_SENDER_B2M";
	public static final String SHOW_OUTOFLIST = "SHOW_OUTOFLIST";
	public static final String ACTIVATED_HR_MACH_DRIVER_YN = "ACTIVATED_HR_MACH_DRIVER_YN";
	public static final String QC_MOVING_TIME = "QC_MOVING_TIME";
	public static final String QC_BOOMING_TIME = "QC_BOOMING_TIME";
	/**
	 * New keys are added as further constants of the same form. Their order within the class
	 * carries no meaning, because each one is read by name.
	 */
	public static final String BERTH_CD_VVD = "BERTH_CD_VVD";
}
