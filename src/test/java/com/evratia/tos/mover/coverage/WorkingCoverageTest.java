/*
 * Probes WorkingCoverage.contains at the edges of one coverage of zone 1A.
 */
package com.evratia.tos.mover.coverage;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The working coverage of a yard crane: the bays and rows of one zone it may work in. */
class WorkingCoverageTest {

	@Test
	void aCoverageHoldsItsBaysAndRowsFromTheOffsetOnInItsZoneOnly() {
		// From the asserts, bays 3 to 6 and rows 1 to 6 of zone 1A are inside, both ends included;
		// bay 7, bay 2 or row 7 fall outside.
		WorkingCoverage ay01 = new WorkingCoverage("AY01", "1A", 3, 1, 4, 6, "YC", "L");
		assertTrue(ay01.contains("1A", 3, 1), "the first bay and row");
		assertTrue(ay01.contains("1A", 6, 6), "the last bay and row");
		assertFalse(ay01.contains("1A", 7, 1), "the bay after the last");
		assertFalse(ay01.contains("1A", 2, 1), "the bay before the offset");
		assertFalse(ay01.contains("1A", 3, 7), "the row after the last");
		assertFalse(ay01.contains("1B", 3, 1), "another zone");
	}
}
