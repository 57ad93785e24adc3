/*
 * Holds one housekeeping row as a serializable bean extending OpusDomain: identifiers, a current
 * and an estimated position, two search log ids, a score and a selected value. Each position is
 * kept both as a single string (currLoc, estLoc) and as four index parts. Every accessor stores or
 * returns its field unchanged, and every field is a String that stays null until set.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Yard Housekeeping Domain.
 * 
 */
public class YardHousekeepingDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed id, so serialized forms of this class stay readable across compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String cntrNo;
	private String cntrPoint;
	private String mchnNo;
	private String currLoc;
	/**
	 * currLoc and estLoc sit beside the four-part crntPsnIdxNo and estPsnIdxNo fields, and no code
	 * here ties the two forms together. Setting one does not update the other, so a writer
	 * changing a position must set both.
	 */
	private String estLoc;
	private String vsl;
	private String cls;
	private String fm;
	private String iso;
	/** Available search */
	private String candidateLogId;
	/** Choose search */
	private String chooseSlotLogId;
	/**
	 * Held as text, so ranking rows needs parsing first; compared as strings, "12.5" sorts before
	 * "9.0".
	 */
	private String score;
	/** Current Position */
	private String crntPsnIdxNo1;
	/**
	 * The four parts are separate fields rather than an array, so code that walks them must call
	 * each getter by name.
	 */
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	/** Estimated Position */
	private String estPsnIdxNo1;
	private String estPsnIdxNo2;
	private String estPsnIdxNo3;
	private String estPsnIdxNo4;

	/**
	 * A String rather than a boolean, so any text is accepted, callers must agree on which values
	 * count as selected, and an unset value reads as null.
	 */
	private String selected;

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

	public String getEstLoc() {
		return estLoc;
	}

	public void setEstLoc(String estLoc) {
		this.estLoc = estLoc;
	}

	public String getVsl() {
		return vsl;
	}

	public void setVsl(String vsl) {
		this.vsl = vsl;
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

	public String getCandidateLogId() {
		return candidateLogId;
	}

	public void setCandidateLogId(String candidateLogId) {
		this.candidateLogId = candidateLogId;
	}

	public String getChooseSlotLogId() {
		return chooseSlotLogId;
	}

	public void setChooseSlotLogId(String chooseSlotLogId) {
		this.chooseSlotLogId = chooseSlotLogId;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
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

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}
}
