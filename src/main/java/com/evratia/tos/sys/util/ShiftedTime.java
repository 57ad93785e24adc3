package com.evratia.tos.sys.util;

import com.evratia.tos.sys.lang.TosSystem;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public class ShiftedTime {

	private static final Logger log = Logger.getLogger(ShiftedTime.class);
	
	private static final long ONE_SECOND_MILLS = 1000L;
	private static final long ONE_MINUTE_MILLS = 60000L;
	private static final long ONE_HOUR_MILLS = 3600000L;
	private static final long ONE_DAY_MILLS = 86400000L;
	
	/**
	 * One shared SimpleDateFormat is used by several static methods; SimpleDateFormat is not
	 * thread-safe, so each call formats or parses with its own copy.
	 */
	private static SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyyMMddHHmmss");

	private static SimpleDateFormat newFormat() {
		return (SimpleDateFormat) yyyyMMddHHmmssFormat.clone();
	}
	/**
	 * Whole-hour offset of the JVM default zone taken once at class load, e.g. UTC+9 gives 9;
	 * half-hour zones lose the fraction and later DST changes are not seen.
	 */
	private static int localeVariant = -(new Date().getTimezoneOffset()/60);
	
	/**
	 * 생성함 
	 * @param days
	 * 일
	 * @param toleranceMillis
	 * 새로갱신할 시간
	 * @param format
	 * 날짜 포멧
	 * @return
	 */
	public static ShiftedTime newDaysShifted(long days, long toleranceMillis, String format) {
		long gapDaysMills = days * ONE_DAY_MILLS;
		return new ShiftedTime(gapDaysMills, toleranceMillis, format);
	}

	/**
	 * shifted 객채 생성
	 * @param hours
	 * 시간
	 * @param toleranceMillis
	 * 새로갱신할 시간
	 * @param format
	 * 날짜 포멧
	 * @return
	 */
	public static ShiftedTime newHoursShifted(long hours, long toleranceMillis, String format) {
		long gapDaysMills = hours * ONE_HOUR_MILLS;
		return new ShiftedTime(gapDaysMills, toleranceMillis, format);
	}
	
	/**
	 * shifted 객채 생성
	 * @param minute
	 * 분
	 * @param toleranceMillis
	 * 새로갱신할 시간
	 * @param format
	 * format 날짜 포멧
	 * @return
	 */
	public static ShiftedTime newMinutesShifted(long minute, long toleranceMillis, String format) {
		long gapDaysMills = minute * ONE_MINUTE_MILLS;
		return new ShiftedTime(gapDaysMills, toleranceMillis, format);
	}
	
	/**
	 * shifted 객채 생성
	 * @param seconds
	 * 초
	 * @param toleranceMillis
	 * 새로갱신할 시간
	 * @param format
	 * 날짜 포멧
	 * @return
	 */
	public static ShiftedTime newSecondsShifted(long seconds, long toleranceMillis, String format) {
		long gapDaysMills = seconds * ONE_SECOND_MILLS;
        return new ShiftedTime(gapDaysMills, toleranceMillis, format);
    }

	/**
	 * Each thread keeps its own copy of the cached date so refreshing it never touches another
	 * thread's value.
	 */
	private ThreadLocal<ShiftedTimeLocal> fewDaysTL = new ThreadLocal<ShiftedTimeLocal>();

	private ShiftedTimeLocal originalFewDaysLocal;
	
	private ShiftedTime(long gapDaysMills, long toleranceMillis, String format) {
		originalFewDaysLocal = new ShiftedTimeLocal(gapDaysMills, toleranceMillis, format);
	}
	
	/**
	 * 계산된 날짜를 포멧팅된 String 타입을 얻는다.
	 * @return
	 */
	public String getFormattedDate() {
		ShiftedTimeLocal fewDaysLocal = getShiftTimeLocal();
		return fewDaysLocal.getFormattedDate();
	}

	/**
	 * 계산된 Date타입을 객채를 얻는다.
	 * @return
	 */
	public Date getDate() {
		ShiftedTimeLocal fewDaysLocal = getShiftTimeLocal();
		return fewDaysLocal.getDate();
	}

	/**
	 * ShiftedTimeLocal 객채를 복사하고 TL에 설정한다.
	 * @return
	 */
	private ShiftedTimeLocal getShiftTimeLocal() {
		// First access on a thread copies the template, which takes the current time at copy, not
		// the template's creation time.
		ShiftedTimeLocal fewDaysLocal = fewDaysTL.get();
		if (fewDaysLocal == null) {
			fewDaysLocal = originalFewDaysLocal.copy();
			fewDaysTL.set(fewDaysLocal);
		}
		return fewDaysLocal;
	}
	
	/**
	 * 쓰레드 마다 변경된 시간  module
	 *
	 */
	private static class ShiftedTimeLocal {
		
		private long toleranceMillis;
		private long creTimeMills;
		private long gapDaysMills;
		private String formattedDate;
		private Date date;
		private String format;

		/**
		 * ShiftedTimeLocall 객채 생성자
		 * @param gapDaysMills
		 * 바뀐 날자
		 * @param toleranceMillis
		 * 새로갱신할 시간
		 * @param format
		 * Date Format
		 */
		private ShiftedTimeLocal(long gapDaysMills, long toleranceMillis, String format) {
			this.gapDaysMills = gapDaysMills;
			this.toleranceMillis = toleranceMillis;
			this.format = format;
			init();
		}
		
		/**
		 * 객채전달받은 날자로 생성
		 */
		private void init() {
			this.creTimeMills = TosSystem.currentTimeMillis();
			date = makeDate(this.creTimeMills, this.gapDaysMills);
			formattedDate = makeFormattedDate(date, this.format);
		}
		
		/**
		 * 현재 시간 + 바뀐 날짜시간
		 * @param currentTime
		 * @param gapDaysMills
		 * @return
		 */
		private Date makeDate(long currentTime, long gapDaysMills) {
			return new Date(currentTime + gapDaysMills);
		}
		
		/**
		 * 날짜 포멧 설정
		 * @param date
		 * @param format
		 * @return
		 */
		private String makeFormattedDate(Date date, String format) {
			SimpleDateFormat df = new SimpleDateFormat(format);
			return df.format(date);
		}
		
		/**
		 * 포멧팅된 날짜 String타입 얻는다
		 * @return
		 */
		public String getFormattedDate() {
			// The cached value is recomputed only once more than toleranceMillis has passed since
			// it was made; otherwise the same string is returned.
			if ( isExpired() ) {
				init();
			}
			return formattedDate;
		}
		
		/***
		 * 날짜  Date타입 객채를 얻는다.
		 * @return
		 */
		public Date getDate() {
			if ( isExpired() ) {
				init();
			}
			return date;
		}
		
		/**
		 * 허용 시간 비교 (갱신여부 판단)
		 * @return
		 */
		private boolean isExpired() {
			// Strictly greater, so a tolerance of 0 still reuses the value within the same
			// millisecond.
			if ( TosSystem.currentTimeMillis() - creTimeMills > toleranceMillis) {
				return true;
			}
			return false;
		}
		
		/**
		 * 자신을 복사한다.
		 * @return
		 */
		public ShiftedTimeLocal copy() {
			return new ShiftedTimeLocal(gapDaysMills, toleranceMillis, format);
		}
	}
	
	/*************** STATIC ************/
	/**
	 * 해당 날짜가 시작날짜 종료날자가 사이에 들어 있는지 판단여부.
	 * 기간에 포함되면서 시작날자와 종료 날짜가 같은 경우는 제외. 
	 * 특별히 동일시 처한다면 종료 날짜를 하루 뒤로 바꾸면 됨. (toDate + 1)/
	 * @param date
	 * 기준일
	 * @param fromDate
	 * 시작 날자
	 * @param toDate
	 * 종료 날자
	 * @param format
	 * Date Format
	 * @return
	 */
	public static boolean isBetween(String date, String fromDate, String toDate, String format) {
		if (date == null || fromDate == null || toDate == null ) 
			return false;
			
		SimpleDateFormat df = new SimpleDateFormat(format);

		try {
			Date dt = df.parse(date);
			Date fromDt = df.parse(fromDate);
			Date toDt = df.parse(toDate);
			
			// Both bounds are exclusive: a date equal to fromDate or toDate gives false.
			if (fromDt.before(dt) && toDt.after(dt)) 
				return true;
			else 
				return false;
			
		} catch (ParseException pe) {
			
			log.error(pe.getMessage(), pe);
			return false;
			
		}
		
	}

	/**
	 * gap을 사용하여 현재 날자에서  기간 얻는다.
	 * @param gap 
	 * @return 응답 결과
	 */
	public static String getDay(int gap) {
        	int 	day	= 0;
        	
		GregorianCalendar 	gc;
		Calendar      		date;

		// Picks the first zone ID with this raw offset only as a name; the SimpleTimeZone built
		// from it has no daylight saving rules.
		String[] ids = TimeZone.getAvailableIDs(localeVariant * 60 * 60 * 1000);
		SimpleTimeZone pdt = new SimpleTimeZone(localeVariant * 60 * 60 * 1000, ids[0]);

		gc   = new GregorianCalendar(pdt);
		date = gc;		
		
		Date trialTime = new Date();
		date.setTime(trialTime);		
				
		// Calendar is lenient, so adding past month end rolls over, e.g. 31 + 1 in January gives
		// February 1.
		date.set(Calendar.DATE, date.get(Calendar.DATE)+gap);
		// Packs the date as yyyyMMdd, e.g. 2024, month 3, day 5 gives 20240305.
		day = date.get(Calendar.YEAR)*10000 + (date.get(Calendar.MONTH)+1)*100 + date.get(Calendar.DATE);
		
        return Integer.toString(day);
	}
	
	
	/**
	 * 현재시간
	 * @return 응답 결과
	 */
	public static int getTime() {
        int 	timex	= 0;

		GregorianCalendar 	gc;
		Calendar      		date;

		String[] ids = TimeZone.getAvailableIDs(localeVariant * 60 * 60 * 1000);
		SimpleTimeZone pdt = new SimpleTimeZone(localeVariant * 60 * 60 * 1000, ids[0]);

		gc   = new GregorianCalendar(pdt);
		date = gc;		
		
		Date trialTime = new Date();
		date.setTime(trialTime);		
				
		// Packs time as HHmmss in an int, e.g. 14:05:09 gives 140509; leading zeros are lost for
		// hours before 10.
		timex = date.get(Calendar.HOUR_OF_DAY)*10000 + date.get(Calendar.MINUTE)*100 + date.get(Calendar.SECOND);
		
        return timex;
	}
	

	
	/**
	 * 비교양식:yyyyMMddHHmmss
	 * 두 날자사이의 시간 차이를 분으로 비교한다.
	 * @param fromDateTime From 날자시간
	 * @param toDateTime To날자 시간
	 * @return 시분 차이
	 */
	public static double getDateTimeGapMinute(String fromDateTime, String toDateTime) {
		
		long datedif = 0;
		
		try {
			if (NullChecker.isNullOrEmpty(fromDateTime) && NullChecker.isNullOrEmpty(toDateTime)) {
				return 0.0;
			} else if (NullChecker.isNullOrEmpty(fromDateTime) || "00".equals(fromDateTime) ) {
                Calendar cal = Calendar.getInstance();

                fromDateTime = newFormat().format(cal.getTime()).trim();
            }

			datedif = (newFormat().parse(toDateTime).getTime() - newFormat().parse(fromDateTime).getTime()) / 1000;
			// Direction is ignored; the gap is always non-negative.
			datedif = (datedif > 0) ? datedif : Math.abs(datedif);

			double ss = datedif;

			// Splits into whole minutes and leftover seconds, e.g. 150 seconds gives ss 30 and mm
			// 2, so the result is 2 + 30/60 = 2.5.
			ss = (ss > 59) ? ss % 60 : ss;

			double mm = Math.floor((datedif - ss) / 60);

			String min = NullChecker.fixNullString(mm);
            String sec = NullChecker.fixNullString(ss);

            // The zero padding does not change the value parsed back; "05.0" still parses as 5.0.
            if( mm < 10 )
            	min = "0" + min;
            if( ss < 10 )
            	sec = "0" + sec;
			
			return (Double.parseDouble(min) + (Double.parseDouble(sec) / 60L));

		} catch (Exception e) {
			
			log.error(e.getMessage(),e);
			return 0.0;
			
		}

	}
	
	/**
	 * 비교양식:yyyyMMddHHmmss
	 * 두 날자 사이의 간격을 입력된 분보다 작으면 true 아니면 false로 값을 변환한다.
	 * @param fromDate From 날자
	 * @param toDate To 날자
	 * @param gap 차이
	 * @return 응답 결과
	 */
	public static boolean isSatisfyGapTime( String fromDate, String toDate, int gap ){
		
		double gapTime = ShiftedTime.getDateTimeGapMinute(fromDate, toDate);

		// True only when the gap in minutes is strictly less than gap.
		if( gap > gapTime )
			return true;
		return false;
	}

	/**
	 * Date 객채를 String로 변환한다. yyyyMMddHHmmss
	 *
	 * @param baseDate 변환할 날자 객채
	 * @return 변화된 String 타입의 날자
	 */
	public static String convertDate2String(Date baseDate){
		return newFormat().format(baseDate);

	}

	/**
	 * String 타입의 날자를 Date날자를 변환한다.
	 *
	 * @param baseDate 변환할 String날자
	 * @return Date날자
	 */
	public static Date convertString2Date(String baseDate){

		try {

			// Null or empty yields null rather than an exception; unparsable text is logged and
			// also yields null.
			if (NullChecker.isNullOrEmpty(baseDate)) {
				return null;
			} else {
                return newFormat().parse(baseDate);
            }

		} catch (ParseException e) {
			log.error(e.getMessage(),e);
			return null;
		}

	}
    
}
