/*
 * Attaches SWT verify listeners to text fields: the simple types test only the inserted characters
 * against a pattern, while the numeric formats with limits test the whole text the edit would
 * produce. A refused edit sets doit to false, so the field keeps its old text.
 */
package com.evratia.tos.pno.rcp.util;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Adds verify listeners that restrict what can be typed or pasted into a Text or Combo. The
 * listeners also see text set by the program, so only values in the allowed form get through.
 */
public class ValidationUtil {

	private static Logger log = Logger.getLogger(ValidationUtil.class);

	/**
	 * Digits only.
	 */
	public static void setNumberType(Text text) {
		addCharsListener(text, "[0-9]*");
	}

	/**
	 * Digits and one decimal point.
	 */
	public static void setNumberFloatType(final Text text) {
		// Checks the result, not the keystroke, so a second point is refused while "12." followed
		// by "5" is accepted.
		addResultListener(text, "[0-9]*\\.?[0-9]*", null);
	}

	/**
	 * Digits, comma, minus and decimal point, e.g. "-1,234.5".
	 */
	public static void setFloatCommaType(Text text) {
		addCharsListener(text, "[0-9,.\\-]*");
	}

	/**
	 * Digits and commas, e.g. "1,234".
	 */
	public static void setNumberCommaType(Text text) {
		addCharsListener(text, "[0-9,]*");
	}

	/**
	 * A number of at most intLen integer digits and floatLen decimal digits, e.g. with 6 and 5
	 * "123456.12345". The title names the value in the log when an edit is refused.
	 */
	public static void setFloatType(Text text, String title, int intLen, int floatLen) {
		// E.g. with 6 and 5, typing a seventh integer digit into "123456" gives "1234567", which
		// does not match, so the key is dropped.
		addResultListener(text, "[0-9]{0," + intLen + "}(\\.[0-9]{0," + floatLen + "})?", title);
	}

	/**
	 * A money amount with comma grouping and at most pointLen decimal digits, e.g. with 2
	 * "1,234.56".
	 */
	public static void setFloatMoneyType(Text text, int pointLen) {
		addResultListener(text, "[0-9,]*(\\.[0-9]{0," + pointLen + "})?", null);
	}

	/**
	 * Typed and pasted letters are turned into upper case.
	 */
	public static void setUpperType(Text text) {
		text.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Replacing e.text rather than refusing the edit lets the changed text be inserted
				// in place of what was typed.
				e.text = e.text.toUpperCase();
			}
		});
	}

	public static void setUpperType(Combo combo) {
		combo.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});
	}

	/**
	 * Letters, digits and spaces only.
	 */
	public static void setNotSpecialLetters(Text text) {
		text.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// A deletion brings an empty e.text, which skips the loop and is always allowed.
				for (char c : e.text.toCharArray()) {
					if (!Character.isLetterOrDigit(c) && c != ' ') {
						e.doit = false;
						return;
					}
				}
			}
		});
	}

	/**
	 * No whitespace.
	 */
	public static void setNoSpace(Text text) {
		addCharsListener(text, "\\S*");
	}

	/**
	 * Refuses an edit whose inserted text does not match regex.
	 */
	private static void addCharsListener(Text text, final String regex) {
		text.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Deletions and cleared text bring an empty e.text, which every pattern used here
				// matches, so removing characters is never blocked.
				e.doit = e.text.matches(regex);
			}
		});
	}

	/**
	 * Refuses an edit after which the whole text would not match regex.
	 */
	private static void addResultListener(final Text text, final String regex, final String title) {
		text.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				String current = text.getText();
				// Rebuilds the text as it would be after the edit, with e.start to e.end as the
				// replaced range, e.g. current "12.3" with "4" typed at the end gives "12.34".
				String result = current.substring(0, e.start) + e.text + current.substring(e.end);
				e.doit = result.matches(regex);
				if (!e.doit && title != null) {
					log.debug(title + " : invalid value " + result);
				}
			}
		});
	}
}
