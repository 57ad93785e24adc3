package com.evratia.tos.container;

import com.evratia.tos.define.code.vessel.PortCode;

/**
 * Container Utility Interface
 * 
 */
public interface IContainerUtil {
	/** Container Length Group Code(10Feet, 20Feet...etc) */
	public static String ISO_LENGTH_GROUP_CODE = "1019";

	/** Container Hight Group Code(STD, HC..etc) */
	public static String ISO_HEIGHT_GROUP_CODE = "1020";

	/** Container Priority */
	public static String PRIORITY = "1040";

	/** OOG Container Type */
	public static String CNTR_SPCL_OOG = "OOG";

	/** AKD Container Type */
	public static String CNTR_SPCL_AKD = "AKD";

	/** Terminal Operation Code */
	public static String TML_CODE = "TML_CY";

	/** TOS Default sender for manual processing */
	public static String DOC_SENDER = "MANUAL000";

	/** CFS Default sender for manual processing */
	public static String CFS_SENDER = "MANUALCFS";

	/** Default Registration No */
	public static String DEFAULT_REGNO = "TML9999";

	/** CF Registration No */
	public static String CF_REGNO = "DCFS9999";

	/** Default lane ID for Automatic gate management */
	public static String DEFAULT_LANEID = "GATE01";

	/** Default machine ID for Automatic gate management */
	public static String DEFAULT_MACHID = "TC000";

	/** Operation Code of Hold MRP */
	public static String HOLD_MRM = "TML000";

	/** Default discharge port */
	public static String DISCH_PORT = "KRPUS";

	/**
	 * Returns ISO code of selected container type code ISO code(1 length + 1
	 * height + 2 idx no)
	 * 
	 * @param typeCode
	 * @return
	 */
	public String getISO(String typeCode);

	/**
	 * Inspection a correct container ISO code.
	 * 
	 * @param iso
	 * @return
	 */
	public String getContainerISOCheck(String iso);

	/**
	 * Returns ISO type of selected container iso code.
	 * 
	 * @param iso
	 * @return
	 */
	public String getISOTypeByISO(String iso);

	/**
	 * Returns ISO type (like 20GP) of selected container type code.
	 * 
	 * @param typeCode
	 * @return
	 */
	public String getISOTypeFromTypeCode(String typeCode);

	/**
	 * Returns ISO hight code of selected container iso code.
	 * 
	 * @param iso
	 * @return like GP, HT, RE, FR...etc
	 */
	public String getISOHeightByISO(String iso);

	/**
	 * Returns ISO Length code of selected container iso code.
	 * 
	 * @param iso
	 * @return like 20, 40, 45...etc
	 */
	public String getISOLengthByISO(String iso);

	/**
	 * GOH(General/Overhight), DCR(Damage/Common/Reefer), DRY(20FT DRY), DRL
	 * (40FT DRY)
	 * 
	 * @param length
	 * @param height
	 * @param deFault
	 * @return
	 */
	public String getCommodity(String length, String height, String deFault);

	/**
	 * Returns Hi-Cubic flag of selected container iso code.
	 * 
	 * @param containerNo
	 * @return
	 */
	public String isHicubicByISO(String containerNo);

	/**
	 * Returns the special type of a container.
	 * 
	 * @param mrpId
	 * @param cargoType
	 * @param category
	 * @return
	 */
	public String getSpecialType(String mrpId, String cargoType,
			String category);

	/**
	 * It's to make a correct container no by the rules.
	 * 
	 * @param containerNo
	 * @return
	 */
	public String getDigitContainerNoCheck(String containerNo);

	/**
	 * Boolean check of a container number against th and status.
	 */
	public boolean checkContainerReturn(String th, String containerno,
			String status);

	public boolean checkContainerCR(String th, String containerno, String status);

	/**
	 * Returns the OOG part for a status and grade.
	 */
	public String getOOGpart(String status, String grade);

	/**
	 * Builds an OOG code from classification, full or empty flag, container type, operator and
	 * cargo type.
	 */
	public String getOOG(String classification, String fcl, String ctrtyp,
			String opr, String cargoType);

	/**
	 * Returns a size string with a high cube marker.
	 */
	public String getContSizeHC(String size);

	/**
	 * Returns the container ISO for a private code name.
	 * 
	 * @param iso
	 * @return
	 */
	public String getContainerISOPrivateCodeName(String iso);

	/**
	 * Looks up a port code by its index.
	 */
	public PortCode getPortCode(String portIdx);
	
	/**
	 * Returns the local port code.
	 */
	public String getLocalPort();
}
