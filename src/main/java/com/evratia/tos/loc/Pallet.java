/*
 * Holds three nullable pallet coordinates, set once in the constructor; the class has no setters.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

/**
 * The pallet index inside a location: three coordinates, each null when not given (see
 * LocUtil.genPallet).
 */
public class Pallet implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer x;
    private Integer y;
    private Integer z;

    public Pallet(Integer x, Integer y, Integer z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
