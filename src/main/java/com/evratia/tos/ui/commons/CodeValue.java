/*
 * Static lookups between short container codes and display labels. It also builds a four-character
 * ISO code from a size and a type code, and reads a size class back from an ISO code. Each lookup
 * and its reverse must use identical strings, and an unmatched input gives an empty string.
 */
package com.evratia.tos.ui.commons;

public class CodeValue {
	
	public CodeValue(){
		super();
	}
	
	/**
	 * Input must be non-null, since equals is called on it. For example, "RH" gives "Reefer
	 * Hazardous", and any unlisted code gives "".
	 */
	public static String getCommodityName(String code){
		
		String rtnValue = "";
		if(code.equals("G")){
			rtnValue = "General";
		}else if(code.equals("H")){
			rtnValue = "Hazadous";
		}else if(code.equals("M")){
			rtnValue = "Empty";
		}else if(code.equals("MH")){
			rtnValue = "Empty Hazardous";
		}else if(code.equals("R")){
			rtnValue = "Reefer";
		}else if(code.equals("RH")){
			rtnValue = "Reefer Hazardous";
		}
		return rtnValue;
	}
	
	/**
	 * Reverses getCommodityName and matches its labels character for character, so a label changed
	 * in one method must also change in the other.
	 */
	public static String getCommodityCode(String name){
		
		String rtnValue ="";
		if(name.equals("General")){
			rtnValue = "G";	
		}else if(name.equals("Hazadous")){
			rtnValue = "H";	
		}else if(name.equals("Empty")){
			rtnValue = "M";	
		}else if(name.equals("Empty Hazardous")){
			rtnValue = "MH";	
		}else if(name.equals("Reefer")){
			rtnValue = "R";	
		}else if(name.equals("Reefer Hazardous")){
			rtnValue = "RH";	
		}
		return rtnValue;
	}
	
	/**
	 * Maps two-letter type codes, such as "FR" to "Flat Rack". getCommodityTypeCode reverses it
	 * using the same labels. A null input throws NullPointerException.
	 */
	public static String getCommodityType(String code){
		
		String rtnValue = "";
		if(code.equals("GE")){
			rtnValue = "General";
		}else if (code.equals("OT")){
			rtnValue = "Open Top";
		}else if (code.equals("RF")){
			rtnValue = "Reefer";
		}else if (code.equals("TK")){
			rtnValue = "Tank";
		}else if (code.equals("FR")){
			rtnValue = "Flat Rack";
		}else if (code.equals("DB")){
			rtnValue = "Dry Bulk";
		}else if (code.equals("AS")){
			rtnValue = "Air Surface";
		}
		return rtnValue;
	}
	
	public static String getCommodityTypeCode(String name){
		
		String rtnValue = "";
		if(name.equals("General")){
			rtnValue = "GE";
		}else if (name.equals("Open Top")){
			rtnValue = "OT";
		}else if (name.equals("Reefer")){
			rtnValue = "RF";
		}else if (name.equals("Tank")){
			rtnValue = "TK";
		}else if (name.equals("Flat Rack")){
			rtnValue = "FR";
		}else if (name.equals("Dry Bulk")){
			rtnValue = "DB";
		}else if (name.equals("Air Surface")){
			rtnValue = "AS";
		}
		return rtnValue;
	}
	
	public static String getOOG(String oog){
		String rtnValue = "";

		if(oog == null || oog.equals("")){
			rtnValue = "";
		}else{
			rtnValue = "";
		}
		
		return rtnValue;
}
	
	
	/**
	 * GET ISO
	 * <pre>
	 * size code + container type code 로 ISO 코드를 만든다.
	 * </pre>
	 * @param size
	 * @param contType
	 * @return
	 */
	public static String genIso(String size, String contType){
		
		StringBuffer isoCode = new StringBuffer();
		
		// The size gives the first two characters and the type the last two, e.g. "40H" with "RF"
		// gives "4530". An unmatched size leaves only the type part, and an unmatched type leaves
		// only the size part.
		if("20".equals(size)){
			isoCode.append("22");
		}else if("20H".equals(size)){
			isoCode.append("25");
		}else if("40".equals(size)){
			isoCode.append("42");
		}else if("40H".equals(size)){
			isoCode.append("45");
		}else if("45".equals(size)){
			isoCode.append("92");
		}else if("45H".equals(size)){
			isoCode.append("95");
		}
		
		if("OT".equals(contType)){
			isoCode.append("50");
		}else if("DB".equals(contType)){
			isoCode.append("80");
		}else if("AS".equals(contType)){
			isoCode.append("90");
		}else if("GE".equals(contType)){
			isoCode.append("00");
		}else if("FR".equals(contType)){
			isoCode.append("61");
		}else if("TK".equals(contType)){
			isoCode.append("70");
		}else if("RF".equals(contType)){
			isoCode.append("30");
		}else if("PF".equals(contType)){
			isoCode.append("60");
		}else if("BK".equals(contType)){
			isoCode.append("80");
		}else if("PW".equals(contType)){
			// PW discards the size digits and builds its own code, so size must be non-null here.
			// For example, "20H" gives "2EG1" and "45" gives "4CG1".
			isoCode = new StringBuffer();
			if(size.contains("20")){
				isoCode.append("2");
			}else{
				isoCode.append("4");
			}
			if(size.contains("H")){
				isoCode.append("E");
			}else{				
				isoCode.append("C");
			}
			isoCode.append("G1");
		}
		return isoCode.toString();
	}
	
	
	public static String getSize(String iso){
		String rtnValue = "";
		
		if("".equals(iso)){
			return"";
		}
		// Reads the first character: "2" gives "20", and "9" or "L" gives "45". A "4" checks the
		// second character: "45G1" gives "HC", while "42G1" or "4" gives "40". Other leading
		// characters give "", and null throws NullPointerException at the first substring.
		if("2".equals(iso.substring(0,1))){
			return"20";
		}
		
		if("9".equals(iso.substring(0,1)) || "L".equals(iso.substring(0,1))){
			return"45";
		}else if("4".equals(iso.substring(0,1))){
			if(iso.length() > 1){
				if("4".equals(iso.substring(1,2)) || "5".equals(iso.substring(1,2)) 
						|| "6".equals(iso.substring(1,2))){
					return "HC";
				}else{
					return "40";
				}
			}else{
				return "40";
			}
		}
		
		return rtnValue;		
	}
	
	

	
}
