/*
 * Holds column positions and display labels for container attributes. The int fields are positions
 * 0 to 42, with no gaps or repeats. Most String fields are headers looked up by code through
 * ConfigurationFileHandler.getShortName, and the rest are fixed English text. Labels are resolved
 * once, in declaration order, when this class is first initialized; that builds the handler's
 * shared instance if needed, so the handler and its message service must be usable by then. Every
 * field is public, static and not final, so any code can reassign it.
 */
package com.evratia.tos.app.constants;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;

/**
 * 
 * 컨테이너 정보 셋팅
 *
 */
public class ContainerConstants {
	/**
	 * Positions 0 to 26 each pair with a label of the same name plus _TXT; for example, CNTR_NO at
	 * 0 pairs with CNTR_NO_TXT.
	 */
	public static int CNTR_NO           = 0;
	public static int CNTR_CLASS        = 1; 
	public static int CNTR_ISO          = 2;
	public static int CNTR_TYPE         = 3;
	public static int CNTR_COMMODITY    = 4;
	public static int CNTR_FM      		= 5; 
	public static int OPERATOR      	= 6;
	public static int CLOCATION         = 7; 
	public static int PLOCATION         = 8;
	public static int CSITUATION        = 9; 
	public static int PSITUATION        = 10;
	public static int IN_VVD            = 11; 
	public static int OUT_VVD           = 12;
	public static int POD           	= 13; 
	public static int POL           	= 14;
	public static int SRV_LANE          = 15; 
	public static int EQ          		= 16;
	public static int YT_NO         	= 17; 
	public static int GC_NO             = 18;
	public static int IMDG              = 19; 
	public static int UNNO              = 20;
	public static int FIRE_CODE         = 21; 
	public static int BOOKING_NO        = 22;
	public static int CNTR_DAMAGE       = 23; 
	public static int CNTR_GRADE        = 24;
	public static int CNTR_OOG        	= 25; 
	public static int REEFER_STATUS     = 26;

	/**
	 * Positions 27 to 42 continue the sequence. WEIGHT_TON, WEIGHT_RANK_VESSEL and
	 * WEIGHT_RANK_YARD have no label with the same name plus _TXT.
	 */
	public static int HANDLING_POSITION = 27; 
	public static int STACKING_DAYS     = 28;
	public static int BLOCK             = 29; 
	public static int BLOCK_BAY      	= 30;
	public static int COMPLETE_TIME     = 31; 
	public static int ETW_TIME        	= 32;
	public static int GRP_FACTOR        = 33; 
	public static int NPOD              = 34;
	public static int FPOD              = 35; 
	public static int IN_ROTATION_NO    = 36;
	public static int OUT_ROTATION_NO   = 37; 
	public static int WEIGHT_TON        = 38;
	public static int WEIGHT_RANK_VESSEL = 39; 
	public static int WEIGHT_RANK_YARD  = 40;
	public static int GRP_CD = 41; 
	public static int FORECASTING_DATETIME = 42;

	/**
	 * Each lookup goes through getInstance, so the first one may trigger refresh. A code with no
	 * title entry yields the code itself as its label, for example "C001". Values are copied here
	 * once, so a later refresh, getReInstance or initProperty call does not change them.
	 */
	public static String CNTR_NO_TXT           = ConfigurationFileHandler.getShortName("C001");
	public static String CNTR_CLASS_TXT        = ConfigurationFileHandler.getShortName("C011");
	public static String CNTR_ISO_TXT          = ConfigurationFileHandler.getShortName("C008");
	/**
	 * CNTR_ISO_CD_TXT has no matching position field.
	 */
	public static String CNTR_ISO_CD_TXT      		= ConfigurationFileHandler.getShortName("C049");		
	public static String CNTR_TYPE_TXT         = ConfigurationFileHandler.getShortName("C004");
	public static String CNTR_COMMODITY_TXT    = ConfigurationFileHandler.getShortName("C003");	
	public static String CNTR_FM_TXT      	   = ConfigurationFileHandler.getShortName("C012");
	public static String OPERATOR_TXT      	   = ConfigurationFileHandler.getShortName("C017");	
	public static String CLOCATION_TXT         = ConfigurationFileHandler.getShortName("C027");	
	public static String PLOCATION_TXT         = ConfigurationFileHandler.getShortName("C030");	
	public static String CSITUATION_TXT        = ConfigurationFileHandler.getShortName("C032");	
	public static String PSITUATION_TXT        = ConfigurationFileHandler.getShortName("C031");
	public static String IN_VVD_TXT            = ConfigurationFileHandler.getShortName("C021");	
	public static String OUT_VVD_TXT           = ConfigurationFileHandler.getShortName("C022");	
	public static String POD_TXT           	   = ConfigurationFileHandler.getShortName("C023");	
	public static String POL_TXT           	   = ConfigurationFileHandler.getShortName("C024");	
	public static String SRV_LANE_TXT = ConfigurationFileHandler.getShortName("C052");
	public static String EQ_TXT          	= ConfigurationFileHandler.getShortName("T030");		
	public static String YT_NO_TXT   	= ConfigurationFileHandler.getShortName("T008");	
	public static String GC_NO_TXT         	= ConfigurationFileHandler.getShortName("T009");
	public static String IMDG_TXT          	   = ConfigurationFileHandler.getShortName("C014");	
	public static String UNNO_TXT      	   = ConfigurationFileHandler.getShortName("C016");		
	public static String FIRE_CODE_TXT         = ConfigurationFileHandler.getShortName("C036");	
	public static String BOOKING_NO_TXT        = ConfigurationFileHandler.getShortName("C018");		
	public static String CNTR_DAMAGE_TXT       = ConfigurationFileHandler.getShortName("C054");	
	public static String CNTR_GRADE_TXT        = ConfigurationFileHandler.getShortName("C044");	
	public static String CNTR_OOG_TXT      	   = ConfigurationFileHandler.getShortName("C006");		
	public static String REEFER_STATUS_TXT     = ConfigurationFileHandler.getShortName("T087");	
	public static String HANDLING_POSITION_TXT = ConfigurationFileHandler.getShortName("S016");	
	public static String STACKING_DAYS_TXT     = ConfigurationFileHandler.getShortName("Y048");	
	public static String BLOCK_TXT             = ConfigurationFileHandler.getShortName("Y049");	
	public static String BLOCK_BAY_TXT      		= ConfigurationFileHandler.getShortName("Y050");		
	public static String COMPLETE_TIME_TXT     = ConfigurationFileHandler.getShortName("S012");	
	public static String ETW_TIME_TXT        	= ConfigurationFileHandler.getShortName("S013");		
	public static String GRP_FACTOR_TXT        = ConfigurationFileHandler.getShortName("T097");	
	/**
	 * ELOCATION_TXT and CONT_POINT_TXT also have no position field, although they sit among labels
	 * that do.
	 */
	public static String ELOCATION_TXT         = ConfigurationFileHandler.getShortName("T088");
	public static String CONT_POINT_TXT        = ConfigurationFileHandler.getShortName("C002");
	public static String FPOD_TXT              = ConfigurationFileHandler.getShortName("C025");
	public static String IN_ROTATION_NO_TXT    = ConfigurationFileHandler.getShortName("B047");
	public static String OUT_ROTATION_NO_TXT   = ConfigurationFileHandler.getShortName("B048");

	/**
	 * DOOR_DIR and DOOR_OPN are looked up like the other labels but lack the _TXT suffix. NPOD_TXT
	 * is declared after FPOD_TXT, although its position 34 comes before FPOD's 35.
	 */
	public static String DOOR_DIR           		= ConfigurationFileHandler.getShortName("T190");
	public static String DOOR_OPN      		= ConfigurationFileHandler.getShortName("T191");
	public static String NPOD_TXT              = ConfigurationFileHandler.getShortName("C110");
    /**
     * From here, labels mix handler lookups with fixed English text. Fixed labels stay the same
     * whatever the configured language and whatever the message service returns.
     */
    public static String SEAL_NO1_TXT = "Seal1";
    public static String SEAL_NO2_TXT = "Seal2";
    public static String SEAL_NO3_TXT = "Seal3";
    public static String CUST_SEAL_NO1_TXT = "CUS Seal1";
    public static String CUST_SEAL_NO2_TXT = "CUS Seal2";
    public static String GATE_IO_TIME_TXT = "Gate In/Out";
    public static String YARD_IN_TIME_TXT = "Yard In";
    public static String YARD_OUT_TIME_TXT = "Yard Out";
    public static String NEXT_VESSEL_TXT = ConfigurationFileHandler.getShortName("U003");
    public static String STOWAGE_TXT = ConfigurationFileHandler.getShortName("S005");
    public static String WEIGHT_TXT = ConfigurationFileHandler.getShortName("C010");
    public static String WEIGHT_CLASS_TXT = ConfigurationFileHandler.getShortName("Y081");
    /**
     * The two weight-rank labels are fixed text, while WEIGHT_TXT and WEIGHT_CLASS_TXT above are
     * looked up.
     */
    public static String WEIGHT_CLASS_VESSEL = "Weight Rank(V)";
    public static String WEIGHT_CLASS_YARD = "Weight Rank(Y)";
    public static String REEF_TYPE_TXT = "Reefer Type";
    public static String REEF_TEMP_TXT = ConfigurationFileHandler.getShortName("C013");
    public static String REEF_MG_SETNO_TXT = "Reefer Mg Set";
    public static String NEST_CHK_TXT = ConfigurationFileHandler.getShortName("C055");
    public static String IS_MASTER_TXT = "Bundle(M/S)";
    public static String FR_STAND_TXT = "FR Stand";
    public static String DO_BL_TXT = "DO/BL";
    public static String HOLD_CODE_TXT = "Hold";
    public static String DAMAGE_IN_TIME_TXT = "Damage(In)";
    public static String RETURN_SEND_ID_TXT = "Return SendId";
    public static String REMARK_TXT = ConfigurationFileHandler.getShortName("C039");
    public static String ERROR_CODE_TXT = "Error Code";
    public static String IN_STOWAGE_TXT = "In Stowage";
    public static String OUT_STOWAGE_TXT = "Out Stowage";
    /**
     * ISO_CODE, MOVE_DIST and PLN_TP lack the _TXT suffix. PLN_TP is a lookup, while the other two
     * are fixed text.
     */
    public static String ISO_CODE = "ISO Code";
    public static String MOVE_DIST = "Move(km)";
    public static String PLN_TP = ConfigurationFileHandler.getShortName("S019");
    
    /**
     * The block, bay, row and tier index labels are fixed text. GRP_CD_TXT, the label for position
     * 41, is the last lookup in declaration order.
     */
    public static String BLCK_IDX_TXT = "Block(Index)";
    public static String BAY_IDX_TXT  = "Bay(Index)";
    public static String ROW_IDX_TXT = "Row(Index)";
    public static String TIER_IDX_TXT  = "Tier(Index)";
    public static String GRP_CD_TXT = ConfigurationFileHandler.getShortName("T132");
    public static String FORECASTING_DATETIME_TXT = "Forecasting";
    public static String IN_VVD_NM_TXT = "In Vessel Name";
    public static String OUT_VVD_NM_TXT = "Out Vessel Name";
    public static String NEXT_VESSEL_NM_TXT = "Next Vessel Name";
}
