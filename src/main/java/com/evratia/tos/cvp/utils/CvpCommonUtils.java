package com.evratia.tos.cvp.utils;

/**
 * 
 * Cvp 관련 처리 유틸
 * 
 */
public class CvpCommonUtils {

	/**
	 * 문자열을 int형으로 바꾼다.
	 * @param arg
	 * @return
	 */
	public static int parseInt(String arg){
		// Null, "" and "null" become 0, but other non-numeric text still throws
		// NumberFormatException.
		return Integer.parseInt(fixNullStringToZero(arg));
	}
	/**
	 * 문자열을 long형으로 바꾼다.
	 * @param arg
	 * @return
	 */
	public static long parseLong(String arg){
		return Long.parseLong(fixNullStringToZero(arg));
	}
	/**
	 * 문자열을 float형으로 바꾼다.
	 * @param arg
	 * @return
	 */
	public static float parseFloat(String arg){
		return Float.parseFloat(fixNullStringToZero(arg));
	}

	/**
	 * arg가 null, 빈 문자열 또는 "null"이면 "0"을 돌려준다.
	 * @param arg
	 * @return
	 */
	public static String fixNullStringToZero(String arg){
		// The literal text "null" is treated like a real null, so a value that went through
		// String.valueOf(null) reads as 0.
		if(arg == null || "".equals(arg) || "null".equals(arg)){
			arg = "0";
		}
		
		return arg;
	}
	
	
	/**
	 * arg가 null 또는 빈 문자열이면 0.0을 돌려준다.
	 * @param arg
	 * @return
	 */
	public static double fixNullStringToZeroDouble(String arg){
		// Unlike fixNullStringToZero, the text "null" is not handled here and makes parseDouble
		// throw.
		if(arg == null || "".equals(arg)){
			arg = "0.0";
		}	
		return Double.parseDouble(arg);
	}
	/**
	 * arg가 null값이면  ""를 돌려준다.
	 * @param arg
	 * @return
	 */
	public static String fixNullString(String arg){
		if(arg == null){
			arg = "";
		}
		return arg;
	}
	
	
}
