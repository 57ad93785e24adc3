/*
 * Holds one audit record as a mutable bean that inherits from OpusObject. Every value, timestamps
 * and dates included, is kept as a String, so nothing here parses, formats or validates it. Each
 * setter simply replaces its field, and callers may fill and read the fields in any order. The
 * interface in the other file accepts lists of these objects for insertion and takes one as the
 * argument of its list lookup.
 */
package com.evratia.tos.audit.code;

import com.evratia.tos.core.model.OpusObject;

public class AuditCode extends OpusObject{

	/**
	 * Serialization version for this class; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * First group of fields; each stays null until set, and nothing checks its format or presence.
	 */
	private String adtCodeDateTime;
	private String adtCodeSeq;
	private String adtCodeKey;
	private String adtCodeCate;
	private String adtCodeType;
	private String adtCodeCtnt;
	private String adtCodeUsr;
	private String adtCodeUsrId;
	
	/**
	 * Second group, set and read independently of the first; nothing in this class links the two
	 * groups.
	 */
	private String column;
	private String newValue;
	private String oldValue;
	private String pkSeq;
	private String fromDate;
	private String toDate;
	private String columnType;
	
	public String getAdtCodeDateTime() {
		return adtCodeDateTime;
	}
	public void setAdtCodeDateTime(String adtCodeDateTime) {
		this.adtCodeDateTime = adtCodeDateTime;
	}
	public String getAdtCodeKey() {
		return adtCodeKey;
	}
	public void setAdtCodeKey(String adtCodeKey) {
		this.adtCodeKey = adtCodeKey;
	}
	public String getAdtCodeSeq() {
		return adtCodeSeq;
	}
	public void setAdtCodeSeq(String adtCodeSeq) {
		this.adtCodeSeq = adtCodeSeq;
	}
	public String getAdtCodeCate() {
		return adtCodeCate;
	}
	public void setAdtCodeCate(String adtCodeCate) {
		this.adtCodeCate = adtCodeCate;
	}
	public String getAdtCodeType() {
		return adtCodeType;
	}
	public void setAdtCodeType(String adtCodeType) {
		this.adtCodeType = adtCodeType;
	}
	public String getAdtCodeCtnt() {
		return adtCodeCtnt;
	}
	public void setAdtCodeCtnt(String adtCodeCtnt) {
		this.adtCodeCtnt = adtCodeCtnt;
	}
	public String getAdtCodeUsr() {
		return adtCodeUsr;
	}
	public void setAdtCodeUsr(String adtCodeUsr) {
		this.adtCodeUsr = adtCodeUsr;
	}
	public String getAdtCodeUsrId() {
		return adtCodeUsrId;
	}
	public void setAdtCodeUsrId(String adtCodeUsrId) {
		this.adtCodeUsrId = adtCodeUsrId;
	}
	public String getColumn() {
		return column;
	}
	public void setColumn(String column) {
		this.column = column;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
	public String getOldValue() {
		return oldValue;
	}
	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
	public String getPkSeq() {
		return pkSeq;
	}
	public void setPkSeq(String pkSeq) {
		this.pkSeq = pkSeq;
	}
	/**
	 * Both range bounds are plain strings; nothing here checks that fromDate comes before toDate
	 * or that either parses as a date.
	 */
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getColumnType() {
		return columnType;
	}
	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
}
