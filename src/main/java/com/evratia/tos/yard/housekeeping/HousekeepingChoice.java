/*
 * Carries the final result of a housekeeping selection: the chosen container, its from and to
 * positions, the mover, log ids for the container and slot choices, and scoring details. A null
 * message type marks success. The short constructor sets both scores to zero and the threshold
 * flag to "N". The long one replaces null scores with zero and then derives the flag from the
 * score gap. jobLogId is the only field that can change after construction.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

public class HousekeepingChoice implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Cntr choiceCntr;			// 선정된 컨테이너
	private Position fromPosition;		// 시작 포지션
	private Position toPosition;		// 끝  포지션
	private String moverId;				// MoverId
	private HousekeepingMsgType msgType;// 메시지 Type
	private Double cvrgScore;			// 선택점수
	private Double scoreGap;			// 2위와의 점수차
	private String thresHoldOver;		// 선택임계치 초과 여부 Y/N
	
	private String cntrLogId;			// 컨테이너 선정 로그 ID
	private String slotLogId;			// 슬롯 선정 로그 ID
	private String jobLogId;			// 최종 이동로그 ID
	
	public HousekeepingChoice (Cntr choiceCntr, Position fromPosition, Position toPosition, String moverId, 
			HousekeepingMsgType msgType, String cntrLogId, String slotLogId ) {
		
		this.choiceCntr = choiceCntr;
		this.fromPosition = fromPosition;
		this.moverId = moverId;
		this.toPosition = toPosition;
		this.msgType = msgType;
		
		this.cntrLogId = cntrLogId;
		this.slotLogId = slotLogId;
		
		// No score data is passed to this constructor, so both scores are 0 and the flag is "N"
		// whatever the scores would have been.
		this.thresHoldOver = "N";
		this.scoreGap = 0d;
		this.cvrgScore = 0d;
	}
	
	public HousekeepingChoice (Cntr choiceCntr, Position fromPosition, Position toPosition, String moverId, 
			HousekeepingMsgType msgType, String cntrLogId, String slotLogId ,
			int threshold, Double cvrgScore, Double scoreGap ) {
		
		this.choiceCntr = choiceCntr;
		this.fromPosition = fromPosition;
		this.moverId = moverId;
		this.toPosition = toPosition;
		this.msgType = msgType;
		
		this.cntrLogId = cntrLogId;
		this.slotLogId = slotLogId;
		// Null scores become 0, so unboxing scoreGap in setThredholdInfo cannot throw.
		this.cvrgScore = (cvrgScore != null ? cvrgScore : 0d);
		this.scoreGap = (scoreGap != null ? scoreGap : 0d);
		
		// Must run after scoreGap is assigned, because the flag is computed from it.
		this.setThredholdInfo(threshold);
		
	}

	public Cntr getChoiceCntr() {
		return choiceCntr;
	}

	public Position getToPosition() {
		return toPosition;
	}
	
	public HousekeepingMsgType getMsgType() {
		return msgType;
	}
	
	public Position getFromPosition() {
		return fromPosition;
	}
	
	public String getMoverId() {
		return moverId;
	}
	
	public boolean isSuccess(){
		if ( msgType == null )			return true;
		return false;
	}
	
	public String getCntrLogId() {
		return cntrLogId;
	}

	public String getSlotLogId() {
		return slotLogId;
	}
	
	public String getThresHoldOver() {
		return thresHoldOver;
	}

	public Double getCvrgScore() {
		return cvrgScore;
	}

	public Double getScoreGap() {
		return scoreGap;
	}
	
	private void setThredholdInfo(int threshold) {
		this.thresHoldOver = "Y";
		// The flag stays "Y" unless the gap is strictly greater than the threshold: with threshold
		// 5, a gap of 5.0 gives "Y" and a gap of 5.1 gives "N".
		if (this.scoreGap > threshold)	this.thresHoldOver = "N";
	}
	
	/**
	 * @return the jobLogId
	 */
	public String getJobLogId() {
		return jobLogId;
	}

	/**
	 * @param jobLogId the jobLogId to set
	 */
	public void setJobLogId(String jobLogId) {
		// The only setter; every other field is fixed by the constructors.
		this.jobLogId = jobLogId;
	}

	@Override
	public String toString() {
		return "HousekeepingChoice [choiceCntr=" + choiceCntr
				+ ", fromPosition=" + fromPosition + ", toPosition="
				+ toPosition + ", moverId=" + moverId + ", msgType=" + msgType
				+ ", cvrgScore=" + cvrgScore + ", scoreGap=" + scoreGap
				+ ", thresHoldOver=" + thresHoldOver + ", cntrLogId="
				+ cntrLogId + ", slotLogId=" + slotLogId + ", jobLogId="
				+ jobLogId + "]";
	}

	
	
}
