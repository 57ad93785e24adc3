/*
 * A subclass supplies only wrap, and it is applied to every dim-returning method except getRoot;
 * cells, coordinates, sizes, emptiness and the restricter assorter come straight from the origin.
 * Because IteratorHelper is handed this object, a subclass that overrides a slice iterator, as
 * BaseDivergenceBayVisitDimDecorator does for bays, changes the order of slices while each slice
 * is still wrapped.
 */
package com.evratia.tos.dim.decorator;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.RestricterAssorter;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.TimePeriod;
import com.evratia.tos.dim.TimePoint;
import com.evratia.tos.dim.helper.IteratorHelper;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.Iterator;

/**
 * Passes every call to the origin dim. Dims it hands out (demarcated parts and slices) are wrapped
 * by {@link #wrap(Dim)}, so a subclass keeps its way of visiting on every part made from it.
 * Slices are built by {@link IteratorHelper} on this decorator, so they are wrapped too.
 */
public abstract class BaseDimDecorator<T> implements Dim<T> {

    private Dim<T> origin;

    public BaseDimDecorator(Dim<T> origin) {
        this.origin = origin;
    }

    public Dim<T> getOrigin() {
        return origin;
    }

    /**
     * Receives only non-null dims, because wrapOrNull filters nulls first, so an implementation
     * need not check for null.
     */
    protected abstract Dim<T> wrap(Dim<T> dim);

    /**
     * Null means no such part, for example getTopTier on an empty dim or findStackableSlot on a
     * full one, so it is passed through rather than wrapped.
     */
    private Dim<T> wrapOrNull(Dim<T> dim) {
        return dim == null ? null : wrap(dim);
    }

    @Override
    public String getZoneId() {
        return origin.getZoneId();
    }

    @Override
    public Dim<T> getRoot() {
        // Not wrapped, so parts demarcated straight from the root lose this decorator; getBay
        // avoids that by wrapping the origin's result.
        return origin.getRoot();
    }

    @Override
    public TimePoint getNow() {
        return origin.getNow();
    }

    @Override
    public TimePoint getInfinity() {
        return origin.getInfinity();
    }

    @Override
    public Dim<T> intersect(Dim<T> dim) {
        return wrapOrNull(origin.intersect(dim));
    }

    @Override
    public Point toAbsolute(Point relative) {
        return origin.toAbsolute(relative);
    }

    @Override
    public Point toRelative(Point absolute) {
        return origin.toRelative(absolute);
    }

    @Override
    public Iterator<Cell<T>> iterator() {
        // Cell order is the origin's, tier fastest, then row, then bay; only the slice iterators
        // can be reordered by a subclass.
        return origin.iterator();
    }

    @Override
    public Cell<T> accessCell(int bay, int row, int tier) {
        return origin.accessCell(bay, row, tier);
    }

    @Override
    public Dim<T> demarcate(Region region) {
        // The origin does the demarcating and the result is wrapped once here; intersect,
        // trimTier, getTopTier, findStackableSlot and getBay work the same way.
        return wrapOrNull(origin.demarcate(region));
    }

    @Override
    public Size size() {
        return origin.size();
    }

    @Override
    public Iterator<Dim<T>> bayIterator(Slider request) {
        // The true flag gives ascending slices; BaseDivergenceBayVisitDimDecorator passes false
        // for the half it visits downwards.
        return IteratorHelper.getHelper().bayIterator(this, request, true);
    }

    @Override
    public Iterator<Dim<T>> rowIterator(Slider request) {
        return IteratorHelper.getHelper().rowIterator(this, request, true);
    }

    @Override
    public Iterator<Dim<T>> tierIterator(Slider request) {
        return IteratorHelper.getHelper().tierIterator(this, request, true);
    }

    @Override
    public RestricterAssorter<T> getRestricterAssorter() {
        return origin.getRestricterAssorter();
    }

    @Override
    public boolean isEmpty(TimePeriod timePeriod) {
        return origin.isEmpty(timePeriod);
    }

    @Override
    public boolean isEmpty(TimePoint timePoint) {
        return origin.isEmpty(timePoint);
    }

    @Override
    public boolean contains(Point relative) {
        return origin.contains(relative);
    }

    @Override
    public Dim<T> trimTier(int maxTier) {
        return wrapOrNull(origin.trimTier(maxTier));
    }

    @Override
    public Dim<T> getTopTier(TimePeriod period) {
        return wrapOrNull(origin.getTopTier(period));
    }

    @Override
    public Dim<T> getTopTier(TimePoint point) {
        return wrapOrNull(origin.getTopTier(point));
    }

    @Override
    public int getTierCount(TimePeriod period) {
        return origin.getTierCount(period);
    }

    @Override
    public Cell<T> getMinIndexCellByAbsoluteCoordinate() {
        return origin.getMinIndexCellByAbsoluteCoordinate();
    }

    @Override
    public Dim<T> findStackableSlot(TimePoint point) {
        return wrapOrNull(origin.findStackableSlot(point));
    }

    @Override
    public Dim<T> getBay() {
        return wrapOrNull(origin.getBay());
    }
}
