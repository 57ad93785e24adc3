/*
 * Immutable bay, row and tier triple with value equality, so two points with the same numbers are
 * interchangeable as set members or map keys.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

/**
 * A bay, row and tier coordinate; equality compares all three, so points work as set and map keys.
 */
public class Point implements Serializable {
    private static final long serialVersionUID = 1L;

    private int bay;
    private int row;
    private int tier;

    public Point(int bay, int row, int tier) {
        this.bay = bay;
        this.row = row;
        this.tier = tier;
    }

    public int getBay() {
        return bay;
    }

    public int getRow() {
        return row;
    }

    public int getTier() {
        return tier;
    }

    @Override
    public String toString() {
        return "Point [bay=" + bay + ", row=" + row + ", tier=" + tier + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For bay 1, row 2, tier 3: (31 + 1) × 31 = 992, + 2 = 994, × 31 = 30814, + 3 = 30817.
        // Equal points always give equal hashes.
        result = prime * result + bay;
        result = prime * result + row;
        result = prime * result + tier;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // instanceof lets a subclass instance compare equal to a Point with the same three values.
        if(!(obj instanceof Point))
            return false;
        Point other = (Point) obj;
        if(bay != other.bay)
            return false;
        if(row != other.row)
            return false;
        if(tier != other.tier)
            return false;
        return true;
    }
}
