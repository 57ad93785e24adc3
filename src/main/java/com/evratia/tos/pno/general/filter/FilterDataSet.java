/*
 * Defines the constants and the FilterItems enum that describe the filter items; each item carries
 * a display label, an operation-type code and, sometimes, a group code. The order in which the
 * enum declares its constants fixes each item's ordinal and the order that values() returns. main
 * prints every item's name, label and operation-type code.
 */
package com.evratia.tos.pno.general.filter;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;

public class FilterDataSet {
	public static final String NONE = "0";
	public static final String POPUP_TYPE = "1";
	
	public static final String FROM = "_Fr";
	public static final String TO = "_To";
	
	/**
	 * The value delimiter is three characters together: a comma, then a carriage return and a line
	 * feed.
	 */
	public static final String VAL_DELIMETER = ",\r\n";
	public static final String ROTATION_DELIMETER = ":";
	
	/**
	 * Many labelled items are followed by one or two DUMMY entries. These have an empty label and
	 * operation type "0", which is the same text as NONE.
	 */
	public enum FilterItems {
		CRNT_LOC_TP("Status", "1012", "1032"),
		DUMMY1("","0"), DUMMY1_("","0"),
		
		CNTR_NO("CNTR No.", "1011"),
		DUMMY2("","0"), DUMMY2_("","0"),
		
		FULL_EMPTY("Full/Empty", "1012"),
		DUMMY3("","0"), 
		
		CNTR_LEN("Length", "1012", "1019"), 
		CNTR_HEIGHT("Height", "1012", "1020"),
		DUMMY5("","0"), 
		
		CONTAINER_TYPE("CNTR Type", "1012"), 
		
		COMMODITY("Comm", "1012"),		
		DUMMY6("","0"), 
		
		CLASS_CODE("Class", "1012"),
		
		OPERATOR("Operator", "1012"),
		DUMMY7("","0"), DUMMY7_("", "0"),
		
		WEIGHT_TON("Weight(Ton)", "1010"),		
		DUMMY8("","0"), 
		
		GROUP_CD("Group Code", "1011"),
		SERVICE_LANE("Vessel Service", "1012"),
		DUMMY9("","0"), 
		
		DAMAGE_FLG("Damage","1014"),
		
		IN_VVD("Inbound Voyage", "1"),
		VVD_REL(" ", "1028"),
		OUT_VVD("Outbound Voyage", "1"),	
		POD("POD", "1012"),	
		DUMMY11("","0"), 
		
		FPOD("FPOD","1012"),
		POL("POL", "1012"),
		DUMMY12("","0"), 
		
		
		NPOD("NPOD","1012"),

		BLOCK("Block", "1012"),
		DUMMY14("","0"), 
		
		TIER("Tier","1010"),
		
		BLCK_LANE("Block Lane", "1012", "1003"),
		DUMMY15("","0"), 
		
		PLN_BLOCK("Plan Block", "1012"),
		
		BOOKING_NO("Booking #", "1011"),
		DUMMY15_1("","0"),
		
		BILL_NO("BL","1011"),
		
		HOLD_FLG("Hold", "1014"),
		DUMMY16("","0"), 
		
		OOG("OOG", "1014"),
		
		IMDG("IMDG", "1012", "0118"),
		DUMMY17("","0"), 
		
		UN_NO("UNNO", "1011"),
		
		PLN_FLG("Is planned", "1014"),
		DUMMY18("","0"),
		
		PLN_TP("Plan Type", "1012", "1026"),
		
		RF_TMP("Temp.(\u00baC)", "1010"),
		DUMMY19("","0"),
		
		RF_PLG("Reefer Plug", "1014"),		
		STK_DAYS("Stacking Days", "1010"),
		DUMMY20("","0"),
		
		JOB_TYPE("Job Type", "1012", "1006"),
		
		/**
		 * The label is built while the enum class initializes, from the short name of title domain
		 * "U020" in the configuration singleton. If that lookup throws, loading FilterItems fails
		 * and none of its constants can be used.
		 */
		CROSS_CHK("Is " + ConfigurationFileHandler.getInstance().getTitleDomain("U020").getShortName(), "1014"),
		DUMMY21("","0"),
		
		HANDLING_INSTRUCTION("Handling Instruction", "1012", "HANDLING_INSTRUCTION"),
		

		MACHINE_YC("Machine", "1012"),
		DUMMY22("","0"),
		
		MACHINE_YT("ITV", "1012"),
		MACHINE_QC("QC", "1012"),
		DUMMY23("", "0"),		
		
		JOB_ACT("Job Active","1014"),
		DOOR_OPEN("Door Open","1014"),
		DUMMY24("", "0"),

		DOOR_DIR("Door Direction", "1012","1027"),	
		
		ETW("ETW(min)","1013"),
		
		DUMMY25("","0"),
		MOVE_DIST("Travel Distance(m)","1010"),
		
		REMARK("Remark","1011")		
		
		;		
		/**
		 * grpCd stays null for every item built with the two-argument constructor.
		 */
		String lbName;
		String grpCd;
		String oprType;
		
		FilterItems(String lbName, String oprType) {
			this.lbName = lbName;
			this.oprType = oprType;
		}
		
		/**
		 * The arguments come in the order label, operation type, group code, which differs from
		 * the order the fields are declared in.
		 */
		FilterItems(String lbName, String oprType, String grpCd) {
			this.lbName = lbName;
			this.oprType = oprType;
			this.grpCd = grpCd;
		}
		
		public String getLbName() { return lbName; }
		public String getOprType() { return oprType; }
		public String getGrpCd() { return grpCd; }
	};
	
	/**
	 * Prints one line per constant, in declaration order, as name:label:oprType, for example
	 * "CRNT_LOC_TP:Status:1012"; grpCd is left out.
	 */
	public static void main(String[] args) {
		for (FilterItems it : FilterItems.values()) {
			System.out.println(it + ":" + it.lbName + ":" + it.oprType);
		}
	}

}
