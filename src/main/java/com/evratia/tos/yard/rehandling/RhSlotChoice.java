package com.evratia.tos.yard.rehandling;

import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * Represents a rehandling slot choice of container.
 * - Either has the selected position or has slotChoiceError.
 * 
 */
public class RhSlotChoice implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Exactly one of slotChoiceError and position is meant to be set, but the constructors do not
     * enforce it.
     */
    private RhChoiceError slotChoiceError;

    private Position position;

    private String logId;

    /**
     * Leaves every field null, which reads as a failed choice with no error reason.
     */
    public RhSlotChoice() {
    }

    public RhSlotChoice(RhChoiceError slotChoiceError) {
        this.slotChoiceError = slotChoiceError;
    }

    public RhSlotChoice(Position position) {
        this.position = position;
    }

    /**
     * logId may accompany either outcome so the selection log can be looked up even on failure.
     */
    public RhSlotChoice(RhChoiceError slotChoiceError, String logId) {
        this.slotChoiceError = slotChoiceError;
        this.logId = logId;
    }

    public RhSlotChoice(Position position, String logId) {
        this.position = position;
        this.logId = logId;
    }

    /**
     * Returns slot choice error
     * 
     * @return slotChoiceError
     */
    public RhChoiceError getSlotChoiceError() {
        return slotChoiceError;
    }

    /**
     * Returns true if rehandling positions were selected.
     * 
     * @return true or false
     */
    public boolean isSucceeded() {
        // Success depends only on a non-null position; an error set together with a position still
        // counts as success.
        if (position != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns selected rehandling position
     * 
     * @return position
     */
    public Position getPosition() {
        return position;
    }

    /**
     * Returns log id to show the log of container movement
     * 
     * @return logId
     */
    public String getLogId() {
        return logId;
    }

    @Override
    public String toString() {
        return "RhSlotChoice [slotChoiceError=" + slotChoiceError + ", position=" + position
                + ", logId=" + logId + "]";
    }

}
