/*
 * Shared integer and string constants: column kind numbers, code tiers, a date pattern, and string
 * codes with the labels for transaction buttons. Each string code starts with a four-digit group
 * prefix, so group "0061" heads codes such as "0061GL". The 0061 and 0271 groups also define the
 * prefix followed by "*", the same "*" that DefineComposite puts first in combos.
 */
package com.evratia.tos.pno.define.basic;

public class PdnConstants {

	/**
	 * Distinct column kind values 0 through 7; compare column kinds against these names rather
	 * than the raw numbers.
	 */
	public static final int COL_NORMAL = 0;
	public static final int COL_TEXT   = 1;
	public static final int COL_COMBO  = 2;
	public static final int COL_LIST   = 3;
	public static final int COL_CHECK  = 4;
	public static final int COL_NUMBER = 5;
	public static final int COL_FLOAT  = 6;
	public static final int COL_DATE   = 7;
	
	public static final int CODE_ITEM  = 1;
	public static final int CODE_DATA  = 2;
	public static final int CODE_MAX_TIER  = 3;
	
	/**
	 * Pattern in java.text.SimpleDateFormat syntax: two-digit month, two-digit day, then a
	 * four-digit year, so a formatted value is 10 characters with dashes at the third and sixth
	 * positions.
	 */
	public static final String DATE_FORMAT  = "MM-dd-yyyy";

	public static final String PEDESTAL_GROUP_CODE_1ST = "0061";
	public static final String PEDESTAL_GROUP_CODE_2ST = "0271";
	
	public static final String SSCO_CODE             = "0010";
	public static final String SERVICE_CODE          = "0008";

	public static final String PRINTER_CODE          = "0270";
	public static final String NO_PRINTER_CODE       = "0270N";
	public static final String SLIP_PRINTER_CODE     = "0270S";
	public static final String NETWORK_PRITNER_CODE  = "0270T";

	/**
	 * Holds the same "0059" as TRANSACTION_IO_CODE; the IN and OUT codes below extend it.
	 */
	public static final String GATE_IO_OUT           = "0059";
	public static final String GATE_IO_CODE          = "0059IN";
	public static final String GATE_OUT_CODE         = "0059OUT";
	
	//gate lane codes
	public static final String FIRST_PEDESTAL_WHOLE = "0061*";
	public static final String GATE_LANE = "0061GL";
	public static final String YARD_LANE = "0061YL";
	public static final String PROBLEM_OFFICE = "0061PO";
	public static final String SEQURITY_GATE  = "0061SG";

	//Scale lane codes
	public static final String SECOND_PEDESTAL_WHOLE = "0271*";
	public static final String WEIGHTING_SCALE_LANE = "0271WL";
	public static final String BARE_CHASSIS_LANE = "0271CL";
	public static final String BOBTAIL_LANE = "0271BL";

	//Transaction Codes
	public static final String TRANSACTION_IO_CODE = "0059"; 
	/**
	 * TRANSACTION_TYPE repeats this value, and the transaction type codes further down extend it.
	 */
	public static final String TRANSACTION_TYPE_CODE = "0294";
	public static final String SITE_CODE = "0295";
	
	public static final String YES = "Y";
	public static final String NO = "N";
	
	public static final String WHEEL_DECK_DIVISION_CODE = "0240B";
	public static final String DECK_DIVISION_CODE = "0240D";
	
	public static final String WHEEL_DIVISION_CODE = "0240W";
	/*
	 * Transaction Type Definition
	 * 
	 * */
	public static final String TRANSACTION_TYPE = "0294";
	
	/**
	 * Each code here has a matching BTN_ label below, such as EXPORT_FULL_IN with
	 * BTN_EXPORT_FULL_IN; keep both lists in step when adding a type.
	 */
	public static final String EXPORT_FULL_IN   = "0294FI";
	public static final String EXPORT_EMPTY_IN  = "0294EI";
	public static final String EMPTY_IN         = "0294VI"; 
	public static final String IMPORT_DRAY_IN   = "0294DI";
	public static final String BARE_CHASSIS_IN  = "0294CI"; 
	
	public static final String EMPTY_ON_BOOKING = "0294VO";
	public static final String EMPTY_RELEASE    = "0294EO";
	public static final String IMPORT_OUT       = "0294FO";
	public static final String EXPORT_DRAY_OFF  = "0294DO";
	public static final String BARE_CHASSIS_OUT = "0294CO"; 
	
	public static final String BTN_EXPORT_FULL_IN   = "Export Full-In";
	public static final String BTN_EXPORT_EMPTY_IN  = "Export Empty-In";
	public static final String BTN_EMPTY_IN         = "Empty In(Van Pool)"; 
	public static final String BTN_IMPORT_DRAY_IN   = "Import Dray-In";
	public static final String BTN_BARE_CHASSIS_IN  = "Bare Chassis-In"; 
	
	public static final String BTN_EMPTY_ON_BOOKING = "Empty on Booking";
	public static final String BTN_EMPTY_RELEASE    = "Empty Release";
	public static final String BTN_IMPORT_OUT       = "Import Out";
	public static final String BTN_EXPORT_DRAY_OFF  = "Export Dray-Off";
	public static final String BTN_BARE_CHASSIS_OUT = "Bare Chassis-Out";

	public static final String PRINT_TYPE = "0322";

	public static final String VESSEL_CODE = "0064";
	
	/**
	 * Same "*" as DefineComposite.CMB_ALL.
	 */
	public static final String ASTERISK = "*";
	public static final String ALL = "ALL";
}
