/*
 * Pairs two positions and checks whether they form a twin. That needs the same non-null zone, the
 * same row and tier, and the big bay exactly one above the little bay. Equality and hashing cover
 * both positions, null ones included, and only match objects of exactly this class.
 */
package com.evratia.tos.loc;

public class TwinPosition {
    private Position          littleBayPosition;
    private Position          bigBayPosition;

    public TwinPosition(Position littleBayPosition, Position bigBayPosition) {
        this.littleBayPosition = littleBayPosition;
        this.bigBayPosition = bigBayPosition;
    }

    /**
     * The checks run in this order so each later one can dereference safely: null positions first,
     * then null zones, and only then the values.
     */
    public boolean isValidTwinPosition() {
        if(littleBayPosition == null || bigBayPosition == null) {
            return false;
        }

        if(littleBayPosition.getZone() == null || bigBayPosition.getZone() == null) {
            return false;
        }

        if(!littleBayPosition.getZone().equals(bigBayPosition.getZone())) {
            return false;
        }

        if(littleBayPosition.getRow() != bigBayPosition.getRow()) {
            return false;
        }

        if(littleBayPosition.getTier() != bigBayPosition.getTier()) {
            return false;
        }

        // For example, bays 3 and 4 form a twin, while 4 and 3, or 3 and 5, do not.
        if(littleBayPosition.getBay() != bigBayPosition.getBay() - 1) {
            return false;
        }

        return true;
    }

    public Position getLittleBayPosition() {
        return littleBayPosition;
    }

    public Position getBigBayPosition() {
        return bigBayPosition;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The big bay position is folded in first, then the little one, with a null counting as 0.
        result = prime * result + ((bigBayPosition == null) ? 0 : bigBayPosition.hashCode());
        result = prime * result + ((littleBayPosition == null) ? 0 : littleBayPosition.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if(getClass() != obj.getClass())
            return false;
        TwinPosition other = (TwinPosition) obj;
        if(bigBayPosition == null) {
            if(other.bigBayPosition != null)
                return false;
        }
        else if(!bigBayPosition.equals(other.bigBayPosition))
            return false;
        if(littleBayPosition == null) {
            if(other.littleBayPosition != null)
                return false;
        }
        else if(!littleBayPosition.equals(other.littleBayPosition))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "TwinPosition [littleBayPosition=" + littleBayPosition + ", bigBayPosition=" + bigBayPosition + "]";
    }
}
