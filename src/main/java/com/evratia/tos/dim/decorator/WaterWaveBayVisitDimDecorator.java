/*
 * Visits bay slices by interleaving the two bay iterators that BaseDivergenceBayVisitDimDecorator
 * hands to createBayIterator, taking one item from each in turn. Once one source runs dry, the
 * other is drained on its own.
 */
package com.evratia.tos.dim.decorator;

import com.evratia.tos.dim.Dim;

import java.util.Iterator;

/**
 * It visits bays by alternating between two bay iterators. <br>
 * When one of them is exhausted, the other one continues.
 * 
 */
public class WaterWaveBayVisitDimDecorator<T> extends BaseDivergenceBayVisitDimDecorator<T> {

    private static class BayIterator<T> implements Iterator<Dim<T>> {

        /**
         * The sign flips on every next() call; starting at -1 makes the first call read from
         * first, the second from second, and so on.
         */
        private int isFirst = -1;
        private Iterator<Dim<T>> first;
        private Iterator<Dim<T>> second;

        public BayIterator(Iterator<Dim<T>> first, Iterator<Dim<T>> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean hasNext() {
            // This stays true while either source has items, so the interleave carries on past the
            // shorter one.
            if (first.hasNext() || second.hasNext()) {
                return true;
            }
            return false;
        }

        @Override
        public Dim<T> next() {
            isFirst *= -1;
            if (isFirst == 1) {
                return next(first, second);
            } else {
                return next(second, first);
            }
        }

        /**
         * With first yielding A, B, C and second yielding X, the calls return A, X, B, C, since
         * the fourth call finds second empty and falls back to first. When both are empty it
         * returns null rather than throwing.
         */
        private Dim<T> next(Iterator<Dim<T>> primary, Iterator<Dim<T>> secondary) {
            if (primary.hasNext()) {
                return primary.next();
            } else if (secondary.hasNext()) {
                return secondary.next();
            } else {
                return null;
            }
        }

        @Override
        public void remove() {
            // it's not allowed.
        }
    }

    public WaterWaveBayVisitDimDecorator(Dim<T> origin, int referenceIndex,
            boolean isForwardFirst) {
        super(origin, referenceIndex, isForwardFirst);
    }

    @Override
    protected Dim<T> wrap(Dim<T> dim, int referenceIndex, boolean isForwardFirst) {
        // The reference index and direction flag are passed on unchanged to the new decorator.
        return new WaterWaveBayVisitDimDecorator<T>(dim, referenceIndex, isForwardFirst);
    }

    @Override
    protected Iterator<Dim<T>> createBayIterator(Iterator<Dim<T>> first, Iterator<Dim<T>> second) {
        return new BayIterator<T>(first, second);
    }
}
