/*
 * Holds one container's damage record as a plain bean: mostly String fields plus one int point,
 * each with a getter and setter that store and return the value unchanged. No method validates,
 * converts or derives one field from another, so callers fill the object field by field in any
 * order and read back exactly what they set.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class DamageContainerDomain extends OpusDomain{
	private String chk;
	private String contNo;
	/**
	 * Primitive int, so a point that was never set reads as 0 rather than null, and callers cannot
	 * tell an unset value from a real zero.
	 */
	private int point;
	private String oper;
	private String iso;
	private String sizeType;
	private String clas;
	private String fm;
	private String comm;
	private String type;
	private String location;
	/**
	 * In and out dates are kept as raw strings; nothing here parses or checks their format, so the
	 * getters return whatever text the caller set, including null.
	 */
	private String terminalInDate;
	private String terminalOutDate;
	private String damage;
	private String damageDesc;
	private String grade;
	private String vvd;
	private String part;
	private String range;
	private String chkArea;
	private String seq;
	/**
	 * oldDamage and oldGrade are fields separate from damage and grade, and no method copies one
	 * pair into the other, so a caller that needs both values must set each pair explicitly.
	 */
	private String oldDamage;
	private String oldGrade;
	private String userId;
	private String chkGrade;
	private String chkDamage;

	public String getOldDamage() {
		return oldDamage;
	}
	public void setOldDamage(String oldDamage) {
		this.oldDamage = oldDamage;
	}
	public String getChkGrade() {
		return chkGrade;
	}
	public void setChkGrade(String chkGrade) {
		this.chkGrade = chkGrade;
	}
	public String getChkDamage() {
		return chkDamage;
	}
	public void setChkDamage(String chkDamage) {
		this.chkDamage = chkDamage;
	}
	public String getChk() {
		return chk;
	}
	public String getContNo() {
		return contNo;
	}
	public int getPoint() {
		return point;
	}
	public String getOper() {
		return oper;
	}
	public String getIso() {
		return iso;
	}
	public String getSizeType() {
		return sizeType;
	}
	public String getClas() {
		return clas;
	}
	public String getFm() {
		return fm;
	}
	public String getComm() {
		return comm;
	}
	public String getType() {
		return type;
	}
	public String getLocation() {
		return location;
	}
	public String getTerminalInDate() {
		return terminalInDate;
	}
	public String getTerminalOutDate() {
		return terminalOutDate;
	}
	public String getDamage() {
		return damage;
	}
	public String getDamageDesc() {
		return damageDesc;
	}
	public String getGrade() {
		return grade;
	}
	public String getVvd() {
		return vvd;
	}

	public void setChk(String chk) {
		this.chk = chk;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	/**
	 * Accepts any int, including negative values, with no range check.
	 */
	public void setPoint(int point) {
		this.point = point;
	}
	public void setOper(String oper) {
		this.oper = oper;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}
	public void setClas(String clas) {
		this.clas = clas;
	}
	public void setFm(String fm) {
		this.fm = fm;
	}
	public void setComm(String comm) {
		this.comm = comm;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setTerminalInDate(String terminalInDate) {
		this.terminalInDate = terminalInDate;
	}
	public void setTerminalOutDate(String terminalOutDate) {
		this.terminalOutDate = terminalOutDate;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	public void setDamageDesc(String damageDesc) {
		this.damageDesc = damageDesc;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setVvd(String vvd) {
		this.vvd = vvd;
	}
	public String getPart() {
		return part;
	}
	public void setPart(String part) {
		this.part = part;
	}
	public String getRange() {
		return range;
	}
	public void setRange(String range) {
		this.range = range;
	}
	public String getChkArea() {
		return chkArea;
	}
	public void setChkArea(String chkArea) {
		this.chkArea = chkArea;
	}

	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	// Alternate accessor for oldDamage
	public String getOldDmage() {
		// Reads the same oldDamage field as getOldDamage, so both names always return the same
		// value.
		return oldDamage;
	}
	// Alternate mutator for oldDamage
	public void setOldDmage(String oldDmage) {
		// Writes the field behind getOldDamage too, so a later setOldDamage call overwrites this
		// value and the reverse also holds.
		this.oldDamage = oldDmage;
	}
	public String getOldGrade() {
		return oldGrade;
	}
	public void setOldGrade(String oldGrade) {
		this.oldGrade = oldGrade;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
