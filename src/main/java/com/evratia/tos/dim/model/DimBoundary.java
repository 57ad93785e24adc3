/*
 * Presents a box-shaped sub-area of a parent Dim as a Dim of its own, with coordinates that start
 * at zero at the box's corner. The constructor clamps the requested region against the parent's
 * size. Cell access and coordinate conversion add the stored offset and pass the call on to the
 * parent, so each cell still lives in the parent. Zone, root, time and restricter lookups come
 * straight from the parent. Iteration and queries go to the helper singletons with this view
 * passed in, so they work through this view's size and accessCell; demarcate nests views, and each
 * level adds its own offset.
 */
package com.evratia.tos.dim.model;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.RestricterAssorter;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.TimePeriod;
import com.evratia.tos.dim.TimePoint;
import com.evratia.tos.dim.helper.IteratorHelper;
import com.evratia.tos.dim.internal.DimHelper;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.Iterator;

/**
 * Represents the demarcated lot. It can absolute and virtual coordinates for
 * the top container client, but the actual info will be routed to parent layer.
 */
public class DimBoundary<T> implements Dim<T> {
  /**
   * Every call that reaches cells or coordinates is passed on to this parent, which may itself be
   * another boundary.
   */
  private Dim<T> parent;
  /**
   * Region after clamping, expressed in the parent's coordinates; its offset is what the parent*
   * helpers add.
   */
  private Region region;

  public DimBoundary(Dim<T> parent, Region region) {
    super();

    int bayOffset = region.getOffsetPoint().getBay();
    int rowOffset = region.getOffsetPoint().getRow();
    int tierOffset = region.getOffsetPoint().getTier();
    int baySize = region.getSize().baySize();
    int rowSize = region.getSize().rowSize();
    int tierSize = region.getSize().tierSize();

    this.parent = parent;

    // check out of edge
    if (bayOffset < 0)
      bayOffset = 0;
    if (rowOffset < 0)
      rowOffset = 0;
    if (tierOffset < 0)
      tierOffset = 0;

    // Room left in the parent past the clamped offset; e.g. a parent baySize of 10, an offset of 7
    // and a requested baySize of 5 clamp the size to 3. A negative offset set to 0 keeps its
    // requested size.
    int maxBaySize = parent.size().baySize() - bayOffset;
    int maxRowSize = parent.size().rowSize() - rowOffset;
    int maxTierSize = parent.size().tierSize() - tierOffset;

    if (baySize > maxBaySize)
      baySize = maxBaySize;
    if (rowSize > maxRowSize)
      rowSize = maxRowSize;
    if (tierSize > maxTierSize)
      tierSize = maxTierSize;

    // A new Region is stored rather than the argument, so the clamped values are the ones used.
    this.region = new Region(new Point(bayOffset, rowOffset, tierOffset),
        new Size(baySize, rowSize, tierSize));
  }

  @Override
  public String getZoneId() {
    return parent.getZoneId();
  }

  @Override
  public Dim<T> getRoot() {
    return parent.getRoot();
  }

  @Override
  public TimePoint getNow() {
    return parent.getNow();
  }

  @Override
  public TimePoint getInfinity() {
    return parent.getInfinity();
  }

  @Override
  public Dim<T> intersect(Dim<T> dim) {
    return DimHelper.getHelper().intersect(this, dim);
  }

  @Override
  public Point toAbsolute(Point relative) {
    // Shifts into the parent's frame, and the parent then adds its own offset; e.g. offset bay 3
    // and relative bay 2 give parent bay 5.
    Point parRelative = new Point(parentBay(relative.getBay()),
        parentRow(relative.getRow()), parentTier(relative.getTier()));

    return parent.toAbsolute(parRelative);
  }

  @Override
  public Point toRelative(Point absolute) {
    // Inverse of toAbsolute: the parent first maps into its own frame, then this view's offset is
    // subtracted.
    Point coor = parent.toRelative(absolute);

    return new Point(coor.getBay() - region.getOffsetPoint().getBay(),
        coor.getRow() - region.getOffsetPoint().getRow(), coor.getTier()
            - region.getOffsetPoint().getTier());
  }

  @Override
  public Iterator<Cell<T>> iterator() {
    return IteratorHelper.getHelper().slotIterator(this);
  }

  @Override
  public Cell<T> accessCell(int bay, int row, int tier) {
    // Coordinates are only shifted, not checked against size(), before the parent resolves the
    // cell.
    return parent.accessCell(parentBay(bay), parentRow(row),
        parentTier(tier));
  }

  @Override
  public Dim<T> demarcate(Region region) {
    // The new region is read relative to this view and clamped against this view's size, not the
    // root's.
    return new DimBoundary<T>(this, region);
  }

  @Override
  public Size size() {
    // Clamped size, which can be smaller than the region that was asked for.
    return region.getSize();
  }

  @Override
  public Iterator<Dim<T>> bayIterator(Slider request) {
    return IteratorHelper.getHelper().bayIterator(this, request, true);
  }

  @Override
  public Iterator<Dim<T>> rowIterator(Slider rowSlider) {
    return IteratorHelper.getHelper().rowIterator(this, rowSlider, true);
  }

  @Override
  public Iterator<Dim<T>> tierIterator(Slider request) {
    return IteratorHelper.getHelper().tierIterator(this, request, true);
  }

  @Override
  public RestricterAssorter<T> getRestricterAssorter() {
    return parent.getRestricterAssorter();
  }

  @Override
  public boolean isEmpty(TimePeriod timePeriod) {
    return DimHelper.getHelper().isEmpty(this, timePeriod);
  }

  @Override
  public boolean isEmpty(TimePoint timePoint) {
	  return DimHelper.getHelper().isEmpty(this, timePoint);
  }

  @Override
  public boolean contains(Point relative) {
    return DimHelper.getHelper().contains(this, relative);
  }

  @Override
  public Dim<T> trimTier(int maxTier) {
    return DimHelper.getHelper().trimTier(this, maxTier);
  }

  @Override
  public Dim<T> getTopTier(TimePeriod period) {
    return DimHelper.getHelper().getTopTier(this, period);
  }

  @Override
  public Dim<T> getTopTier(TimePoint point) {
    return DimHelper.getHelper().getTopTier(this, point);
  }

  @Override
  public int getTierCount(TimePeriod period) {
    return DimHelper.getHelper().getTierCount(this, period);
  }

  @Override
  public Cell<T> getMinIndexCellByAbsoluteCoordinate() {
    return DimHelper.getHelper().getMinIndexCellByAbsoluteCoordinate(this);
  }

  @Override
  public Dim<T> findStackableSlot(TimePoint point) {
    return DimHelper.getHelper().findStackableSlot(this, point);
  }

  @Override
  public Dim<T> getBay() {
    return DimHelper.getHelper().getBay(this);
  }

  /**
   * Relative-to-parent mapping shared by toAbsolute and accessCell; parentRow and parentTier do
   * the same on their own axes.
   */
  private int parentBay(int bay) {
    return region.getOffsetPoint().getBay() + bay;
  }

  private int parentRow(int row) {
    return region.getOffsetPoint().getRow() + row;
  }

  private int parentTier(int tier) {
    return region.getOffsetPoint().getTier() + tier;
  }

  @Override
  public String toString() {
    return "Boundary [parent=" + parent + ", region=" + region + "]";
  }

}
