/*
 * Produces iterators over a Dim, either cell by cell or as slices along the bay, row or tier axis.
 * DimIteratorBase holds the sliding window logic, which steps an index by the Slider's slide size
 * and cuts frames of its frame size. The three axis subclasses only supply the axis length and the
 * Region to demarcate. Callers get the one shared instance through getHelper.
 */
package com.evratia.tos.dim.helper;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Slider;
import com.evratia.tos.loc.Point;
import com.evratia.tos.loc.Region;
import com.evratia.tos.loc.Size;

import java.util.Iterator;

/**
 * It has {@link Iterator} factory methods for {@link Dim} slices and cells. <br>
 * 
 */
public class IteratorHelper {

    /**
     * Walks one axis in windows. The index is always counted from the axis start; for a descending
     * walk it is mirrored in calcSliceIndex.
     */
    private static abstract class DimIteratorBase<T> implements Iterator<Dim<T>> {

        private Dim<T> dim;
        private Slider request;
        private int index = 0;
        private boolean isAsc;

        protected DimIteratorBase(Dim<T> dim, Slider request, boolean isAsc) {
            this.dim = dim;
            this.request = request;
            this.isAsc = isAsc;
            // The index starts one slide before zero, so the first next() lands on 0.
            this.index -= request.getSlideSize();
        }

        @Override
        public boolean hasNext() {
            // This is true while index plus one slide stays below the axis size, that is, while
            // another window start fits.
            if (index < size(dim) - request.getSlideSize()) {
                return true;
            }
            return false;
        }

        @Override
        public Dim<T> next() {
            // The index must move before the slice is built, because calcSliceIndex and
            // calcFrameSize both read the updated value.
            moveToNextIndex();
            return createSlice(dim, calcSliceIndex(), calcFrameSize());
        }

        @Override
        public void remove() {
            // it's not allowed. do nothing
        }

        private void moveToNextIndex() {
            index += request.getSlideSize();
        }

        private int calcSliceIndex() {
            if (isAsc) {
                return index;
            }
            // This mirrors the window from the end. With size 5, slide 2 and frame 2 the
            // descending starts are 3, 1, and then -1, which is clamped to 0.
            int sliceIndex = size(dim) - index - request.getFrameSize();
            if (sliceIndex < 0) {
                return 0;
            }
            return sliceIndex;
        }

        private int calcFrameSize() {
            // The last window is cut to what remains. With size 5, slide 2 and frame 2 the
            // ascending frames are 2, 2, 1. The frame size is also computed from the unmirrored
            // index, so the descending frames are 2, 2, 1 too, giving rows [3,4], [1,2], [0].
            int remain = size(dim) - index;
            int frameSize = request.getFrameSize();
            if (remain < frameSize) {
                return remain;
            }
            return frameSize;
        }

        protected abstract Dim<T> createSlice(Dim<T> dim, int index, int frameSize);

        protected abstract int size(Dim<T> dim);

    }

    /**
     * It iterates over all slots within given dimension.
     */
    private static class SlotIteratorImpl<T> implements Iterator<Cell<T>> {

        /**
         * Visits cells with tier changing fastest, then row, then bay: a 2x1x2 dim yields (0,0,0),
         * (0,0,1), (1,0,0), (1,0,1).
         */
        private Dim<T> dim;
        private int bay = 0;
        private int row = 0;
        /**
         * Tier starts at -1 so the first advance gives tier 0.
         */
        private int tier = -1;

        /**
         * These hold the last valid index on each axis, i.e. size minus one.
         */
        private int dnBaySize;
        private int dnRowSize;
        private int dnTierSize;

        public SlotIteratorImpl(Dim<T> dim) {
            this.dim = dim;
            this.dnBaySize = dim.size().baySize() - 1;
            this.dnRowSize = dim.size().rowSize() - 1;
            this.dnTierSize = dim.size().tierSize() - 1;
            // Without this reset, a dim with zero bays but several rows would still report a next
            // cell.
            if (dnBaySize < 0 || dnRowSize < 0 || dnTierSize < 0) {
                // if one of bay, row, tier size is zero. hasNext() returns false at first.
                dnBaySize = -1;
                dnRowSize = -1;
                dnTierSize = -1;
            }
        }

        @Override
        public boolean hasNext() {
            // Another cell exists while any axis is short of its last index, because a move on a
            // slower axis resets the faster ones to 0.
            if (hasNextBay() || hasNextRow() || hasNextTier()) {
                return true;
            }
            return false;
        }

        @Override
        public Cell<T> next() {
            moveToNextIndex();
            return dim.accessCell(bay, row, tier);
        }

        /**
         * Only the fastest axis with room moves; the axes below it go back to 0.
         */
        private void moveToNextIndex() {
            if (hasNextTier()) {
                ++tier;
            } else if (hasNextRow()) {
                tier = 0;
                ++row;
            } else if (hasNextBay()) {
                tier = 0;
                row = 0;
                ++bay;
            }
        }

        private boolean hasNextBay() {
            if (bay < dnBaySize) {
                return true;
            }
            return false;
        }

        private boolean hasNextRow() {
            if (row < dnRowSize) {
                return true;
            }
            return false;
        }

        private boolean hasNextTier() {
            if (tier < dnTierSize) {
                return true;
            }
            return false;
        }

        @Override
        public void remove() {
            // it's not allowed. do nothing
        }

    }

    /**
     * Created once when the class loads and returned by every getHelper call.
     */
    private static IteratorHelper helper = new IteratorHelper();

    public static IteratorHelper getHelper() {
        return helper;
    }

    public <T> Iterator<Cell<T>> slotIterator(Dim<T> dim) {
        return new SlotIteratorImpl<T>(dim);
    }

    public <T> Iterator<Dim<T>> bayIterator(Dim<T> dim, Slider request, boolean isForward) {
        return new BayIterator<T>(dim, request, isForward);
    }

    public <T> Iterator<Dim<T>> rowIterator(Dim<T> dim, Slider request, boolean isForward) {
        return new RowIterator<T>(dim, request, isForward);
    }

    public <T> Iterator<Dim<T>> tierIterator(Dim<T> dim, Slider request, boolean isForward) {
        return new TierIterator<T>(dim, request, isForward);
    }

    private static class BayIterator<T> extends DimIteratorBase<T> {

        public BayIterator(Dim<T> dim, Slider request, boolean isAsc) {
            super(dim, request, isAsc);
        }

        @Override
        protected Dim<T> createSlice(Dim<T> dim, int index, int frameSize) {
            // The slice spans frameSize bays starting at index, with the full row and tier extent.
            return dim.demarcate(new Region(new Point(index, 0, 0), new Size(frameSize, dim.size()
                    .rowSize(), dim.size().tierSize())));
        }

        @Override
        protected int size(Dim<T> dim) {
            return dim.size().baySize();
        }

    }

    private static class RowIterator<T> extends DimIteratorBase<T> {

        public RowIterator(Dim<T> dim, Slider request, boolean isAsc) {
            super(dim, request, isAsc);
        }

        @Override
        protected Dim<T> createSlice(Dim<T> dim, int index, int frameSize) {
            // The slice spans frameSize rows starting at index, with the full bay and tier extent.
            return dim.demarcate(new Region(new Point(0, index, 0), new Size(dim.size().baySize(),
                    frameSize, dim.size().tierSize())));
        }

        @Override
        protected int size(Dim<T> dim) {
            return dim.size().rowSize();
        }
    }

    private static class TierIterator<T> extends DimIteratorBase<T> {

        public TierIterator(Dim<T> dim, Slider request, boolean isAsc) {
            super(dim, request, isAsc);
        }

        @Override
        protected Dim<T> createSlice(Dim<T> dim, int index, int frameSize) {
            // The slice spans frameSize tiers starting at index, with the full bay and row extent.
            return dim.demarcate(new Region(new Point(0, 0, index), new Size(dim.size().baySize(),
                    dim.size().rowSize(), frameSize)));
        }

        @Override
        protected int size(Dim<T> dim) {
            return dim.size().tierSize();
        }
    }
}
