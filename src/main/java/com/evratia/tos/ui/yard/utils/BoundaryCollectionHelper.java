/*
 * Indexes a list of boundaries by the first position text of each boundary's from-location, and
 * tests whether a point lies inside a boundary up to a chosen depth of position indices. Instances
 * can be created only through createInstance. Building an instance changes the boundaries it is
 * given.
 */
package com.evratia.tos.ui.yard.utils;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoundaryCollectionHelper {

	/**
	 * Single-bit flags, one for each of the four position indices.
	 */
	public static final int PSN1 = 0x00000001;
	public static final int PSN2 = 0x00000002;
	public static final int PSN3 = 0x00000004;
	public static final int PSN4 = 0x00000008;

	/**
	 * Each range is the OR of the PSN flags up to that depth. For example, RANGE_BLOCK_BAY is PSN1
	 * or PSN2, which is 3.
	 */
	public static final int RANGE_BLOCK = 0x00000001;
	public static final int RANGE_BLOCK_BAY = 0x00000003;
	public static final int RANGE_BLOCK_BAY_ROW = 0x00000007;
	public static final int RANGE_BLOCK_BAY_ROW_TIER = 0x0000000F;

	private List<? extends Boundary> boundayList;

	/**
	 * Maps a first position text to the boundaries that start in it, kept in list order.
	 */
	private Map<String, List<Boundary>> categoryByLocationMap = new HashMap<String, List<Boundary>>();

	private BoundaryCollectionHelper(List<? extends Boundary> boundayList) {
		this.setBoundayList(boundayList);
	}

	public static BoundaryCollectionHelper createInstance(List<? extends Boundary> boundayList) {
		return new BoundaryCollectionHelper(boundayList);
	}

	public List<? extends Boundary> getBoundayList() {
		return boundayList;
	}

	private void setBoundayList(List<? extends Boundary> boundayList) {
		this.boundayList = boundayList;
		List<Boundary> list = null;
		for (Boundary bd : getBoundayList()) {
			Location fmLoc = bd.getFmLoc();
			Location toLoc = bd.getToLoc();
			// This overwrites the to-location's first position with the from-location's, so both
			// ends of every boundary given here share the same first position.
			toLoc.setPsnIdxNo1(fmLoc.getPsnIdxNo1());
			// The first boundary with a new key creates that key's list, and later boundaries with
			// the same key are appended to it.
			if (categoryByLocationMap.containsKey(fmLoc.getPsnIdxNo1())) {
				list = categoryByLocationMap.get(fmLoc.getPsnIdxNo1());
				list.add(bd);
			} else {
				list = new ArrayList<Boundary>();
				list.add(bd);
				categoryByLocationMap.put(fmLoc.getPsnIdxNo1(), list);
			}
		}
	}

	/**
	 * The range is compared with ==, not by bit tests, so only the four RANGE constants can return
	 * true. Index 1 must match exactly, while each deeper index must lie within the inclusive
	 * min..max span of the two ends.
	 */
	public static boolean contains(Boundary bd, Location point, int indexRange) {
		Location fmLoc = bd.getFmLoc();
		Location toLoc = bd.getToLoc();

		int minNo1 = Math.min(fmLoc.getPsnIdx1(), toLoc.getPsnIdx1());
		int minNo2 = Math.min(fmLoc.getPsnIdx2(), toLoc.getPsnIdx2());
		int minNo3 = Math.min(fmLoc.getPsnIdx3(), toLoc.getPsnIdx3());
		int minNo4 = Math.min(fmLoc.getPsnIdx4(), toLoc.getPsnIdx4());

		int maxNo1 = Math.max(fmLoc.getPsnIdx1(), toLoc.getPsnIdx1());
		int maxNo2 = Math.max(fmLoc.getPsnIdx2(), toLoc.getPsnIdx2());
		int maxNo3 = Math.max(fmLoc.getPsnIdx3(), toLoc.getPsnIdx3());
		int maxNo4 = Math.max(fmLoc.getPsnIdx4(), toLoc.getPsnIdx4());
		
		// When either end's index 1 is negative, the from-location's index 1 is used instead.
		minNo1 = minNo1 < 0 ? fmLoc.getPsnIdx1() : minNo1;
		
		// Example: a boundary from bay 3 to bay 7 in block 2, tested with RANGE_BLOCK_BAY against
		// a point in block 2, bay 5, returns true. The row and tier are not checked at this depth.
		if (RANGE_BLOCK == indexRange && minNo1 == point.getPsnIdx1()) {
			return true;
		} else if (RANGE_BLOCK_BAY == indexRange && minNo1 == point.getPsnIdx1() && minNo2 <= point.getPsnIdx2() && point.getPsnIdx2() <= maxNo2) {
			return true;
		} else if (RANGE_BLOCK_BAY_ROW == indexRange && minNo1 == point.getPsnIdx1() && minNo2 <= point.getPsnIdx2()
				&& point.getPsnIdx2() <= maxNo2 && minNo3 <= point.getPsnIdx3() && point.getPsnIdx3() <= maxNo3) {
			return true;
		} else if (RANGE_BLOCK_BAY_ROW_TIER == indexRange && minNo1 == point.getPsnIdx1() && minNo2 <= point.getPsnIdx2()
				&& point.getPsnIdx2() <= maxNo2 && minNo3 <= point.getPsnIdx3() && point.getPsnIdx3() <= maxNo3 && minNo4 <= point.getPsnIdx4()
				&& point.getPsnIdx4() <= maxNo4) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns null when no boundary starts at the point's first position.
	 */
	public List<Boundary> getBoundaryListByPSN1(Location point) {
		return categoryByLocationMap.get(point.getPsnIdxNo1());
	}
}
