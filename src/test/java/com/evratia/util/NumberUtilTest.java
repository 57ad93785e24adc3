/*
 * Checks NumberUtil's conversions between kilograms and tons, and its number formatting,
 * comparison and digit checks used by the planning screens.
 */
package com.evratia.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The weight and number conversions of the planning screens.
 */
class NumberUtilTest {

	@Test
	void weightConversions() {
		// kg2Ton rounds to one decimal, with halves going up: 1234 gives 1.2, 1250 gives 1.3, and
		// empty text gives 0.0.
		assertEquals("1.2", NumberUtil.kg2Ton("1234"));
		assertEquals("1.3", NumberUtil.kg2Ton("1250"));
		assertEquals("0.0", NumberUtil.kg2Ton(""));
		// ton2Kg drops the fraction of a kilogram, turning 2000.9 into 2000, while ton2KgRound
		// gives 1300 for 1.26 where the exact value would be 1260.
		assertEquals("2000", NumberUtil.ton2Kg("2.0009"));
		assertEquals("1300", NumberUtil.ton2KgRound("1.26"));
	}

	@Test
	void numberTextAndComparison() {
		assertEquals("1,234,567", NumberUtil.getNumberComma(1234567));
		assertEquals("0", NumberUtil.getNumberComma((String) null));
		// Text with commas is not parsed, so already formatted text throws.
		assertThrows(NumberFormatException.class, () -> NumberUtil.getNumberComma("1,000"));
		// compare means strictly greater and works on integers, so 10 beats 9, equal values fail,
		// and a decimal throws; compareEqual also accepts equal values.
		assertTrue(NumberUtil.compare("10", "9"));
		assertFalse(NumberUtil.compare("9", "9"));
		assertTrue(NumberUtil.compareEqual("9", "9"));
		assertThrows(NumberFormatException.class, () -> NumberUtil.compare("1.5", "1"));
		assertTrue(NumberUtil.isNumber("123"));
		assertFalse(NumberUtil.isNumber("12a"));
	}
}
