/*
 * Declares the three-axis store of cells that placement code works on. A dim can be demarcated
 * into parts, sliced by bay, row or tier with a Slider, and asked about emptiness and stacking
 * over time. Points passed to contains and the regions passed to demarcate are relative to the
 * dim, and toAbsolute and toRelative convert between a part and the root. DimHelper builds most
 * derived dims from demarcate, size and cell iteration alone.
 */
package com.evratia.tos.dim;

import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.Iterator;

/**
 * A box of cells (bay x row x tier) holding occupants of type T over time. A {@link com.evratia.tos.dim.model.DimZone}
 * is the root; demarcated parts ({@link com.evratia.tos.dim.model.DimBoundary}) share its cells and
 * have their own relative coordinates, starting at zero on each axis.
 */
public interface Dim<T> extends Iterable<Cell<T>> {

	public String getZoneId();

	public Dim<T> getRoot();

	public TimePoint getNow();

	public TimePoint getInfinity();

	/**
	 * The part of this dim that also lies in the given dim (compared in absolute coordinates).
	 */
	public Dim<T> intersect(Dim<T> dim);

	public Point toAbsolute(Point relative);

	public Point toRelative(Point absolute);

	/**
	 * Visits every cell, tier fastest, then row, then bay.
	 */
	@Override
	public Iterator<Cell<T>> iterator();

	public Cell<T> accessCell(int bay, int row, int tier);

	public Dim<T> demarcate(Region region);

	public Size size();

	public Iterator<Dim<T>> bayIterator(Slider request);

	public Iterator<Dim<T>> rowIterator(Slider request);

	public Iterator<Dim<T>> tierIterator(Slider request);

	public RestricterAssorter<T> getRestricterAssorter();

	public boolean isEmpty(TimePeriod timePeriod);

	public boolean isEmpty(TimePoint timePoint);

	public boolean contains(Point relative);

	/**
	 * The part of this dim below the given tier count.
	 */
	public Dim<T> trimTier(int maxTier);

	/**
	 * The highest occupied tier of this dim in the period, or null when nothing occupies it.
	 */
	public Dim<T> getTopTier(TimePeriod period);

	/**
	 * Same search as the period form but at one instant; DimHelper.findStackableSlot uses that
	 * search and returns the tier just above its result.
	 */
	public Dim<T> getTopTier(TimePoint point);

	/**
	 * The number of tiers occupied in the period.
	 */
	public int getTierCount(TimePeriod period);

	/**
	 * DimHelper answers with the cell at relative 0,0,0, or null when any axis has size zero.
	 */
	public Cell<T> getMinIndexCellByAbsoluteCoordinate();

	/**
	 * The tier just above the highest occupied one at the point, or null when the dim is full.
	 */
	public Dim<T> findStackableSlot(TimePoint point);

	/**
	 * The whole bay (every row and tier of the root) that this dim lies in.
	 */
	public Dim<T> getBay();
}
