/*
 * Static helpers with no instance state: membership checks on two-letter job and machine type
 * codes, a digit/letter swap on the last character of a sequence number, zero padding, character
 * escaping, date, time and stowage string formatting, hex/RGB colour conversion, lenient number
 * parsing, rounding, and temperature and weight formatting. The code lists and swap tables are
 * static collections filled once in the static initializer and only read afterwards. Several
 * helpers build on one another: rgbToHex pads through zeroFill, getDateTimeFormat goes through
 * getDayType and getTimeType, and getDayTime combines getDay, getTime and zeroFill.
 */
package com.evratia.util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CommonUtil {

	private static HashMap<String, String> miyNumberMap = new HashMap<String, String>();
	private static HashMap<String, String> miyAlphaMap  = new HashMap<String, String>();
	/**
	 * Codes accepted by isYardInJob; itvJobList feeds isUseItv4Job, and nonYtJobList lists the
	 * codes for which isUseYt4Job returns false.
	 */
	private static List<String> inList = new ArrayList<String>();
	private static List<String> itvJobList = new ArrayList<String>();
	private static List<String> nonYtJobList = new ArrayList<String>();
	
	static {
		miyNumberMap.put("1", "A");
		miyNumberMap.put("2", "B");
		miyNumberMap.put("3", "C");
		miyNumberMap.put("4", "D");
		miyNumberMap.put("5", "E");
		miyNumberMap.put("6", "F");
		miyNumberMap.put("7", "G");
		miyNumberMap.put("8", "H");
		miyNumberMap.put("9", "I");
		miyNumberMap.put("0", "J");
		
		miyAlphaMap.put("A", "1");
		miyAlphaMap.put("B", "2");
		miyAlphaMap.put("C", "3");
		miyAlphaMap.put("D", "4");
		miyAlphaMap.put("E", "5");
		miyAlphaMap.put("F", "6");
		miyAlphaMap.put("G", "7");
		miyAlphaMap.put("H", "8");
		miyAlphaMap.put("I", "9");
        miyAlphaMap.put("J", "0");
		
        inList.add("GI");
        inList.add("GC");
        inList.add("DS");
        inList.add("LC");
        inList.add("MI");
        inList.add("RH");
        inList.add("AH");
        
		itvJobList.add("LD");
		itvJobList.add("DS");
		itvJobList.add("LC");
		itvJobList.add("MO");
		itvJobList.add("MI");
		
		nonYtJobList.add("AH");
		nonYtJobList.add("RH");
		nonYtJobList.add("MV");
		nonYtJobList.add("PK");		
	}
	
	/**
	 * Swaps the last character of seqNo: for "MO" a letter A–J becomes its digit and for "MI" a
	 * digit becomes its letter, e.g. ("MI", "12345") gives "1234E" and ("MO", "1234E") gives
	 * "12345". seqNo must be non-empty, since substring(length - 1) throws on an empty string.
	 */
	public static String convertMIYJobSeq(String newJobType, String seqNo) {
		String newSeqNo = "";
		String lastStr = seqNo.substring(seqNo.length() - 1);
		String suffix = "";
		
		if ("MO".equals(newJobType)) {
			suffix = miyAlphaMap.get(lastStr);
		} else if ("MI".equals(newJobType)) {
			suffix = miyNumberMap.get(lastStr);
		}
		
		// A lookup miss, or any job type other than MO or MI, leaves the suffix empty, so the last
		// character is simply dropped: ("MO", "12345") gives "1234" rather than "1234null".
		if (suffix == null) {
			suffix = "";
		}
		
		newSeqNo = seqNo.substring(0, seqNo.length()-1) + suffix;
		
		return newSeqNo;
	}
	
	public static boolean isYardInJob(String jobTp) {
		if (inList.contains(jobTp)) {
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * Same as isYardInJob except that RH and AH, which inList contains, return false here.
	 */
	public static boolean isYardInJobWithYT(String jobTp) {
		if ("DS".equals(jobTp) || "LC".equals(jobTp)
				|| "MI".equals(jobTp) || "GI".equals(jobTp)
					|| "GC".equals(jobTp)) {
			return true;
		} else {
			return false;
		}		
	}
	
	public static boolean isUseItv4Job(String jobTp) {
		if (itvJobList.contains(jobTp)) {
			return true;
		} else {
			return false;
		}		
	}

	/**
	 * Inverted list check: every code not in nonYtJobList, including null and unknown codes,
	 * returns true.
	 */
	public static boolean isUseYt4Job(String jobTp) {
		if (nonYtJobList.contains(jobTp)) {
			return false;
		} else {
			return true;
		}		
	}
	
	/**
	 * Also inverted: any value other than QC, VC or YT, including null, counts as a yard crane.
	 */
	public static boolean isYardCrane(String mchnTp) {
		if ("QC".equals(mchnTp) || "VC".equals(mchnTp) ||
				"YT".equals(mchnTp)) {
			return false;
		} else {
			return true;
		}
	}
	
	public static boolean isVesselJob(String jobTp) {
		if ("LD".equals(jobTp) || "DS".equals(jobTp)
				|| "LC".equals(jobTp)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Left-pads to size digits and caps values at or above 10^size to all nines, e.g. (42, 4)
	 * gives "0042" and (12345, 4) gives "9999".
	 */
	public static String zeroFill(int seqno, int size) {
		StringBuffer convert = new StringBuffer();
		int maxSize = (int)Math.pow(10,size);
		if (seqno<maxSize) {

			int seqnoSize = Integer.toString(seqno).length();
			for (int i=0;i<size-seqnoSize;i++) {
				convert.append("0");
			}
			convert.append(seqno);
		} else {
			convert.append(Integer.toString(maxSize - 1));
		}
		return convert.toString();
	}

	/**
	 * Same padding and cap for long values; the cap is still computed and printed as an int.
	 */
	public static String zeroFill(long seqno, int size) {
		StringBuffer convert = new StringBuffer();
		int maxSize = (int)Math.pow(10,size);
		if (seqno<maxSize) {

			int seqnoSize = Long.toString(seqno).length();
			for (int i=0;i<size-seqnoSize;i++) {
				convert.append("0");
			}
			convert.append(seqno);
		} else {
			convert.append(Integer.toString(maxSize - 1));
		}
		return convert.toString();
	}

	/**
	 * Default width of four digits, e.g. 7 gives "0007".
	 */
	public static String zeroFill(long seqno) {
		return zeroFill(seqno, 4);
	}

	/**
	 * Unlike the numeric versions, this one never caps or truncates: ("7", 2) gives "07" and
	 * ("123", 2) gives "123" unchanged.
	 */
	public static String zeroFill(String seqno, int size) {
		StringBuffer convert = new StringBuffer();
		seqno = NullChecker.nvl(seqno);

		int seqnoSize = seqno.length();
		if (seqnoSize<size) {

			for (int i=0;i<size-seqnoSize;i++) {
				convert.append("0");
			}
			convert.append(seqno);
		} else {
			convert.append(seqno);
		}

		return convert.toString();
	}

	public static String zeroFill(String seqno) {
		return zeroFill(seqno, 4);
	}
	
	/**
	 * Returns null for null; each newline becomes "<BR>", and quotes, ampersand, angle brackets
	 * and backslash become HTML entities, e.g. a<b becomes a&lt;b.
	 */
	public static String toHtml(String s) {
		if (s == null)
			return null;
		StringBuffer buf = new StringBuffer(); char[] c = s.toCharArray();
		int len = c.length;
		for (int i = 0; i < len; i++) {
			switch (c[i]) {
			case '\n': buf.append("<BR>");
			break;
			case '\"': buf.append("&quot;");
			break;
			case '&' : buf.append("&amp;");
			break;
			case '<' : buf.append("&lt;");
			break;
			case '>' : buf.append("&gt;");
			break;
			case '\'': buf.append("&#039;");
			break;
			case '\\': buf.append("&#092;");
			break;
			default  : buf.append(c[i]);
			}
		}

		String resultStr = buf.toString();

		return resultStr.replaceAll("\n", "<br>");
	}

	/**
	 * 8-digit values split 4-2-2 and values over 100000 but not over 10000000 split 4-2, e.g.
	 * (12345678, "-") gives "1234-56-78" and (123456, "-") gives "1234-56"; 0 gives "" and any
	 * other value is its plain decimal string.
	 */
	public static String getDayType(int day, String delim) {
		String DAY = day+"";
		if(day==0){
			DAY = "";
		}else{
			if(day>10000000){
				DAY = DAY.substring(0,4)+delim+DAY.substring(4,6)+delim+DAY.substring(6,8);
			}else{
				if(day>100000){
					DAY = DAY.substring(0,4)+delim+DAY.substring(4,6);
				}
			}

		}
		return DAY;
	}

	/**
	 * Eight characters split 4-2-2 and six characters split 2-2-2, e.g. ("123456", ".") gives
	 * "12.34.56"; any other length gives "".
	 */
	public static String getDayTypeStr(String day, String delim) {
		StringBuffer DAY = new StringBuffer();
		if(day.length()==8){
			DAY.append(day.substring(0,4));
			DAY.append(delim);
			DAY.append(day.substring(4,6));
			DAY.append(delim);
			DAY.append(day.substring(6));

		}else if(day.length()==6){
			DAY.append(day.substring(0,2));
			DAY.append(delim);
			DAY.append(day.substring(2,4));
			DAY.append(delim);
			DAY.append(day.substring(4));
		}else{
			DAY.append("");
		}
		return DAY.toString();
	}

	/**
	 * Capitalises the first character and lowercases the rest, e.g. "hELLO" gives "Hello"; an
	 * empty string is returned as is.
	 */
	public static String getCharConvert(String _str){
		if(_str.length()>0){
			_str = _str.substring(0,1).toUpperCase()+_str.substring(1).toLowerCase();
		}
		return _str;
	}

	public static String getFirstCharConvert(String _str){
		if(_str.length()>0){
			_str = _str.substring(0,1).toUpperCase()+_str.substring(1);
		}
		return _str;
	}

	public static String getFirstCharLower(String _str){
		if(_str.length()>0){
			_str = _str.substring(0,1).toLowerCase()+_str.substring(1);
		}
		return _str;
	}

 // 특수문자 변화
 public static String toSeperate(String s) {
  // Returns null for null; only newline, single quote and backslash are changed, the backslash to
  // a forward slash, while double quotes, ampersands and angle brackets pass through untouched.
  if (s == null)
   return null;
  StringBuffer buf = new StringBuffer();
  char[] c = s.toCharArray();
  int len = c.length;
  for (int i = 0; i < len; i++) {
   switch (c[i]) {
   case '\n': buf.append("<BR>");
   break;
   case '\'': buf.append("&#039;");
   break;
   case '\\': buf.append("/");
   break;
   default  : buf.append(c[i]);
   }
  }

  return buf.toString();
 }

	/**
	 * UI (0.233555388 -> 0.23)
	 * @param inVal, digit
	 * @return double
	 */
 public static double getRound(double inVal, int digit){
  double returnVal = 0;
  // digit 2 builds "%.2f", so 0.233555388 is formatted as "0.23" (Formatter rounds half up) and
  // then parsed back into a double.
  String fmt = "%." + digit + "f";
  // The format always uses a dot decimal separator so that parseDouble can read it.
  returnVal = Double.parseDouble(String.format(Locale.ROOT, fmt, inVal));
  return returnVal;
 }
 
 /**
  * Accepts six hex digits, or seven characters with the first skipped, e.g. "#FF8000" gives
  * "255,128,0"; any other length gives "", and non-hex digits make parseInt throw
  * NumberFormatException.
  */
 public static String hexToRgb(String hexStr) {
	 StringBuffer rgb = new StringBuffer();
	 if (hexStr.length() == 6) {
		 rgb.append(hexToRgbColorCode(hexStr.substring(0,2)) + ",");
		 rgb.append(hexToRgbColorCode(hexStr.substring(2,4)) + ",");
		 rgb.append(hexToRgbColorCode(hexStr.substring(4)));
	 } else if (hexStr.length() == 7) { // #포함
		 rgb.append(hexToRgbColorCode(hexStr.substring(1,3)) + ",");
		 rgb.append(hexToRgbColorCode(hexStr.substring(3,5)) + ",");
		 rgb.append(hexToRgbColorCode(hexStr.substring(5)));
	 } else {
		 rgb.append("");
	 }
	 
	 return rgb.toString();
 }
 
 public static int hexToRgbColorCode(String hex) {
	 // Integer형으로 Parsing하여 0 ~ 255 범위의 값을 얻는다.
	 return Integer.parseInt(hex, 16);
 }
 
 /**
  * "255,128,0" gives "ff8000"; fewer than three parts gives "", extra parts are ignored, and
  * spaces around a number make parseInt throw.
  */
 public static String rgbToHex(String rgb) {
	 String[] rgbAry = rgb.split(","); // 문자열 ,가 구분자
	 if (rgbAry.length < 3) {
		 return "";
	 }
	 
	 return rgbToHex(Integer.parseInt(rgbAry[0]), Integer.parseInt(rgbAry[1]), Integer.parseInt(rgbAry[2]));
 }
 
 public static String rgbToHex(int r, int g, int b) {
	 StringBuffer hexCode = new StringBuffer();
	 // toHexString drops leading zeros and uses lowercase, so 8 becomes "8" and is padded here to
	 // "08".
	 hexCode.append(zeroFill(Integer.toHexString(r), 2));
	 hexCode.append(zeroFill(Integer.toHexString(g), 2));
	 hexCode.append(zeroFill(Integer.toHexString(b), 2));

	 return hexCode.toString();
 }
 
 /**
  * Any other value is returned unchanged, so the parse wrappers below still throw
  * NumberFormatException on non-numeric text.
  */
 public static String nullAndEmptyToZero(String arg) {
	 if ("".equals(NullChecker.fixNullString(arg))) {
		 return "0";
	 } else {
		 return arg;
	 }
 }

 public static float parseFloat(String arg) {
	 return Float.parseFloat(nullAndEmptyToZero(arg));
 }
 
 public static int parseInt(String arg) {
	 return Integer.parseInt(nullAndEmptyToZero(arg));
 }
 
 public static double parseDouble(String arg) {
	 return Double.parseDouble(nullAndEmptyToZero(arg));
 }

 public static long parseLong(String arg) {
	 return Long.parseLong(nullAndEmptyToZero(arg));
 }

 // 소수점 이하를 반올림(HALF_EVEN)하여 정수로 변환한다.
 public static long getToIntegerNumber(double num) {
	 // The "000" pattern pads to at least three digits and rounds half-even, e.g. 2.5 formats as
	 // "002" and parses to 2, while 3.5 gives 4.
	 DecimalFormat  ldf = new DecimalFormat( "000");
	 return Long.parseLong(ldf.format(num));
 }

 public static short parseShort(String arg) {
	 return Short.parseShort(nullAndEmptyToZero(arg));
 }

/**
 * <pre>
* 설명 - 온도변환
 * </pre>
 * @param temp
 */
 public static String getTemp(double temp) {
	 // One decimal place, rounded half-even, with the decimal separator of the default locale,
	 // e.g. 23.46 gives "23.5" and 5 gives "5.0".
	 DecimalFormat df = new DecimalFormat("##0.0");
	 return df.format(temp);
 }
 public static String getTemp(int temp) {
	 return getTemp(Double.parseDouble(String.valueOf(temp)));
 }
 public static String getTemp(String temp) {
	 // Only an exactly empty string short-circuits; other input goes through
	 // NullChecker.fixNullStringToZero before parsing.
	 if("".equals(temp)){
		return "";
	 }
	 return getTemp(Double.parseDouble(NullChecker.fixNullStringToZero(temp)));
 }
 
 /**
  * <pre>
 * 설명 - 톤 형식 포맷 지원
  * </pre>
  * @param weight
  * @param type
  * @param unit
  */
  public static String getWeightByTon(double weight, String type, String unit) {
		// Type "T" yields tons with one decimal, dividing by 1000 unless unit is also "T"; any
		// other type yields a grouped whole number, multiplying by 1000 when unit is "T", e.g.
		// (12500, "T", "X") gives "12.5" and (12.5, "X", "T") gives "12,500".
		if("T".equals(type)){
			DecimalFormat df = new DecimalFormat("##0.0");
			if("T".equals(unit)){
				 return df.format(weight);
			}else{
				 return df.format(weight/1000);
			}
		}else{
			DecimalFormat df = new DecimalFormat("#,##0");
			if("T".equals(unit)){
				return df.format(weight*1000);
			}else{
				return df.format(weight);
			}
			 
		}
  }
  public static String getWeightByTon(int weight, String type, String unit) {
	  return getWeightByTon(Double.parseDouble(String.valueOf(weight)), type, unit);
  }
  public static String getWeightByTon(String weight, String type, String unit) {
	  return getWeightByTon(Double.parseDouble(NullChecker.fixNullStringToZero(weight)), type, unit);
  }
  
/**
 * <pre>
* 설명 - YYYYMMDD 형식의 날짜 데이터에 delim 을 부가하도록 한다.
* 포맷을 체크해서 포맷이 다른 경우 값 자체를 반납하게 한다
 * </pre>
 * @param day, delim
 */
 public static String getDayType(String day, String delim) {
	 // ("12345678", "-") gives "1234-56-78"; any other length is returned unchanged.
	 if(day.length()!=8){
		return day;
	 }
	 return (day.substring(0,4)+delim+day.substring(4,6)+delim+day.substring(6));
 }

/**
 * <pre>
* 설명 - HHMISS 형식의 시간 데이터에 delim 을 부가하도록 한다.
* 포맷을 체크해서 포맷이 다른 경우 값 자체를 반납하게 한다
 * </pre>
 * @param time, delim
 */
 public static String getTimeType(String time, String delim) {
	 // ("123456", ":") gives "12:34:56"; any other length is returned unchanged.
	 if(time.length()!=6){
		return time;
	 }
	 return (time.substring(0,2)+delim+time.substring(2,4)+delim+time.substring(4));
 }

/**
 * <pre>
* 설명 - 편하게 호출하기 위하여 작성. YYYYMMDD 형식으로 값을 받는다.
 * </pre>
 * @param date, time, delim1, delim2
 */
 public static String getDateTimeFormat(String date, String time, String delim1, String delim2) {
	 StringBuffer sb = new StringBuffer();
	 sb.append(getDayType(date, delim1));
	 sb.append(" ");
	 sb.append(getTimeType(time, delim2));

	 return sb.toString();
 }
 public static String getDateTimeFormat(String date, String time) {
	 return getDateTimeFormat(date, time, "-", ":");
 }
/**
 * <pre>
* 설명 - 편하게 호출하기 위하여 위와 동일하나 한개의 날짜 파라 미터로 받는다.
 * </pre>
 * @param datetime
 */
 public static String getDateTimeFormat(String datetime) {
	 // From 14 characters, the first eight are formatted as a date and the rest as a time, and a
	 // tail longer than six is appended raw; with 8 to 13 characters only the first eight are kept
	 // and formatted as a date; shorter input is returned unchanged.
	 if(datetime.length()>=14){
		return getDateTimeFormat(datetime.substring(0, 8), datetime.substring(8), "-", ":");
	 }else if(datetime.length()>=8 && datetime.length()<14){
		return getDayType(datetime.substring(0, 8), "-");
	 }else{
		return datetime;
	 }
 }
 
 /**
  * "123456" gives "12-34-56" and "12345678" gives "12-34-56-78"; other lengths are returned
  * unchanged.
  */
 public static String formatStowage(String str) {
		if (str.length() == 6) {
			return str.substring(0, 2) + "-" + str.substring(2, 4)
					+ "-" + str.substring(4);
		} else if (str.length() == 8) {
			return str.substring(0, 2) + "-" + str.substring(2, 4)
					+ "-" + str.substring(4, 6) + "-" + str.substring(6);
		} else {
			return str;
		}
 }
 
	/**
	 * Returns "" for null or a negative length, and the whole string when iLen exceeds its length.
	 */
	public static String left(String str, int iLen) {
		if (str == null || iLen < 0)
			return "";
		if (iLen > str.length())
			return str;
		return str.substring(0, iLen);
	}

	public static String mid(String str, int iStart) {
		if (str == null || iStart < 0 || iStart > str.length())
			return "";
		return str.substring(iStart);
	}

	/**
	 * Clips at the end of the string, e.g. mid("abcdef", 4, 5) gives "ef"; iStart equal to the
	 * length gives "".
	 */
	public static String mid(String str, int iStart, int iLen) {
		if (str == null || iStart < 0 || iLen < 0 || iStart > str.length())
			return "";
		if (iStart + iLen > str.length())
			return str.substring(iStart);
		return str.substring(iStart, iStart + iLen);
	}

	public static String right(String str, int iLen) {
		if (str == null || iLen < 0)
			return "";
		if (iLen > str.length())
			return str;
		return str.substring(str.length() - iLen);
	}
	
	public static String getDayTime() {
		// The time value is padded to six digits through the int zeroFill, so 93015 becomes
		// "093015" before it is appended to the day.
		return getDay(0)+zeroFill(getTime(),6);
	}
	public static int getTime(){
		return DateTimeUtil.getTime();
	}
	public static int getDay(int gap) {
		return DateTimeUtil.getDay(gap);
	}
	
	/**
	 * input output mode를 gate job type으로 변환
	 * 
	 * @param ioMode
	 * @return String
	 */	
	public static String getGateJobType(String ioMode){
		// Any ioMode other than "I" or "O", including null, yields "".
		String jobTp = "";
		
		if("I".equals(ioMode)){
			jobTp = "GI";
		}else if("O".equals(ioMode)){
			jobTp = "GO";
		}	
	
		return jobTp;
	}

}
