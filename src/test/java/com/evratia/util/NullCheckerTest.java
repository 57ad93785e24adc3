/*
 * Checks NullChecker's conversions of null, blank and zero-like values into the text and numbers
 * that screens show and send, with one assertion per case. It includes the inputs for which a
 * conversion throws NumberFormatException.
 */
package com.evratia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * The null and blank conversions that most screens apply to the values they show and send.
 */
class NullCheckerTest {

	@Test
	void textConversions() {
		assertEquals("", NullChecker.fixNullString((String) null));
		// A null Integer gives empty text like a null String, and a non-null one gives its decimal
		// text.
		assertEquals("", NullChecker.fixNullString((Integer) null));
		assertEquals("7", NullChecker.fixNullString(Integer.valueOf(7)));
		assertEquals(" ", NullChecker.fixNullStringSpace(null));
		// A lone * counts as empty, and other text comes back as it is.
		assertEquals("", NullChecker.fixNullStarString("*"));
		assertEquals("A", NullChecker.fixNullStarString("A"));
		assertEquals("", NullChecker.nvl(null));
		assertEquals("", NullChecker.nvl(""));
		// With a second argument, nvl returns that argument in place of empty text.
		assertEquals("X", NullChecker.nvl("", "X"));
		assertEquals("D", NullChecker.fixNullOrEmpty(null, "D"));
		assertTrue(NullChecker.isNullOrEmpty(""));
		// A single space is not empty, so no trimming is done.
		assertFalse(NullChecker.isNullOrEmpty(" "));
	}

	@Test
	void zeroConversions() {
		// The text null also counts as null and becomes 0, while a blank is left as it is.
		assertEquals("0", NullChecker.fixNullStringToZero("null"));
		assertEquals(" ", NullChecker.fixNullStringToZero(" "));
		assertEquals(0, NullChecker.fixNullStringToZeroInt(""));
		assertEquals(12, NullChecker.fixNullStringToZeroInt("12"));
		// Non-numeric text throws rather than giving 0.
		assertThrows(NumberFormatException.class, () -> NullChecker.fixNullStringToZeroInt("a"));
		assertEquals(0.0, NullChecker.fixNullStringToZeroDouble(null));
		// fixSpaceString parses its input as a number: 00 is zero and gives empty text, 5 stays 5,
		// and x throws.
		assertEquals("", NullChecker.fixSpaceString("00"));
		assertEquals("5", NullChecker.fixSpaceString(5));
		assertThrows(NumberFormatException.class, () -> NullChecker.fixSpaceString("x"));
		// These compare the text itself, so only an exact 0 is emptied and only an empty string
		// becomes 0; 00 and a space are kept.
		assertEquals("", NullChecker.setZeroToEmpty("0"));
		assertEquals("00", NullChecker.setZeroToEmpty("00"));
		assertEquals("0", NullChecker.setSpaceToZero(""));
		assertEquals(" ", NullChecker.setSpaceToZero(" "));
	}
}
