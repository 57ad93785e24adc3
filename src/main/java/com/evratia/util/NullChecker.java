/*
 * Static helpers that turn null or empty strings and boxed numbers into default strings or
 * numbers. The parsing helpers throw NumberFormatException on non-numeric text.
 */
package com.evratia.util;

public class NullChecker {
	
	public static String fixNullString(String s) {
		if (s == null) {
			s = "";
		}
		return s;
	}

	public static String fixNullString(Integer i) {
		if (i == null) {
			return "";
		}
		return fixNullString(String.valueOf(i));
	}
	
	public static String fixNullString(Double d) {
		if (d == null) {
			return "";
		}
		// Uses Double's own text form, so 3 becomes "3.0".
		return d+"";
	}
	
	public static String fixNullString(Long l) {
		if (l == null) {
			return "";
		}
		return l+"";
	}

	public static String fixNullString(int i) {
		return String.valueOf(i);
	}

	public static String fixNullString(double d) {
		return d+"";
	}

	public static String fixNullString(float f) {
		return f+"";
	}

	public static String trim(String s) {
		return fixNullString(s).trim();
	}
	
	/**
	 * Also treats the literal text "null" as zero, which the int variant below does not.
	 */
	public static String fixNullStringToZero(String s) {
		if (s == null || "".equals(s) || "null".equals(s)) {
			s = "0";
		}
		return s;
	}
	
	public static int fixNullStringToZeroInt(String s) {
		if (s == null || "".equals(s)) {
			s = "0";
		}
		// Text such as "abc" or " 5" is still parsed and throws NumberFormatException.
		return Integer.parseInt(s);
	}

	public static String fixSpaceString(String s) {
    	if (s == null) {
    		s = "";
    	} else {
			// Any string that parses to zero, such as "0" or "000", becomes empty. Non-integer
			// text throws NumberFormatException.
			if (Integer.parseInt(s) == 0) {
				s = "";
			}
    	}
    	return s;
    }

    public static String fixSpaceString(int i) {
        return fixSpaceString(String.valueOf(i));
    }

	public static double fixNullStringToZeroDouble(String s) {
		if (s == null || "".equals(s) ) {
			s = "0.0";
		}
		return Double.parseDouble(s);
	}

	public static float fixNullStringToZeroFloat(String s) {
		if (s == null || "".equals(s) ) {
			s = "0.0";
		}
		return Float.parseFloat(s);
	}
	
	public static String fixNullStringSpace(String s) {
		if (s == null) {
			s = " ";
		}
		return s;
	}
	
	/**
	 * The single character "*" is treated the same as null.
	 */
	public static String fixNullStarString(String s) {
		if (s == null || "*".equals(s)) {
			s = "";
		}
		return s;
	}
	
	public static String fixNullStarStringSpace(String s) {
		if (s == null || "*".equals(s)) {
			s = "";
		}
		return s;
	}
	
	/**
	 * Only null or "" become "0". A blank such as " " is returned unchanged.
	 */
	public static String setSpaceToZero(String s) {
		if ("".equals(fixNullString(s))) {
			s = "0";
		}
		return s;
	}
	
	public static String setZeroToEmpty(String numString) {
		// Only the exact text "0" becomes empty, and null also gives "".
		if("0".equals(numString)) {
			return "";
		}
		return NullChecker.fixNullString(numString);
	}
	
	public static boolean isNullOrEmpty(String s){
		if (s == null || "".equals(s)) {
            return true;
        }
		return false;
	}
	
	public static String fixNullOrEmpty(String s, String defaultValue) {
		return (s == null || "".equals(s)) ? defaultValue : s;
	}
	
	public static String convertNone(String str){
		// Null, empty and the text "undefined" all map to "NONE".
		if(str == null || "".equals(str) || "undefined".equals(str)){
			 str = "NONE";
		 }
		 return str;
	}
	
	public static String nvl(String val) {
		if(val == null) val = "";
		return val;
	}
	
	public static String nvl(String val, String replace) {
		if(val == null || "".equals(val)) val = replace;
		return val;
	}
	
	/**
	 * A null Boolean falls back to defaultB. The result is then unboxed to a primitive.
	 */
	public static boolean fixNullBoolean(Boolean b, boolean defaultB) {
		if( b == null ) {
			b = defaultB;
		}
		
		return b;
	}
	
}
