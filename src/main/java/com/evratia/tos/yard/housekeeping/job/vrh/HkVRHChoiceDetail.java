/*
 * Holds one container's details for a VRH housekeeping choice as a serializable bean, including
 * identity, vessel and cargo attributes, and a current and a target yard position. Fields are read
 * and written only through plain accessors, with no validation or derived state.
 */
package com.evratia.tos.yard.housekeeping.job.vrh;

import com.evratia.tos.loc.Position;

import java.io.Serializable;

public class HkVRHChoiceDetail implements Serializable {
	/**
	 * 컨테이너 번호
	 */
	private String cntrNo;

	/**
	 * 컨테이너 구역별 번호 
	 */
	private int cntrPoint;

	/**
	 * 컨테이너 현재 위치
	 */
	private String curLoc;
	
	/**
	 * Kept as a plain string like the other attributes, and no format is checked when it is set.
	 */
	private String vvd;
	
	/**
	 * 컨테이너 속성
	 */
	private String cntrClss;
	
	/**
	 * 컨테이너 상태
	 */
	private String cntrStatus;
	
	/**
	 * 컨테이너 ISO
	 */
	private String iso;

	/**
	 * 컨테이너 화물구분
	 */
	private String commodity;

	/**
	 * MLO
	 */
	private String operator;
	
	/**
	 * 목적지 
	 */
	private String pod;

	/**
	 * Current position as a Position object, held apart from the curLoc string; neither setter
	 * keeps the two in step.
	 */
	private Position curPosition;

	/**
	 * Target position for the move; it stays null until setToPosition is called.
	 */
	private Position toPosition;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * As an int, this defaults to 0 when never set, so 0 cannot be told apart from an unset point.
	 */
	public int getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getCurLoc() {
		return curLoc;
	}

	public void setCurLoc(String curLoc) {
		this.curLoc = curLoc;
	}

	public String getVvd() {
		return vvd;
	}

	public void setVvd(String vvd) {
		this.vvd = vvd;
	}

	public String getCntrClss() {
		return cntrClss;
	}

	public void setCntrClss(String cntrClss) {
		this.cntrClss = cntrClss;
	}

	public String getCntrStatus() {
		return cntrStatus;
	}

	public void setCntrStatus(String cntrStatus) {
		this.cntrStatus = cntrStatus;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public Position getCurPosition() {
		return curPosition;
	}

	public void setCurPosition(Position curPosition) {
		this.curPosition = curPosition;
	}

	public Position getToPosition() {
		return toPosition;
	}

	public void setToPosition(Position toPosition) {
		this.toPosition = toPosition;
	}

	@Override
	public String toString() {
		// Concatenation prints null fields as the text null and relies on Position's own toString
		// for both positions; curLoc is left out of the summary.
		return "HkVRHChoiceDetail [" +
		       "cntrNo=" + cntrNo + ", " +
		       "cntrPoint=" + cntrPoint + ", " +
		       "vvd=" + vvd + ", " +
		       "cntrClss=" + cntrClss + ", " +
		       "cntrStatus=" + cntrStatus + ", " +
		       "iso=" + iso + ", " +
		       "commodity=" + commodity + ", " +
		       "operator=" + operator + ", " +
		       "pod=" + pod + ", " +
		       "curPosition=" + curPosition + ", " +
		       "toPosition=" + toPosition + "]";
	}

	
}
