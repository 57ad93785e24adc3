/*
 * Checks BoundaryUtil, which recomputes the rectangle of a plan boundary dragged in the yard
 * section view and finds the corner locations of two Locations. The new bounds are compared with
 * the original size to tell a move from a resize. A move puts the original size at the smaller x
 * and y of the two end rectangles. A resize spans both end rectangles.
 */
package com.evratia.tos.ui.yard.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.jupiter.api.Test;

import com.evratia.tos.container.Location;

/** Dragging a plan boundary in the yard section view: a move keeps its size, a resize spans both ends. */
class BoundaryUtilTest {

	@Test
	void aMoveKeepsTheSizeAndAResizeSpansBothEnds() {
		Rectangle org = new Rectangle(0, 0, 30, 20);
		Rectangle fr = new Rectangle(50, 40, 10, 10);
		Rectangle to = new Rectangle(20, 60, 10, 10);

		// The size matches org, so this is a move: the original 30 by 20 is placed at x 20 and y
		// 40, the smaller coordinates of the two ends.
		assertEquals(new Rectangle(20, 40, 30, 20), BoundaryUtil.changedBoundary(new Rectangle(5, 5, 30, 20), org, fr, to));
		// Width 40 differs from 30, so this is a resize: the ends span x 20 to 60 and y 40 to 70,
		// giving 40 by 30.
		assertEquals(new Rectangle(20, 40, 40, 30), BoundaryUtil.changedBoundary(new Rectangle(5, 5, 40, 20), org, fr, to));
	}

	@Test
	void aFixedHeightResizeSpansTheXOfBothEndsOnly() {
		Rectangle org = new Rectangle(0, 7, 30, 20);

		// Width 99 differs from org's 30, so x spans both ends, 10 to 60, while y 7 and height 20
		// are kept from org whatever the ends' y.
		assertEquals(new Rectangle(10, 7, 50, 20), BoundaryUtil.changedBoundaryFixedHeihgtAndY(new Rectangle(0, 0, 99, 20), org,
				new Rectangle(10, 40, 20, 10), new Rectangle(40, 90, 20, 10)));
		// The width matches org, so the original width 30 is placed at x 10, the smaller end x.
		assertEquals(new Rectangle(10, 7, 30, 20), BoundaryUtil.changedBoundaryFixedHeihgtAndY(new Rectangle(0, 0, 30, 20), org,
				new Rectangle(10, 40, 20, 10), new Rectangle(40, 90, 20, 10)), "a move");
	}

	@Test
	void theCornersOfTwoLocationsLeaveUnsetIndexesEmpty() {
		Location a = new Location();
		a.setPsnIdxNo1("1");
		a.setPsnIdxNo2("5");
		a.setPsnIdxNo3("2");
		Location b = new Location();
		b.setPsnIdxNo1("1");
		b.setPsnIdxNo2("3");
		b.setPsnIdxNo3("4");

		// Each index is compared separately, so min takes bay 3 from b but row 2 from a; the unset
		// tiers come back as empty text, not null.
		Location min = BoundaryUtil.minLoction(a, b);
		Location max = BoundaryUtil.maxLoction(a, b);
		assertEquals("1-3-2-", min.getPsnIdxNo1() + "-" + min.getPsnIdxNo2() + "-" + min.getPsnIdxNo3() + "-" + min.getPsnIdxNo4());
		assertEquals("1-5-4-", max.getPsnIdxNo1() + "-" + max.getPsnIdxNo2() + "-" + max.getPsnIdxNo3() + "-" + max.getPsnIdxNo4());
	}
}
