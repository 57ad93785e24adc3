/*
 * Holds a stack chosen as a housekeeping target slot with its raw scores. Depending on the
 * constructor used, it also holds a coverage score, a message type and a score gap. Fields not
 * passed to the chosen constructor stay null, and only msgType can change afterwards, through
 * setMsgType. isSuccess treats a null msgType as success, so setting any message type marks the
 * slot choice as failed.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.score.RawScore;

import java.io.Serializable;
import java.util.List;

/**
 * Housekeeping choice slot container
 * @see HkChoice
 */
public class HkChoiceSlot implements Serializable {
    private Dim<Cntr> stack;
    private Double cvrgScore;
    private List<RawScore> rawScores;
    private String msgType;
    private Double scoreGap;

    /**
     * Leaves cvrgScore, msgType and scoreGap null, so getCvrgScore and getScoreGap can return null
     * for slots built this way.
     */
    public HkChoiceSlot(Dim<Cntr> stack, List<RawScore> rawScores) {
        this.stack = stack;
        this.rawScores = rawScores;
    }

    public HkChoiceSlot(Dim<Cntr> stack, Double cvrgScore, List<RawScore> rawScores) {
        this.stack = stack;
        this.cvrgScore = cvrgScore;
        this.rawScores = rawScores;
    }

    public HkChoiceSlot(Dim<Cntr> stack, Double cvrgScore, List<RawScore> rawScores, String msgType, Double scoreGap) {
        this.stack = stack;
        this.cvrgScore = cvrgScore;
        this.rawScores = rawScores;
        this.msgType = msgType;
        this.scoreGap = scoreGap;
    }

    public Dim<Cntr> getStack() {
        return stack;
    }

    public Double getCvrgScore() {
        return cvrgScore;
    }

    public List<RawScore> getRawScores() {
        return rawScores;
    }

    /**
     * @param msgType set the msgType
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * @return the msgType
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     * @return the scoreGap
     */
    public Double getScoreGap() {
        return scoreGap;
    }

    /**
     * @return true when no msgType is set
     */
    public boolean isSuccess() {
        if (msgType == null)
            return true;
        return false;
    }

    @Override
    public String toString() {
        // Prints the stack through its own toString and leaves out the raw score list.
        return "HkSlotChoice [stack=" + stack + ", cvrgScore=" + cvrgScore
                + ", msgType=" + msgType + ", scoreGap=" + scoreGap + "]";
    }

}
