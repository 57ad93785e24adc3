/*
 * Checks the YardUtil lookups that turn block, bay and row indexes into names and back, its
 * bay-range and lane checks, and its no-work check. The one-time setup starts StandIn and then
 * loads the no-work information, because isNoWorkArea reads what getNoWorkYardInformation left in
 * the shared instance domain. Unknown or blank inputs give an empty string rather than null, so
 * screens can show the result directly.
 */
package com.evratia.tos.pno.yard.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.test.StandIn;

/** The yard-map lookups and range checks the yard plan screens rest on (sample map: 1A=1, 1B=2 in LANE1, AR1=91). */
class YardUtilTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		// Loaded once before all tests. Every isNoWorkArea check below reads what this load put in
		// the shared domain.
		new YardPlanDataHandler().getNoWorkYardInformation();
	}

	@Test
	void namesOfUnknownOrBlankIndexesAreEmpty() {
		assertEquals("03", YardUtil.getBayName("1", "2"));
		assertEquals("3", YardUtil.getRowName("1", "2"));
		assertEquals("", YardUtil.getBlockName("77"));
		assertEquals("", YardUtil.getBayName("1", ""));
		assertEquals("", YardUtil.getBayName("1", "99"));
		assertEquals("", YardUtil.getRowName("77", "1"));
	}

	/** Loading Recap's bay list: a row whose block name the map does not know (none, off the yard) has no index. */
	@Test
	void indexesOfUnknownOrBlankBlockNamesAreEmpty() {
		assertEquals("2", YardUtil.getBlockIndex("1B"));
		assertEquals("", YardUtil.getBlockIndex("ZZ"));
		assertEquals("", YardUtil.getBlockIndex(""));
	}

	@Test
	void checkBayIsAnInclusiveUpwardRange() {
		assertTrue(YardUtil.checkBay("3", "5", "3"));
		assertTrue(YardUtil.checkBay("3", "5", "5"));
		assertFalse(YardUtil.checkBay("3", "5", "6"));
		// A reversed range (from 5 to 3) matches nothing, not even 4 between its ends, so the
		// bounds are not swapped before comparing.
		assertFalse(YardUtil.checkBay("5", "3", "4"));
	}

	@Test
	void blocksOfOneLaneShareIt() {
		// checkLane gives 0 when both blocks are in one lane and -1 otherwise. Blocks 1 and 2 (1A
		// and 1B) share LANE1, and 91 (AR1) does not.
		assertEquals(0, YardUtil.checkLane("1", "2"));
		assertEquals(-1, YardUtil.checkLane("1", "91"));
	}

	@Test
	void aNoWorkAreaWithATierRangeCoversOnlyThoseTiers() {
		// The four-argument form takes block, bay, row and tier indexes. Block 2, bay 1, row 2 is
		// no-work only on tiers 3 and 4, so tier 2, row 1 and block 1 each fall outside it.
		assertTrue(YardUtil.isNoWorkArea("2", "1", "2", "3"));
		assertTrue(YardUtil.isNoWorkArea("2", "1", "2", "4"));
		assertFalse(YardUtil.isNoWorkArea("2", "1", "2", "2"));
		assertFalse(YardUtil.isNoWorkArea("2", "1", "1", "3"), "another row");
		assertFalse(YardUtil.isNoWorkArea("1", "1", "2", "3"), "another block");
	}
}
