/*
 * Implements the Dim queries once for every implementation, using only demarcate, coordinate
 * conversion, size and cell iteration on the dim it is given. Tier results are always full
 * one-tier layers, and the tier searches turn each cell's position back into the dim's relative
 * tier.
 */
package com.evratia.tos.dim.internal;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.TimePeriod;
import com.evratia.tos.dim.TimePoint;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

/**
 * The work that every {@link Dim} implementation shares; it keeps no state.
 */
public class DimHelper {

	private static DimHelper helper = new DimHelper();

	public static DimHelper getHelper() {
		return helper;
	}

	/**
	 * The overlap of the two dims in absolute coordinates, demarcated from the first one. With no
	 * overlap the result has a zero size.
	 */
	public <T> Dim<T> intersect(Dim<T> dim, Dim<T> other) {
		// Works in absolute bays: a dim at bays 2-9 and another at 5-14 give bay 5 and bayEnd 10,
		// so the result is five bays starting at relative bay 3 of the first dim.
		Point min1 = dim.toAbsolute(new Point(0, 0, 0));
		Point min2 = other.toAbsolute(new Point(0, 0, 0));
		int bay = Math.max(min1.getBay(), min2.getBay());
		int row = Math.max(min1.getRow(), min2.getRow());
		int tier = Math.max(min1.getTier(), min2.getTier());
		int bayEnd = Math.min(min1.getBay() + dim.size().baySize(), min2.getBay() + other.size().baySize());
		int rowEnd = Math.min(min1.getRow() + dim.size().rowSize(), min2.getRow() + other.size().rowSize());
		int tierEnd = Math.min(min1.getTier() + dim.size().tierSize(), min2.getTier() + other.size().tierSize());
		Point offset = dim.toRelative(new Point(bay, row, tier));
		return dim.demarcate(new Region(offset, new Size(Math.max(0, bayEnd - bay), Math.max(0, rowEnd - row),
				Math.max(0, tierEnd - tier))));
	}

	public <T> boolean isEmpty(Dim<T> dim, TimePeriod timePeriod) {
		// Stops at the first occupied cell; a dim with no cells counts as empty.
		for (Cell<T> cell : dim) {
			if (cell.isOccupied(timePeriod)) return false;
		}
		return true;
	}

	public <T> boolean isEmpty(Dim<T> dim, TimePoint timePoint) {
		for (Cell<T> cell : dim) {
			if (cell.isOccupied(timePoint)) return false;
		}
		return true;
	}

	public <T> boolean contains(Dim<T> dim, Point relative) {
		Size size = dim.size();
		// Bounds run from 0 inclusive to size exclusive, so in a 3-bay dim bay 3 is outside.
		return relative.getBay() >= 0 && relative.getBay() < size.baySize()
				&& relative.getRow() >= 0 && relative.getRow() < size.rowSize()
				&& relative.getTier() >= 0 && relative.getTier() < size.tierSize();
	}

	public <T> Dim<T> trimTier(Dim<T> dim, int maxTier) {
		Size size = dim.size();
		return dim.demarcate(new Region(new Point(0, 0, 0),
				new Size(size.baySize(), size.rowSize(), Math.min(size.tierSize(), maxTier))));
	}

	public <T> Dim<T> getTopTier(Dim<T> dim, TimePeriod period) {
		// Keeps the highest tier found occupied, starting from -1 for none: cells occupied at
		// tiers 0 and 2 give a slice of tier 2 alone, even when tier 1 is empty.
		int top = -1;
		for (Cell<T> cell : dim) {
			if (cell.isOccupied(period) && tierOf(dim, cell) > top) top = tierOf(dim, cell);
		}
		return top < 0 ? null : tierSlice(dim, top);
	}

	public <T> Dim<T> getTopTier(Dim<T> dim, TimePoint point) {
		int top = topTierIndex(dim, point);
		return top < 0 ? null : tierSlice(dim, top);
	}

	public <T> int getTierCount(Dim<T> dim, TimePeriod period) {
		int count = 0;
		// Counts occupied layers, not stack height: occupants at tiers 0 and 2 give 2, not 3.
		for (int tier = 0; tier < dim.size().tierSize(); tier++) {
			if (!tierSlice(dim, tier).isEmpty(period)) count++;
		}
		return count;
	}

	public <T> Cell<T> getMinIndexCellByAbsoluteCoordinate(Dim<T> dim) {
		Size size = dim.size();
		// An axis of size zero means there is no cell to access, so null is returned.
		if (size.baySize() <= 0 || size.rowSize() <= 0 || size.tierSize() <= 0) return null;
		return dim.accessCell(0, 0, 0);
	}

	public <T> Dim<T> findStackableSlot(Dim<T> dim, TimePoint point) {
		// One above the top occupied tier: an empty dim gives tier 0, and with 4 tiers and tier 3
		// occupied it gives 4, past the top, so null.
		int tier = topTierIndex(dim, point) + 1;
		if (tier >= dim.size().tierSize()) return null;
		return tierSlice(dim, tier);
	}

	public <T> Dim<T> getBay(Dim<T> dim) {
		Dim<T> root = dim.getRoot();
		Point absolute = dim.toAbsolute(new Point(0, 0, 0));
		// Keeps this dim's bay width and absolute start bay but spans every row and tier of the
		// root.
		return root.demarcate(new Region(new Point(absolute.getBay(), 0, 0),
				new Size(dim.size().baySize(), root.size().rowSize(), root.size().tierSize())));
	}

	private <T> int topTierIndex(Dim<T> dim, TimePoint point) {
		int top = -1;
		for (Cell<T> cell : dim) {
			if (cell.isOccupied(point) && tierOf(dim, cell) > top) top = tierOf(dim, cell);
		}
		return top;
	}

	/**
	 * A cell knows its absolute tier; this gives its tier relative to the dim.
	 */
	private <T> int tierOf(Dim<T> dim, Cell<T> cell) {
		return dim.toRelative(new Point(cell.getBay(), cell.getRow(), cell.getTier())).getTier();
	}

	private <T> Dim<T> tierSlice(Dim<T> dim, int tier) {
		Size size = dim.size();
		return dim.demarcate(new Region(new Point(0, 0, tier), new Size(size.baySize(), size.rowSize(), 1)));
	}
}
