package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * Housekeeping choice container
 * @see HkChoiceCntr
 * @see HkChoiceSlot
 */
public class HkChoice implements Serializable {
    /**
     * Marker for a choice made through the user interface; the empty string marks no target logic.
     */
    public final static String HK_TARGET_LOGIC = "UI_HK";
    public final static String HK_TARGET_EMPTY = "";

    private Cntr choiceCntr;
    private Position fromPosition;
    private Position toPosition;
    private String moverId;

    private String msgType;
    private Double cvrgScore;
    private Double scoreGap;
    private String thresHoldOver;
    private String jobLogId;
    private String queueCode;
    private String emergencyFlag;

    /**
     * Unset by every constructor, so it stays null until setSituation is called.
     */
    private HkSituation situation;

    private String originCntrNo;
    /**
     * Zero unless the origin-container constructor is used.
     */
    private long originetw;

    /**
     * Constructor
     * @param choiceCntr
     * @param fromPosition
     * @param toPosition
     * @param moverId
     * @param msgType
     * @param jobLogId
     */
    public HkChoice(Cntr choiceCntr, Position fromPosition, Position toPosition, String moverId, String msgType,
            String jobLogId) {
        // A choice with no message type counts as a success; any message type, such as an error
        // code, marks it as failed.
        this.choiceCntr = choiceCntr;
        this.fromPosition = fromPosition;
        this.moverId = moverId;
        this.toPosition = toPosition;
        this.msgType = msgType;
        this.jobLogId = jobLogId;
        // "N" with zero scores is the default when no score comparison is made.
        this.thresHoldOver = "N";
        this.scoreGap = 0.0;
        this.cvrgScore = 0.0;
    }

    /**
     * The threshold is compared against scoreGap only after scoreGap is set, so setThredholdInfo
     * must stay the last step.
     */
    public HkChoice(Cntr choiceCntr, Position fromPosition, Position toPosition, String moverId, String msgType,
            String jobLogId, double thresHold, Double cvrgScore, Double scoreGap) {
        this.choiceCntr = choiceCntr;
        this.fromPosition = fromPosition;
        this.moverId = moverId;
        this.toPosition = toPosition;
        this.msgType = msgType;
        this.jobLogId = jobLogId;
        // Null scores become 0.0, so the getters never return null on this path.
        this.cvrgScore = cvrgScore == null ? 0.0 : cvrgScore.doubleValue();
        this.scoreGap = scoreGap == null ? 0.0 : scoreGap.doubleValue();

        // With a null scoreGap (0.0), any threshold of zero or more gives "Y"; only a negative
        // threshold gives "N".
        setThredholdInfo(thresHold);
    }

    /**
     * Constructor with origin container information
     * @param choiceCntr
     * @param fromPosition
     * @param toPosition
     * @param moverId
     * @param msgType
     * @param jobLogId
     * @param originCntrNo
     * @param originetw
     */
    public HkChoice(Cntr choiceCntr, Position fromPosition, Position toPosition, String moverId, String msgType,
            String jobLogId, String originCntrNo, long originetw) {
        this.choiceCntr = choiceCntr;
        this.fromPosition = fromPosition;
        this.moverId = moverId;
        this.toPosition = toPosition;
        this.msgType = msgType;
        this.jobLogId = jobLogId;
        this.originCntrNo = originCntrNo;
        this.originetw = originetw;

        this.thresHoldOver = "N";
        this.scoreGap = 0.0;
        this.cvrgScore = 0.0;
    }

    /**
     * @return the choiceCntr
     */
    public Cntr getChoiceCntr() {
        return choiceCntr;
    }

    /**
     * @return the toPosition
     */
    public Position getToPosition() {
        return toPosition;
    }

    /**
     * @return the msgType
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     * @param msgType set the msgType
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * @return the fromPosition
     */
    public Position getFromPosition() {
        return fromPosition;
    }

    /**
     * @return the moverId
     */
    public String getMoverId() {
        return moverId;
    }

    /**
     * @return true when no msgType is set
     */
    public boolean isSuccess() {
        if (msgType == null)
            return true;
        return false;
    }

    /**
     * @return the thresHoldOver
     */
    public String getThresHoldOver() {
        return thresHoldOver;
    }

    /**
     * @return the cvrgScore
     */
    public Double getCvrgScore() {
        return cvrgScore;
    }

    /**
     * @return the scoreGap
     */
    public Double getScoreGap() {
        return scoreGap;
    }

    /**
     * @param thresHold
     */
    private void setThredholdInfo(double thresHold) {
        // "Y" unless the gap is strictly greater than the threshold; for example a gap of 5.0
        // against a threshold of 5 stays "Y", while 5.5 gives "N".
        this.thresHoldOver = "Y";
        if (this.scoreGap > thresHold)
            this.thresHoldOver = "N";
    }

    /**
     * @return the jobLogId
     */
    public String getJobLogId() {
        return jobLogId;
    }

    /**
     * @param jobLogId set the jobLogId
     */
    public void setJobLogId(String jobLogId) {
        this.jobLogId = jobLogId;
    }

    /**
     * @return the queueCode
     */
    public String getQueueCode() {
        return queueCode;
    }

    /**
     * @param queueCode set the queueCode
     */
    public void setQueueCode(String queueCode) {
        this.queueCode = queueCode;
    }

    /**
     * @return the emergencyFlag
     */
    public String getEmergencyFlag() {
        return emergencyFlag;
    }

    /**
     * @param emergencyFlag set the emergencyFlag
     */
    public void setEmergencyFlag(String emergencyFlag) {
        this.emergencyFlag = emergencyFlag;
    }

    /**
     * @return the originCntrNo
     */
    public String getOriginCntrNo() {
        return originCntrNo;
    }

    /**
     * @return the originetw
     */
    public long getOriginetw() {
        return originetw;
    }

    /**
     * @return the situation
     */
    public HkSituation getSituation() {
        return situation;
    }

    /**
     * @param situation set the situation
     */
    public void setSituation(HkSituation situation) {
        this.situation = situation;
    }

    @Override
    public String toString() {
        // With no container there are no positions to log, so only the mover and message type are
        // printed; this form has no closing bracket.
        if (this.choiceCntr == null) {
            return "HkChoice [choiceCntr=" + choiceCntr + ", moverId=" + moverId
                    + ", msgType=" + msgType;
        } else {
            return "HkChoice [choiceCntr=" + choiceCntr.getEqNo() + ", fromPosition="
                    + fromPosition + ", toPosition=" + toPosition + ", moverId="
                    + moverId + ", msgType=" + msgType + ", jobLogId=" + jobLogId
                    + ", queueCode=" + queueCode + ", originCntrNo=" + originCntrNo
                    + ", originetw=" + originetw + "]";
        }
    }
}
