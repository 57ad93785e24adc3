/*
 * Static helpers parse, validate, format and round numbers held as strings or primitives. Parsing
 * strips grouping commas through deleteChar before converting, formatting clones shared
 * DecimalFormat patterns that group by thousands, and rounding goes through BigDecimal with a
 * chosen mode. Blank input mostly becomes zero, false or an empty string instead of an error. The
 * kg/ton converters build on fixNullToDouble and getRoundHalfUp.
 */
package com.evratia.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.log4j.Logger;

public class NumberUtil{
	static Logger log = Logger.getLogger(NumberUtil.class);
	/**
	 * Each pattern groups by thousands and keeps up to its number of fraction digits, dropping
	 * trailing zeros; df and df2 hold the same two-digit pattern. Callers format with a clone, so
	 * concurrent calls never share a DecimalFormat, which is not synchronized.
	 */
	private final static DecimalFormat df		= new DecimalFormat("###,###.##");
	private final static DecimalFormat df1 		= new DecimalFormat("###,###.#");
	private final static DecimalFormat df2 		= new DecimalFormat("###,###.##");
	private final static DecimalFormat df3 		= new DecimalFormat("###,###.###");
	private final static DecimalFormat df4 		= new DecimalFormat("###,###.####");
	
	/**
	 * Accepts only digits with at most one dot, and the dot may not be last: "12.5" and ".5" pass,
	 * while "5.", "1.2.3" and "-1" fail. An empty string makes charAt(-1) throw
	 * StringIndexOutOfBoundsException.
	 */
	public static boolean isNumber(String str) {
		char[] chars = str.toCharArray();
		boolean isNumber = false;
		boolean dotInserted = false;

		if(str.charAt(str.length() - 1) == '.') return false;

		for (int i = 0; i < chars.length; i++) {
			if(chars[i] == '.') {
				if(dotInserted)
					return false;

				dotInserted = true;
 			} else if (chars[i] < '0' || chars[i] > '9') {
				return false;
 			} else
				isNumber = true;
   		}

		return isNumber;
	}

	/**
	 * Null or empty gives false without logging, and text that fails to parse is logged and gives
	 * false. isFloat, isLong and isDouble work the same way with their own parser.
	 */
	public static boolean isInt(String str) {
		if(isBlank(str)) return false;
		
	    try {
	    	Integer.parseInt(str);
	    	return true;
	    }catch(NumberFormatException nfe) {
	      String errStr = nfe.toString();
	      log.error(errStr);
	      return false;
	    }
	}
	
	public static boolean isFloat(String str) {
		if(isBlank(str)) return false;
		
	    try {
	    	Float.parseFloat(str);
	    	return true;
	    }catch(NumberFormatException nfe) {
	      String errStr = nfe.toString();
	      log.error(errStr);
	      return false;
	    }
	}
	
	public static boolean isLong(String str) {
		if(isBlank(str)) return false;
		
	    try {
	    	Long.parseLong(str);
	    	return true;
	    }catch(NumberFormatException nfe) {
	      String errStr = nfe.toString();
	      log.error(errStr);
	      return false;
	    }
	}
	
	public static boolean isDouble(String str) {
		if(isBlank(str)) return false;
		
	    try {
	    	Double.parseDouble(str);
	    	return true;
	    }catch(NumberFormatException nfe) {
	      String errStr = nfe.toString();
	      log.error(errStr);
	      return false;
	    }
	}
	
	/**
	 * The pattern "###,###.##" rounds half-even by default, so 1234567.891 formats as
	 * "1,234,567.89".
	 */
	public static String getNumberComma(int num) {
		if(!isNull(num))
			return ((DecimalFormat) df.clone()).format(num);
		else
			return null;
	}
	
	public static String getNumberComma(float rd_data) {
		if(!isNull(rd_data))
			return ((DecimalFormat) df.clone()).format(rd_data);
		else
			return null;
	}
	
	public static String getNumberComma(long num) {
		return ((DecimalFormat) df.clone()).format(num);
	}
	
	public static String getNumberComma(double num) {
		return ((DecimalFormat) df.clone()).format(num);
	}
	
	/**
	 * Null or empty gives "0". Anything else must parse as a BigDecimal, so a value that already
	 * has commas throws NumberFormatException.
	 */
	public static String getNumberComma(String num) {
		String moneyNum = "";
		
		if(num==null || "".equals(num)){
			moneyNum = "0";
		}else{
			moneyNum = getNullToBlank(num);
			BigDecimal dc_data = new BigDecimal(num);
			moneyNum = ((DecimalFormat) df.clone()).format(dc_data);
		}
		
		return moneyNum;
	}
	
	public static String getNullToBlank(final Object obj) {
		if(!isNull(obj))
			return obj.toString();
		else
			return "";
	}
	
	/**
	 * Null or empty gives "" here, not "0". A point of 1 to 4 sets the fraction digits, and any
	 * other value falls back to two; for example, "1234.5678" with point 3 gives "1,234.568".
	 */
	public static String getNumberComma(String num, int point) {
		String moneyNum = "";
		
		if(!(num==null || "".equals(num))){
			moneyNum = getNullToBlank(num);
			BigDecimal dc_data = new BigDecimal(num);
			if (point == 1) {
				moneyNum = ((DecimalFormat) df1.clone()).format(dc_data);
			} else if (point == 2) {
				moneyNum = ((DecimalFormat) df2.clone()).format(dc_data);
			} else if (point == 3) {
				moneyNum = ((DecimalFormat) df3.clone()).format(dc_data);
			} else if (point == 4) {
				moneyNum = ((DecimalFormat) df4.clone()).format(dc_data);
			} else {
				moneyNum = ((DecimalFormat) df.clone()).format(dc_data);
			}
		}
		
		return moneyNum;
	}	

	/**
	 * Commas are stripped before parsing, so "1,234" gives 1234. Null or empty gives 0, and other
	 * non-numeric text throws NumberFormatException.
	 */
	public static int getStrToint(String num) throws NumberFormatException {
		if(!isBlank(num))
			return new Integer(getOnlyNumberStr(num)).intValue();
		else
			return 0;
	}
	
	public static float getStrTofloat(String num) throws NumberFormatException {
		if(!isBlank(num))
			return new Float(getOnlyNumberStr(num)).floatValue();
		else
			return 0f;
	}
	
	public static long getStrTolong(String num) throws NumberFormatException {
		if(!isBlank(num))
			return new Long(getOnlyNumberStr(num)).longValue();
		else
			return 0L;
	}
	
	public static double getStrTodouble(String num) throws NumberFormatException {
		if(!isBlank(num))
			return new Double(getOnlyNumberStr(num)).doubleValue();
		else
			return 0.0;
	}
	
	public static String getOnlyNumberStr(String str) throws NumberFormatException {
		return deleteChar(str, ',');
	}
	
	/**
	 * Works on the platform-encoded bytes: when a byte equals strChar, i advances and the next
	 * byte is copied in its place. The unused tail of result stays zero, and the final trim drops
	 * those zero chars. For "1,234", '1' is copied, ',' is skipped and '2' copied, then '3' and
	 * '4' follow, giving "1234".
	 */
	public static String deleteChar(String strString, char strChar) {
		if(isBlank(strString)) return "";
		
		strString = strString.trim();
		byte[] source = strString.getBytes();
		byte[] result = new byte[source.length];

		int j = 0;

		for (int i = 0; i < source.length; i++) {
			if (source[i] == (byte)strChar) {
				i++;
			}
			
			if(i < source.length) {
				result[j++] = source[i];
			}
		}
		
		return new String(result).trim();
	}
	
	public static double getRoundHalfUp(double num, int scale) throws ArithmeticException{
		BigDecimal tmpBigDec = null;
		BigDecimal returnBigDec = null;
		// new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below that,
		// rounds to 2.67 at scale 2 even under HALF_UP.
		tmpBigDec = new BigDecimal(num);
		returnBigDec = tmpBigDec.setScale(scale, BigDecimal.ROUND_HALF_UP);
		return returnBigDec.doubleValue();
	}

	public static double getRoundDown(double num, int scale) throws ArithmeticException{
		BigDecimal tmpBigDec = null;
		BigDecimal returnBigDec = null;
		tmpBigDec = new BigDecimal(num);
		returnBigDec = tmpBigDec.setScale(scale, BigDecimal.ROUND_DOWN);
		return returnBigDec.doubleValue();
	}
	
	public static double getRoundUp(double num, int scale) throws ArithmeticException{
		BigDecimal tmpBigDec = null;
		BigDecimal returnBigDec = null;
		tmpBigDec = new BigDecimal(num);
		returnBigDec = tmpBigDec.setScale(scale, BigDecimal.ROUND_UP);
		return returnBigDec.doubleValue();
	}
	
	public static long getToIntegerNumber(float num){
		// The "000" pattern keeps no fraction digits and rounds half-even: 12.7 gives "013" and
		// then 13, and 2.5 gives "002" and then 2.
		DecimalFormat ldf 	= new DecimalFormat("000");
		return Long.parseLong(ldf.format(num));
	}
	
	public static long getToIntegerNumber(double num){
		DecimalFormat ldf 	= new DecimalFormat("000");
		return Long.parseLong(ldf.format(num));
	}
	
	public static String getToIntegerNumber(String num){
		DecimalFormat ldf 	= new DecimalFormat("000");
		return ldf.format(Double.parseDouble(num));
	}
	
	/**
	 * True only when num1 is strictly greater after the commas are stripped, with blank counting
	 * as 0: "1,000" against "999" is true.
	 */
	public static boolean compare(String num1, String num2) {
		long tmpNum1 = getStrTolong(num1);
		long tmpNum2 = getStrTolong(num2);
		
		if(tmpNum1 > tmpNum2)
			return true;
		else
			return false;
	}
	
	public static boolean compareEqual(String num1, String num2) {
		long tmpNum1 = getStrTolong(num1);
		long tmpNum2 = getStrTolong(num2);
		
		if(tmpNum1 >= tmpNum2)
			return true;
		else
			return false;
	}
	
	/**
	 * Divides by 1000 and rounds half-up to one decimal, so "1250" gives 1.25 and then "1.3".
	 */
	public static String kg2Ton(String kg) {
		double ton 	= getRoundHalfUp(fixNullToDouble(kg)/1000d, 1);
		return Double.toString(ton);
	}
	
	public static String ton2Kg(String ton) {
		// The int cast truncates, so "0.0015" gives about 1.5 and then "1".
		return Integer.toString((int)(fixNullToDouble(ton)*1000));
	}
	
	/**
	 * Rounds the tonnage to one decimal before scaling, so the result is a multiple of 100: "1.26"
	 * gives 12.6, rounded to 13, then "1300".
	 */
	public static String ton2KgRound(String ton) {
		double dTon =fixNullToDouble(ton);
		
		dTon = dTon *10;
		dTon= Math.round(dTon);
		int resultTon = ((int)dTon)*100;
		
		return Integer.toString(resultTon);
	}
	
	/**
	 * Null or empty counts as 0. Other text goes straight to Double.parseDouble, so commas or
	 * letters throw NumberFormatException.
	 */
	public static double fixNullToDouble(String str) {
		if(str == null || str.isEmpty()) str = "0";
		
		return Double.parseDouble(str);
	}
	
	public static boolean isNull(String tmpString) {
		if(tmpString == null) return true;
		
		return false;
	}
	
	public static boolean isNull(Object tmpString) {
		if(tmpString == null) return true;
		
		return false;
	}
	
	public static boolean isBlank(String tmpString){
		if(isNull(tmpString)) return true;
		if("".equals(tmpString)) return true;
		
		return false;
	}
}
