/*
 * Reorders bay slicing around a reference bay. bayIterator demarcates a forward part from the
 * reference to the last bay and a backward part below it, slices the first upwards and the second
 * downwards, and passes both to createBayIterator in the order isForwardFirst picks. The index and
 * flag are set at construction and handed to every wrapped part, where the index is read against
 * that part's own relative bays. Row and tier slicing are inherited unchanged.
 */
package com.evratia.tos.dim.decorator;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.helper.IteratorHelper;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.Iterator;

/**
 * Visits bays outwards from a reference bay: the bays from the reference index upwards and the
 * bays below it downwards. A subclass decides how the two directions are merged.
 */
public abstract class BaseDivergenceBayVisitDimDecorator<T> extends BaseDimDecorator<T> {

    private int referenceIndex;
    private boolean isForwardFirst;

    public BaseDivergenceBayVisitDimDecorator(Dim<T> origin, int referenceIndex, boolean isForwardFirst) {
        super(origin);
        this.referenceIndex = referenceIndex;
        this.isForwardFirst = isForwardFirst;
    }

    public int getReferenceIndex() {
        return referenceIndex;
    }

    public boolean isForwardFirst() {
        return isForwardFirst;
    }

    protected abstract Dim<T> wrap(Dim<T> dim, int referenceIndex, boolean isForwardFirst);

    /**
     * Merges the forward and backward bay iterators; the first one is the direction visited first.
     */
    protected abstract Iterator<Dim<T>> createBayIterator(Iterator<Dim<T>> first, Iterator<Dim<T>> second);

    @Override
    protected Dim<T> wrap(Dim<T> dim) {
        return wrap(dim, referenceIndex, isForwardFirst);
    }

    @Override
    public Iterator<Dim<T>> bayIterator(Slider request) {
        Size size = size();
        // Clamps into 0..baySize: with 10 bays, -3 gives 0 (every bay forward, none backward) and
        // 14 gives 10 (none forward, every bay backward).
        int reference = Math.max(0, Math.min(referenceIndex, size.baySize()));
        // The reference bay belongs to the forward part: with reference 4 of 10 bays it covers
        // bays 4-9, and the backward part covers bays 0-3.
        Dim<T> forwardPart = demarcate(new Region(new Point(reference, 0, 0),
                new Size(size.baySize() - reference, size.rowSize(), size.tierSize())));
        Dim<T> backwardPart = demarcate(new Region(new Point(0, 0, 0),
                new Size(reference, size.rowSize(), size.tierSize())));
        Iterator<Dim<T>> forward = IteratorHelper.getHelper().bayIterator(forwardPart, request, true);
        Iterator<Dim<T>> backward = IteratorHelper.getHelper().bayIterator(backwardPart, request, false);
        if (isForwardFirst) {
            return createBayIterator(forward, backward);
        }
        return createBayIterator(backward, forward);
    }
}
