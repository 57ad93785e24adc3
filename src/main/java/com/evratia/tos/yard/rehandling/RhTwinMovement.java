package com.evratia.tos.yard.rehandling;

import java.io.Serializable;

/**
 * Represents a twin rehandling movement consisting of littleBayRhMovement and bigBayRhMovement.
 * Movements of twin containers should be done in the same time, isTwin should be true.
 * 
 */
public class RhTwinMovement implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each side carries its own slot choice, so one side can succeed while the other fails.
     */
    private RhMovement littleBayRhMovement;

    private RhMovement bigBayRhMovement;
    
    /**
     * Set only at construction; false means the two sides need not move together.
     */
    private boolean isTwin;
    
    /**
     * Not set by the constructor; stays null until setLogId is called.
     */
    private String logId;

    public RhTwinMovement(RhMovement littleBayRhMovement, RhMovement bigBayRhMovement, boolean isTwin) {
        this.littleBayRhMovement = littleBayRhMovement;
        this.bigBayRhMovement = bigBayRhMovement;
        this.isTwin = isTwin;
    }

    /**
     * Returns littleBayRhMovement
     * 
     * @return littleBayRhMovement
     */
    public RhMovement getLittleBayRhMovement() {
        return littleBayRhMovement;
    }

    /**
     * Returns bigBayRhMovement
     * 
     * @return bigBayRhMovement
     */
    public RhMovement getBigBayRhMovement() {
        return bigBayRhMovement;
    }

    public boolean isTwin() {
        return isTwin;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    @Override
    public String toString() {
        // logId is left out of this text.
        return "RhTwinMovement [littleBayRhMovement=" + littleBayRhMovement
                + ", bigBayRhMovement=" + bigBayRhMovement + ", isTwin=" + isTwin + "]";
    }
}
