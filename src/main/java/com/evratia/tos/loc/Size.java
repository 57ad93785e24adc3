/*
 * Value object holding bay, row and tier extents; equality and hashing use all three numbers.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

public class Size implements Serializable {
    private static final long serialVersionUID = 1L;

    private int baySize;
    private int rowSize;
    private int tierSize;

    public Size(int baySize, int rowSize, int tierSize) {
        this.baySize = baySize;
        this.rowSize = rowSize;
        this.tierSize = tierSize;
    }

    public int baySize() {
        return baySize;
    }

    public int rowSize() {
        return rowSize;
    }

    public int tierSize() {
        return tierSize;
    }

    @Override
    public String toString() {
        return "Size [baySize=" + baySize + ", rowSize=" + rowSize + ", tierSize=" + tierSize + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + baySize;
        result = prime * result + rowSize;
        result = prime * result + tierSize;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // instanceof accepts subclasses, so a subclass instance with equal extents counts as
        // equal.
        if(!(obj instanceof Size))
            return false;
        Size other = (Size) obj;
        if(baySize != other.baySize)
            return false;
        if(rowSize != other.rowSize)
            return false;
        if(tierSize != other.tierSize)
            return false;
        return true;
    }
}
