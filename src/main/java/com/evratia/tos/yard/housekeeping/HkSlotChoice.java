/*
 * Holds the result of choosing a target stack for a housekeeping move: the stack, its coverage
 * score and raw scores, and, when no slot was chosen, a message type and score gap. Choices sort
 * by coverage score, and success depends only on whether a message type is set.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.score.RawScore;

import java.io.Serializable;
import java.util.List;

public class HkSlotChoice implements Serializable, Comparable<HkSlotChoice> {
	
	private Dim<Cntr> stack;
	private Double cvrgScore;
	private List<RawScore> rawScores;
	private HousekeepingMsgType msgType;
	private Double scoreGap;
	
	/**
	 * 일반 슬롯 선정 생성자
	 * @param stack
	 * @param cvrgScore
	 * @param rawScores
	 */
	public HkSlotChoice(Dim<Cntr> stack, Double cvrgScore, List<RawScore> rawScores) {
		// This constructor leaves msgType and scoreGap null, so a choice built here always reports
		// success.
		this.stack = stack;
		this.cvrgScore = cvrgScore;
		this.rawScores = rawScores;
	}
	
	/**
	 * 슬롯 선정이 되지 않았을 때 기본값과 message정보
	 * @param stack
	 * @param cvrgScore
	 * @param rawScores
	 * @param msgType
	 * @param scoreGap
	 */
	public HkSlotChoice(Dim<Cntr> stack, Double cvrgScore, List<RawScore> rawScores, HousekeepingMsgType msgType, Double scoreGap) {
		// A null msgType passed here still makes isSuccess return true.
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
	
	public HousekeepingMsgType getMsgType() {
		return msgType;
	}
	
	public Double getScoreGap() {
		return scoreGap;
	}
	
	public boolean isSuccess(){
		if ( msgType == null )			return true;
		return false;
	}

	@Override
	public String toString() {
		return "HkSlotChoice [stack=" + stack + ", cvrgScore=" + cvrgScore
				+ ", msgType=" + msgType + ", scoreGap=" + scoreGap + "]";
	}

	@Override
	public int compareTo(HkSlotChoice choice) {
		// Orders by cvrgScore, lowest first; a null score on either side throws
		// NullPointerException during sorting.
		return this.getCvrgScore().compareTo(choice.getCvrgScore());
	}
	
}
