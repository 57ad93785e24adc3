/*
 * Holds one check-time row's sequence, time, operator and row number as strings.
 */
package com.evratia.tos.dto.reefer.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ReeferCheckTimeVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * checkSeq is a string, so ordering rows by it as text puts "10" before "9"; parse it first to
	 * sort numerically.
	 */
	private String checkSeq;
	private String checkTime;
	private String operator;
	private String rowNo;

	public String getCheckSeq() {
		return checkSeq;
	}

	public void setCheckSeq(String checkSeq) {
		this.checkSeq = checkSeq;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRowNo() {
		return rowNo;
	}
}
