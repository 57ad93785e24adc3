/*
 * Mutable working status of one mover: id, current position, cvrgFmPos and cvrgToPos positions,
 * holdJob flag text, hasCntr and anticolBay. Only moverId is set by the constructor; the rest stay
 * null, false or 0 until their setters run.
 */
package com.evratia.tos.job.jobselector.model;

import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * Equation Factor 평가테 사용할 Mover의 Woking Status 정보
 *
 */
public class Mover implements Serializable {

	private static final long serialVersionUID = 9078914028797119579L;
	
	private String moverId;
	
	private Position position;
	
	private Position cvrgFmPos;
	
	private Position cvrgToPos;
	
	private String holdJob;
	
	private boolean hasCntr;
	
	private int anticolBay;
	
	public Mover(String moverId) {
		super();
		this.moverId = moverId;
	}

	public String getMoverId() {
		return moverId;
	}
	
	public void setMoverId(String moverId) {
		this.moverId = moverId;
	}
	
	public Position getPosition() {
		return position;
	}

	/**
	 * Stores into position; the parameter name toPosition does not point to a different field.
	 */
	public void setPosition(Position toPosition) {
		this.position = toPosition;
	}

	public Position getCvrgFmPos() {
		return cvrgFmPos;
	}
	
	public void setCvrgFmPos(Position cvrgFmPos) {
		this.cvrgFmPos = cvrgFmPos;
	}
	
	public Position getCvrgToPos() {
		return cvrgToPos;
	}
	
	public void setCvrgToPos(Position cvrgToPos) {
		this.cvrgToPos = cvrgToPos;
	}

	public String getHoldJob() {
		return holdJob;
	}

	public void setHoldJob(String holdJob) {
		this.holdJob = holdJob;
	}

	public boolean isHasCntr() {
		return hasCntr;
	}

	public void setHasCntr(boolean hasCntr) {
		this.hasCntr = hasCntr;
	}
	
	public int getAnticolBay() {
		return anticolBay;
	}

	public void setAnticolBay(int anticolBay) {
		this.anticolBay = anticolBay;
	}

	/**
	 * True only when holdJob equals exactly "Y", case-sensitive; null, "y" or any other text gives
	 * false.
	 */
	public boolean isVesslJobFirst() {
		if(this.holdJob != null && holdJob.equals("Y")) {
			return true;
		}
		return false;
	}
	
	
	
}
