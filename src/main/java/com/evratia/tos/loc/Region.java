/*
 * Pairs an offset point with a size to describe a block of cells. Both are fixed at construction,
 * and toString prints them through their own toString.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

/**
 * A box of cells: its offset point (the lowest bay, row and tier) and its size.
 */
public class Region implements Serializable {
    private static final long serialVersionUID = 1L;

    private Point offsetPoint;
    private Size size;

    public Region(Point offsetPoint, Size size) {
        this.offsetPoint = offsetPoint;
        this.size = size;
    }

    public Point getOffsetPoint() {
        return offsetPoint;
    }

    public Size getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "Region [offsetPoint=" + offsetPoint + ", size=" + size + "]";
    }
}
