/*
 * Static lookups that turn an ISO size-type code or container details into size, dimension,
 * commodity and check-digit answers. Size answers start from getContSizeHC, which passes the code
 * to CodeValue.getSize. getContSize folds "HC" into "40", and getContSize24, getContLength and
 * getContLengthCode build on getContSize. Height comes from the second character alone, and
 * isHicubicSt builds on it.
 */
package com.evratia.util.biz;

import com.evratia.tos.app.ui.common.CodeValue;
import com.evratia.tos.container.IContainerUtil;
import com.evratia.tos.eq.cntr.jat3.helper.CommodityConvertor;
import com.evratia.util.NullChecker;

/**
 * Container facts read from the ISO size-type code (e.g. "45G1"): the first character is the
 * length ("2" 20', "4" 40', "9" or "L" 45'), the second the height ("0" 8', "2" 8'6", "4" 9',
 * "5" and "6" 9'6", "8" 4'3", "9" 4').
 */
public class ContainerUtil {

	/**
	 * "Y" for a high cube, that is a height above 8'6" (second character 4, 5 or 6), else "N".
	 */
	public static String isHicubicSt(String iso) {
		// Only 9.0 and 9.6 pass, since the test is strictly greater: the default 8.6 does not, and
		// a null or one-character ISO gives 0 and so "N".
		return getContHeight(iso) > 8.6f ? "Y" : "N";
	}

	/**
	 * "20", "40" or "45"; an empty or unknown ISO gives "".
	 */
	public static String getContSize(String iso) {
		String size = getContSizeHC(iso);
		return "HC".equals(size) ? "40" : size;
	}

	/**
	 * "20", "40", "45", or "HC" for a 40' high cube; an empty or unknown ISO gives "".
	 */
	public static String getContSizeHC(String iso) {
		return CodeValue.getSize(NullChecker.fixNullString(iso));
	}

	/**
	 * The length code value of a size from getContSizeHC: "20" gives "2", "40" and "HC" give "4",
	 * "45" gives "9". Any other value is returned unchanged.
	 */
	public static String getSizeFromLargeSize(String size) {
		if ("20".equals(size)) {
			return "2";
		} else if ("40".equals(size) || "HC".equals(size)) {
			return "4";
		} else if ("45".equals(size)) {
			return "9";
		}
		return size;
	}

	/**
	 * The bay size class the container takes: "2" for 20', "4" for 40' and 45', "" when unknown.
	 */
	public static String getContSize24(String iso) {
		String size = getContSize(iso);
		if ("".equals(size)) {
			return "";
		}
		// Any size other than "20" counts as the 40' class, which takes in 45'.
		return "20".equals(size) ? "2" : "4";
	}

	/**
	 * Length common code of the size class, e.g. "10192" for 20' and "10194" for 40' and 45', the
	 * same codes a vessel bay location gives.
	 */
	public static String getContLengthCode(String iso) {
		// For an unknown ISO the size class is "", so the result is the bare group code.
		return IContainerUtil.ISO_LENGTH_GROUP_CODE + getContSize24(iso);
	}

	/**
	 * Length in feet: 20, 40 or 45; 0 when unknown.
	 */
	public static float getContLength(String iso) {
		String size = getContSize(iso);
		if ("".equals(size)) {
			return 0f;
		}
		return Float.parseFloat(size);
	}

	/**
	 * Height in feet written as feet.inches, e.g. 8.6 for 8'6" and 9.6 for 9'6"; 0 when the ISO has
	 * no height character. An unknown height character counts as 8'6".
	 */
	public static float getContHeight(String iso) {
		if (iso == null || iso.length() < 2) {
			return 0f;
		}
		switch (iso.charAt(1)) {
		case '0':
			return 8.0f;
		case '4':
			return 9.0f;
		case '5':
		case '6':
			return 9.6f;
		case '8':
			return 4.3f;
		case '9':
			return 4.0f;
		default:
			return 8.6f;
		}
	}

	/**
	 * Width in feet: 8 for every ISO; 0 when no ISO is given.
	 */
	public static float getContWidth(String iso) {
		if (iso == null || "".equals(iso)) {
			return 0f;
		}
		return 8.0f;
	}

	/**
	 * Commodity code from full/empty status ("M" is empty), IMDG class and reefer temperature:
	 * "G", "H", "R", "RH", "M" or "MH".
	 */
	public static String getCommodity(String status, String imdg, String temp) {
		// A non-empty IMDG class marks hazardous, a non-empty temperature marks reefer and status
		// "M" marks empty; the three flags go to toM2L in that order.
		return CommodityConvertor.toM2L(!NullChecker.isNullOrEmpty(imdg), !NullChecker.isNullOrEmpty(temp), "M".equals(status));
	}

	/**
	 * The over dimensions joined as "front/back/left/right/top", a zero shown as an empty slot, in
	 * the form plan domains keep as over value.
	 */
	public static String getOOG(String front, String back, String left, String right, String top) {
		// All five slots always appear, so the result has four slashes whatever the values are.
		return NullChecker.setZeroToEmpty(front) + "/" + NullChecker.setZeroToEmpty(back) + "/"
				+ NullChecker.setZeroToEmpty(left) + "/" + NullChecker.setZeroToEmpty(right) + "/"
				+ NullChecker.setZeroToEmpty(top);
	}

	/**
	 * "OK" when the 11th character is the ISO 6346 check digit of the first ten; otherwise the
	 * container number with the right check digit. Text shorter than ten characters, or with other
	 * than letters in the owner code and digits in the serial, is returned as given.
	 */
	public static String getDigitContainerNoCheck(String containerNo) {
		if (containerNo == null || containerNo.length() < 10) {
			return containerNo;
		}
		// Upper-casing lets lower-case owner codes be checked, but a corrected number is returned
		// in the caller's case.
		String no = containerNo.toUpperCase();
		int sum = 0;
		for (int i = 0; i < 10; i++) {
			char c = no.charAt(i);
			int value;
			if (i < 4 && c >= 'A' && c <= 'Z') {
				// A=10 upwards, skipping 11, 22 and 33.
				value = c - 'A' + 10;
				// Adding (value - 1) / 10 steps over each multiple of 11, e.g. K is 20 + 1 = 21
				// and V is 31 + 3 = 34.
				value += (value - 1) / 10;
			} else if (i >= 4 && c >= '0' && c <= '9') {
				value = c - '0';
			} else {
				return containerNo;
			}
			// Position i has weight 2 to the power i, applied by the shift.
			sum += value << i;
		}
		// The second modulo turns a remainder of 10 into 0; e.g. "ABCU123456" sums to 5478, which
		// is 498 times 11, so the digit is "0" and "ABCU1234560" gives "OK".
		String digit = Integer.toString(sum % 11 % 10);
		// A number longer than eleven characters never gives "OK"; its first ten characters plus
		// the computed digit are returned instead.
		if (no.length() == 11 && digit.equals(no.substring(10))) {
			return "OK";
		}
		return containerNo.substring(0, 10) + digit;
	}
}
