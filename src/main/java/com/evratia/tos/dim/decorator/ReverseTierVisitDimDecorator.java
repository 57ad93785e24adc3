/*
 * Wraps a Dim so that tierIterator hands out tier slices from the highest tier index down to zero,
 * by asking the shared IteratorHelper for a descending iterator over this decorator itself; all
 * other calls go to BaseDimDecorator.
 */
package com.evratia.tos.dim.decorator;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.dim.helper.IteratorHelper;

import java.util.Iterator;

/**
 * It reverses tier visiting direction. <br>
 * 
 *  
 */
public class ReverseTierVisitDimDecorator<T> extends BaseDimDecorator<T> {

    public ReverseTierVisitDimDecorator(Dim<T> origin) {
        super(origin);
    }

    @Override
    public Iterator<Dim<T>> tierIterator(Slider request) {
        // Passing false makes the helper count slice positions from the end: with 3 tiers and a
        // 1x2 slider the frames start at tiers 1, 0, 0, the last one clamped to 0 and cut to one
        // tier.
        return IteratorHelper.getHelper().tierIterator(this, request, false);
    }

    @Override
    protected Dim<T> wrap(Dim<T> dim) {
        // The given dim gets a fresh decorator of this same type, so it keeps the reversed tier
        // order.
        return new ReverseTierVisitDimDecorator<T>(dim);
    }

    @Override
    public String toString() {
        return "ReverseTierVisitDimDecorator [getOrigin()=" + getOrigin() + "]";
    }
}
