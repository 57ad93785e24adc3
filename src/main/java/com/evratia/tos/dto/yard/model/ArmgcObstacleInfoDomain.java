/*
 * Mutable bean for one obstacle entry: a block code and sequence number, a bay span and a row span
 * each given as a from/to int pair, and four further attributes, all exposed through plain getters
 * and setters with no checks.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ArmgcObstacleInfoDomain extends OpusDomain implements Serializable {

	/**
	 * The empty no-argument constructor leaves every field at its initializer, so a new instance
	 * has an empty block code, zero for every int and null for the two remaining strings.
	 */
	public ArmgcObstacleInfoDomain() {

	}
	private String blockCode = "";
	private int seq = 0;
	/**
	 * Nothing enforces fromBay <= toBay or fromRow <= toRow; an untouched instance describes bay 0
	 * to 0 and row 0 to 0.
	 */
	private int fromBay = 0;
	private int toBay = 0;
	private int fromRow = 0;
	private int toRow = 0;
	private String abbObstHeight;
	private int abbObstTravelover;
	private int abbObstHiddencrane;
	private String abbObstArmgc;
	public String getBlockCode() {
		return blockCode;
	}
	public void setBlockCode(String blockCode) {
		this.blockCode = blockCode;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public int getFromBay() {
		return fromBay;
	}
	public void setFromBay(int fromBay) {
		this.fromBay = fromBay;
	}
	public int getToBay() {
		return toBay;
	}
	public void setToBay(int toBay) {
		this.toBay = toBay;
	}
	public int getFromRow() {
		return fromRow;
	}
	public void setFromRow(int fromRow) {
		this.fromRow = fromRow;
	}
	public int getToRow() {
		return toRow;
	}
	public void setToRow(int toRow) {
		this.toRow = toRow;
	}
	public String getAbbObstHeight() {
		return abbObstHeight;
	}
	public void setAbbObstHeight(String abbObstHeight) {
		this.abbObstHeight = abbObstHeight;
	}
	public int getAbbObstTravelover() {
		return abbObstTravelover;
	}
	public void setAbbObstTravelover(int abbObstTravelover) {
		this.abbObstTravelover = abbObstTravelover;
	}
	public int getAbbObstHiddencrane() {
		return abbObstHiddencrane;
	}
	public void setAbbObstHiddencrane(int abbObstHiddencrane) {
		this.abbObstHiddencrane = abbObstHiddencrane;
	}
	public String getAbbObstArmgc() {
		return abbObstArmgc;
	}
	public void setAbbObstArmgc(String abbObstArmgc) {
		this.abbObstArmgc = abbObstArmgc;
	}

}
