/*
 * Checks BoundaryCollectionHelper, which decides whether a plan boundary, given by from and to
 * Locations, covers a location to a chosen depth, and which groups boundaries by block. As the loc
 * helper sets them, block, bay, row and tier sit in psnIdxNo1 to psnIdxNo4. contains takes one of
 * the RANGE_ constants. createInstance indexes a list of boundaries by the block of their from
 * end, and fills an empty block on the to end from the from end.
 */
package com.evratia.tos.ui.yard.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;

/** Which plan boundaries and restrictions of the yard section view cover a bay or slot. */
class BoundaryCollectionHelperTest {

	/**
	 * All four indexes are text, and tests use an empty string for an index that is not set.
	 */
	private static Location loc(String block, String bay, String row, String tier) {
		Location l = new Location();
		l.setPsnIdxNo1(block);
		l.setPsnIdxNo2(bay);
		l.setPsnIdxNo3(row);
		l.setPsnIdxNo4(tier);
		return l;
	}

	private static Boundary boundary(Location fm, Location to) {
		Boundary b = new Boundary();
		b.setFmLoc(fm);
		b.setToLoc(to);
		return b;
	}

	@Test
	void aBoundaryCoversTheBaysBetweenItsEndsInEitherOrder() {
		// The ends are given in reverse, bay 4 then bay 2, so the check must order them; bays 2 to
		// 4 of block 1 are covered.
		Boundary b = boundary(loc("1", "4", "0", "1"), loc("1", "2", "3", "2"));
		int bays = BoundaryCollectionHelper.RANGE_BLOCK_BAY;

		// At RANGE_BLOCK_BAY rows and tiers are not compared, so row 9, tier 9 still counts.
		assertTrue(BoundaryCollectionHelper.contains(b, loc("1", "2", "9", "9"), bays));
		assertTrue(BoundaryCollectionHelper.contains(b, loc("1", "4", "9", "9"), bays));
		assertFalse(BoundaryCollectionHelper.contains(b, loc("1", "5", "0", "1"), bays));
		assertFalse(BoundaryCollectionHelper.contains(b, loc("2", "3", "0", "1"), bays), "another block");
		// RANGE_BLOCK compares the block alone, so bay 9 is inside.
		assertTrue(BoundaryCollectionHelper.contains(b, loc("1", "9", "9", "9"), BoundaryCollectionHelper.RANGE_BLOCK));
		assertFalse(BoundaryCollectionHelper.contains(b, loc("1", "3", "0", "1"), 2), "not a range constant");
	}

	@Test
	void theSlotRangeChecksRowsAndTiersToo() {
		// The boundary runs from bay 2, row 0, tier 1 to bay 4, row 3, tier 2.
		Boundary b = boundary(loc("1", "2", "0", "1"), loc("1", "4", "3", "2"));
		int slots = BoundaryCollectionHelper.RANGE_BLOCK_BAY_ROW_TIER;

		// At RANGE_BLOCK_BAY_ROW_TIER, bay 3, row 3, tier 2 lies within every range.
		assertTrue(BoundaryCollectionHelper.contains(b, loc("1", "3", "3", "2"), slots));
		assertFalse(BoundaryCollectionHelper.contains(b, loc("1", "3", "3", "3"), slots), "tier above");
		// Leaving the tier out of the range lets tier 3 pass, but row 4 is still beyond row 3.
		assertTrue(BoundaryCollectionHelper.contains(b, loc("1", "3", "3", "3"), BoundaryCollectionHelper.RANGE_BLOCK_BAY_ROW));
		assertFalse(BoundaryCollectionHelper.contains(b, loc("1", "3", "4", "1"), BoundaryCollectionHelper.RANGE_BLOCK_BAY_ROW), "row beyond");
	}

	@Test
	void anEndWithoutABlockTakesTheBlockOfTheOtherEnd() {
		// The to end has an empty block, so block 2 of the from end is used, and bay 2 lies
		// between bays 1 and 3.
		Boundary b = boundary(loc("2", "1", "0", "1"), loc("", "3", "3", "4"));

		assertTrue(BoundaryCollectionHelper.contains(b, loc("2", "2", "0", "1"), BoundaryCollectionHelper.RANGE_BLOCK_BAY));
	}

	@Test
	void boundariesAreGroupedByTheBlockOfTheirFromEnd() {
		Boundary b1 = boundary(loc("1", "1", "0", "1"), loc("", "2", "0", "1"));
		Boundary b2 = boundary(loc("1", "5", "0", "1"), loc("1", "6", "0", "1"));
		Boundary b3 = boundary(loc("2", "1", "0", "1"), loc("2", "2", "0", "1"));
		BoundaryCollectionHelper helper = BoundaryCollectionHelper.createInstance(Arrays.asList(b1, b2, b3));

		// b1 and b2 start in block 1 and come back in list order, while b3 of block 2 does not;
		// only the block of the given location is read.
		assertEquals(Arrays.asList(b1, b2), helper.getBoundaryListByPSN1(loc("1", "", "", "")));
		// createInstance filled b1's empty to block with its from block, changing the boundary
		// object itself.
		assertEquals("1", b1.getToLoc().getPsnIdxNo1());
		// A block with no boundaries gives null, not an empty list.
		assertNull(helper.getBoundaryListByPSN1(loc("3", "", "", "")));
	}
}
