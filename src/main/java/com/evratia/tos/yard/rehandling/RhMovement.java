package com.evratia.tos.yard.rehandling;

import java.io.Serializable;

/**
 * Represents a rehandling movement having the moving container and its selected slot choice.
 * 
 */
public class RhMovement implements Serializable {

    /**
     * Fixed serial id, so changing the field layout breaks deserialization of stored instances
     * without notice.
     */
    private static final long serialVersionUID = 1L;

    private RhCntr rhCntr;

    private RhSlotChoice rhSlotChoice;

    /**
     * Leaves both fields null; getTier then throws until fields are set.
     */
    public RhMovement() {
    }

    public RhMovement(RhCntr rhCntr, RhSlotChoice rhSlotChoice) {
        this.rhCntr = rhCntr;
        this.rhSlotChoice = rhSlotChoice;
    }

    /**
     * Returns rh container
     * 
     * @return rhCntr
     */
    public RhCntr getRhCntr() {
        return rhCntr;
    }

    /**
     * Returns rh slot choice
     * 
     * @return rhSlotChoice
     */
    public RhSlotChoice getRhSlotChoice() {
        return rhSlotChoice;
    }

    /**
     * Delegates to the container, so it is the source tier, not the tier of the chosen slot.
     */
    public int getTier() {
        return rhCntr.getTier();
    }

    @Override
    public String toString() {
        return "RhMovement [rhCntr=" + rhCntr + ", rhSlotChoice=" + rhSlotChoice + "]";
    }

}
