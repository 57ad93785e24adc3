/*
 * Static checks and splitters on plain strings, with no shared state. The split helpers treat
 * every character of delim as a separator, so "-:" splits on either character, and a run of
 * separators counts as one.
 */
package com.evratia.util;

import java.util.StringTokenizer;

/**
 * String checks and splitting helpers. Pieces are counted as StringTokenizer tokens, so empty
 * pieces between two delimiters are skipped.
 */
public class StringHandler {

	/**
	 * Returns the piece at index, counted from 0, trimmed, e.g. ("AB-12-34", "-", 1) gives "12" and
	 * ("012 : 12E-12W", ":", 0) gives "012". An index past the last piece gives "".
	 */
	public static String getPieceStr(String str, String delim, int index) {
		// Tokens are read in order and only the one at index is returned, so ("A--B", "-", 1)
		// gives "B" and a negative index gives "".
		StringTokenizer st = new StringTokenizer(str, delim);
		int i = 0;
		while (st.hasMoreTokens()) {
			String piece = st.nextToken();
			if (i == index) {
				return piece.trim();
			}
			i++;
		}
		return "";
	}

	/**
	 * Number of pieces the delimiter splits the string into, e.g. ("A,B,C", ",") gives 3.
	 */
	public static int getDelimCount(String str, String delim) {
		// Counts the tokens without building them; "" gives 0 and ("A,,B", ",") gives 2.
		return new StringTokenizer(str, delim).countTokens();
	}

	/**
	 * The single character at index as a string; an index outside the string gives "".
	 */
	public static String getIndexStr(String str, int index) {
		if (str == null || index < 0 || index >= str.length()) {
			return "";
		}
		return str.substring(index, index + 1);
	}

	/**
	 * Digits only, with an optional leading minus, so the text can be read with Integer.parseInt
	 * when it fits in an int. Null and "" are not numeric.
	 */
	public static boolean isNumeric(String str) {
		return str != null && str.matches("-?[0-9]+");
	}

	/**
	 * Digits only, no sign. Null and "" are not natural numbers.
	 */
	public static boolean isNaturalNumeric(String str) {
		return str != null && str.matches("[0-9]+");
	}

	/**
	 * Letters A-Z, a-z and digits only. The empty string passes, so a verify event for a deletion
	 * is accepted.
	 */
	public static boolean isAlphaNumeric(String str) {
		return str != null && str.matches("[A-Za-z0-9]*");
	}

	/**
	 * Letters A-Z and a-z only; the empty string passes.
	 */
	public static boolean isAlpha(String str) {
		return str != null && str.matches("[A-Za-z]*");
	}

	/**
	 * Shortens the text to at most length display units, where a character outside ASCII takes
	 * two units, and marks a cut with "...". Null gives "".
	 */
	public static String cutDisplay(String str, int length) {
		if (str == null) {
			return "";
		}
		int units = 0;
		for (int i = 0; i < str.length(); i++) {
			// Units are added before the check, so a two-unit character that would pass the limit
			// is left out whole; e.g. ("ABCDE", 3) stops at index 3 and gives "ABC...". The "..."
			// is not counted in length.
			units += (str.charAt(i) > 0x7F) ? 2 : 1;
			if (units > length) {
				return str.substring(0, i) + "...";
			}
		}
		return str;
	}
}
