/*
 * Bean for one consortium operator row: a sequence number, an operator code, the operator and its
 * description, each with a plain getter and setter.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class ConsortiumOperator extends OpusObject {
	
	private Integer no;
	private String  CdgCoprCode;  /* Consortium Operator Code */
	private String  CdgCoprOperator;    /* 운영주체 */
	private String  CdgCoprOperdesc;    /* 설명 */
	
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getCdgCoprCode() {
		return CdgCoprCode;
	}
	public void setCdgCoprCode(String cdgCoprCode) {
		// Fields start in upper case and parameters in lower case, so the bare assignment writes
		// the field, not the parameter.
		CdgCoprCode = cdgCoprCode;
	}
	public String getCdgCoprOperator() {
		return CdgCoprOperator;
	}
	public void setCdgCoprOperator(String cdgCoprOperator) {
		CdgCoprOperator = cdgCoprOperator;
	}
	public String getCdgCoprOperdesc() {
		return CdgCoprOperdesc;
	}
	public void setCdgCoprOperdesc(String cdgCoprOperdesc) {
		CdgCoprOperdesc = cdgCoprOperdesc;
	}
}
