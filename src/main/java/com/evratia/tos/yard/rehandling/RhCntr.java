/*
 * Pairs a container with the position it currently occupies and reports that position's tier
 * through RhTier, which RhMovement reads for its own tier.
 */
package com.evratia.tos.yard.rehandling;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * Represents a container with its current position.
 * 
 */
public class RhCntr implements RhTier, Serializable {

    /**
     * Changing this value makes serialized instances written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3429802470461553725L;

    private Cntr cntr;

    private Position currentPosition;

    public RhCntr(Cntr cntr, Position currentPosition) {
        this.cntr = cntr;
        this.currentPosition = currentPosition;
    }

    /**
     * Returns Cntr object
     * 
     * @return cntr
     */
    public Cntr getCntr() {
        return cntr;
    }

    /**
     * Returns current position
     * 
     * @return currentPosition
     */
    public Position getCurrentPosition() {
        return currentPosition;
    }

    /* (non-Javadoc)
     * @see com.evratia.tos.yard.rehandling.RhTier#getTier()
     */
    @Override
    public int getTier() {
        // Read from the stored position on each call rather than cached; a null position fails
        // here.
        return currentPosition.getTier();
    }

    @Override
    public String toString() {
        return "RhCntr [cntr=" + cntr + ", currentPosition=" + currentPosition + "]";
    }

}
