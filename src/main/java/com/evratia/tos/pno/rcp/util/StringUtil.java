/*
 * Small string conversions for widgets: null becomes "", emptiness checks go to commons-lang, and
 * number parsing, left cuts and character removal go to CommonUtil and NumberUtil.
 */
package com.evratia.tos.pno.rcp.util;

import com.evratia.util.CommonUtil;
import com.evratia.util.NumberUtil;

import java.util.Vector;

import org.apache.commons.lang.StringUtils;

/**
 * Null-safe string helpers for the client widgets.
 */
public class StringUtil {

	/**
	 * Null gives "", any other string is returned as it is.
	 */
	public static String fixNull(String str) {
		if (str == null) {
			return "";
		}
		return str;
	}

	/**
	 * Null gives "", any other object its toString().
	 */
	public static String fixNull(Object obj) {
		if (obj == null) {
			return "";
		}
		return obj.toString();
	}

	/**
	 * True for null and "".
	 */
	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}

	/**
	 * True for null, "" and text made only of whitespace.
	 */
	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	public static String getNullToBlank(String str) {
		return NumberUtil.getNullToBlank(str);
	}

	/**
	 * Null or "" gives 0; commas are stripped before parsing.
	 */
	public static int fixNullToInt(String str) {
		return NumberUtil.getStrToint(str);
	}

	/**
	 * Null, blank or non-numeric text gives defaultValue.
	 */
	public static int fixNullToInt(String str, int defaultValue) {
		try {
			// trim lets " 42 " parse; a null str throws here and, like text that overflows int
			// such as "99999999999", ends in defaultValue.
			return Integer.parseInt(str.trim());
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	public static float fixNullToFloat(String str) {
		return NumberUtil.getStrTofloat(str);
	}

	/**
	 * Pads on the right with padChar up to size characters, e.g. ("0930", 6, '0') gives "093000".
	 * Longer text is returned unchanged.
	 */
	public static String setRightPad(String str, int size, char padChar) {
		return StringUtils.rightPad(str, size, padChar);
	}

	/**
	 * Every index at which selText starts in text, in ascending order, e.g. ("-1-2", "-") gives
	 * [0, 2].
	 */
	public static Vector<Integer> getSelectedTextIndex(String text, String selText) {
		Vector<Integer> positions = new Vector<Integer>();
		int index = text.indexOf(selText);
		// The empty-string guard stops an endless loop, since indexOf("") matches at every
		// position; with it, "" gives no positions.
		while (index >= 0 && selText.length() > 0) {
			positions.add(Integer.valueOf(index));
			// Searching on from the end of the match finds only non-overlapping matches, e.g.
			// ("aaaa", "aa") gives [0, 2].
			index = text.indexOf(selText, index + selText.length());
		}
		return positions;
	}

	public static String getLeft(String str, int length) {
		return CommonUtil.left(str, length);
	}

	public static String deleteChar(String str, char ch) {
		return NumberUtil.deleteChar(str, ch);
	}
}
