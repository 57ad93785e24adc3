/*
 * Tests BerthUtil's text helpers and its combo matcher on "CODE : Name" items; the combo test
 * needs an SWT Display and disposes its Shell in finally.
 */
package com.evratia.tos.pno.berth.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/** How the berth saves read their forms: codes of "CODE : Name" combos, dates and times typed with separators. */
class BerthUtilTest {

	private final BerthUtil util = new BerthUtil();

	@Test
	void formTextsBecomeStoredValues() {
		assertEquals("B1", util.getTextBeforeSpliter("B1 : BERTH 1", ":"));
		// A null text yields an empty string rather than an exception.
		assertEquals("", util.getTextBeforeSpliter(null, ":"));
		// Separators are dropped: the date gives 8 digits, the time 4, and the test adds 00
		// seconds to reach 14 digits.
		assertEquals("20261212" + "0930" + "00", util.getTextWithoutSpliter("2026-12-12", "-") + util.getTextWithoutSpliter("09:30", ":") + "00");
	}

	@Test
	void aComboSelectsTheItemOfTheCodeOrNone() {
		Shell shell = new Shell(Display.getDefault());
		try {
			Combo combo = new Combo(shell, 0);
			combo.setItems(new String[] { "B1 : BERTH 1", "B2 : BERTH 2" });
			util.matchComboItem_spliter(combo, "B2", ":");
			assertEquals(1, combo.getSelectionIndex());
			// An unknown code clears the selection to -1 instead of keeping B2.
			util.matchComboItem_spliter(combo, "B9", ":");
			assertEquals(-1, combo.getSelectionIndex());
		} finally {
			shell.dispose();
		}
	}
}
