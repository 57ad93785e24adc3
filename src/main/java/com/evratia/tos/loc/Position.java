/*
 * Zone plus bay, row and tier, any of which may be null. Equality and hashing are null-aware so
 * positions can key maps, and toString joins the four values with commas.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

/**
 * Bay, row and tier inside a zone. A part not given stays null (see LocUtil.toPosition).
 * Equal when the zone and all three parts are equal, so it serves as a map key.
 */
public class Position implements Serializable {
    private static final long serialVersionUID = 1L;

    private String             zone;
    private Integer            bay;
    private Integer            row;
    private Integer            tier;

    public Position(String zone, Integer bay, Integer row, Integer tier) {
        this.zone = zone;
        this.bay = bay;
        this.row = row;
        this.tier = tier;
    }

    public String getZone() {
        return zone;
    }

    public Integer getBay() {
        return bay;
    }

    public Integer getRow() {
        return row;
    }

    public Integer getTier() {
        return tier;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null counts as 0 in the hash, which matches equal treating two nulls as equal.
        result = prime * result + ((zone == null) ? 0 : zone.hashCode());
        result = prime * result + ((bay == null) ? 0 : bay.hashCode());
        result = prime * result + ((row == null) ? 0 : row.hashCode());
        result = prime * result + ((tier == null) ? 0 : tier.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // getClass is used rather than instanceof, so a subclass instance is never equal to a
        // plain Position.
        if(getClass() != obj.getClass())
            return false;
        Position other = (Position) obj;
        return equal(zone, other.zone) && equal(bay, other.bay) && equal(row, other.row) && equal(tier, other.tier);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * "zone,bay,row,tier", the form LocUtil.toPosition reads.
     */
    @Override
    public String toString() {
        // Null parts print as the word null, e.g. "Z1,3,null,null".
        return zone + "," + bay + "," + row + "," + tier;
    }
}
