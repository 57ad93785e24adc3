package com.evratia.tos.pno.define.basic;

import java.text.DecimalFormat;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Sorter whose subclasses compare elements in ascending order only. compare flips the sign when
 * the direction is descending.
 */
public abstract class TableViewerSorter extends ViewerSorter {
    public static final int ASCENDING = 0;
    public static final int DESCENDING = 1;

    public final DecimalFormat wgtformat = new DecimalFormat("00.0");
    public final DecimalFormat dformat = new DecimalFormat("000");
    
    private int column;

    private int direction;

    public int getDirection() {
        return this.direction;
    }

    public int getColumn() {
        return this.column;
    }

    /**
     * Clicking the same column again toggles the direction (1 - 0 = 1, 1 - 1 = 0). Clicking a new
     * column starts ascending.
     */
    public void doSort(int column) {
        if (column == this.column) {
            direction = 1 - direction;
        } else {
            this.column = column;
            direction = ASCENDING;
        }
    }
    
    /**
     * The direction is stored as given; any value other than DESCENDING sorts ascending.
     */
    public void doSort(int column, int direction) {
        this.column = column;
        this.direction = direction;
    }
    
    /**
     *
     * @param obj1 the first element to be sorted
     * @param obj2 the second element to be sorted
     * @return a negative value, zero or a positive value as the first element
     * sorts before, equal to or after the second in ascending order
     */
    public abstract int getSortValue(Object obj1, Object obj2);

    public int compare(Viewer viewer, Object e1, Object e2) {
        int rc = 0;
        rc = getSortValue(e1, e2);
        // If descending order, flip the direction
        if (direction == DESCENDING)
            rc = -rc;
        return rc;
    }
    
    protected void initColumn() {
        // The value -1 matches no real column, so the next doSort(column) always starts ascending.
        this.column = -1;
    }
    
    protected int compareNumber(int source, int target) {
        if (source < target)
            return -1;
        else if (source > target)
            return 1;
        else
            return 0;
    }
}
