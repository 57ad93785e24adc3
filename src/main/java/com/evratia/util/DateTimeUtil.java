/*
 * Static, stateless helpers. The clock-reading methods use LocalDate, LocalTime or
 * LocalDateTime.now() in the JVM default time zone, and the other methods convert or compare
 * values passed in. Day arithmetic goes through toLocalDate, date-time gaps and additions go
 * through toLocalDateTime, and format-driven reading goes through parse. As a result, malformed
 * input fails with a DateTimeParseException from the first two and an IllegalArgumentException
 * from parse. Results come back in the caller's int or string forms.
 */
package com.evratia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Date and time helpers on the forms the client stores: days as yyyyMMdd (string or int), times
 * as HHmmss and date-times as 14-digit yyyyMMddHHmmss strings. Day offsets ("gap") are in days
 * from today unless said otherwise.
 */
public class DateTimeUtil {

	/**
	 * DateTimeFormatter is immutable and thread-safe, so these three are shared; each
	 * SimpleDateFormat and Calendar below is created per call because those classes are mutable.
	 */
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	/**
	 * Today as yyyyMMdd.
	 */
	public static int getDay() {
		return getDay(0);
	}

	/**
	 * The day gap days from today as yyyyMMdd, e.g. -1 gives yesterday.
	 */
	public static int getDay(int gap) {
		// The yyyyMMdd text is read back as an int, e.g. 20240105; eight digits stay below
		// Integer.MAX_VALUE, so parseInt cannot overflow for four-digit years.
		return Integer.parseInt(LocalDate.now().plusDays(gap).format(DAY));
	}

	/**
	 * Year of the day gap days from today, so the gap can cross a year end: on the last day of a
	 * year, gap 1 gives the following year.
	 */
	public static int getYear(int gap) {
		return LocalDate.now().plusDays(gap).getYear();
	}

	/**
	 * Month of the day gap days from today, 1 to 12.
	 */
	public static int getMonth(int gap) {
		return LocalDate.now().plusDays(gap).getMonthValue();
	}

	/**
	 * Day of month of the day gap days from today.
	 */
	public static int getSingleDay(int gap) {
		return LocalDate.now().plusDays(gap).getDayOfMonth();
	}

	/**
	 * The day gap days after the yyyyMMdd day, e.g. (20240228, 2) gives 20240301.
	 */
	public static int gapDay(int day, int gap) {
		return Integer.parseInt(toLocalDate(day).plusDays(gap).format(DAY));
	}

	/**
	 * Number of days from fromDay to toDay (both yyyyMMdd); negative when toDay is earlier.
	 */
	public static int gapFromTo(int fromDay, int toDay) {
		// ChronoUnit.DAYS counts whole days between the dates, e.g. (20240228, 20240301) gives 2;
		// the long is then narrowed to int.
		return (int) ChronoUnit.DAYS.between(toLocalDate(fromDay), toLocalDate(toDay));
	}

	/**
	 * Day of week of a day given in format, as Calendar numbers: 1 Sunday to 7 Saturday.
	 */
	public static int getWeekDay(int day, String format) {
		Calendar cal = Calendar.getInstance();
		// parse uses a lenient SimpleDateFormat, so an impossible day rolls forward instead of
		// failing, while text that does not fit the format throws an IllegalArgumentException.
		cal.setTime(parse(Integer.toString(day), format));
		return cal.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * English name in capitals ("SUNDAY" ... "SATURDAY") of the day gap days from today.
	 */
	public static String getWeekTitle(int gap) {
		DayOfWeek dayOfWeek = LocalDate.now().plusDays(gap).getDayOfWeek();
		return dayOfWeek.name();
	}

	public static int getDaysInMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// clear() drops the current time fields so that only the date set next counts; Calendar
		// months start at 0, hence month - 1, e.g. (2024, 2) gives 29.
		cal.clear();
		cal.set(year, month - 1, 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The last day of the month of a yyyyMMdd day, e.g. 20240210 gives 20240229. The month is
	 * rolled like Calendar does, so month 00 is December of the year before.
	 */
	public static int lastMonthDay(int day) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		// day / 10000 gives the year and day / 100 % 100 gives the month; the day part is ignored
		// because the calendar starts on day 1, e.g. 20231115 becomes 2023 and 11, then 30, so the
		// result is 20231130.
		cal.set(day / 10000, day / 100 % 100 - 1, 1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(cal.getTime()));
	}

	public static String getDayType(int day, String delim) {
		return CommonUtil.getDayType(day, delim);
	}

	/**
	 * yyyyMMdd (or yyMMdd) with delim between the parts, e.g. ("20240105", "-") gives
	 * "2024-01-05"; other lengths give "".
	 */
	public static String getDayTypeStr(String day, String delim) {
		return CommonUtil.getDayTypeStr(day, delim);
	}

	/**
	 * HHmm or HHmmss with delim between the parts, e.g. ("0930", ":") gives "09:30"; other
	 * lengths are returned unchanged.
	 */
	public static String getTimeTypeStr(String time, String delim) {
		// Only lengths 4 and 6 are split; a null time throws a NullPointerException at length().
		if (time.length() == 4) {
			return time.substring(0, 2) + delim + time.substring(2);
		} else if (time.length() == 6) {
			return time.substring(0, 2) + delim + time.substring(2, 4) + delim + time.substring(4);
		}
		return time;
	}

	public static String getTimeTypeStr(String time) {
		return getTimeTypeStr(time, ":");
	}

	/**
	 * A yyyyMMddHHmm or yyyyMMddHHmmss value as date and time joined by a space, e.g.
	 * ("202401050930", "-", ":") gives "2024-01-05 09:30". A value of eight characters or less is
	 * formatted as a day only, so "" gives "".
	 */
	public static String getDateTimeTypeStr(String dateTime, String dayDelim, String timeDelim) {
		// A value of nine to thirteen characters leaves a time tail of odd length, which
		// getTimeTypeStr returns unsplit, e.g. "2024010509" gives "2024-01-05 09".
		if (dateTime.length() <= 8) {
			return getDayTypeStr(dateTime, dayDelim);
		}
		return getDayTypeStr(dateTime.substring(0, 8), dayDelim) + " " + getTimeTypeStr(dateTime.substring(8), timeDelim);
	}

	/**
	 * A yyyyMMddHHmm or yyyyMMddHHmmss value as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss".
	 */
	public static String formatDateTime(String dateTime) {
		return getDateTimeTypeStr(dateTime, "-", ":");
	}

	/**
	 * The pattern is used as given, so an invalid pattern throws an IllegalArgumentException.
	 */
	public static String getDateFormat(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * A date as "yyyy-MM-dd HH:mm:ss".
	 */
	public static String getCurrentDate(Date date) {
		return getDateFormat(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Now as yyyyMMdd.
	 */
	public static String getDayStr() {
		return LocalDate.now().format(DAY);
	}

	/**
	 * Now as HHmmss.
	 */
	public static String getTimeStr() {
		return LocalTime.now().format(TIME);
	}

	/**
	 * Now as the number HHmmss, so 09:05:00 gives 90500.
	 */
	public static int getTime() {
		// The leading zero is lost for hours before ten, so the int is not fixed width; pad it to
		// six digits to get HHmmss text back.
		return Integer.parseInt(getTimeStr());
	}

	/**
	 * Now plus seconds as HHmmss; the time wraps at midnight.
	 */
	public static String getTimeStrAddSecond(int seconds) {
		return LocalTime.now().plusSeconds(seconds).format(TIME);
	}

	/**
	 * Now as yyyyMMddHHmmss.
	 */
	public static String getCurrentDateTime() {
		return LocalDateTime.now().format(DATE_TIME);
	}

	/**
	 * Now as yyyyMMddHHmmssSSS, to the millisecond.
	 */
	public static String getDayMilliSeqTime() {
		return getDateFormat(new Date(), "yyyyMMddHHmmssSSS");
	}

	/**
	 * Now as "yyyy-MM-dd HH:mm:ss:SSS", for log lines.
	 */
	public static String getDayMilliSeqTimeFormat() {
		return getDateFormat(new Date(), "yyyy-MM-dd HH:mm:ss:SSS");
	}

	/**
	 * Seconds from fromDateTime to toDateTime (yyyyMMddHHmmss); negative when toDateTime is
	 * earlier.
	 */
	public static long getDateTimeGapLong(String fromDateTime, String toDateTime) {
		// Both values go through toLocalDateTime, so 12-digit yyyyMMddHHmm input also works; no
		// time zone is involved, so a clock change inside the span is not counted.
		return Duration.between(toLocalDateTime(fromDateTime), toLocalDateTime(toDateTime)).getSeconds();
	}

	/**
	 * The time between two yyyyMMddHHmmss values, without sign, as seven hour digits followed by
	 * minutes and seconds, e.g. 26 hours 30 minutes gives "00000263000". The last four characters
	 * are always MMSS.
	 */
	public static String getDateTimeGap(String fromDateTime, String toDateTime) {
		// The sign is dropped first, then hours, left-over minutes and seconds come from division,
		// e.g. 3725 seconds gives 1, 2 and 5, so the result is "00000010205".
		long seconds = Math.abs(getDateTimeGapLong(fromDateTime, toDateTime));
		return String.format("%07d%02d%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
	}

	/**
	 * The time between two yyyyMMddHHmmss values as hours, minutes and seconds joined by spliter,
	 * with "-" in front when toDateTime is earlier, e.g. 26 hours 30 minutes with "." gives
	 * "26.30.00".
	 */
	public static String getDateTimeGap(String fromDateTime, String toDateTime, String spliter) {
		long seconds = getDateTimeGapLong(fromDateTime, toDateTime);
		// The sign is set aside before taking the absolute value so that each part prints without
		// a minus, e.g. -90 seconds with "." gives "-00.01.30".
		String sign = seconds < 0 ? "-" : "";
		seconds = Math.abs(seconds);
		return sign + String.format("%02d", seconds / 3600) + spliter + String.format("%02d", seconds % 3600 / 60)
				+ spliter + String.format("%02d", seconds % 60);
	}

	/**
	 * Minutes from fromDateTime to toDateTime (yyyyMMddHHmmss); negative when toDateTime is
	 * earlier. Left-over seconds are dropped.
	 */
	public static int gapTwoDateTimes(String fromDateTime, String toDateTime) {
		// Integer division truncates toward zero, so -90 seconds gives -1, not -2.
		return (int) (getDateTimeGapLong(fromDateTime, toDateTime) / 60);
	}

	/**
	 * Minutes, with seconds as a fraction, from fromDateTime to toDateTime, both read with format;
	 * negative when toDateTime is earlier, e.g. 90 seconds gives 1.5.
	 */
	public static double getGapTimeReturnMinute(String fromDateTime, String toDateTime, String format) {
		// Milliseconds are dropped by the division by 1000, so 89.9 seconds counts as 89 and gives
		// 1.4833.
		long seconds = (parse(toDateTime, format).getTime() - parse(fromDateTime, format).getTime()) / 1000;
		return seconds / 60d;
	}

	/**
	 * Adds ("+") or subtracts ("-") a time of HHmmss form to a yyyyMMddHHmmss value. The hours may
	 * have more than two digits, e.g. ("20240105230000", "240000", "+") gives "20240106230000".
	 */
	public static String gapDayTime(String dateTime, String time, String operator) {
		int length = time.length();
		// The last four characters are minutes and seconds, and anything before them is hours,
		// e.g. "1230" gives 12*60 + 30 = 750 seconds; a time shorter than four characters throws a
		// StringIndexOutOfBoundsException. Any operator other than "-" adds.
		long seconds = (length > 4 ? Long.parseLong(time.substring(0, length - 4)) * 3600 : 0)
				+ Long.parseLong(time.substring(length - 4, length - 2)) * 60
				+ Long.parseLong(time.substring(length - 2));
		if ("-".equals(operator)) {
			seconds = -seconds;
		}
		return toLocalDateTime(dateTime).plusSeconds(seconds).format(DATE_TIME);
	}

	/**
	 * A yyyyMMddHHmmss value plus seconds.
	 */
	public static String getDateTimeAddSec(String dateTime, int seconds) {
		return toLocalDateTime(dateTime).plusSeconds(seconds).format(DATE_TIME);
	}

	/**
	 * A yyyyMMddHHmmss value plus seconds.
	 */
	public static String getDateTimeAdd(String dateTime, long seconds) {
		return toLocalDateTime(dateTime).plusSeconds(seconds).format(DATE_TIME);
	}

	public static Date getDateAddByMinute(Date date, int minutes) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MINUTE, minutes);
		return cal.getTime();
	}

	/**
	 * Seconds as hours, minutes and seconds joined by spliter, each at least two digits, e.g.
	 * (3725, ":") gives "01:02:05" and (3725, "") gives "010205".
	 */
	public static String convertTimehhmmss(int time, String spliter) {
		// Hours do not wrap at 24, e.g. 90000 seconds with ":" gives "25:00:00".
		return String.format("%02d", time / 3600) + spliter + String.format("%02d", time % 3600 / 60) + spliter
				+ String.format("%02d", time % 60);
	}

	/**
	 * True for a valid yyyyMMdd date of 8 digits or yyyyMMddHHmmssSSS value of 17 digits, e.g.
	 * "20240230" is false.
	 */
	public static boolean isValidDate(String dateTime) {
		if (dateTime == null || !dateTime.matches("[0-9]{8}|[0-9]{17}")) {
			return false;
		}
		// The pattern is cut to the input length, so eight digits are read as yyyyMMdd and
		// seventeen with the full pattern; setLenient(false) makes values such as month 13 or hour
		// 24 fail instead of rolling over.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS".substring(0, dateTime.length()), Locale.KOREA);
		format.setLenient(false);
		try {
			format.parse(dateTime);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * True for a valid time of day in HHmm form, "0000" to "2359".
	 */
	public static boolean isWorkTime(String time) {
		// Only hour and minute are checked, so "2400" and six-digit HHmmss values fail.
		return time != null && time.matches("([01][0-9]|2[0-3])[0-5][0-9]");
	}

	private static LocalDate toLocalDate(int day) {
		return LocalDate.parse(Integer.toString(day), DAY);
	}

	/**
	 * Reads the first 14 characters as yyyyMMddHHmmss; a shorter value is filled up with zeros, so
	 * yyyyMMddHHmm is read as that minute.
	 */
	private static LocalDateTime toLocalDateTime(String dateTime) {
		// Longer input, such as a 17-digit value with milliseconds, is cut to its first 14
		// characters, so the milliseconds are dropped.
		return LocalDateTime.parse(StringUtils.rightPad(dateTime, 14, '0').substring(0, 14), DATE_TIME);
	}

	private static Date parse(String value, String format) {
		try {
			// SimpleDateFormat is lenient by default, so fields out of range roll over, e.g.
			// "20240230" with yyyyMMdd reads as 1 March 2024, unlike in isValidDate.
			return new SimpleDateFormat(format).parse(value);
		} catch (ParseException e) {
			throw new IllegalArgumentException(value + " is not a date of form " + format, e);
		}
	}
}
