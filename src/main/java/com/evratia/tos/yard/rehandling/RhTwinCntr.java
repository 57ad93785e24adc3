package com.evratia.tos.yard.rehandling;

/**
 * Represents twin container with rhCntrs.
 * 
 */
public class RhTwinCntr {

    /**
     * Either side may be null; callers use hasBothCntrs before treating it as a full pair.
     */
    private RhCntr littleBayRhCntr;

    private RhCntr bigBayRhCntr;

    public RhTwinCntr(RhCntr littleBayRhCntr, RhCntr bigBayRhCntr) {
        this.littleBayRhCntr = littleBayRhCntr;
        this.bigBayRhCntr = bigBayRhCntr;
    }

    /**
     * Returns rh of little bay container
     * 
     * @return littleBayRhCntr
     */
    public RhCntr getLittleBayRhCntr() {
        return littleBayRhCntr;
    }

    /**
     * Returns rh of big bay container
     * 
     * @return bigBayRhCntr
     */
    public RhCntr getBigBayRhCntr() {
        return bigBayRhCntr;
    }

    /**
     * Returns true if the twin cntr has both cntrs.
     * 
     * @return true or false
     */
    public boolean hasBothCntrs() {
        // True only when both sides are present; a single-sided twin returns false.
        if (littleBayRhCntr != null && bigBayRhCntr != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "RhTwinCntr [littleBayRhCntr=" + littleBayRhCntr + ", bigBayRhCntr="
                + bigBayRhCntr + "]";
    }

}
