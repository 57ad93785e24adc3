/*
 * Wraps a Dim so that rowIterator hands out row slices from the highest row index down to zero, by
 * asking the shared IteratorHelper for a descending iterator over this decorator itself; all other
 * calls go to BaseDimDecorator.
 */
package com.evratia.tos.dim.decorator;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.helper.IteratorHelper;

import java.util.Iterator;

/**
 * It reverses row visiting direction. <br>
 * 
 */
public class ReverseRowVisitDimDecorator<T> extends BaseDimDecorator<T> {

    public ReverseRowVisitDimDecorator(Dim<T> origin) {
        super(origin);
    }

    @Override
    public Iterator<Dim<T>> rowIterator(Slider request) {
        // Passing false makes the helper count slice positions from the end: with 4 rows and a 1x1
        // slider the slices start at rows 3, 2, 1, 0.
        return IteratorHelper.getHelper().rowIterator(this, request, false);
    }

    @Override
    protected Dim<T> wrap(Dim<T> dim) {
        // The given dim gets a fresh decorator of this same type, so it keeps the reversed row
        // order.
        return new ReverseRowVisitDimDecorator<T>(dim);
    }

    @Override
    public String toString() {
        return "ReverseRowVisitDimDecorator [getOrigin()=" + getOrigin() + "]";
    }
}
