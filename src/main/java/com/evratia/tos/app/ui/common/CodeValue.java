/*
 * Translates between short commodity and container-type codes and their display names, builds ISO
 * container codes from a size and a type, and reads a size class back out of an ISO code. Each
 * method is a static lookup that keeps no state. Unknown input gives an empty string rather than
 * an error.
 */
package com.evratia.tos.app.ui.common;

/**
 * <xmp>
 * Code Value  
 * </xmp>
 */
public class CodeValue {

	/**
	 * <pre> commodity name return</pre>
	 * @return String
	 * @param String 
	 */
	public static String getCommodityName(String commCode){
		
		// The argument is the receiver of equals, so a null code throws NullPointerException. Any
		// code not listed falls through to the empty string.
		if(commCode.equals("G")) {
			return "General";
		}else if(commCode.equals("H")) {
			return "Hazadous";
		}else if(commCode.equals("M")) {
			return "Empty";
		}else if(commCode.equals("MH")) {
			return "Empty Hazardous";
		}else if(commCode.equals("R")) {
			return "Reefer";
		}else if(commCode.equals("RH")) {
			return "Reefer Hazardous";
		}
		
		return "";
	}	// end of getCommodityName
	
	/**
	 * <pre> commodity code return</pre>
	 * 
	 * @return String
	 * @param String 
	 */
	public static String getCommodityCode(String commName){
		
		// This is the exact inverse of getCommodityName, including the "Hazadous" spelling. A name
		// is only matched if it is spelled the way getCommodityName returns it.
		if(commName.equals("General")) {
			return "G";
		}else if(commName.equals("Hazadous")) {
			return "H";
		}else if(commName.equals("Empty")) {
			return "M";
		}else if(commName.equals("Empty Hazardous")) {
			return "MH";
		}else if(commName.equals("Reefer")) {
			return "R";
		}else if(commName.equals("Reefer Hazardous")) {
			return "RH";
		}
		
		return "";
	}	// end of getCommodityCode
	
	
	/**
	 * <pre> cont_type name return</pre>
	 * @return String
	 * @param String 
	 */
	public static String getCommodityType(String commTypeCode){
		
		// Maps the two-letter container-type codes to names. getCommodityTypeCode reverses this
		// mapping one to one. A null code throws here too.
		if(commTypeCode.equals("GE")) {
			return "General";
		}else if(commTypeCode.equals("OT")) {
			return "Open Top";			
		}else if(commTypeCode.equals("RF")) {
			return "Reefer";			
		}else if(commTypeCode.equals("TK")) {
			return "Tank";
		}else if(commTypeCode.equals("FR")) {
			return "Flat Rack";
		}else if(commTypeCode.equals("DB")) {
			return "Dry Bulk";
		}else if(commTypeCode.equals("AS")) {
			return "Air Surface";
		}
		return "";		
	}
	
	
	/**
	 * <pre> cont_type code return</pre>
	 * @return String
	 * @param String 
	 */
	public static String getCommodityTypeCode(String commTypeName){
		
		if(commTypeName.equals("General")) {
			return "GE";
		}else if(commTypeName.equals("Open Top")) {
			return "OT";			
		}else if(commTypeName.equals("Reefer")) {
			return "RF";			
		}else if(commTypeName.equals("Tank")) {
			return "TK";
		}else if(commTypeName.equals("Flat Rack")) {
			return "FR";
		}else if(commTypeName.equals("Dry Bulk")) {
			return "DB";
		}else if(commTypeName.equals("Air Surface")) {
			return "AS";
		}
		return "";	
	}
	
	
	/**
	 * OOG 구분 (항상 빈 문자열 반환)
	 * @param oogYn
	 * @return
	 */
	public static String getOOG(String oogYn){
		
		if(oogYn == null || oogYn.equals("")) {
			return "";
		}
		
		return "";
	}
	
	
	/**
	 * <pre> iso cd return</pre>
	 * 
	 * @return String
	 * @param String, String
	 */
	public static String genIso(String contSize, String contType) {
		// The result is built as a size prefix followed by a type suffix. For example, "40H" with
		// "GE" gives "45" + "00" = "4500". An unknown size leaves only the suffix, such as "22"
		// being missing for size "X", so "GE" alone gives "00".
		StringBuffer result = new StringBuffer();
		
		// The literal is the receiver of equals, so a null size or type just matches nothing.
		if("20".equals(contSize)) {
			result.append("22");
		} else if("20H".equals(contSize)) {
			result.append("25");
		} else if("40".equals(contSize)) {
			result.append("42");
		} else if("40H".equals(contSize)) {
			result.append("45");
		} else if("45".equals(contSize)) {
			result.append("92");
		} else if("45H".equals(contSize)) {
			result.append("95");
		}
		
		if("OT".equals(contType)) {
			result.append("50");
		} else if("DB".equals(contType)) {
			// Both "DB" and "BK" produce the same suffix "80".
			result.append("80");
		} else if("AS".equals(contType)) {
			result.append("90");
		} else if("GE".equals(contType)) {
			result.append("00");
		} else if("FR".equals(contType)) {
			result.append("61");
		} else if("TK".equals(contType)) {
			result.append("70");
		} else if("RF".equals(contType)) {
			result.append("30");
		} else if("PF".equals(contType)) {
			result.append("60");
		} else if("BK".equals(contType)) {
			result.append("80");
		} else if("PW".equals(contType)) {
			// "PW" drops the size prefix built above and makes a new four-character code. For
			// example, "20" gives "2" + "C" + "G1" = "2CG1", and "40H" gives "4EG1". In this
			// branch contSize is dereferenced, so it must not be null.
			result = new StringBuffer();
			if(contSize.contains("20")) {
				result.append("2");
			} else {
				result.append("4");
			}
			
			if(contSize.contains("H")) {
				result.append("E");
			} else {
				result.append("C");
			}
			result.append("G1");
		}
		
		return result.toString();
	}
	
	
	/**
	 * <pre> getSize </pre>
	 * @return String
	 * @param String
	 */
	public static String getSize(String isoCd){

		if("".equals(isoCd))
			return "";

		// The size is decided by the first character of the ISO code. "2" gives 20, "9" or "L"
		// gives 45, and "4" is checked further. For example, "22G1" gives "20".
		if("2".equals(isoCd.substring(0, 1)))
			return "20";
		else
			if("9".equals(isoCd.substring(0, 1)) || "L".equals(isoCd.substring(0, 1)))
				return "45";
			else
				if("4".equals(isoCd.substring(0, 1))){
					if(isoCd.length() > 1){
						// A "4" code whose second character is 4, 5 or 6 is reported as "HC". For
						// example, "45G1" gives "HC" and "42G1" gives "40". The genIso output
						// "4500" also reads back as "HC".
						if("4".equals(isoCd.substring(1, 2)) || "5".equals(isoCd.substring(1, 2)) || "6".equals(isoCd.substring(1, 2)))
							return "HC";
						else
							return "40";
					}
					return "40";
				}
				else
					return "";
	}	// end of getSize
	
	
}	// end of CodeValue
