/*
 * Mutable data holder for one grid row. Each field has a getter and setter that store and return
 * the value as is, with no checks or conversions. Which fields are filled, and from which job
 * result, is up to the code that builds the row.
 */
package com.evratia.tos.ui.housekeeping.candidates;

import com.evratia.process.dto.Model;

/**
 * One row of the housekeeping candidate grid, built from a job result: the container, its current
 * and estimated location (block, bay, row, tier indexes), score, message and log ids, and whether
 * the row is checked.
 */
public class HkCandidateUo extends Model {

	/**
	 * Defaults to false, so a new row starts unchecked.
	 */
	private boolean checked;
	private String cntrNo;
	private String cntrPoint;
	private String mchnNo;
	private String currLoc;
	/**
	 * The position indexes are held as strings, so sorting them as text puts "10" before "9".
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	/**
	 * The estimated location has its own four indexes, which mirror the current ones field for
	 * field.
	 */
	private String estLoc;
	private String estPsnIdxNo1;
	private String estPsnIdxNo2;
	private String estPsnIdxNo3;
	private String estPsnIdxNo4;
	private String cls;
	private String fm;
	private String iso;
	private String vsl;
	/**
	 * Primitive doubles, so a score that was never set reads as 0.0 rather than null.
	 */
	private double score;
	private double scoreGap;
	private String msg;
	private String cntrLogId;
	private String slotLogId;
	private String jobLogId;
	/**
	 * Boxed Integers, so null means the value was never set, and unboxing an unset value throws
	 * NullPointerException.
	 */
	private Integer rank;
	private Integer scsSeq;
	/**
	 * The bay text is kept apart from the position indexes, and no setter derives one from the
	 * other.
	 */
	private String curBay;
	private String estBay;

	/**
	 * The is-prefix makes this the JavaBeans read method of the boolean property checked.
	 */
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(String cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getMchnNo() {
		return mchnNo;
	}

	public void setMchnNo(String mchnNo) {
		this.mchnNo = mchnNo;
	}

	public String getCurrLoc() {
		return currLoc;
	}

	public void setCurrLoc(String currLoc) {
		this.currLoc = currLoc;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public String getEstLoc() {
		return estLoc;
	}

	public void setEstLoc(String estLoc) {
		this.estLoc = estLoc;
	}

	public String getEstPsnIdxNo1() {
		return estPsnIdxNo1;
	}

	public void setEstPsnIdxNo1(String estPsnIdxNo1) {
		this.estPsnIdxNo1 = estPsnIdxNo1;
	}

	public String getEstPsnIdxNo2() {
		return estPsnIdxNo2;
	}

	public void setEstPsnIdxNo2(String estPsnIdxNo2) {
		this.estPsnIdxNo2 = estPsnIdxNo2;
	}

	public String getEstPsnIdxNo3() {
		return estPsnIdxNo3;
	}

	public void setEstPsnIdxNo3(String estPsnIdxNo3) {
		this.estPsnIdxNo3 = estPsnIdxNo3;
	}

	public String getEstPsnIdxNo4() {
		return estPsnIdxNo4;
	}

	public void setEstPsnIdxNo4(String estPsnIdxNo4) {
		this.estPsnIdxNo4 = estPsnIdxNo4;
	}

	public String getCls() {
		return cls;
	}

	public void setCls(String cls) {
		this.cls = cls;
	}

	public String getFm() {
		return fm;
	}

	public void setFm(String fm) {
		this.fm = fm;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getVsl() {
		return vsl;
	}

	public void setVsl(String vsl) {
		this.vsl = vsl;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public double getScoreGap() {
		return scoreGap;
	}

	public void setScoreGap(double scoreGap) {
		this.scoreGap = scoreGap;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setCntrLogId(String cntrLogId) {
		this.cntrLogId = cntrLogId;
	}

	public void setSlotLogId(String slotLogId) {
		this.slotLogId = slotLogId;
	}

	public String getJobLogId() {
		return jobLogId;
	}

	public void setJobLogId(String jobLogId) {
		this.jobLogId = jobLogId;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getScsSeq() {
		return scsSeq;
	}

	public void setScsSeq(Integer scsSeq) {
		this.scsSeq = scsSeq;
	}

	public String getCurBay() {
		return curBay;
	}

	public void setCurBay(String curBay) {
		this.curBay = curBay;
	}

	public String getEstBay() {
		return estBay;
	}

	public void setEstBay(String estBay) {
		this.estBay = estBay;
	}
}
