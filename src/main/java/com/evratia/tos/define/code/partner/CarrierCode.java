/*
 * A plain row of a boxed number and six strings on top of the inherited audit fields. Every
 * accessor stores and returns its value unchanged, without checks.
 */
package com.evratia.tos.define.code.partner;

import com.evratia.tos.core.model.OpusObject;

/**
 * One carrier code row: code, employee name, telephone number, type flag, hold flag (Y/N) and
 * remark.
 */
public class CarrierCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String code;
	private String employeeName;
	private String telephoneNumber;
	/**
	 * A free string, not an enum. Any text is accepted.
	 */
	private String typeFlag;
	/**
	 * A string flag. Nothing here enforces a Y or N value, and null is accepted.
	 */
	private String holdFlag;
	private String remark;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getTypeFlag() {
		return typeFlag;
	}

	public void setTypeFlag(String typeFlag) {
		this.typeFlag = typeFlag;
	}

	public String getHoldFlag() {
		return holdFlag;
	}

	public void setHoldFlag(String holdFlag) {
		this.holdFlag = holdFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
